/*
 * Shows the screen at the end of a sequence: a check card image, a completion title and message,
 * and a continue button that calls back(). onViewCreated fills the texts and images from the
 * sequence, and configureStyle styles the views and creates titleParser, which
 * refreshCompletionMessage then uses to render the title. The completion message depends on
 * whether unlocked coachings that are not yet completed still exist in the default realm.
 */
package com.cylelix.lom.sequences.regular;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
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
import com.cylelix.lom.data.model.impl.Coaching;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.sequences.end.SequenceEndFragment;
import com.cylelix.lom.utils.Utils;
import com.cylelix.lom.utils.configurationManager.ParsersConfigurator;
import com.cylelix.lom.utils.configurationManager.StyleManager;

public class SequenceDefaultEndFragment extends SequenceEndFragment {

    @BindView(R.id.card_check_image_view)
    protected ImageView checkCardImageView;
    @BindView(R.id.title_text_view)
    protected TextView titleTextView;
    @BindView(R.id.description_text_view)
    protected TextView descriptionTextView;
    @BindView(R.id.block_message_layout)
    protected LinearLayout blockMessageLayout;
    @BindView(R.id.back_button)
    protected Button backButton;

    /**
     * The sequence must be non-null and have a training, because both uids are read from it
     * without checks.
     */
    public static SequenceDefaultEndFragment newInstance(Sequence sequence) {
        Bundle args = new Bundle();
        args.putString("arg_sequence_uid", sequence.getUid());
        args.putString("arg_training_uid", sequence.getTraining().getUid());
        SequenceDefaultEndFragment fragment = new SequenceDefaultEndFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AssetsManager assetsManager = AssetsManager.forTraining(sequence.getTraining());
        // The button label comes from the localized "globals.continue" key in the training's
        // language.
        backButton.setText(localization.localizedString("globals.continue", trainingLanguage));

        checkCardImageView.setImageDrawable(assetsManager.imageForFile("ui/cards/card_check.png"));

        // The coaching image replaces the background only when the sequence has a coaching;
        // otherwise the background is left as it was.
        if (sequence.getCoaching() != null) {
            AssetsManager.forTraining(sequence.getTraining()).setImageFromFile(sequence.getCoaching().getImage(), backgroundImageView);
        }

        refreshCompletionMessage();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_sequence_default_end;
    }

    @Override
    protected void configureStyle() {
        super.configureStyle();

        // Builds a solid-colour rounded shape for the message block from style keys.
        GradientDrawable descBackground = new GradientDrawable();
        // The radius read from the style key is converted from dp to pixels before use.
        descBackground.setCornerRadius(Utils.dpToPixel(getActivity().getApplicationContext(), StyleManager.sharedInstance().integerForKey("sequence.end.support.background.radius")));
        descBackground.setColor(StyleManager.sharedInstance().colorForKey("sequence.end.support.background"));
        blockMessageLayout.setBackground(descBackground);

        StyleManager.sharedInstance().configureButton(backButton, "sequence.end.button");
        StyleManager.sharedInstance().configureTextView(titleTextView, "sequence.end.caption.text", "title");

        // titleParser is assigned here and read by refreshCompletionMessage when the title is
        // rendered.
        titleParser = ParsersConfigurator.longTextParserWithTextViewStyle(titleTextView, "sequence.end.caption.text", false);
    }

    private void refreshCompletionMessage() {
        SpannableStringBuilder completionText;
        // While any unlocked, uncompleted coaching remains, the sequence's own completion text is
        // shown even if it is empty. Once none remain, a non-empty sequence text still wins;
        // otherwise the localized all-coachings message is rendered with the "endSequenceParser"
        // parser.
        if (Coaching.unlockedNonCompletedCoachingsQuery(false, RealmManager.sharedInstance().getDefaultRealm()).count() != 0) {
            completionText = MarkupParserManager.sharedParser().spannableString(sequence.getSequenceCompletion());
        } else {
            String message = localization.localizedString("HomeViewController.allCoachingsCompletion.message", trainingLanguage);
            if (TextUtils.isEmpty(sequence.getSequenceCompletion()))
            {
                completionText = MarkupParserManager.registeredMarkupParser("endSequenceParser").spannableString(message);
            }
            else
            {
                completionText = MarkupParserManager.sharedParser().spannableString(sequence.getSequenceCompletion());
            }
        }
        descriptionTextView.setText(completionText);
        // An extra spacing of 0 with a multiplier of 1 gives the default line spacing.
        descriptionTextView.setLineSpacing(0f, 1.f);


        String title;
        // Falls back to the localized caption when the sequence has no completion title of its
        // own.
        if (TextUtils.isEmpty(sequence.getSequenceCompletionTitle()))
        {
            title = localization.localizedString("SequenceEndViewController.sequenceEnd.caption", trainingLanguage);
        }
        else
        {
            title = sequence.getSequenceCompletionTitle();
        }
        StyleManager.sharedInstance().configureTextViewWithParser(titleTextView, title, titleParser);
    }

    @OnClick(R.id.back_button)
    public void onBackClick() {
        back();
    }


}
