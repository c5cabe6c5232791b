/*
 * Shows the end screen of a survey sequence. configureWithAnswers stores the collected answers.
 * Validation saves either at once, when multiple launches are allowed, or after a yes/no
 * confirmation, and then calls back(). Saving marks the cards displayed in a Realm transaction,
 * then closes the current activity with a session at full progress, points taken from the
 * application configuration and the non-null answer maps. The restart button posts a
 * RestartSurveyEvent instead.
 */
package com.cylelix.lom.sequences.scroll.impl.end;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nicolasgoutaland.markupparser.MarkupParserManager;
import com.cylelix.framework.utils.AlertsUtils;
import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.ActivitiesTracker;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.data.archive.ArchivableMap;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceSurvey;
import com.cylelix.lom.data.model.impl.Session;
import com.cylelix.lom.dialogs.alert.AlertDialogFragment;
import com.cylelix.lom.sequences.end.SequenceEndFragment;
import com.cylelix.lom.sequences.scroll.impl.SequenceSurveyFragment;
import com.cylelix.lom.utils.Utils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SequenceSurveyEndFragment extends SequenceEndFragment {

    // bindings
    @BindView(R.id.background_image_view)
    protected ImageView backgroundImageView;
    @BindView(R.id.card_check_image_view)
    protected ImageView checkCardImageView;
    @BindView(R.id.title_text_view)
    protected TextView titleTextView;
    @BindView(R.id.block_message_layout)
    protected LinearLayout blockMessageLayout;
    @BindView(R.id.description_text_view)
    protected TextView descriptionTextView;
    @BindView(R.id.validate_button)
    protected Button validateButton;
    @BindView(R.id.restart_button)
    protected Button restartButton;

    // data
    private SparseArray<Map<String, Object>> answers;

    /**
     * Only the sequence and training uids go into the arguments; the sequence must have a
     * training.
     */
    public static SequenceSurveyEndFragment newInstance(Sequence sequence) {
        Bundle arguments = new Bundle();
        arguments.putString("arg_sequence_uid", sequence.getUid());
        arguments.putString("arg_training_uid", sequence.getTraining().getUid());
        SequenceSurveyEndFragment endFragment = new SequenceSurveyEndFragment();
        endFragment.setArguments(arguments);
        return endFragment;
    }

    //region Structure
    // ========================================================================================
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_sequence_survey_end;
    }

    @Override
    protected void configureStyle() {
        // Background
        backgroundImageView.setBackgroundColor(configuration.colorForKey("sequence.end.background"));
        // Draws the message block as a rounded rectangle in the configured support color.
        GradientDrawable shape = new GradientDrawable();
        // The configured radius is converted from dp to pixels before becoming the corner radius.
        shape.setCornerRadius(Utils.dpToPixel(getActivity().getApplicationContext(), configuration.integerForKey("sequence.end.support.background.radius")));
        shape.setColor(configuration.colorForKey("sequence.end.support.background"));
        blockMessageLayout.setBackgroundDrawable(shape);

        // Validate button
        configuration.configureButton(validateButton, localization.localizedString("globals.continue", trainingLanguage), "sequence.end.button");

        // Restart button
        configuration.configureButton(restartButton, localization.localizedString("SequenceSurveyViewController.restartButton.title", trainingLanguage), "sequence.end.button");

        // Title
        configuration.configureTextView(titleTextView, "sequence.end.caption.text", "title");
        titleTextView.setText(localization.localizedString("SequenceEndViewController.sequenceEnd.caption", trainingLanguage));

        // Description
        String description = "<center>" +
                localization.localizedString("SequenceSurveyViewController.completion.message", trainingLanguage) +
                "</center>";
        // The completion message is wrapped in center tags so the shared markup parser centers it.
        configuration.configureTextViewWithParser(descriptionTextView, description, MarkupParserManager.sharedParser());
    }
    // ========================================================================================
    //endregion

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The code below reads sequence and the bound image views, so it runs after
        // super.onViewCreated.
        super.onViewCreated(view, savedInstanceState);
        AssetsManager assetsManager = AssetsManager.forTraining(sequence.getTraining());
        // Check card image
        checkCardImageView.setImageDrawable(assetsManager.imageForFile("ui/cards/card_check.png"));
        // Background
        if (sequence.getCoaching() != null) {
            // Without a coaching, the background keeps the color set in configureStyle.
            AssetsManager.forTraining(sequence.getTraining()).setImageFromFile(sequence.getCoaching().getImage(), backgroundImageView);
        }
    }

    @OnClick(R.id.validate_button)
    public void onValidateClick() {
        // When multiple launches are enabled, the survey saves without asking.
        if (sequenceSurvey().isMultipleLaunchesEnabled()) {
            saveSurveyData();
            back();
        } else {
            // Answering no runs an empty action: nothing is saved and the screen stays open.
            AlertsUtils.sharedInstance().showYesNoAlert(AlertDialogFragment.DialogType.Info,
                    null,
                    localization.localizedString("SequenceSurveyEndViewController.confirmSave.message"),
                    localization.localizedString("globals.yes"),
                    new AlertsUtils.Action() {
                        @Override
                        public void executeAction() {
                            saveSurveyData();
                            back();
                        }
                    },
                    localization.localizedString("globals.no"),
                    new AlertsUtils.Action() {
                        @Override
                        public void executeAction() {
                        }
                    });
        }
    }

    @OnClick(R.id.restart_button)
    public void onRestartClick() {
        // Posts the event on the default EventBus and saves nothing here.
        EventBus.getDefault().post(new SequenceSurveyFragment.RestartSurveyEvent());
    }

    //region Configuration
    // ========================================================================================
    public void configureWithAnswers(SparseArray<Map<String, Object>> answers) {
        // Keeps the given SparseArray reference, so changes made to it before saving end up in the
        // session.
        this.answers = answers;
    }

    private void saveSurveyData() {
        // Cards are marked displayed and committed before the activity is closed.
        RealmManager.sharedInstance().getDefaultRealm().beginTransaction();

        for (Card card : sequenceSurvey().getCards()) {
            card.markAsDisplayed();
        }

        RealmManager.sharedInstance().getDefaultRealm().commitTransaction();
        ActivitiesTracker.sharedInstance().closeCurrentActivity(true, new ActivitiesTracker.SessionBlock() {
            @Override
            public void configureSession(Session session) {
                // Records the session as fully complete with 100 progress.
                session.setProgress(100d);
                session.setPoints(getSessionPoints());

                // store answers
                ArchivableMap data = new ArchivableMap();
                data.put("answers", generateAnswersSessionData());
                session.setData(data);
            }
        });
    }

    /**
     * Uses the first-time completion points on a first session and the regular completion points
     * otherwise, both read from the application configuration.
     */
    private long getSessionPoints() {
        long sessionPoints;

        if (sequenceSurvey().isFirstSession()) {
            sessionPoints = ValuesUtils.longFromObject(configuration.valueForApplicationConfigurationKey("score.sequence.completedFirstTimePoints"));
        } else {
            sessionPoints = ValuesUtils.longFromObject(configuration.valueForApplicationConfigurationKey("score.sequence.completedPoints"));
        }
        return sessionPoints;
    }

    private List<Map<String, Object>> generateAnswersSessionData() {
        List<Map<String, Object>> data;
        // With no answers set, null is stored under "answers".
        if (answers == null) {
            data = null;
        } else {
            data = new ArrayList<>();
            // SparseArray iterates in ascending key order and null maps are dropped. Keys 2→m2,
            // 0→m0 and 5→null give [m0, m2].
            for (int i = 0; i < answers.size(); i++) {
                Map<String, Object> value = answers.valueAt(i);
                if (value != null) {
                    data.add(value);
                }
            }
        }
        return data;
    }
    // ========================================================================================
    //endregion

    //region Helpers
    // ========================================================================================
    private SequenceSurvey sequenceSurvey() {
        // Throws a ClassCastException if the loaded sequence is not a SequenceSurvey.
        return (SequenceSurvey) sequence;
    }
    // ========================================================================================
    //endregion
}
