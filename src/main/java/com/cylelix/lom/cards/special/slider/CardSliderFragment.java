/*
 * Presents a question card whose answer is picked on a segmented seekbar, with one segment per
 * answer block. The text of the answer at the current index is shown above the seekbar. The OK
 * button records that answer with cardQuiz, posts a UserDidAnswerEvent on the default EventBus and
 * plays the button sound. The question blocks get the sequence title blocks in front of them
 * outside Challenge sequences, plus centering elements placed around them.
 */
package com.cylelix.lom.cards.special.slider;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nicolasgoutaland.markupparser.MarkupParser;
import com.cylelix.lom.R;
import com.cylelix.lom.cards.special.question.CardQuestionFragment;
import com.cylelix.lom.data.blockUtils.BlockElement;
import com.cylelix.lom.data.interfaces.BlockInterface;
import com.cylelix.lom.data.model.impl.Block;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.types.BlockType;
import com.cylelix.lom.data.types.SequenceType;
import com.cylelix.lom.players.audio.SoundEffectManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.views.SegmentedSeekbar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CardSliderFragment extends CardQuestionFragment implements SegmentedSeekbar.OnSlideListener {

    /* ViewHolder */
    @BindView(R.id.answer) protected TextView answerTextView;
    @BindView(R.id.segmented_seekbar) protected SegmentedSeekbar segmentedSeekbar;
    @BindView(R.id.button) protected Button validationButton;

    /* Properties */
    protected List<Block> answers;

    /**
     * Only uids go into the arguments bundle, never the card object itself.
     */
    public static CardSliderFragment newInstance(Card card) {
        Bundle arguments = new Bundle();
        arguments.putString("arg_card_uid", card.getUid());
        arguments.putString("arg_sequence_uid", card.getSequence().getUid());
        arguments.putString("arg_training_uid", card.getTraining().getUid());

        CardSliderFragment fragment = new CardSliderFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Style
        StyleManager style = StyleManager.sharedInstance();
        style.configureTextView(answerTextView, "sequence.cards.slider.text", "body");
        // Localization
        style.configureButton(validationButton, LocalizationManager.sharedInstance().localizedString("globals.ok", cardQuiz().getTraining().getCurrentLanguageCode()), "sequence.cards.button");

        segmentedSeekbar.setOnSlideListener(this);
        segmentedSeekbar.setEmptyColor(style.colorForKey("sequence.cards.slider.progress"));
        segmentedSeekbar.setInitialIndex(0);
        // The answers are read once here. If they are null, the seekbar gets zero segments and
        // changeAnswerText does nothing.
        answers = cardQuiz().getBlocksAnswers().list();
        segmentedSeekbar.setRangeCount(answers == null ? 0 : answers.size());

        // Shows the first answer so that the text matches the seekbar's initial index of 0.
        changeAnswerText(0);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_card_slider;
    }

    @Override
    protected void configureStyle() {
        // No style to apply here
    }

    @Override
    protected List<? extends BlockInterface> listOfBlocks() {
        // For slider cards, the sequence title is displayed in the question part
        List<BlockInterface> list = blocksToDisplay();

        // Insert a center block element after the last gap before the first banner, or after that banner
        int index = 0;
        // index is the one-based position of the current element, so insertionIndex points just
        // after it. For [Gap, Text, Gap, Banner, Text], the gaps set 1 and then 3, and the banner
        // sets 4 and stops, so the center element lands after the banner. For [Text, Gap, Text] it
        // goes in at 2. With no gap or banner it goes at the front.
        int insertionIndex = -1;
        for (BlockInterface blockInterface : list) {
            index++;
            if (blockInterface.blockType() == BlockType.Gap) {
                insertionIndex = index;
            } else if (blockInterface.blockType() == BlockType.Banner) {
                insertionIndex = index;
                break;
            }
        }
        if (insertionIndex < 0) {
            list.add(0, BlockElement.centerBlockElement());
        } else {
            list.add(insertionIndex, BlockElement.centerBlockElement());
        }
        // A second center element always closes the list.
        list.add(BlockElement.centerBlockElement());

        return list;
    }

    protected List<BlockInterface> blocksToDisplay() {
        // The double cast through a raw List lets the Block list be used as BlockInterface.
        // Whatever list() returns is then modified in place, both by addAll here and by the
        // inserts in listOfBlocks.
        List<BlockInterface> list = (List<BlockInterface>)(List)cardQuiz().getBlocksQuestion().list();
        if (card.getSequence().sequenceType() != SequenceType.Challenge) {
            List<BlockInterface> sequenceTitleBlocks = card.getSequence().sequenceTitleBlocks();
            if (sequenceTitleBlocks.size() > 0) {
                list.addAll(0, sequenceTitleBlocks);
            }
        }
        return list;
    }

    /* OnSlideListener */
    @Override
    public void onSelection(int selection) {
        changeAnswerText(selection);
    }

    @Override
    public void onDraggingSelectionChanged(int selection) {
        changeAnswerText(selection);
    }

    /**
     * Touching the selector needs no reaction; text updates arrive through the two callbacks
     * above.
     */
    @Override
    public void onSelectorTouch() {

    }

    private void changeAnswerText(int index) {
        // Indexes at or beyond the answer count are ignored, and so is a null answer list.
        if (answers != null && index < answers.size()) {
            Block block = answers.get(index);
            String text = block.getText();
            StyleManager.sharedInstance().configureTextViewWithParser(answerTextView, text, MarkupParser.defaultMarkupParser());
        }
    }

    /* Actions */
    @OnClick(R.id.button)
    public void onValidateClick() {
        // Expects at least one answer, because get is called with the seekbar's current index
        // without any check.
        Block block = answers.get(segmentedSeekbar.getCurrentIndex());
        cardQuiz().userDidAnswer(block);

        // The answer is recorded on the quiz before the event is posted, so any subscriber sees
        // the quiz already updated.
        UserDidAnswerEvent event = new UserDidAnswerEvent();
        event.userAnswer = block;
        event.card = card;
        EventBus.getDefault().post(event);

        SoundEffectManager.sharedInstance().playSound(SoundEffectManager.SoundEffect.Button);
    }
}
