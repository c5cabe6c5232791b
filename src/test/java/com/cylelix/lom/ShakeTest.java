/*
 * Checks what SingleMainActivity.OnShake offers on the logged-in main screen that
 * LoggedInLearnerTest provides. It offers nothing while no training is installed. Once a training
 * is the one last accessed, it offers an alert with a localized message and an activity's kind as
 * its title. It offers nothing again when that training holds only kinds with no player. The
 * message queue and the shown dialogs are reset first, so an earlier dialog cannot be taken for
 * the offer.
 */
package com.cylelix.lom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.cylelix.lom.data.TrainingFixture;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.model.realm.RealmTraining;
import com.cylelix.lom.multiTrainings.LoggedInLearnerTest;
import com.cylelix.lom.utils.localization.LocalizationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Date;

/**
 * A shake on the main screen offers an accessible activity of the current training, picked at
 * random (s3 is locked), of a kind that a player opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ShakeTest extends LoggedInLearnerTest {

    @Test
    public void aShakeOffersARandomAccessibleActivity() throws Exception {
        SingleMainActivity host = (SingleMainActivity) main.get();
        AbstractMainActivityTest.newMessageQueue();
        ShadowAlertDialog.reset();
        host.OnShake();
        idle();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog()); // no training installed, nothing to offer

        // T1, the training last played, is the current one
        Training t1 = TrainingFixture.install(TrainingFixture.TRAINING_T1);
        // Realm only accepts a change to a stored object inside a write transaction, so the access
        // date is set between begin and commit.
        TrainingFixture.defaultRealm().beginTransaction();
        ((RealmTraining) t1.getRealmObject()).setLastAccessDate(new Date());
        TrainingFixture.defaultRealm().commitTransaction();
        host.OnShake();
        idle();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(LocalizationManager.sharedInstance().localizedString("MultiTrainingsRootViewController.shake.message"),
                shadowOf(offer).getMessage().toString());
        String title = shadowOf(offer).getTitle().toString();
        // The pick is random, so either Challenge or Lesson is accepted, and the failure message
        // shows which title came.
        assertTrue(title, Arrays.asList("Challenge", "Lesson").contains(title));
    }

    @Test
    public void aShakeOffersNoKindThatHasNoPlayer() throws Exception {
        SingleMainActivity host = (SingleMainActivity) main.get();
        // The current training holds only a sushi game and a skill assessment
        Training games = TrainingFixture.install("{\"id\": \"tg\", \"version\": 1, \"title\": \"Games\", \"defaultLanguageCode\": \"en\","
                + " \"coachings\": [{\"id\": \"cg\", \"type\": 0, \"title\": \"Games\", \"position\": 0, \"sequences\": ["
                + "  {\"id\": \"sushi\", \"type\": 11, \"title\": \"Sushi\", \"position\": 0},"
                + "  {\"id\": \"skills\", \"type\": 12, \"title\": \"Skills\", \"position\": 1}]}]}");
        TrainingFixture.defaultRealm().beginTransaction();
        ((RealmTraining) games.getRealmObject()).setLastAccessDate(new Date());
        TrainingFixture.defaultRealm().commitTransaction();
        // Reset after installing, so only a dialog from this shake could be found.
        ShadowAlertDialog.reset();
        host.OnShake();
        idle();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }
}
