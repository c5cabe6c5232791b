/*
 * Shows the closing screen of a survey sequence and turns its two buttons into EventBus events.
 * onViewCreated fills the button labels, title and message, using the sequence's own completion
 * texts and falling back to localized defaults when they are null or empty. It also loads the
 * check card image and, when coaching exists, the background through the training's AssetsManager.
 * configureStyle sets up titleParser and descriptionParser, which onViewCreated hands to the style
 * when it sets the title and description.
 */
package com.cylelix.lom.sequences.survey;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nicolasgoutaland.markupparser.MarkupParserManager;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.sequences.end.SequenceEndFragment;
import com.cylelix.lom.utils.Utils;
import com.cylelix.lom.utils.configurationManager.ParsersConfigurator;

import org.greenrobot.eventbus.EventBus;

public class SequenceSurveyEndFragment extends SequenceEndFragment {

    @BindView(R.id.card_check_image_view) protected ImageView checkCardImageView;

    @BindView(R.id.title_text_view) protected TextView titleTextView;
    @BindView(R.id.block_message_layout) protected LinearLayout blockMessageLayout;
    @BindView(R.id.description_text_view) protected TextView descriptionTextView;

    @BindView(R.id.validate_button) protected Button validateButton;
    @BindView(R.id.restart_button) protected Button restartButton;

    /**
     * Stores only the sequence and training uids as string arguments, not the Sequence object
     * itself. The keys match those used by the sushi end fragment. sequence.getTraining() must be
     * non-null here or this throws a NullPointerException.
     */
    public static SequenceSurveyEndFragment newInstance(Sequence sequence) {
        Bundle args = new Bundle();
        args.putString("arg_sequence_uid", sequence.getUid());
        args.putString("arg_training_uid", sequence.getTraining().getUid());
        SequenceSurveyEndFragment fragment = new SequenceSurveyEndFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resolves image file paths relative to this sequence's training, so the card image is
        // taken from that training's assets.
        final AssetsManager assetsManager = AssetsManager.forTraining(sequence.getTraining());

        validateButton.setText(localization.localizedString("globals.continue", trainingLanguage));
        restartButton.setText(localization.localizedString("SequenceSurveyViewController.restartButton.title", trainingLanguage));
        // TextUtils.isEmpty is true for both null and "", so the localized end caption is used in
        // either case; otherwise the sequence's custom title wins.
        String title = TextUtils.isEmpty(sequence.getSequenceCompletionTitle()) ? localization.localizedString("SequenceEndViewController.sequenceEnd.caption", trainingLanguage) : sequence.getSequenceCompletionTitle();
        style.configureTextViewWithParser(titleTextView, title, titleParser);
        String message = TextUtils.isEmpty(sequence.getSequenceCompletion()) ? localization.localizedString("SequenceSurveyViewController.completion.message", trainingLanguage) : sequence.getSequenceCompletion();
        // Wraps the message in a center tag before parsing, so the description is laid out
        // centered whether it came from the sequence or from localization.
        message = "<center>" + message + "</center>";
        style.configureTextViewWithParser(descriptionTextView, message, descriptionParser);
        checkCardImageView.setImageDrawable(assetsManager.imageForFile("ui/cards/card_check.png"));
        // Only a sequence with coaching replaces the background; otherwise backgroundImageView
        // keeps whatever the parent set.
        if (sequence.getCoaching() != null) {
            AssetsManager.forTraining(sequence.getTraining()).setImageFromFile(sequence.getCoaching().getImage(), backgroundImageView);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_sequence_survey_end;
    }

    @Override
    protected void configureStyle() {
        super.configureStyle();

        GradientDrawable descBackground = new GradientDrawable();
        // The corner radius comes from the style as an integer and is converted through
        // Utils.dpToPixel using the application context.
        descBackground.setCornerRadius(Utils.dpToPixel(this.getActivity().getApplicationContext(),style.integerForKey("sequence.end.support.background.radius")));
        descBackground.setColor(style.colorForKey("sequence.end.support.background"));
        blockMessageLayout.setBackground(descBackground);

        // Both buttons share the same "sequence.end.button" style key, so they always look alike.
        style.configureButton(validateButton,"sequence.end.button");
        style.configureButton(restartButton,"sequence.end.button");

        style.configureTextView(titleTextView,"sequence.end.caption.text","title");
        // Built after configureTextView, so the parser is based on the title view's configured
        // style.
        titleParser = ParsersConfigurator.longTextParserWithTextViewStyle(titleTextView,"sequence.end.caption.text",false);
        descriptionParser = MarkupParserManager.sharedParser();
    }

    @OnClick(R.id.validate_button)
    public void onValidateClick(){
        // The fragment does nothing itself on continue; whatever subscribes to
        // SequenceSurveyCompletedEvent on the default bus decides what happens next.
        EventBus.getDefault().post(new SequenceSurveyCompletedEvent());
    }

    @OnClick(R.id.restart_button)
    public void onRestartClick(){
        EventBus.getDefault().post(new SequenceSurveyRestartedEvent());
    }

    /**
     * These are inner (non-static) classes, so each event instance keeps a reference to the
     * fragment that posted it.
     */
    public class SequenceSurveyCompletedEvent {
        public SequenceSurveyCompletedEvent(){}
    }

    public class SequenceSurveyRestartedEvent {
        public SequenceSurveyRestartedEvent(){}
    }
}
