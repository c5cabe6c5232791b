/*
 * Inflates a footer row with one action button for marking an exercise as done. The layout is
 * inflated into this view and ButterKnife binds the button. The button then gets an icon from the
 * assets, a caption localized in the training's current language, and the click listener supplied
 * by the caller. The training and the listener must be assigned before init runs, because init
 * reads both.
 */
package com.cylelix.lom.cards.simple.exercice;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

public class CardExerciseAddView extends LinearLayout {
    @BindView(R.id.action_button)
    protected Button actionButton;

    /**
     * Supplies the language code for the button caption, which init reads.
     */
    protected Training training;
    protected OnClickListener onClickListener;

    public CardExerciseAddView(Context context, Training training, OnClickListener onClickListener){
        super(context);
        this.training = training;
        this.onClickListener = onClickListener;
        this.init();
    }

    public CardExerciseAddView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        // Inflation has to come before binding; otherwise actionButton would still be unset when
        // the next lines use it.
        inflate(getContext(), R.layout.view_card_exercise_add, this);
        ButterKnife.bind(this);

        Drawable buttonBackground = AssetsManager.sharedInstance().imageForFile("ui/buttons/button_exercise.png");
        // The image goes in the left compound slot, so it sits beside the caption instead of
        // filling the button.
        actionButton.setCompoundDrawablesWithIntrinsicBounds(buttonBackground, null, null, null);
        StyleManager.sharedInstance().configureButton(
                this.actionButton,
                LocalizationManager.sharedInstance().localizedString("ExerciseCardViewController.done.caption", this.training.getCurrentLanguageCode()),
                "sequence.cards.button");
        this.actionButton.setOnClickListener(this.onClickListener);
    }


}
