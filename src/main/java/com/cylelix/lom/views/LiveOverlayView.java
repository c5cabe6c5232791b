/*
 * A "LIVE" badge with a round dot that blinks while active, colored from StyleManager keys. fadeIn
 * and fadeOut chain through their end actions, each lasting one second. fadeOut always calls
 * fadeIn, but fadeIn calls fadeOut only while activated is true. Clearing the flag therefore ends
 * the loop after the current fade-in, with the dot fully opaque. activate also swaps the dot
 * between red and gray.
 */
package com.cylelix.lom.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.utils.DrawableUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;

public class LiveOverlayView extends LinearLayout {
    @BindView(R.id.point) ImageView pointView;
    @BindView(R.id.title) TextView titleView;

    private Drawable pointDrawable = null;
    private boolean activated = false;

    public LiveOverlayView(Context context) {
        super(context);
        init(context);
    }

    public LiveOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LiveOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_live_overlay, this);
        ButterKnife.bind(this);
        setBackgroundColor(StyleManager.sharedInstance().colorForKey("training.menu.background"));

        this.titleView.setText("LIVE");
        this.titleView.setTextColor(StyleManager.sharedInstance().colorForKey("training.menu.selector"));

        this.pointDrawable = DrawableUtils.getRoundDrawable(Color.RED);
        this.pointView.setImageDrawable(this.pointDrawable);

        // activated is still false here, so this fade-in finishes without starting the blink loop.
        fadeIn();
    }

    private void fadeIn() {
        pointView.animate().alpha(1.f).setDuration(1000).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (activated) {
                    fadeOut();
                }
            }
        }).start();
    }

    private void fadeOut() {
        pointView.animate().alpha(0.f).setDuration(1000).withEndAction(new Runnable() {
            @Override
            public void run() {
                fadeIn();
            }
        }).start();
    }

    public void activate(boolean active) {
        this.pointDrawable = DrawableUtils.getRoundDrawable(active ? Color.RED : Color.GRAY);
        this.pointView.setImageDrawable(this.pointDrawable);
        // Set before fadeOut starts, so fadeIn's end action sees true and keeps the loop going.
        this.activated = active;

        if (active) {
            fadeOut();
        }
    }
}
