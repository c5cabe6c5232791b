/*
 * Holds the login state and the logout. LoginManager is a lazily created singleton: loginRequired
 * reads the configured login URL, and userLogged checks the current Learner stored in Realm.
 * showLogoutDialog asks for confirmation, then calls logout, which deletes the learner's stored
 * data in one Realm transaction. It then restarts the app in a fresh task, so the start chain runs
 * again with no learner logged.
 */
package com.cylelix.lom.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.cylelix.lom.data.model.impl.ApplicationEvent;
import com.cylelix.lom.data.model.impl.Communication;
import com.cylelix.lom.data.model.impl.HomeSection;
import com.cylelix.lom.data.model.impl.IAPRequest;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.LearnerActivity;
import com.cylelix.lom.data.model.impl.Message;
import com.cylelix.lom.data.model.impl.Session;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.model.impl.TrainingCategory;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.utils.configurationManager.ApplicationConfiguration;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.utils.preferences.PreferencesManager;

import io.realm.Realm;
import io.realm.RealmObject;

/**
 * Whether the app needs a logged learner (a login server is configured), whether one is logged, and the logout.
 */
public class LoginManager {

    private static LoginManager sharedInstance;

    /**
     * Synchronized, so two first calls from different threads cannot create two instances.
     */
    public static synchronized LoginManager sharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new LoginManager();
        }
        return sharedInstance;
    }

    /** The app works for a logged learner when the configuration names a login server. */
    public boolean loginRequired() {
        // A null or empty login URL means the app runs without a logged learner.
        return !TextUtils.isEmpty(ApplicationConfiguration.sharedInstance().loginUrl());
    }

    public boolean userLogged() {
        return userLogged(RealmManager.sharedInstance().getDefaultRealm());
    }

    /** A learner is logged once the server gave the learner's id and the login completed. */
    public boolean userLogged(Realm realm) {
        Learner learner = Learner.currentLearner(realm);
        // The learner returned by Learner.currentLearner is used without a null check, so it must
        // always return one. Both conditions are needed: a learner with a uid whose login is not
        // complete gives false.
        return !TextUtils.isEmpty(learner.getUid()) && learner.isLoginComplete();
    }

    /** Asks for confirmation, then logs out and starts the app again (at its login). */
    public static void showLogoutDialog(final Activity activity) {
        LocalizationManager localization = LocalizationManager.sharedInstance();
        new AlertDialog.Builder(activity)
                .setMessage(localization.localizedString("ProfileViewController.logout.message"))
                .setNegativeButton(localization.localizedString("globals.no"), null)
                .setPositiveButton(localization.localizedString("globals.yes"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // logout runs before the relaunch, so the new task starts with no learner
                        // logged.
                        sharedInstance().logout();
                        // This can be null. In that case the activity only finishes and nothing is
                        // restarted.
                        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                        if (intent != null) {
                            // CLEAR_TASK with NEW_TASK removes every existing activity of the
                            // task, so none of them shows the old learner's data.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activity.startActivity(intent);
                        }
                        activity.finish();
                    }
                })
                .show();
    }

    /** Deletes the learner and everything stored for the learner: trainings, messages, sessions... */
    void logout() {
        Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        // All deletions happen in one transaction and are committed together.
        realm.beginTransaction();
        for (Training training : Training.allTrainings(realm)) {
            // Trainings go through their own delete(); the other classes below are cleared as
            // whole result sets.
            training.delete();
        }
        for (Class<? extends RealmObject> realmClass : new Class[]{TrainingCategory.REALM_CLASS, Learner.REALM_CLASS,
                LearnerActivity.REALM_CLASS, Message.REALM_CLASS, Communication.REALM_CLASS, HomeSection.REALM_CLASS,
                Session.REALM_CLASS, ApplicationEvent.REALM_CLASS, IAPRequest.REALM_CLASS}) {
            // Clearing the results deletes every stored object of that class.
            realm.allObjects(realmClass).clear();
        }
        realm.commitTransaction();
        // The unread communications count is kept in preferences, not in Realm, so it is removed
        // separately.
        PreferencesManager.sharedInstance().removeDataForKey(PreferencesManager.UNREAD_COMMUNICATION_COUNT_KEY);
    }
}
