/*
 * Tests the tip flow from data to dialog. A training fixture with one tip on sequence s2 is
 * installed, a card of s2 is marked as displayed, and a test main activity is started. The
 * scheduled tip's fire date is matched against the next alarm that Robolectric records. The date
 * is then moved into the past, and resuming the activity brings up the tip's dialog. The fixture's
 * realms are deleted after the test.
 */
package com.cylelix.lom.utils.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;

import com.cylelix.lom.AbstractMainActivityTest;
import com.cylelix.lom.data.TrainingFixture;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.Tip;

import java.util.Date;
import java.util.List;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The in-app tip: scheduled when the main screen shows, for a sequence whose cards were seen; once its
 * date has passed, the main screen shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class TipsManagerTest {

    @After
    public void tearDown() {
        // Deletes the fixture's realms so the tip and the displayed card do not carry into later
        // tests.
        TrainingFixture.deleteRealms();
    }

    @Test
    public void aTipIsScheduledThenShownOnceItsDateHasPassed() throws Exception {
        // The tip is added to a copy of the base training JSON and tied to s2 through its sequence
        // field before the fixture installs it.
        TrainingFixture.install(new JSONObject(TrainingFixture.TRAINING_T1).put("tips", new JSONArray()
                .put(new JSONObject().put("id", "tip1").put("message", "Review the lesson.").put("sequence", "s2"))).toString());
        Realm realm = TrainingFixture.defaultRealm();
        realm.beginTransaction();
        // Only the first card of s2 is marked, and the assertions expect that to be enough for the
        // tip to be scheduled.
        Sequence.sequenceForTraining("s2", "t1").getCards().get(0).markAsDisplayed();
        realm.commitTransaction();

        AbstractMainActivityTest.newMessageQueue();
        ActivityController<AbstractMainActivityTest.TestMainActivity> controller =
                Robolectric.buildActivity(AbstractMainActivityTest.TestMainActivity.class).setup();
        // Exactly one tip is expected, and its fire date in milliseconds must equal the alarm's
        // trigger time.
        List<Tip> scheduled = Tip.firedTips(realm);
        assertEquals(1, scheduled.size());
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        assertEquals(shadowOf(alarms).getNextScheduledAlarm().triggerAtTime, scheduled.get(0).getFireDate().getTime());

        // The day has come: back on the main screen, the tip shows
        realm.beginTransaction();
        // One second before now, so the date has passed by the time the activity resumes.
        scheduled.get(0).setFireDate(new Date(System.currentTimeMillis() - 1000));
        realm.commitTransaction();
        // Pausing and resuming brings the main screen back, which is when a due tip is shown.
        // Idling the main looper then runs what the resume posted, so the dialog exists before it
        // is read.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Review the lesson.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The activity is taken through its whole lifecycle before tearDown deletes the realms.
        controller.pause().stop().destroy();
    }
}
