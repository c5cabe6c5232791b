/*
 * Starts a local BackendServer, points the app at it through the lom.server.domain system
 * property, and drives the password login screen, first with an empty field and then with a wrong
 * password. Messages are read from the latest AlertDialog that Robolectric recorded, so each check
 * sees the alert raised by the click just before it.
 */
package com.cylelix.lom.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import com.cylelix.framework.platform.ForegroundActivity;
import com.cylelix.lom.LoginActivity;
import com.cylelix.lom.R;
import com.cylelix.lom.data.types.LoginMethod;
import com.cylelix.lom.utils.LoginManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer();
        backend.start();
        // Set before any activity is built and cleared in tearDown, so it does not carry over into
        // other tests.
        System.setProperty("lom.server.domain", backend.getDomain());
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("lom.server.domain");
    }

    @Test
    public void refusedLoginShowsTheAppsOrTheServersMessage() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.getIntent(RuntimeEnvironment.getApplication(), LoginMethod.Password, null)).setup().get();
        // As the splash does: alerts go to the activity in front
        ForegroundActivity.register(activity);
        EditText login = activity.findViewById(R.id.login_field);
        EditText password = activity.findViewById(R.id.password_field);

        // An empty field: the app's message, no call
        login.setText("learner");
        activity.findViewById(R.id.login_button).performClick();
        // No server answer is awaited here, so one idle of the looper is enough for the alert.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LocalizationManager.sharedInstance().localizedString("LoginViewController.emptyFields.message"), latestAlertMessage());

        // A wrong password: the server's refusal, and the login screen stays
        password.setText("wrong");
        activity.findViewById(R.id.login_button).performClick();
        // The refusal comes back asynchronously, so the looper is idled every 20 ms until the
        // server's message shows or 10 s pass. The assert below then reports whatever message was
        // last seen.
        long end = System.currentTimeMillis() + 10000;
        while (!"Wrong login or password".equals(latestAlertMessage()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Wrong login or password", latestAlertMessage());
        assertFalse(activity.isFinishing());
        assertFalse(LoginManager.sharedInstance().userLogged());
    }

    /**
     * Fails the test if no alert has been shown yet. It returns null for an alert without a
     * message, which the polling loop's equals check treats as not yet matched.
     */
    private static String latestAlertMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        CharSequence message = shadowOf(dialog).getMessage();
        return message == null ? null : message.toString();
    }
}
