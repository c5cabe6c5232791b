/*
 * Drives the settings page of the install dialog. The page is registered on the event bus from
 * onCreate to onDestroy, so its handlers check getView() because events can arrive while no view
 * exists. showUpdate writes the prepared update's size and changelog, and a SettingsUpdatedEvent
 * calls it again. Clicking install starts the download through UpdateManager with a success and a
 * failure callback, while StepCompleted events move the loading bar. Success closes the parent
 * dialog and opens the training; failure shows an error and turns the button into retry.
 */
package com.cylelix.lom.dialogs.install.pages;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.dataUpdate.UpdateManager;
import com.cylelix.lom.data.dataUpdate.UpdateManagerFailureReason;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.model.realm.RealmTraining;
import com.cylelix.lom.data.model.realm.RealmTrainingUpdate;
import com.cylelix.lom.data.types.TrainingUpdateStatus;
import com.cylelix.lom.events.UpdateManagerEvent;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.StringUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.views.InstallLoadingBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Second page of the install dialog: what the prepared update brings (its size and changes) and
 * the button that installs it, its progress following the update's steps. Once installed, the
 * dialog closes and the training opens; a failed install says so and offers to try again.
 */
public class InstallSettingsPageFragment extends AbstractFragment {

    /**
     * Same key as the parent dialog uses, so the uid written by newInstance is read back in
     * onCreate.
     */
    protected static final String ARG_TRAINING_ID = "arg_training_id";

    private Training training;
    /**
     * True from the start of install until either callback runs. It blocks a second install and
     * makes onEvent ignore step events when no install is running.
     */
    private boolean installing;

    private TextView descriptionTextView;
    private TextView progressTextView;
    private TextView errorTextView;
    private InstallLoadingBar loadingBar;
    private Button installButton;

    public static InstallSettingsPageFragment newInstance(Training training, Bundle options) {
        InstallSettingsPageFragment fragment = new InstallSettingsPageFragment();
        Bundle args = new Bundle();
        // Only the uid is stored; an options bundle is added only when it is non-null.
        args.putString(ARG_TRAINING_ID, training.getUid());
        if (options != null) {
            args.putBundle(ARG_OPTIONS, options);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        training = (Training) EntitiesFactory.entityForUID(Training.class.getSimpleName(), getArguments().getString(ARG_TRAINING_ID));
        // Registered for the fragment's whole life, not only while its view exists, so update
        // events and the settings event can arrive while the view is absent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_install_settings_dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        descriptionTextView = (TextView) view.findViewById(R.id.description);
        progressTextView = (TextView) view.findViewById(R.id.progress);
        errorTextView = (TextView) view.findViewById(R.id.error);
        loadingBar = (InstallLoadingBar) view.findViewById(R.id.loading_bar);
        installButton = (Button) view.findViewById(R.id.button);
        super.onViewCreated(view, savedInstanceState);

        loadingBar.setListener(new InstallLoadingBar.Listener() {
            @Override
            public void onProgressBarChange(float progress) {
                // The text follows the bar and truncates its float value: a progress of 66.7 shows
                // "66%".
                progressTextView.setText((int) progress + "%");
            }
        });
        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                install();
            }
        });
        showUpdate();
    }

    @Override
    protected void configureStyle() {
        StyleManager style = StyleManager.sharedInstance();
        style.configureTextView(descriptionTextView, "training.popup.description.text", "body");
        style.configureTextView(progressTextView, "training.popup.light.text", "body");
        style.configureTextView(errorTextView, "training.popup.description.text", "body");
        style.configureButton(installButton, "training.popup.button");
        loadingBar.setColor(style.colorForKey("training.popup.progressRing.progress"));
        loadingBar.setBackgroundColor(style.colorForKey("training.popup.progressRing.track"));
        // The button starts with the download label; a failed install replaces it with the retry
        // label.
        installButton.setText(StringUtils.toUpperCase(LocalizationManager.sharedInstance().localizedString("globals.download")));
    }

    /**
     * The size and changes of the update prepared for the training.
     */
    private void showUpdate() {
        // The update comes from the training's stored Realm object. A missing training or a
        // missing update clears the description.
        RealmTrainingUpdate update = training == null ? null : ((RealmTraining) training.getRealmObject()).getUpdate();
        if (update == null) {
            descriptionTextView.setText(null);
            return;
        }
        // The total download size is formatted as a short readable size for the current context,
        // and a non-empty changelog follows on its own line.
        String description = Formatter.formatShortFileSize(getContext(), update.getTotalDownloadSize());
        if (!TextUtils.isEmpty(update.getChangelog())) {
            description += "\n" + update.getChangelog();
        }
        descriptionTextView.setText(description);
    }

    private void install() {
        // Ignored while an install is running or when the training was not found.
        if (installing || training == null) {
            return;
        }
        installing = true;
        // The button stays disabled until the failure callback enables it again; on success the
        // dialog closes instead.
        installButton.setEnabled(false);
        errorTextView.setVisibility(View.GONE);
        loadingBar.setVisibility(View.VISIBLE);
        progressTextView.setVisibility(View.VISIBLE);
        // Restarts the bar at zero, including on a retry after a failure left it elsewhere.
        loadingBar.setProgress(0);
        // An installed training is updated from its detail, which the updated one replaces
        final boolean update = training.isAccessible();

        UpdateManager.sharedInstance().downloadTrainingUpdate(training, new UpdateManager.SuccessAction() {
            @Override
            public void execute() {
                // Cleared before the view check, so the flag is reset even when the page no longer
                // has a view.
                installing = false;
                if (getView() == null) {
                    return;
                }
                // The bar is set to 100 whatever the step events reached. The parent, which must
                // be a DialogFragment for the cast to succeed, is then dismissed even if its state
                // was already saved.
                loadingBar.setProgress(100);
                ((DialogFragment) getParentFragment()).dismissAllowingStateLoss();
                // For an update, goBack leaves the current screen before showTraining opens the
                // training again; for a first install only showTraining runs.
                if (update) {
                    NavigationUtils.goBack();
                }
                NavigationUtils.showTraining(getContext(), training, options);
            }
        }, new UpdateManager.FailureAction() {
            @Override
            public void execute(UpdateManagerFailureReason failure) {
                installing = false;
                if (getView() == null) {
                    return;
                }
                // Hides the progress and shows the localized failure caption. The re-enabled
                // button now reads retry and calls install again.
                loadingBar.setVisibility(View.GONE);
                progressTextView.setVisibility(View.GONE);
                errorTextView.setVisibility(View.VISIBLE);
                errorTextView.setText(LocalizationManager.sharedInstance().localizedString("DownloadPopupSettingsViewController.installFailed.caption"));
                installButton.setEnabled(true);
                installButton.setText(StringUtils.toUpperCase(LocalizationManager.sharedInstance().localizedString("globals.retry")));
            }
        });
    }

    /**
     * Each completed step of the update moves the progress on: download, installation, then the
     * medias.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateManagerEvent event) {
        // Only StepCompleted events that arrive during a running install, while the view exists,
        // move the bar.
        if (!installing || getView() == null || event.getEventType() != UpdateManagerEvent.UpdateManagerEventType.StepCompleted) {
            return;
        }
        // Progress is the completed step's distance from Available divided by the distance from
        // Available to Completion, capped at 100. If Completion were 3 above Available, a step 1
        // above it would give 33.3 and a step 3 above it would give 100.
        int done = event.getStep().status().getIntValue() - TrainingUpdateStatus.Available.getIntValue();
        int steps = TrainingUpdateStatus.Completion.getIntValue() - TrainingUpdateStatus.Available.getIntValue();
        loadingBar.setProgress(Math.min(100f, done * 100f / steps));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingsUpdatedEvent event) {
        // Refreshes the description only while the view exists, since the event can arrive at any
        // time while the page is registered.
        if (getView() != null) {
            showUpdate();
        }
    }

    /**
     * Posted once the training's update has been prepared, so that this page shows it.
     */
    public static class SettingsUpdatedEvent {
    }
}
