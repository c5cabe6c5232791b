/*
 * Checks the callback order of a ServerConnectionRequest sent through the shared ServerConnection:
 * either the success action or the error action runs, then the finally action, and each runs on
 * the main thread. setUp initializes ServerConnectionRequest with the Robolectric application
 * before starting the server. The login helper attaches three recording actions and queues the
 * request. It then drains the main looper until "finally true" is recorded. The test uses the
 * right password, then a wrong one, then the right one again after the server has stopped.
 */
package com.cylelix.lom.serverConnection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerConnectionTest {
    private BackendServer backend;
    /**
     * Appended to by the actions and read by the test; it is cleared just before each request is
     * queued, so each check sees that login's entries alone.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ServerConnectionRequest.initialize(RuntimeEnvironment.getApplication());
        backend = new BackendServer();
        backend.start();
        System.setProperty("lom.server.domain", backend.getDomain());
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("lom.server.domain");
    }

    /** Sends a login and records, in order, which actions ran and whether they ran on the main thread. */
    private void login(String password) throws Exception {
        ServerConnectionRequest request = ServerConnectionRequest.postActionForURL(ServerURLBuilder.serverURL("device/login"),
                new JSONObject().put("login", "learner").put("password", password).toString());
        request.setSuccessAction(new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(ServerConnectionRequest request, JSONObject json, Response response) {
                // The success entry carries the "guid" of the response object, "learner-1" for the
                // right password, followed by whether the action ran on the main thread.
                calls.add("success " + json.optJSONObject("response").optString("guid") + " " + onMainThread());
            }
        });
        request.setErrorAction(new ServerConnectionRequestErrorAction() {
            @Override
            public void execute(ServerConnectionRequest request, Response response, String content, Exception exception) {
                // Without an HTTP response, as when the server is down, the entry names the
                // exception's class instead of a status code, so "error 401" and "error
                // SomethingException" can be told apart.
                calls.add("error " + (response == null ? exception.getClass().getSimpleName() : response.code()) + " " + onMainThread());
            }
        });
        request.setFinallyAction(new ServerConnectionRequestFinallyAction() {
            @Override
            public void execute(ServerConnectionRequest request) {
                calls.add("finally " + onMainThread());
            }
        });
        calls.clear();
        ServerConnection.sharedInstance().addServerRequest(request);
        long end = System.currentTimeMillis() + 10000;
        // Waits for "finally true" specifically. A finally action run off the main thread would
        // record "finally false" and keep the loop going until the ten-second limit, after which
        // the list assertion shows the mismatch.
        while (!calls.contains("finally true") && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static boolean onMainThread() {
        // Compares the calling thread's looper with the main looper; on a thread with no looper,
        // myLooper() returns null and the result is false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Test
    public void answerRunsSuccessOrErrorActionThenFinallyActionOnTheMainThread() throws Exception {
        login("password");
        assertEquals(List.of("success learner-1 true", "finally true"), calls);

        // A wrong password: the server answers 401.
        login("wrong");
        assertEquals(List.of("error 401 true", "finally true"), calls);

        // The server is gone: no response, an IOException.
        backend.stop();
        // With the server stopped, nothing listens at the URL, so the request fails with an
        // exception and no response.
        login("password");
        assertEquals(2, calls.size());
        // The regex accepts any class name ending in "Exception", so the check does not depend on
        // which IOException subclass the client throws; the entry itself is the failure message.
        assertTrue(calls.get(0), calls.get(0).matches("error \\w*Exception true"));
        assertEquals("finally true", calls.get(1));
    }
}
