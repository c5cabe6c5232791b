/*
 * Ends a regular sequence with a check card, the coaching image, a caption and a completion
 * message in a rounded box. newInstance puts the sequence and training uids in the arguments, and
 * the parent SequenceEndFragment supplies sequence and trainingLanguage. configureStyle sets the
 * colors, the rounded message background, the button and the caption. onViewCreated loads images
 * through the training's AssetsManager and fills in the message, whose text depends on whether any
 * unlocked coachings are still unfinished.
 */
package com.cylelix.lom.sequences.scroll.impl.end;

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
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.data.model.impl.Coaching;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.sequences.end.SequenceEndFragment;
import com.cylelix.lom.utils.Utils;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

@SuppressWarnings("WeakerAccess")
public class SequenceDefaultEndFragment extends SequenceEndFragment {

    //region Outlets
    @BindView(R.id.background_image_view)
    protected ImageView backgroundImageView;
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
    //endregion

    //region Constructors
    public static SequenceDefaultEndFragment newInstance(Sequence sequence) {
        Bundle args = new Bundle();
        args.putString("arg_sequence_uid", sequence.getUid());
        args.putString("arg_training_uid", sequence.getTraining().getUid());
        SequenceDefaultEndFragment fragment = new SequenceDefaultEndFragment();
        fragment.setArguments(args);
        return fragment;
    }
    //endregion

    //region Lifecycle
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Images resolve against the sequence's training, so card_check.png is read from that
        // training's ui/cards folder.
        AssetsManager assetsManager = AssetsManager.forTraining(sequence.getTraining());
        checkCardImageView.setImageDrawable(assetsManager.imageForFile("ui/cards/card_check.png"));
        // Without a coaching, the background view shows only its configured background color.
        if (sequence.getCoaching() != null) {
            AssetsManager.forTraining(sequence.getTraining()).setImageFromFile(sequence.getCoaching().getImage(), backgroundImageView);
        }
        refreshCompletionMessage();
    }
    //endregion

    //region SequenceEndFragment (override)
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_sequence_default_end;
    }

    @Override
    protected void configureStyle() {
        backgroundImageView.setBackgroundColor(ConfigurationManager.sharedInstance().colorForKey("sequence.end.background"));
        
        // A new GradientDrawable gives the message block its configured color and rounded corners
        // in one background.
        GradientDrawable descBackground = new GradientDrawable();
        // The corner radius is a configured integer, converted from dp to pixels before use.
        descBackground.setCornerRadius(Utils.dpToPixel(getActivity().getApplicationContext(), ConfigurationManager.sharedInstance().integerForKey("sequence.end.support.background.radius")));
        descBackground.setColor(ConfigurationManager.sharedInstance().colorForKey("sequence.end.support.background"));
        blockMessageLayout.setBackgroundDrawable(descBackground);

        ConfigurationManager.sharedInstance().configureButton(backButton, LocalizationManager.sharedInstance().localizedString("globals.continue", trainingLanguage), "sequence.end.button");
        ConfigurationManager.sharedInstance().configureTextView(titleTextView, "sequence.end.caption.text", "title");

        titleTextView.setText(LocalizationManager.sharedInstance().localizedString("SequenceEndViewController.sequenceEnd.caption", trainingLanguage));
    }
    //endregion

    @OnClick(R.id.back_button)
    @SuppressWarnings("unused")
    public void onBackClick() {
        back();
    }

    /**
     * Picks the message in three cases. While any unlocked coaching is unfinished, it uses the
     * sequence's own completion text. Once none remain, it uses that same text if non-empty, or
     * else the localized all-coachings-complete message rendered with endSequenceParser.
     */
    private void refreshCompletionMessage() {
        SpannableStringBuilder completionText;
        // Only the count matters, so a single unlocked, uncompleted coaching in the default Realm
        // is enough to keep the sequence's own text.
        if (Coaching.unlockedNonCompletedCoachingsQuery(false, RealmManager.sharedInstance().getDefaultRealm()).count() != 0) {
            completionText = MarkupParserManager.sharedParser().spannableString(sequence.getSequenceCompletion());
        } else {
            String message = LocalizationManager.sharedInstance().localizedString("HomeViewController.allCoachingsCompletion.message", trainingLanguage);

            // The sequence text takes priority over the global message, which appears only when
            // the completion text is null or empty, since TextUtils.isEmpty treats both the same.
            if (TextUtils.isEmpty(sequence.getSequenceCompletion())) {
                completionText = MarkupParserManager.registeredMarkupParser("endSequenceParser").spannableString(message);
            } else {
                completionText = MarkupParserManager.sharedParser().spannableString(sequence.getSequenceCompletion());
            }
        }
        descriptionTextView.setText(completionText);
        // Sets no extra pixels and a multiplier of 1, so lines use the font's natural spacing
        // whatever was set before.
        descriptionTextView.setLineSpacing(0, 1);
    }


}
