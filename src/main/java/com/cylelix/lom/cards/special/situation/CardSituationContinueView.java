/*
 * Builds the footer of a situation card: a baseline strip and a continue button. The button is
 * styled through the shared StyleManager, and its trailing image switches when pressed. The layout
 * is inflated and bound in the constructors, so configure can run at any time after construction.
 */
package com.cylelix.lom.cards.special.situation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.utils.StringUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;

public class CardSituationContinueView extends FrameLayout {

    @BindView(R.id.baseline) View baselineView;
    @BindView(R.id.continue_button) Button continueButton;

    //region Lifecycle
    public CardSituationContinueView(Context context) {
        super(context);
        init();
    }

    public CardSituationContinueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CardSituationContinueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Inflates into this FrameLayout and binds the fields before any configure call uses them.
     */
    private void init() {
        inflate(getContext(), R.layout.view_card_situation_continue, this);
        ButterKnife.bind(this);
    }
    //endregion

    //region Configuration
    public void configure(String continueTitle) {
        StyleManager style = StyleManager.sharedInstance();
        baselineView.setBackgroundColor(style.colorForKey("sequence.baseline"));
        // The title is shown in upper case whatever case the localized string has.
        continueButton.setText(StringUtils.toUpperCase(continueTitle));
        style.configureTextView(continueButton, "trainingGame.button.text", "buttonTitle");

        StateListDrawable sld=new StateListDrawable();
        Drawable normal = AssetsManager.sharedInstance().imageForFile("ui/gameTrainingGame/next_button.png");
        Drawable pressed = AssetsManager.sharedInstance().imageForFile("ui/gameTrainingGame/next_button_highlighted.png");
        // A StateListDrawable uses the first state that matches, so the pressed image must come
        // first; WILD_CARD matches every state and so serves as the fallback.
        sld.addState(new int[] {android.R.attr.state_pressed}, pressed);
        sld.addState(StateSet.WILD_CARD, normal);
        // The arguments go left, top, right, bottom, so the arrow image sits to the right of the
        // text at its own size.
        continueButton.setCompoundDrawablesWithIntrinsicBounds(null, null, sld, null);
    }
    //endregion
}
