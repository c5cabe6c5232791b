/*
 * Tests that sequence s3 of training t1 opens only after its scored sequence s1 is succeeded, not
 * merely completed. The shared ActivitiesTracker records each attempt: activityStarted, then
 * closeCurrentActivity with a session block that writes the result. The accessibility of s3 is
 * read after each attempt. Before every test the default strategy is registered and the fixture
 * installed; afterwards any open activity is cancelled and the realms are deleted.
 */
package com.cylelix.lom.utils.unlockConditionManager;

import static com.cylelix.lom.data.TrainingFixture.TRAINING_T1;
import static com.cylelix.lom.data.TrainingFixture.session;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cylelix.lom.data.ActivitiesTracker;
import com.cylelix.lom.data.TrainingFixture;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.Session;
import com.cylelix.lom.utils.unlockConditionManager.Strategies.regular.UnlockConditionManagerStrategyDefault;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnlockConditionManagerTest {

    /**
     * One shared tracker serves every test, which is why tearDown cancels any activity left open.
     */
    private final ActivitiesTracker tracker = ActivitiesTracker.sharedInstance();

    @Before
    public void setUp() throws Exception {
        // The default Realm is opened by the application; the strategy is registered as it is at start.
        UnlockConditionManager.sharedInstance().registerStrategy(new UnlockConditionManagerStrategyDefault());
        TrainingFixture.install(TRAINING_T1);
    }

    @After
    public void tearDown() {
        // Cancelling first leaves no started activity pointing into realms that are about to be
        // deleted.
        tracker.cancelCurrentActivity();
        TrainingFixture.deleteRealms();
    }

    @Test
    public void unlockConditionOpensItsSequenceOnlyOnceItsScoredSequenceIsSucceeded() {
        final Sequence challenge = Sequence.sequenceForTraining("s1", "t1");
        Sequence locked = Sequence.sequenceForTraining("s3", "t1");
        assertFalse(locked.isAccessible());

        // Completed but failed: a scored sequence does not meet the condition.
        tracker.activityStarted(challenge);
        // session(100, 0) closes s1 as finished but leaves it not succeeded, as the next two
        // assertions show.
        tracker.closeCurrentActivity(true, session(100, 0));
        assertTrue(challenge.isCompleted());
        assertFalse(locked.isAccessible());

        tracker.activityStarted(challenge);
        // This block marks the sequence itself as succeeded and puts full progress and points on
        // the session. challenge is final so the anonymous class can read it.
        tracker.closeCurrentActivity(true, new ActivitiesTracker.SessionBlock() {
            @Override
            public void configureSession(Session session) {
                challenge.setSucceeded(true);
                session.setProgress(100);
                session.setPoints(20);
            }
        });
        // Only the succeeded attempt opens s3.
        assertTrue(locked.isAccessible());
    }
}
