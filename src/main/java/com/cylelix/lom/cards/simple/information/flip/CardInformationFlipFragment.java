/*
 * Shows one face of a flash card, recto or verso, through the information card's block pipeline.
 * The recto argument decides which block list is shown, whether it is centered, and the caption of
 * a button block appended at the end. Tapping that block posts a flip event on the default
 * EventBus carrying the element and the card. The view's action button gets the quiz button style.
 */
package com.cylelix.lom.cards.simple.information.flip;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cylelix.lom.R;
import com.cylelix.lom.cards.flip.CardFlipFragment;
import com.cylelix.lom.cards.simple.information.CardInformationFragment;
import com.cylelix.lom.data.blockUtils.BlockElement;
import com.cylelix.lom.data.interfaces.BlockInterface;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.CardFlash;
import com.cylelix.lom.data.types.BlockType;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CardInformationFlipFragment extends CardInformationFragment {

    private static final String ARG_FLIP_CARD_RECTO = "arg_flip_card_recto";

    /**
     * Read from the arguments in onCreate; it stays false, meaning the verso, when there are no
     * arguments.
     */
    private boolean recto;

    public static CardInformationFlipFragment newInstance(Card card, boolean recto) {
        Bundle args = new Bundle();
        args.putString("arg_card_uid", card.getUid());
        args.putString("arg_sequence_uid", card.getSequence().getUid());
        args.putString("arg_training_uid", card.getTraining().getUid());
        args.putBoolean(ARG_FLIP_CARD_RECTO, recto);
        CardInformationFlipFragment fragment = new CardInformationFlipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            this.recto = args.getBoolean(ARG_FLIP_CARD_RECTO);
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Button actionButton = (Button)view.findViewById(R.id.action_button);
        StyleManager.sharedInstance().configureButton(actionButton, "sequence.quiz.button");
    }

    @Override
    protected List<? extends BlockInterface> listOfBlocks() {
        // super has already added the title blocks and any center elements, so the flip button
        // lands last, after the closing center element when content is centered.
        List blocks = super.listOfBlocks();
        blocks.add(this.flipButtonBlock());
        return blocks;
    }

    private BlockElement flipButtonBlock() {
        final BlockElement element = BlockElement.blockElement(BlockType.Button);

        // The recto uses the card's own caption, while the verso uses the localized back label in
        // the training's current language.
        if (this.recto) {
            element.setText(this.cardFlash().getButtonCaption());
        }
        else {
            element.setText(LocalizationManager.sharedInstance().localizedString("globals.back", this.cardFlash().getTraining().getCurrentLanguageCode()));
        }

        element.setAction("BlockElement.action");
        element.setBlockElementAction(new BlockElement.Action() {
            @Override
            protected void execute() {
                // The fragment only posts the event; the flip itself is left to whatever
                // subscribes to FlipEvent.
                EventBus.getDefault().post(new CardFlipFragment.FlipEvent(element, CardInformationFlipFragment.this.card));
            }
        });

        return element;
    }

    //region Overrides
    @Override
    protected List<BlockInterface> blocksToDisplay() {
        List blocks;

        // Each face keeps its own block list, which takes the place of the card block list the
        // parent class would use.
        if (this.recto) {
            blocks = this.cardFlash().getBlocksRecto().list();
        }
        else {
            blocks = this.cardFlash().getBlocksVerso().list();
        }

        return blocks;
    }

    @Override
    protected boolean shouldCenterContent() {
        // Centering is set separately for each face.
        return this.recto ? this.cardFlash().isCenterRectoContent() : this.cardFlash().isCenterVersoContent();
    }
    //endregion

    private CardFlash cardFlash() {
        return (CardFlash)this.card;
    }
}
