/*
 * Checks that a session is kept on the device while uploads fail and is removed once a server
 * accepts it. The first close runs while the lom.server.domain system property points where no
 * backend listens. The test then starts a local BackendServer, points the property at it, and
 * calls SessionDataManager.uploadData. waitWhile polls Realm between runs of the main looper.
 * tearDown stops the backend if one was started, clears the property and deletes the Realms.
 */
package com.cylelix.lom.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.Session;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.model.realm.RealmSession;
import com.cylelix.lom.data.realm.RealmManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import backend.BackendServer;
import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class SessionDataManagerTest {

    /**
     * Null until the second half of the test creates it, hence the null check in tearDown.
     */
    private BackendServer backend;

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop();
        }
        System.clearProperty("lom.server.domain");
        RealmManager.sharedInstance().deleteRealms();
    }

    @Test
    public void aSessionTheServerDidNotGetIsSentAgainAtTheNextUpload() throws Exception {
        Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        // A minimal training: one coaching, one sequence s1, and one card holding one text block.
        Map<String, Object> data = JSONUtils.jsonObjectToMap(new JSONObject("{\"id\": \"t1\", \"version\": 1, \"defaultLanguageCode\": \"en\","
                + " \"coachings\": [{\"id\": \"c1\", \"type\": 0, \"position\": 0, \"sequences\": [{\"id\": \"s1\", \"type\": 0, \"position\": 0,"
                + " \"cards\": [{\"id\": \"k1\", \"type\": 0, \"position\": 0, \"blocks\": [{\"id\": \"b1\", \"type\": 0, \"text\": \"Hi\"}]}]}]}]}"));
        realm.beginTransaction();
        // Inserts the training, then fills its coachings, sequences and cards from the same map,
        // inside the transaction opened above.
        Training.insertNewTraining(data, realm).configureWithMap(data, realm);
        Learner.currentLearner(realm).setUid("learner-1");
        realm.commitTransaction();
        Sequence sequence = Sequence.sequenceForTraining("s1", "t1");

        // No server: the session closed by the player stays on the device, to be sent.
        System.setProperty("lom.server.domain", "127.0.0.1:9");
        ActivitiesTracker.sharedInstance().activityStarted(sequence);
        ActivitiesTracker.sharedInstance().closeCurrentActivity(true, new ActivitiesTracker.SessionBlock() {
            @Override
            public void configureSession(Session session) {
                session.setProgress(100);
                session.setPoints(20);
            }
        });
        // Waits until no session is flagged uploading, that is until the failed attempt has ended,
        // before counting.
        waitWhile(realm, true);
        // The one session left, not flagged uploading, is the one the next upload must resend.
        assertEquals(1, realm.where(RealmSession.class).equalTo("uploading", false).count());

        // The server back: the next upload sends it, and the device lets it go.
        backend = new BackendServer();
        backend.start();
        System.setProperty("lom.server.domain", backend.getDomain());
        SessionDataManager.sharedInstance().uploadData();
        waitWhile(realm, false);
        // An empty table shows that the sent session was deleted locally.
        assertEquals(0, realm.where(RealmSession.class).count());
    }

    /** Runs the main looper until no session is being sent (uploading) or, with sent, until none is left. */
    private static void waitWhile(Realm realm, boolean untilFailed) throws InterruptedException {
        // Gives up after 10 seconds; the loop simply ends, and the caller's assertion then reports
        // the failure.
        long deadline = System.currentTimeMillis() + 10000;
        // With untilFailed true it waits on sessions flagged uploading; with false, on any session
        // at all.
        while (System.currentTimeMillis() < deadline
                && (untilFailed ? realm.where(RealmSession.class).equalTo("uploading", true).count() > 0 : realm.where(RealmSession.class).count() > 0)) {
            Thread.sleep(20);
            // Runs what is queued on the main looper between polls, so work posted there can
            // progress while the test thread waits.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
