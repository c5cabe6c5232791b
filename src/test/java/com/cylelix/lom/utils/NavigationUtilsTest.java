/*
 * Walks one activity through the start chain: showLogin and then showIntroduction are called with
 * the same options bundle, and each started intent is read back from Robolectric's shadow of the
 * activity. The shared state is the current learner in the default Realm and the introduction flag
 * in PreferencesManager. Setting either one turns the matching call from starting an activity into
 * returning false. Order matters: the login check passes only after the learner is stored, and the
 * introduction is checked once before its flag is set.
 */
package com.cylelix.lom.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cylelix.lom.LoginActivity;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.introduction.IntroductionActivity;
import com.cylelix.lom.utils.preferences.PreferencesManager;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start chain from a started activity: what each show... opens, and when it gives way to the next
 * (login until a learner is logged, the introduction once).
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationUtilsTest {

    @Test
    public void startChainOpensLoginThenTheIntroductionOnceWithTheOptions() {
        // setup() takes the activity through create, start and resume, so it can start other
        // activities whose intents the shadow records.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle options = new Bundle();
        // The single trainingId entry lets each started intent be checked for the same bundle
        // under the "arg_options" extra.
        options.putString("trainingId", "t1");

        // Shipped configuration: no video introduction; a login server, nobody logged
        assertFalse(NavigationUtils.showVideoIntroduction(activity));
        assertTrue(NavigationUtils.showLogin(activity, options));
        // getNextStartedActivity removes the intent it returns, so a later call sees only
        // activities started after this one, and null means nothing was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("t1", intent.getBundleExtra("arg_options").getString("trainingId"));

        Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        // The uid and the completed login are stored in one transaction on the current learner;
        // with both in place, showLogin is expected to start nothing.
        realm.beginTransaction();
        Learner.currentLearner(realm).setUid("learner-1");
        Learner.currentLearner(realm).setLoginComplete(true);
        realm.commitTransaction();
        assertFalse(NavigationUtils.showLogin(activity, options));
        assertNull(shadowOf(activity).getNextStartedActivity());

        assertTrue(NavigationUtils.showIntroduction(activity, options));
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntroductionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("t1", intent.getBundleExtra("arg_options").getString("trainingId"));

        // The stored flag is what the second call sees: the same options now give false and no
        // intent, so the introduction opens only once.
        PreferencesManager.sharedInstance().setHasShownIntroduction(true);
        assertFalse(NavigationUtils.showIntroduction(activity, options));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
