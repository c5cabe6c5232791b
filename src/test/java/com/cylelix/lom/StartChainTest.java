package com.cylelix.lom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.introduction.IntroductionActivity;
import com.cylelix.lom.utils.LoginManager;
import com.cylelix.lom.utils.preferences.PreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.BackendServer;

/**
 * The start as a learner meets it: the launcher activity's splash, the login the configuration
 * requires (server.loginUrl), the introduction on first start, then the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
    private BackendServer backend;
    private Application application;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer();
        backend.start();
        System.setProperty("lom.server.domain", backend.getDomain());
        application = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("lom.server.domain");
        RealmManager.sharedInstance().deleteRealms();
    }

    @Test
    public void splashLeadsToLoginThenIntroductionThenMainScreen() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.getPackageName());
        ResolveInfo launcher = application.getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(application, launcher.activityInfo.name);

        // The splash waits 1500 ms, then asks for the login: no learner is logged yet
        Activity splash = start(launch);
        assertEquals(SplashActivity.class, splash.getClass());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(application).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(application).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Good credentials against the server: the learner is logged, the introduction follows
        Activity login = start(next);
        ((TextView) login.findViewById(R.id.login_field)).setText("learner");
        ((TextView) login.findViewById(R.id.password_field)).setText("password");
        login.findViewById(R.id.login_button).performClick();
        next = waitForNextActivity();
        assertNotNull("no screen after the login", next);
        assertEquals(IntroductionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertTrue(LoginManager.sharedInstance().userLogged());

        // Continue on the introduction's last page: shown once, then the main screen with its menu
        Activity introduction = start(next);
        ViewPager pages = introduction.findViewById(R.id.view_pager);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        introduction.findViewById(R.id.continue_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreferencesManager.sharedInstance().hasShownIntroduction());
        assertTrue(introduction.isFinishing());
        next = shadowOf(application).getNextStartedActivity();
        assertEquals(SingleMainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<? extends Activity> main = Robolectric.buildActivity(SingleMainActivity.class, next).setup();
        assertNotNull(main.get().findViewById(R.id.drawer_layout));
        main.pause().stop().destroy();
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the main looper while the server answers, until an activity is started. */
    private Intent waitForNextActivity() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        Intent next;
        while ((next = shadowOf(application).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return next;
    }
}
