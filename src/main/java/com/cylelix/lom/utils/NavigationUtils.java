package com.cylelix.lom.utils;

import com.cylelix.lom.sequences.single.SequenceWordsPoolFragment;
import com.cylelix.lom.sequences.single.SequenceWordsPickerFragment;
import com.cylelix.lom.sequences.single.SequenceGapFillFragment;
import com.cylelix.lom.MultiMainActivity;
import com.cylelix.lom.SingleMainActivity;
import com.cylelix.lom.sequences.scroll.impl.SequenceProfilingFragment;
import com.cylelix.lom.sequences.single.quiz.SequenceQuizFragment;
import android.support.v4.app.Fragment;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.sequences.scroll.impl.SequenceChallengeFragment;
import com.cylelix.lom.sequences.scroll.impl.SequenceDefaultFragment;
import com.cylelix.lom.sequences.scroll.impl.SequenceSurveyFragment;
import com.cylelix.lom.sequences.scroll.impl.SequenceToolboxFragment;
import com.cylelix.lom.sequences.scroll.impl.trainingGame.SequenceTrainingGameFragment;
import com.cylelix.lom.sequences.single.SequenceMemoFragment;
import com.cylelix.lom.sequences.tagCloud.SequenceTagCloudFragment;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;

import com.cylelix.framework.platform.ForegroundActivity;
import com.cylelix.framework.utils.AlertsUtils;
import com.cylelix.lom.communications.CommunicationListFragment;
import com.cylelix.lom.communications.messages.MessageDetailFragment;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Coaching;
import com.cylelix.lom.data.model.impl.Communication;
import com.cylelix.lom.data.model.impl.Message;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.data.types.CoachingType;
import com.cylelix.lom.singleTraining.coachingDetail.coachingDefault.CoachingDetailDefaultFragment;
import com.cylelix.lom.singleTraining.coachingDetail.coachingToolbox.CoachingDetailToolboxFragment;
import com.cylelix.lom.players.browser.InAppBrowserActivity;
import com.cylelix.lom.wall.WallDetailFragment;
import com.cylelix.lom.LoginActivity;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.dialogs.install.InstallDialogFragment;
import com.cylelix.lom.trainingDetail.TrainingDetailFragment;
import com.cylelix.lom.events.ChooseAvatarEvent;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.introduction.IntroductionActivity;
import com.cylelix.lom.utils.configurationManager.ApplicationConfiguration;
import com.cylelix.lom.utils.duels.DuelManager;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.utils.preferences.PreferencesManager;
import com.cylelix.lom.videoIntroduction.VideoIntroductionActivity;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

/**
 * Opens the app's screens. Each show... returns whether it showed its screen, so that the caller
 * can go on to the next one (splash: video introduction, login, introduction, main screen).
 * Screens shown inside the main activity are posted to it as NavigationEvents.
 */
public class NavigationUtils {

    private static final String VIDEO_INTRODUCTION_ENABLED_KEY = "videoIntroductionEnabled";

    //region Start chain

    /**
     * The video introduction, when the configuration enables it, until a learner is logged.
     */
    public static boolean showVideoIntroduction(Activity activity) {
        if (!ApplicationConfiguration.sharedInstance().booleanForKey(VIDEO_INTRODUCTION_ENABLED_KEY)
                || LoginManager.sharedInstance().userLogged()) {
            return false;
        }
        activity.startActivity(new Intent(activity, VideoIntroductionActivity.class));
        return true;
    }

    /**
     * The login screen of the configured login method, when the app needs a logged learner and
     * none is.
     */
    public static boolean showLogin(Context context, Bundle options) {
        LoginManager loginManager = LoginManager.sharedInstance();
        if (!loginManager.loginRequired() || loginManager.userLogged()) {
            return false;
        }
        context.startActivity(LoginActivity.getIntent(context, ApplicationConfiguration.sharedInstance().loginMethod(), options));
        return true;
    }

    /**
     * The introduction tutorial, once, when the current language has one.
     */
    public static boolean showIntroduction(Context context, Bundle options) {
        if (PreferencesManager.sharedInstance().hasShownIntroduction()
                || !AssetsManager.sharedInstance().fileExists(LocalizationManager.sharedInstance().localizedFilePath(IntroductionActivity.INTRODUCTION_FILE))) {
            return false;
        }
        context.startActivity(IntroductionActivity.getIntent((Activity) context, options));
        return true;
    }

    public static boolean showMainActivity(Context context) {
        return showMainActivity(context, null);
    }

    /**
     * The main screen, with the launch options: MultiMainActivity (the trainings' home) in the
     * multi-trainings mode, SingleMainActivity (the training's detail) otherwise.
     */
    public static boolean showMainActivity(Context context, Bundle options) {
        context.startActivity(ConfigurationManager.sharedInstance().multiTrainingEnabled()
                ? MultiMainActivity.getIntent(context, options) : SingleMainActivity.getIntent(context, options));
        return true;
    }

    //endregion

    //region Main activity navigation

    public static void showDialogFragment(DialogFragment dialogFragment) {
        EventBus.getDefault().post(NavigationEvent.pushModalEvent(dialogFragment));
    }

    public static void goBack() {
        goBack(null);
    }

    /**
     * Goes back to the back stack entry of the given code (null: the previous screen).
     */
    public static void goBack(String backstackCode) {
        EventBus.getDefault().post(NavigationEvent.popNavigationEvent(backstackCode));
    }

    /**
     * Asks the learner to choose an avatar when the learner has none.
     */
    public static boolean showAvatarDialogIfNotSet(String message, DialogInterface.OnDismissListener dismissListener) {
        Activity activity = ForegroundActivity.get();
        if (activity == null || !TextUtils.isEmpty(Learner.currentLearner().getAvatarImageDownloadUrl())) {
            return false;
        }
        LocalizationManager localization = LocalizationManager.sharedInstance();
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton(localization.localizedString("globals.no"), null)
                .setPositiveButton(localization.localizedString("globals.yes"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EventBus.getDefault().post(new ChooseAvatarEvent(false, null));
                    }
                })
                .setOnDismissListener(dismissListener)
                .create();
        dialog.show();
        return true;
    }

    //endregion

    //region Trainings (detail, install)

    public static void showTraining(Context context, Training training) {
        showTraining(context, training, null);
    }

    /**
     * A training not yet installed asks to install it (install dialog); an installed one shows its
     * detail.
     */
    public static void showTraining(Context context, Training training, Bundle options) {
        if (!training.isAccessible()) {
            showDialogFragment(InstallDialogFragment.newInstance(training, options));
        } else {
            EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(TrainingDetailFragment.newInstance(training, options)));
        }
    }

    /**
     * The coaching's detail: a toolbox its sequences and categories, the others their sequences
     * list (and description).
     */
    public static void showCoaching(Context context, Coaching coaching) {
        Fragment fragment;
        if (coaching.coachingType() == CoachingType.Toolbox) {
            fragment = CoachingDetailToolboxFragment.newInstance(coaching);
        } else {
            fragment = CoachingDetailDefaultFragment.newInstance(coaching);
        }
        EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(fragment));
    }

    //endregion

    //region Players

    /**
     * Opens the image file of the assets full screen (GalleryActivity, started by the main
     * activity on the ShowImageEvent).
     */
    public static void showFullScreenImage(AssetsManager assetsManager, String file) {
        android.net.Uri uri = assetsManager.getUriForFile(file);
        if (uri != null) {
            EventBus.getDefault().post(new com.cylelix.lom.players.image.GalleryActivity.ShowImageEvent(uri.toString()));
        }
    }

    //endregion

    //region Communications (home carousel)

    /**
     * The communication (wall item) in full, from the featured carousel of the home or from the
     * wall. tab: the tab of the communications screen it belongs to; the wall has one.
     */
    public static void showCommunications(Context context, Communication communication, int tab) {
        EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(WallDetailFragment.newInstance(communication)));
    }

    //endregion

    //region Messages

    public static void showMessage(Context context, Message message) {
        showMessage(context, message, 0);
    }

    /**
     * Opens the message, which is then read: a training message opens its training, a link its
     * page in the in-app browser, a duel message its duel's quiz, to answer the duel (DuelManager),
     * the others their text (message detail). origin: the screen it is
     * opened from (1: the messages list); from elsewhere the messages list comes first, at the
     * message.
     */
    public static void showMessage(Context context, Message message, int origin) {
        Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        realm.beginTransaction();
        message.setRead(true);
        realm.commitTransaction();

        if (origin != 1) {
            EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(CommunicationListFragment.newInstance(message)));
        }
        switch (message.messageType()) {
            case Training:
                Training training = EntitiesFactory.entityForUID("Training", message.getTrainingUid());
                if (training == null) {
                    AlertsUtils.sharedInstance().showAlertInfo(LocalizationManager.sharedInstance().localizedString("MessagesViewController.trainingMessages.noAccess.caption"));
                } else {
                    showTraining(context, training);
                }
                break;
            case Link:
                context.startActivity(InAppBrowserActivity.getIntent(context, message.getUrl(), message.getShortText(), true, true, false));
                break;
            case QuizDuel:
                DuelManager.showDuel(context, message.getContent());
                break;
            default:
                EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(MessageDetailFragment.newInstance(message)));
                break;
        }
    }

    //endregion
    //region Sequences

    public static void showSequence(Context context, Sequence sequence) {
        showSequence(context, sequence, null);
    }

    /**
     * Opens the player of the sequence's kind in the main activity; options go to the player (e.g. a
     * duel to answer). A kind with no player does nothing.
     */
    public static void showSequence(Context context, Sequence sequence, Bundle options) {
        Fragment player = null;
        switch (sequence.sequenceType()) {
            case Default:
                player = SequenceDefaultFragment.newInstance(sequence, options);
                break;
            case Toolbox:
                player = SequenceToolboxFragment.newInstance(sequence, options);
                break;
            case Challenge:
                player = SequenceChallengeFragment.newInstance(sequence, options);
                break;
            case Profiling:
                player = SequenceProfilingFragment.newInstance(sequence, options);
                break;
            case Survey:
                player = SequenceSurveyFragment.newInstance(sequence, options);
                break;
            case TrainingGame:
                player = SequenceTrainingGameFragment.newInstance(sequence, options);
                break;
            case Memo:
                player = SequenceMemoFragment.newInstance(sequence, options);
                break;
            case GapFill:
                player = SequenceGapFillFragment.newInstance(sequence, options);
                break;
            case WordsPicker:
                player = SequenceWordsPickerFragment.newInstance(sequence, options);
                break;
            case WordsPool:
                player = SequenceWordsPoolFragment.newInstance(sequence, options);
                break;
            case Quiz:
                player = SequenceQuizFragment.newInstance(sequence, options);
                break;
            case TagCloud:
                player = SequenceTagCloudFragment.newInstance(sequence, options);
                break;
        }
        if (player != null) {
            EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(player));
        }
    }

    //endregion
}
