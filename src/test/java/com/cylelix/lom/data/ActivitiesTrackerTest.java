/*
 * Plays lesson s2 of the fixture training through the shared ActivitiesTracker and checks what
 * each close leaves in Realm. A cancelled activity leaves nothing. A partial and then a full
 * session bring completion, a session count, uploadable sessions, training and learner points, and
 * coaching and training progress. setUp installs training t1 in the default Realm. tearDown
 * cancels any open activity and deletes the Realms, so the singleton tracker starts each test
 * clean.
 */
package com.cylelix.lom.data;

import static com.cylelix.lom.data.TrainingFixture.TRAINING_T1;
import static com.cylelix.lom.data.TrainingFixture.session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cylelix.lom.data.model.impl.Coaching;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.Session;
import com.cylelix.lom.data.model.impl.Training;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTrackerTest {

    private Realm realm;
    /**
     * A shared singleton: its current activity outlives the test unless tearDown cancels it.
     */
    private final ActivitiesTracker tracker = ActivitiesTracker.sharedInstance();

    @Before
    public void setUp() throws Exception {
        realm = TrainingFixture.defaultRealm();
        TrainingFixture.install(TRAINING_T1);
    }

    @After
    public void tearDown() {
        tracker.cancelCurrentActivity();
        TrainingFixture.deleteRealms();
    }

    @Test
    public void closedSessionsCountForTheSequenceTheTrainingAndTheLearner() {
        Sequence lesson = Sequence.sequenceForTraining("s2", "t1");
        Training training = lesson.getTraining();

        // A cancelled activity stores nothing.
        tracker.activityStarted(lesson);
        tracker.cancelCurrentActivity();
        // The close after the cancel finds no current activity, so no session reaches Realm and
        // the count stays 0.
        tracker.closeCurrentActivity(true, session(100, 10));
        assertEquals(0, realm.where(Session.REALM_CLASS).count());

        // A partial session: points, but the sequence stays to be completed.
        tracker.activityStarted(lesson);
        tracker.closeCurrentActivity(true, session(40, 5));
        assertFalse(lesson.isCompleted());
        assertFalse(lesson.isFirstSession());

        tracker.activityStarted(lesson);
        tracker.closeCurrentActivity(true, session(100, 10));
        assertTrue(lesson.isCompleted());
        // Both closed sessions count, the partial one included.
        assertEquals(2, lesson.getSessionsCount());
        assertEquals(2, realm.where(Session.REALM_CLASS).equalTo("canBeUploaded", true).count());
        // 15 is the 5 points of the partial session plus the 10 of the full one.
        assertEquals(15, training.getUserScore());
        assertEquals(15, Learner.currentLearner().getTotalPoints());
        // One of the two sequences of c1, one of the three of the training.
        assertEquals(0.5, Coaching.coachingForTraining("c1", "t1").getProgress(), 1e-9);
        assertEquals(1 / 3.0, training.getProgress(), 1e-9);
    }
}
