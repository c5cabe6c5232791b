/*
 * Shows an exercise card as a scrolling list of blocks, with a footer button that lets the user
 * mark the exercise as done. The block list puts the sequence's title blocks ahead of the card's
 * own blocks. Once the view exists, onViewCreated builds the footer view and caches the scroll
 * content layout. refreshFooter removes any footer already shown and re-appends it at the end of
 * the list only while the card is still to be done. It runs on resume, after the done button is
 * pressed, and after the reminder state changes inside a Realm transaction.
 */
package com.cylelix.lom.cards.simple.exercice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.framework.utils.AlertsUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.cards.simple.CardSimpleFragment;
import com.cylelix.lom.data.interfaces.BlockInterface;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.CardExercise;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.util.ArrayList;
import java.util.List;

public class CardExerciseFragment extends CardSimpleFragment {

    @Nullable @BindView(R.id.action_button) Button actionButton;

    /**
     * Footer currently attached to the list, or null. It lets refreshFooter remove exactly what it
     * added, so the footer is never shown twice.
     */
    private View currentFooterView = null;
    private CardExerciseAddView cancelView = null;
    private LinearLayout blockListContainer;

    private LocalizationManager localization;
    /**
     * Handler for the footer button: it shows an info alert, marks the card done, then refreshes
     * the footer to match the new state.
     */
    private View.OnClickListener markAsDoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlertsUtils.sharedInstance().showAlertInfo(CardExerciseFragment.this.localization.localizedString("ExerciseCardViewController.exerciseDone.message"));
            CardExercise card =CardExerciseFragment.this.cardExercise();
            card.markExerciseAsDone();
            CardExerciseFragment.this.refreshFooter();
        }
    };

    public static CardExerciseFragment newInstance(Card card) {
        Bundle args = new Bundle();
        args.putString("arg_card_uid", card.getUid());
        args.putString("arg_sequence_uid", card.getSequence().getUid());
        args.putString("arg_training_uid", card.getTraining().getUid());
        CardExerciseFragment fragment = new CardExerciseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_card_exercice;
    }

    @Override
    protected void configureStyle() {

    }

    @Override
    protected List<? extends BlockInterface> listOfBlocks() {
        // A raw list, so the card's block list can be assigned directly when there are no title
        // blocks.
        List blocks = new ArrayList<>();
        List<BlockInterface> titleBlocks = this.cardExercise().getSequence().sequenceTitleBlocks();


        // When the title blocks are null, the card's own list is returned as it is; otherwise the
        // title blocks come first.
        if (titleBlocks == null) {
            blocks = this.cardExercise().getBlocks().list();
        }
        else {
            blocks.addAll(titleBlocks);
            blocks.addAll(this.cardExercise().getBlocks().list());
        }

        return blocks;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.localization = LocalizationManager.sharedInstance();
        this.cancelView = new CardExerciseAddView(this.getContext(), this.cardExercise().getTraining(), this.markAsDoneClickListener);
        // Cached so refreshFooter can append the footer at the end of the scroll content.
        this.blockListContainer = this.blocksList.getScrollViewContentLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.refreshFooter();
    }

    private void refreshFooter() {
        if (this.currentFooterView != null) {
            this.blocksList.getScrollViewContentLayout().removeView(this.currentFooterView);
            this.currentFooterView = null;
        }

        if (this.cardExercise().isToBeDone()) {
            // Using the child count as the index appends the footer after every block.
            this.blockListContainer.addView(this.cancelView, this.blockListContainer.getChildCount());
            this.currentFooterView = this.cancelView;
        }
        // Binds the views again so actionButton is looked up afresh; the binding is optional, so a
        // null result is accepted.
        ButterKnife.bind(this, this.getView());
    }

    public void remindExercise() {
        // The state change is written inside a transaction on the default realm, and the footer is
        // refreshed only after the commit.
        RealmManager.sharedInstance().getDefaultRealm().beginTransaction();
        this.cardExercise().markExerciseAsToBeDone();
        RealmManager.sharedInstance().getDefaultRealm().commitTransaction();
        this.refreshFooter();
    }

    public void cancelReminder() {
        RealmManager.sharedInstance().getDefaultRealm().beginTransaction();
        this.cardExercise().cancelExercise();
        RealmManager.sharedInstance().getDefaultRealm().commitTransaction();
        this.refreshFooter();
    }

    private CardExercise cardExercise() {
        return (CardExercise)this.card;
    }


}
