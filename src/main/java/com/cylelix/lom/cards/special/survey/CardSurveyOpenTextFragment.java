/*
 * Shows one survey question answered by free text and reports the text as a UserDidAnswerEvent of
 * type openText on the default EventBus. A null answer is posted as soon as the view exists. Each
 * edit posts a new event, so the latest event carries the current text, or null when the field is
 * empty. configureStyle sets the question text, the hint and a rounded, bordered background for
 * the input.
 */
package com.cylelix.lom.cards.special.survey;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.nicolasgoutaland.markupparser.MarkupParserManager;
import com.cylelix.lom.R;
import com.cylelix.lom.cards.CardFragment;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.CardSurvey;
import com.cylelix.lom.utils.Utils;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import org.greenrobot.eventbus.EventBus;

public class CardSurveyOpenTextFragment extends CardFragment {

    @BindView(R.id.question)
    protected TextView questionTextView;
    @BindView(R.id.open_text)
    protected EditText openTextEditText;

    protected StyleManager style;

    /**
     * As in CardSurveyFragment, the arguments hold only uid strings for the card, its sequence and
     * its training.
     */
    public static CardSurveyOpenTextFragment newInstance(Card card) {
        Bundle args = new Bundle();
        args.putString("arg_card_uid", card.getUid());
        args.putString("arg_sequence_uid", card.getSequence().getUid());
        args.putString("arg_training_uid", card.getTraining().getUid());

        CardSurveyOpenTextFragment fragment = new CardSurveyOpenTextFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //region Lifecycle
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initial empty answer when the card is shown
        CardSurveyFragment.UserDidAnswerEvent event = new CardSurveyFragment.UserDidAnswerEvent();
        event.card = cardSurvey();
        event.answer = null;
        event.type = "openText";
        event.position = cardSurvey().getPosition();
        // Posting before any typing gives listeners a null answer for this card's position even if
        // the user never types.
        EventBus.getDefault().post(event);

        // The watcher is added after the initial post, so that post is the only one not caused by
        // an edit.
        openTextEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // On every text change
                CardSurveyFragment.UserDidAnswerEvent event = new CardSurveyFragment.UserDidAnswerEvent();
                event.card = cardSurvey();
                // Empty text maps to null, as in the initial event, so deleting every character
                // posts null rather than an empty string.
                event.answer = TextUtils.isEmpty(charSequence.toString()) ? null : charSequence.toString();
                event.type = "openText";
                event.position = cardSurvey().getPosition();
                EventBus.getDefault().post(event);
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
    }
    //endregion

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_card_survey_open_text;
    }

    @Override
    protected void configureStyle() {
        style = StyleManager.sharedInstance();
        style.configureTextViewWithParser(questionTextView, cardSurvey().getQuestion(), MarkupParserManager.sharedParser());
        style.configureTextView(openTextEditText, "sequence.survey.openText.text", "body");
        openTextEditText.setHint(LocalizationManager.sharedInstance().localizedString("SequenceSurveyViewController.openTextView.placeholder"));
        openTextEditText.setHintTextColor(style.colorForKey("sequence.survey.openText.placeholder.text.color"));

        // The background is built in code: a fill colour, a corner radius read from the style in
        // dp, and a 1 dp border, with both sizes converted to pixels for the current screen.
        GradientDrawable background = new GradientDrawable();
        background.setColor(style.colorForKey("sequence.survey.openText.background"));
        background.setCornerRadius(Utils.dpToPixel(getActivity(), style.integerForKey("sequence.survey.openText.radius")));
        background.setStroke(Utils.dpToPixel(getActivity(), 1), style.colorForKey("sequence.survey.openText.border"));
        openTextEditText.setBackground(background);
    }

    protected CardSurvey cardSurvey() {
        // The cast assumes the inherited card is a CardSurvey; another card type throws
        // ClassCastException here.
        return (CardSurvey) card;
    }
}
