/*
 * Shows three arrow images that can flip together and pulse their opacity in a staggered wave.
 * configure gives all three arrows one shared drawable, and detaching from the window clears them
 * again. rotate turns each arrow by a half turn, so two calls bring them back to where they
 * started. startAnimation starts the fade on the first arrow at once and on the others 200 and 400
 * ms later, and fadeArrow then reschedules itself on each arrow until its count runs out.
 */
package com.cylelix.lom.cards.special.situation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;

public class CardSituationArrowsView extends LinearLayout {

    @BindView(R.id.arrow1) ImageView arrow1;
    @BindView(R.id.arrow2) ImageView arrow2;
    @BindView(R.id.arrow3) ImageView arrow3;

    /**
     * Length of one fade step in milliseconds; fadeArrow waits this plus 200 ms before it starts
     * the next step.
     */
    private static final long STEP_ARROW_ANIMATION_DURATION = 600;
    /**
     * Number of fade steps per arrow; an even count leaves an arrow at its starting opacity when
     * that opacity is 0 or 1.
     */
    private static final int ANIMATION_REPETITIONS = 4;

    //region Lifecycle
    public CardSituationArrowsView(Context context) {
        super(context);
        init();
    }

    public CardSituationArrowsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CardSituationArrowsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Lets go of the shared drawable; the arrows stay empty unless configure runs again.
        arrow1.setImageDrawable(null);
        arrow2.setImageDrawable(null);
        arrow3.setImageDrawable(null);
    }

    private void init() {
        inflate(getContext(), R.layout.view_card_situation_arrows, this);
        ButterKnife.bind(this);
    }
    //endregion

    //region Configuration
    public void configure(AssetsManager assetsManager) {
        Drawable arrowDrawable = assetsManager.imageForFile("ui/gameTrainingGame/button_stripe.png");
        arrow1.setImageDrawable(arrowDrawable);
        arrow2.setImageDrawable(arrowDrawable);
        arrow3.setImageDrawable(arrowDrawable);
    }
    //endregion

    //region Animation
    public void rotate() {
        // rotationBy is relative, so quick repeated calls add up, for example 360 degrees after
        // two calls.
        arrow1.animate().rotationBy(180).setDuration(350);
        arrow2.animate().rotationBy(180).setDuration(350);
        arrow3.animate().rotationBy(180).setDuration(350);
    }

    /**
     * Toggles the arrow between opaque and transparent, then posts itself again with count minus
     * one, stopping at zero. Starting from alpha 1 with count 4, the steps go 0, 1, 0, 1, and the
     * last step starts about 2400 ms in.
     */
    protected void fadeArrow(final ImageView arrow, final int count) {
        if (count == 0) {
            return;
        }
        float alpha = 1;
        // Any alpha other than exactly 1, including a value partway through a fade, is treated as
        // transparent, so the next step fades in.
        if (arrow.getAlpha() == 1) {
            alpha = 0;
        }
        arrow.animate().alpha(alpha).setDuration(STEP_ARROW_ANIMATION_DURATION);
        arrow.postDelayed(new Runnable() {

            @Override
            public void run() {
                fadeArrow(arrow, count-1);
            }
        }, STEP_ARROW_ANIMATION_DURATION + 200);
    }

    protected void startAnimation() {
        fadeArrow(arrow1, ANIMATION_REPETITIONS);
        arrow2.postDelayed(new Runnable() {
            @Override
            public void run() {
                fadeArrow(arrow2, ANIMATION_REPETITIONS);
            }
        }, 200);
        arrow3.postDelayed(new Runnable() {
            @Override
            public void run() {
                fadeArrow(arrow3, ANIMATION_REPETITIONS);
            }
        }, 400);
    }
    //endregion
}
