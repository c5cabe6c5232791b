/*
 * Shows one survey question whose answer is picked on a segmented slider, with an optional "don't
 * know" checkbox, and reports each choice as a UserDidAnswerEvent on the default EventBus. Slider
 * callbacks and the checkbox click both lead to changeAnswerText. It updates the answer text and
 * picture, posts the chosen index and brings the slider section to the front. Checking the box
 * instead shrinks and fades the slider section and shows a fixed picture. The answers list is
 * loaded in onViewCreated, and later calls read it by seekbar index.
 */
package com.cylelix.lom.cards.special.survey;

import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nicolasgoutaland.markupparser.MarkupParserManager;
import com.cylelix.lom.R;
import com.cylelix.lom.cards.CardFragment;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Block;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.CardSurvey;
import com.cylelix.lom.utils.DrawableUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.views.SegmentedSeekbar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CardSurveyFragment extends CardFragment implements SegmentedSeekbar.OnSlideListener {

    /**
     * Message posted to the default EventBus whenever the answer to a survey card changes; this
     * fragment and CardSurveyOpenTextFragment both post it, and the type field tells them apart.
     */
    public static class UserDidAnswerEvent {
        /**
         * The card.
         */
        public Card card;
        /**
         * The type of answer:
         * <ul>
         *     <li>"slider" when the user answers using the slider or the noAnswer checkbox</li>
         *     <li>"openText" when the user types some text</li>
         * </ul>
         */
        public String type;
        /**
         * The answer. null if none, or if the noAnswer checkbox is checked
         */
        public Object answer;
        /**
         * The position of the card. Index of the question in the questionnaire
         */
        public int position;
    }

    @BindView(R.id.answer)
    protected TextView answerTextView;
    @BindView(R.id.segmented_seekbar)
    protected SegmentedSeekbar segmentedSeekbar;
    @BindView(R.id.answer_layout)
    protected LinearLayout answerLayout;
    @BindView(R.id.question)
    protected TextView questionTextView;
    @BindView(R.id.image)
    protected ImageView imageView;
    @BindView(R.id.no_answer)
    protected AppCompatCheckBox noAnswerCheckbox;

    /**
     * Answer blocks in slider order, so seekbar index i selects answers.get(i); changeAnswerText
     * ignores calls while this is still null.
     */
    protected List<Block> answers;

    protected StyleManager style;

    /**
     * The inactive control is drawn at 30% opacity and 80% size, the active one at full opacity
     * and size.
     */
    private static final float ALPHA_INACTIVE = 0.3f;
    private static final float ALPHA_ACTIVE = 1.0f;
    private static final float SCALE_INACTIVE = 0.8f;
    private static final float SCALE_ACTIVE = 1.0f;
    /**
     * Length in milliseconds of the bounce animations that swap which control looks active.
     */
    private static final long ANIMATION_DURATION = 400L;

    /**
     * Event type used for slider answers, including the no-answer case.
     */
    protected static final String TYPE_SLIDER = "slider";

    //region Creation
    public static CardSurveyFragment newInstance(Card card) {
        // Arguments hold plain uid strings for the card, its sequence and its training; the card
        // object itself is not put in the bundle.
        Bundle args = new Bundle();
        args.putString("arg_card_uid", card.getUid());
        args.putString("arg_sequence_uid", card.getSequence().getUid());
        args.putString("arg_training_uid", card.getTraining().getUid());

        CardSurveyFragment fragment = new CardSurveyFragment();
        fragment.setArguments(args);
        return fragment;
    }
    //endregion

    //region Lifecycle
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is set before any index or range, so a seekbar callback during setup
        // reaches changeAnswerText, which returns early while answers is still null.
        segmentedSeekbar.setOnSlideListener(this);
        segmentedSeekbar.setInitialIndex(0);
        answers = cardSurvey().getBlocksAnswers().list();
        // Range count equals the number of answers: with three answers the seekbar gets three
        // segments, indexes 0 to 2.
        segmentedSeekbar.setRangeCount(answers == null ? 0 : answers.size());
        // Shows the last answer without posting an event, so merely opening the card records no
        // answer.
        changeAnswerText(answers.size() - 1, false);

        // Starts the seekbar on the same last answer whose text was just shown; with three answers
        // that is index 2.
        segmentedSeekbar.setInitialIndex(answers.size() - 1);

        AssetsManager.forTraining(cardSurvey().getTraining()).setImageFromFile("ui/survey/no_answer.png", imageView);

        // Zero-duration animations put the answer section and checkbox straight into the faded,
        // shrunk state, so neither looks chosen until the user acts. activateSlider animates only
        // when scaleX is not 1, so if the layout starts at full scale the call above leaves these
        // values alone.
        answerLayout.animate().scaleX(SCALE_INACTIVE).scaleY(SCALE_INACTIVE).alpha(ALPHA_INACTIVE).setDuration(0).start();
        noAnswerCheckbox.animate().scaleX(SCALE_INACTIVE).scaleY(SCALE_INACTIVE).alpha(ALPHA_INACTIVE).setDuration(0).start();
    }
    //endregion

    //region Abstract
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_card_survey;
    }

    @Override
    protected void configureStyle() {
        style = StyleManager.sharedInstance();

        style.configureTextViewWithParser(questionTextView, cardSurvey().getQuestion(), MarkupParserManager.sharedParser());

        style.configureButton(noAnswerCheckbox, LocalizationManager.sharedInstance().localizedString("SequenceSurveyViewController.dontKnow.button.title"), "sequence.survey.noAnswer.button");
        DrawableUtils.tintCheckboxCompat(noAnswerCheckbox, style.colorForKey("sequence.survey.noAnswer.checkbox"));

        segmentedSeekbar.setEmptyColor(style.colorForKey("sequence.survey.slider.track"));
        segmentedSeekbar.setFilledColor(style.colorForKey("sequence.survey.slider.button"));

        // The checkbox is removed from the layout (GONE, not just invisible) when the card does
        // not allow a no-answer reply.
        noAnswerCheckbox.setVisibility(cardSurvey().isNoAnswerAllowed() ? View.VISIBLE : View.GONE);
    }
    //endregion

    //region Seekbar Listener
    @Override
    public void onSelection(int index) {
        // Each of the three seekbar callbacks posts an event, so an answer is reported while
        // dragging as well as on the final selection.
        changeAnswerText(index, true);
    }

    @Override
    public void onDraggingSelectionChanged(int index) {
        changeAnswerText(index, true);
    }

    @Override
    public void onSelectorTouch() {
        // Touching the selector without moving it still reports the current index, and through
        // activateSlider it also unchecks the no-answer box.
        changeAnswerText(segmentedSeekbar.getCurrentIndex(), true);
    }

    /**
     * Change the answer text and associated image
     * @param index         The index of the answer. It will change the text and image of the answer in the list.
     * @param sendEvent     True if this should send the appropriate event of false if not
     */
    private void changeAnswerText(int index, boolean sendEvent) {
        // A null list or an index at or beyond the list size is ignored; nothing is shown, posted
        // or animated then.
        if (answers != null && index < answers.size()) {
            StyleManager.sharedInstance().configureTextViewWithParser(answerTextView, answers.get(index).getText(), MarkupParserManager.sharedParser());
            AssetsManager.forTraining(cardSurvey().getTraining()).setImageFromFile(answers.get(index).getImage(), imageView);

            if (sendEvent) {
                UserDidAnswerEvent event = new UserDidAnswerEvent();
                event.card = cardSurvey();
                // The answer is the seekbar index boxed as an Integer, not the answer text:
                // picking the second answer posts 1.
                event.answer = index;
                event.type = TYPE_SLIDER;
                event.position = card.getPosition();
                EventBus.getDefault().post(event);
            }

            // Runs even when sendEvent is false, so the initial setup also unchecks the box.
            activateSlider();
        }
    }
    //endregion

    //region Utils
    protected CardSurvey cardSurvey() {
        // The cast assumes the inherited card is a CardSurvey; any other card type throws
        // ClassCastException here.
        return (CardSurvey) card;
    }

    /**
     * Activate the slide bar
     */
    private void activateSlider() {
        // Scale serves as the state flag: once the section has reached full size, later slider
        // moves skip the bounce instead of replaying it.
        if (answerLayout.getScaleX() != SCALE_ACTIVE) {
            answerLayout.animate()
                    .scaleX(SCALE_ACTIVE)
                    .scaleY(SCALE_ACTIVE)
                    .alpha(ALPHA_ACTIVE)
                    .setInterpolator(new BounceInterpolator())
                    .setDuration(ANIMATION_DURATION)
                    .start();

            noAnswerCheckbox.animate()
                    .scaleX(SCALE_INACTIVE)
                    .scaleY(SCALE_INACTIVE)
                    .alpha(ALPHA_INACTIVE)
                    .setInterpolator(new BounceInterpolator())
                    .setDuration(ANIMATION_DURATION)
                    .start();
        }
        // Unchecking happens on every call, so any slider interaction cancels a no-answer choice.
        noAnswerCheckbox.setChecked(false);
    }

    /**
     * Deactivate the slider
     */
    private void deactivateSlider() {
        // Unlike activateSlider there is no state check, so the animation is replayed on each
        // call.
        answerLayout.animate()
                .scaleX(SCALE_INACTIVE)
                .scaleY(SCALE_INACTIVE)
                .alpha(ALPHA_INACTIVE)
                .setInterpolator(new BounceInterpolator())
                .setDuration(ANIMATION_DURATION)
                .start();

        noAnswerCheckbox.animate()
                .scaleX(SCALE_ACTIVE)
                .scaleY(SCALE_ACTIVE)
                .alpha(ALPHA_ACTIVE)
                .setInterpolator(new BounceInterpolator())
                .setDuration(ANIMATION_DURATION)
                .start();

        // Replaces the current answer's picture with the fixed no-answer image; changeAnswerText
        // restores the answer picture when the box is unchecked.
        AssetsManager.forTraining(cardSurvey().getTraining()).setImageFromFile("ui/survey/dont_know.png", imageView);
    }
    //endregion

    //region Click Listener
    @OnClick(R.id.no_answer)
    public void onNoAnswerClicked() {
        if (noAnswerCheckbox.isChecked()) { // It is the state after the click
            deactivateSlider();
        } else {
            // Unchecking brings back the current slider answer; changeAnswerText posts its own
            // event for it, so this path posts the same index twice, once there and once below.
            changeAnswerText(segmentedSeekbar.getCurrentIndex(), true);
        }

        UserDidAnswerEvent event = new UserDidAnswerEvent();
        event.card = cardSurvey();
        event.answer = noAnswerCheckbox.isChecked() ? null: Integer.valueOf(segmentedSeekbar.getCurrentIndex());                    // We want the checkbox in the new state like the activate or deactivate slider
        event.type = TYPE_SLIDER;
        event.position = cardSurvey().getPosition();
        EventBus.getDefault().post(event);
    }
    //endregion
}
