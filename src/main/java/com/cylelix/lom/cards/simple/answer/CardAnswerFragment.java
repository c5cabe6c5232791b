/*
 * Builds the verso of a quiz card as a block list: sequence title, a verdict, the user's chosen
 * answer, the card's comment, a reminder of the question, and a back button. The chosen index
 * comes from the arguments, or later from setAnswerIndex(), which rebuilds the whole list. Every
 * text block goes through the "quizAnswerParser" markup parser, and each block gets a whole-text
 * color span from a StyleManager key. listOfBlocks() must run before the caption helpers because
 * it sets the language code they read.
 */
package com.cylelix.lom.cards.simple.answer;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;

import com.nicolasgoutaland.markupparser.MarkupParser;
import com.nicolasgoutaland.markupparser.MarkupParserManager;
import com.cylelix.lom.R;
import com.cylelix.lom.cards.flip.CardFlipFragment;
import com.cylelix.lom.cards.simple.CardSimpleFragment;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.blockUtils.BlockElement;
import com.cylelix.lom.data.interfaces.BlockInterface;
import com.cylelix.lom.data.model.impl.Block;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.CardQuiz;
import com.cylelix.lom.data.types.BlockType;
import com.cylelix.lom.data.types.ImmutableList;
import com.cylelix.lom.utils.Utils;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CardAnswerFragment extends CardSimpleFragment {

    private static final String ARG_USER_ANSWER_INDEX = "arg_user_answer_index";
    private static final int GAP_HEIGHT = 15;

    private int userAnswerIndex;
    private MarkupParser parser;
    private String currentTrainingLanguageCode;

    /**
     * No index is stored here, so onCreate falls back to 0, the first answer, until
     * setAnswerIndex() is called.
     */
    public static CardAnswerFragment newInstance(Card card) {
        Bundle args = new Bundle();
        args.putString("arg_card_uid", card.getUid());
        args.putString("arg_sequence_uid", card.getSequence().getUid());
        args.putString("arg_training_uid", card.getTraining().getUid());

        CardAnswerFragment fragment = new CardAnswerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static CardAnswerFragment newInstance(Card card, int userAnswerIndex) {
        Bundle args = new Bundle();
        args.putString("arg_card_uid", card.getUid());
        args.putString("arg_sequence_uid", card.getSequence().getUid());
        args.putString("arg_training_uid", card.getTraining().getUid());
        args.putInt(ARG_USER_ANSWER_INDEX, userAnswerIndex);

        CardAnswerFragment fragment = new CardAnswerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key gives 0 as well, so both factories lead to a valid index for any quiz
            // with at least one answer.
            userAnswerIndex = arguments.getInt(ARG_USER_ANSWER_INDEX, 0);
        }
        // The parser is fetched once by its registered name and shared by every block built below.
        parser = MarkupParserManager.registeredMarkupParser("quizAnswerParser");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Styles the view with id action_button under the fragment's root after the list has been
        // configured by the parent class.
        updateButtonStyle(view);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_card_answer;
    }

    @Override
    protected void configureStyle() {
        // CardAnswer is a specific case where text might be vertically centered if it
        // takes the whole space available.
        // This is handled by calling setFillViewport with false, so viewport is not filled with scroller content
        blocksList.getScrollview().setFillViewport(false);
    }

    @Override
    protected List<? extends BlockInterface> listOfBlocks() {

        CardQuiz cardQuiz = cardQuiz();
        // The caption helpers called below read this field, so it has to be set before any of them
        // runs.
        currentTrainingLanguageCode = cardQuiz.getTraining().getCurrentLanguageCode();

        List<BlockInterface> answerBlocks = new ArrayList<>();

        // Inserting sequence title blocks first
        List<BlockInterface> titleBlocks = cardQuiz.getSequence().sequenceTitleBlocks();
        if (titleBlocks != null) {
            answerBlocks.addAll(titleBlocks);
        }

        // The chosen answer decides the verdict. For example, with answers [A wrong, B right] and
        // index 0, the list gets the expected-answer caption followed by B, both in the
        // right-answer color; with index 1 it gets only the good-answer caption.
        BlockInterface userAnswer =  cardQuiz.getBlocksAnswers().get(userAnswerIndex);
        if (userAnswer.isRight()) {
            answerBlocks.add(rightAnswerBlock());
        }
        else {
            answerBlocks.addAll(wrongAnswerBlocks());
        }

        // The resulting order is title, verdict, gap, your answer, gap, comment, gap, question
        // reminder, and the back button last.
        answerBlocks.add(gapBlock());
        answerBlocks.addAll(userAnswerBlocks(userAnswer));
        answerBlocks.add(gapBlock());
        answerBlocks.addAll(commentBlocks());
        answerBlocks.add(gapBlock());
        answerBlocks.addAll(questionBlocks());
        answerBlocks.add(flipButtonBlock());

        return answerBlocks;
    }

    private CardQuiz cardQuiz() {
        return (CardQuiz) card;
    }

    private BlockInterface rightAnswerBlock() {
        LocalizationManager localizationManager = LocalizationManager.sharedInstance();
        String text = localizationManager.localizedString("AnswerCardViewController.goodAnswer.caption", currentTrainingLanguageCode);
        BlockElement block = BlockElement.textBlockElement(text, parser);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(StyleManager.sharedInstance().colorForKey("sequence.quiz.verso.rightAnswer.text"));
        // A span from 0 to the full length with flags 0 colors the entire caption.
        block.spannableText().setSpan(colorSpan, 0, block.spannableText().length(), 0);

        return block;
    }

    private List<BlockInterface> wrongAnswerBlocks() {
        List<BlockInterface> wrongAnswers = new ArrayList<>();

        LocalizationManager localizationManager = LocalizationManager.sharedInstance();
        String expectedAnswerMessage = localizationManager.localizedString("AnswerCardViewController.expectedAnswer.caption", currentTrainingLanguageCode);
        // The caption is wrapped in the same tag pair as the other captions here before the parser
        // turns it into styled text.
        expectedAnswerMessage = "<b>" + expectedAnswerMessage + "</>";
        wrongAnswers.add(BlockElement.textBlockElement(expectedAnswerMessage, parser));

        // The loop stops at the first right answer, so only one expected answer is shown even if
        // several are marked right; if none is right, only the caption is added.
        for (Block block : cardQuiz().getBlocksAnswers()) {
            if (block.isRight()) {
                BlockElement blockElement = BlockElement.blockElementFromBlock(block, parser);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(StyleManager.sharedInstance().colorForKey("sequence.quiz.verso.rightAnswer.text"));
                blockElement.spannableText().setSpan(colorSpan, 0, blockElement.spannableText().length(), 0);

                wrongAnswers.add(blockElement);
                break;
            }
        }
        return wrongAnswers;
    }

    private BlockElement gapBlock() {
        return BlockElement.gapBlockElement(GAP_HEIGHT);
    }

    /**
     * The caption and the answer itself both take the userAnswer color, so the user's choice reads
     * as one unit whatever the verdict.
     */
    private List<BlockInterface> userAnswerBlocks(BlockInterface userAnswer) {
        List<BlockInterface> block = new ArrayList<>();

        BlockElement userAnswerTitleBlock;
        LocalizationManager localizationManager = LocalizationManager.sharedInstance();
        String yourAnswerMessage = localizationManager.localizedString("AnswerCardViewController.yourAnswer.caption", currentTrainingLanguageCode);
        yourAnswerMessage = "<b>" + yourAnswerMessage + "</>";

        userAnswerTitleBlock = BlockElement.textBlockElement(yourAnswerMessage, parser);
        ForegroundColorSpan yourAnswerColorSpan = new ForegroundColorSpan(StyleManager.sharedInstance().colorForKey("sequence.quiz.verso.userAnswer.text"));
        userAnswerTitleBlock.spannableText().setSpan(yourAnswerColorSpan, 0, userAnswerTitleBlock.spannableText().length(), 0);

        block.add(userAnswerTitleBlock);

        BlockElement userAnswerBlock = BlockElement.blockElementFromBlock(userAnswer, parser);
        ForegroundColorSpan answerColorSpan = new ForegroundColorSpan(StyleManager.sharedInstance().colorForKey("sequence.quiz.verso.userAnswer.text"));
        userAnswerBlock.spannableText().setSpan(answerColorSpan, 0, userAnswerBlock.spannableText().length(), 0);

        block.add(userAnswerBlock);

        return block;
    }

    private List<BlockInterface> commentBlocks() {
        List<BlockInterface> comment = new ArrayList<>();
        ImmutableList<Block> blocks = cardQuiz().getBlocksComment();

        // With no comment blocks the helper adds nothing, not even its trailing gap; listOfBlocks
        // still adds its own gap after it.
        if (blocks.size() == 0) {return comment;}

        // 10 dp horizontal insets keep the comment background off the left and right edges while
        // leaving the top and bottom flush.
        int margins = Utils.dpToPixel(getContext(), 10);
        Rect insets = new Rect(margins, 0, margins, 0);
        int backgroundColor = StyleManager.sharedInstance().colorForKey("sequence.quiz.verso.comment.background");

        for (Block block : blocks) {
            BlockElement blockElement = BlockElement.blockElementFromBlock(block, parser);
            blockElement.setBackgroundColor(backgroundColor);
            blockElement.setBackgroundInsetsValue(insets);

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(StyleManager.sharedInstance().colorForKey("sequence.quiz.verso.comment.text"));
            blockElement.spannableText().setSpan(colorSpan, 0, blockElement.spannableText().length(), 0);

            comment.add(blockElement);
        }


        // The trailing gap uses the blockSpacing size, so consecutive comment blocks and the next
        // section keep the app's usual spacing.
        BlockElement blockElement = BlockElement.gapBlockElement(StyleManager.sharedInstance().applicationUIFontSizeForKey("blockSpacing"));
        comment.add(blockElement);

        return comment;
    }

    private List<BlockInterface> questionBlocks() {
        List<BlockInterface> question = new ArrayList<>();

        LocalizationManager localizationManager = LocalizationManager.sharedInstance();
        String userAnswerMessage = localizationManager.localizedString("AnswerCardViewController.questionReminder.caption", currentTrainingLanguageCode);
        userAnswerMessage = "<b>" + userAnswerMessage + "</>";

        BlockElement userAnswerBlock = BlockElement.textBlockElement(userAnswerMessage, parser);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(StyleManager.sharedInstance().colorForKey("sequence.quiz.verso.question.text"));
        userAnswerBlock.spannableText().setSpan(colorSpan, 0, userAnswerBlock.spannableText().length(), 0);

        question.add(userAnswerBlock);

        // The reminder caption is separated from the question by twice the blockSpacing size.
        BlockElement block = BlockElement.gapBlockElement(StyleManager.sharedInstance().applicationUIFontSizeForKey("blockSpacing") * 2);
        question.add(block);

        for (BlockInterface blockInterface : cardQuiz().getBlocksQuestion()) {
            // Excluding banner and gap blocks from the question reminder
            if (blockInterface.blockType() != BlockType.Banner && blockInterface.blockType() != BlockType.Gap) {
                BlockElement blockElement = BlockElement.blockElementFromBlock(blockInterface, parser);
                ForegroundColorSpan questionColor = new ForegroundColorSpan(StyleManager.sharedInstance().colorForKey("sequence.quiz.verso.question.text"));
                blockElement.spannableText().setSpan(questionColor, 0, blockElement.spannableText().length(), 0);
                question.add(blockElement);
            }
        }

        return question;
    }

    private BlockElement flipButtonBlock() {
        final BlockElement element = BlockElement.blockElement(BlockType.Button);

        LocalizationManager localizationManager = LocalizationManager.sharedInstance();
        String back = localizationManager.localizedString("globals.back", currentTrainingLanguageCode);
        element.setText(back);

        // Besides the action name, the element carries an Action whose execute() posts a FlipEvent
        // naming this element and the card, for a flip fragment listening on the bus.
        element.setAction("BlockElement.action");
        element.setBlockElementAction(new BlockElement.Action() {
            @Override
            protected void execute() {
                EventBus.getDefault().post(new CardFlipFragment.FlipEvent(element, card));
            }
        });

        return element;
    }

    // API
    public void setAnswerIndex(int answerIndex) {
        // Needs the view to exist, since blocksList is used without a null check.
        this.userAnswerIndex = answerIndex;

        // Existing views are removed first so the rebuild starts from an empty content layout.
        blocksList.getScrollViewContentLayout().removeAllViews();
        blocksList.configureWithBlocks(getActivity(), listOfBlocks(), cellsBackgroundColor(), AssetsManager.forTraining(card.getTraining()));

        // The rebuilt list holds a new button, so the style is applied again, this time searching
        // under blocksList.
        updateButtonStyle(blocksList);
    }

    private void updateButtonStyle(View view) {
        Button button = (Button) view.findViewById(R.id.action_button);
        StyleManager.sharedInstance().configureButton(button, "sequence.quiz.button");
    }

}
