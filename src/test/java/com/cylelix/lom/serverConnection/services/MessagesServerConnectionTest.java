/*
 * Checks that MessagesServerConnection.refreshMessages saves the messages in Realm and records a
 * refresh timestamp on the current learner. setUp gives the current learner the uid "learner-1"
 * before any refresh. The helper clears a flag, starts the refresh with a finally action that sets
 * it, and drains the main looper until the flag is set or ten seconds pass.
 */
package com.cylelix.lom.serverConnection.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Message;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;

import backend.BackendServer;
import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagesServerConnectionTest {
    private BackendServer backend;
    /**
     * Reset before each refresh and set by the finally action, which runs while the polling loop
     * drains the main looper.
     */
    private boolean finished;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer();
        backend.start();
        System.setProperty("lom.server.domain", backend.getDomain());
        Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        // Realm allows changes to managed objects only inside a write transaction; the commit
        // makes the uid visible to later reads.
        realm.beginTransaction();
        Learner.currentLearner(realm).setUid("learner-1");
        realm.commitTransaction();
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("lom.server.domain");
        RealmManager.sharedInstance().deleteRealms();
    }

    private void refreshMessages() throws InterruptedException {
        finished = false;
        MessagesServerConnection.refreshMessages(null, null, new ServerConnectionRequestFinallyAction() {
            @Override
            public void execute(ServerConnectionRequest request) {
                finished = true;
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (!finished && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails here if the refresh did not finish in time, rather than later on empty data.
        assertTrue(finished);
    }

    @Test
    public void refreshStoresTheLearnersMessagesAndTheServerTimestamp() throws Exception {
        refreshMessages();
        Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        assertEquals(3, Message.nonQuizMessages(realm).size());
        // Any positive value passes; the exact timestamp is not checked.
        assertTrue(Learner.currentLearner().getLastPushRefreshTimestamp() > 0);
    }
}
