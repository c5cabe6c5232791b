/*
 * Checks that LoginServerConnection.login stores the current learner and marks the user as logged
 * in only after a successful answer. The test registers itself on the default EventBus, so
 * UserLoginCompletedEvent is recorded in the same list as the error and finally actions. The login
 * helper drains the main looper until "finally" appears. The wrong password is tried first, so the
 * empty-learner check runs before anything is stored. Teardown deletes the Realms.
 */
package com.cylelix.lom.serverConnection.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;

import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.events.login.UserLoginCompletedEvent;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.utils.LoginManager;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginServerConnectionTest {
    private BackendServer backend;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer();
        backend.start();
        System.setProperty("lom.server.domain", backend.getDomain());
        // Registering here lets onEvent receive UserLoginCompletedEvent; unregistering in tearDown
        // stops this test instance from getting events posted by later tests.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        backend.stop();
        System.clearProperty("lom.server.domain");
        RealmManager.sharedInstance().deleteRealms();
    }

    @Subscribe
    public void onEvent(UserLoginCompletedEvent event) {
        calls.add("login completed");
    }

    private void login(String password) throws Exception {
        calls.clear();
        // Only error and finally actions are supplied; success is seen through the posted
        // UserLoginCompletedEvent.
        LoginServerConnection.login("learner", password, null, new ServerConnectionRequestErrorAction() {
            @Override
            public void execute(ServerConnectionRequest request, Response response, String responseString, Exception exception) {
                // Records the status code, or null when there was no response, so a refused
                // password shows as "error 401".
                calls.add("error " + (response == null ? null : response.code()));
            }
        }, new ServerConnectionRequestFinallyAction() {
            @Override
            public void execute(ServerConnectionRequest request) {
                calls.add("finally");
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (!calls.contains("finally") && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loginStoresTheLearnerOnlyWithTheRightPassword() throws Exception {
        login("wrong");
        assertEquals(List.of("error 401", "finally"), calls);
        // currentLearner() is used without a null check, so a learner record is expected to exist
        // before any login, with an empty uid.
        assertTrue(TextUtils.isEmpty(Learner.currentLearner().getUid()));
        assertFalse(LoginManager.sharedInstance().userLogged());

        login("password");
        // The order shows that the login-completed event is posted before the finally action runs,
        // and that no error action ran.
        assertEquals(List.of("login completed", "finally"), calls);
        Learner learner = Learner.currentLearner();
        assertEquals("learner-1", learner.getUid());
        assertEquals("Alice Martin", learner.getFullName());
        assertTrue(LoginManager.sharedInstance().userLogged());
        assertFalse(learner.learnerLoggedAsGuest());
    }
}
