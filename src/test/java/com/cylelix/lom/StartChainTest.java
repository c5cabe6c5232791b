/*
 * Runs the app's start chain against a local BackendServer and checks, at each step, which
 * activity is started next and what state is left behind: the instance code, the logged learner,
 * and the introduction flag. setUp starts the server and puts its domain in the lom.server.domain
 * property before any activity is built. tearDown stops the server, clears the property, deletes
 * the Realms and drops the cached InstancesManager, so a later test finds neither this test's
 * stored data nor its instances. launcherIntent resolves the manifest's launcher activity, and
 * start builds and idles whatever activity an intent names, so the tests follow the same chain a
 * device would.
 */
package com.cylelix.lom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.introduction.IntroductionActivity;
import com.cylelix.lom.multiTrainings.LoggedInLearnerTest;
import com.cylelix.lom.multiTrainings.home.HomeFragment;
import com.cylelix.lom.utils.LoginManager;
import com.cylelix.lom.utils.instancesManager.InstancesManager;
import com.cylelix.lom.utils.preferences.PreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import backend.BackendServer;

/**
 * The start as a learner meets it: the launcher activity's splash, the server instance (chosen
 * when there are several), the login the configuration requires (server.loginUrl), the
 * introduction on first start, then the multi-trainings main screen at its Home.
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
    public void tearDown() throws Exception {
        backend.stop();
        System.clearProperty("lom.server.domain");
        // Deletes the logged learner and the stored catalogue, which would otherwise send the next
        // test's splash straight to the main screen.
        RealmManager.sharedInstance().deleteRealms();
        // Needed because withTwoInstancesTheLearnerPicksOneBeforeTheLogin leaves a two-instance
        // InstancesManager behind.
        resetInstancesManager();
    }

    @Test
    public void splashLeadsToLoginThenIntroductionThenMainScreen() throws Exception {
        // The splash waits 1500 ms, then asks for the login: no learner is logged yet
        Activity splash = start(launcherIntent());
        assertEquals(SplashActivity.class, splash.getClass());
        // The splash waits 1500 ms, so at 1400 ms nothing has been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(application).getNextStartedActivity());
        // Another 200 ms brings the total to 1600 ms, past the 1500 ms wait, so the splash's
        // intent is now queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(application).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The one instance of instances.json is taken, without asking
        assertEquals("local", InstancesManager.sharedInstance().currentInstanceCode());

        // Good credentials against the server: the learner is logged, the introduction follows
        Activity login = start(next);
        ((TextView) login.findViewById(R.id.login_field)).setText("learner");
        ((TextView) login.findViewById(R.id.password_field)).setText("password");
        login.findViewById(R.id.login_button).performClick();
        // The login answers through the server off the main looper, so the test polls until an
        // intent arrives. getNextStartedActivity removes the intent it returns, so the lambda
        // keeps it in this one-slot array instead of asking twice.
        final Intent[] started = new Intent[1];
        LoggedInLearnerTest.waitUntil(() -> (started[0] = shadowOf(application).getNextStartedActivity()) != null);
        next = started[0];
        assertNotNull("no screen after the login", next);
        assertEquals(IntroductionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertTrue(LoginManager.sharedInstance().userLogged());

        // Continue on the introduction's last page: shown once, then the main screen at its Home
        Activity introduction = start(next);
        ViewPager pages = introduction.findViewById(R.id.view_pager);
        // Jumps straight to index count - 1 (for example 2 of 3 pages) with no smooth scroll, so
        // the continue button exists; idle lets the page finish attaching before the click.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        introduction.findViewById(R.id.continue_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreferencesManager.sharedInstance().hasShownIntroduction());
        assertTrue(introduction.isFinishing());
        next = shadowOf(application).getNextStartedActivity();
        assertEquals(MultiMainActivity.class.getName(), next.getComponent().getClassName());
        // Kept as a controller so that its lifecycle can be closed at the end.
        ActivityController<MultiMainActivity> main = Robolectric.buildActivity(MultiMainActivity.class, next).setup();
        assertTrue(main.get().getCurrentFragment() instanceof HomeFragment);
        main.pause().stop().destroy();
    }

    /** Once the catalogue is stored, a new start still opens the Home, not a training's detail. */
    @Test
    public void aSecondStartOpensTheHomeAgain() throws Exception {
        // The helper logs in and runs the first start, storing the catalogue. Its activity is then
        // destroyed, so the second start opens with no activity already up.
        LoggedInLearnerTest.startApp("learner", "password").pause().stop().destroy();

        start(launcherIntent());
        // After the same 1500 ms splash wait, a logged learner who has already seen the
        // introduction skips both the login and the introduction.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(application).getNextStartedActivity();
        assertEquals(MultiMainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MultiMainActivity> main = Robolectric.buildActivity(MultiMainActivity.class, next).setup();
        assertTrue(main.get().getCurrentFragment() instanceof HomeFragment);
        main.pause().stop().destroy();
    }

    @Test
    public void withTwoInstancesTheLearnerPicksOneBeforeTheLogin() throws Exception {
        // The test expects the instances to be read from this file under the files directory. It
        // lists two instances, with "other" at index 0 and the default "local" at index 1.
        File instances = new File(application.getFilesDir(), "assets/confs/instances.json");
        instances.getParentFile().mkdirs();
        Files.write(instances.toPath(), ("{\"default\": \"local\", \"instances\": [{\"code\": \"other\", \"name\": {\"en\": \"Other\"}},"
                + " {\"code\": \"local\", \"name\": {\"en\": \"Local\"}}]}").getBytes(StandardCharsets.UTF_8));
        // Without this, the single-instance manager from an earlier use would be kept and the
        // chooser would never appear.
        resetInstancesManager();

        start(launcherIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // With two instances, nothing is started after the splash wait; a chooser dialog listing
        // both instances is shown instead.
        assertNull(shadowOf(application).getNextStartedActivity());
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, chooser.getListView().getCount());
        // Index 1 is "local", the second entry in the written file, so that instance becomes
        // current and the login follows.
        shadowOf(chooser.getListView()).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("local", InstancesManager.sharedInstance().currentInstanceCode());
        assertEquals(LoginActivity.class.getName(), shadowOf(application).getNextStartedActivity().getComponent().getClassName());
    }

    /** The instances are read again from the assets at the next use. */
    private static void resetInstancesManager() throws Exception {
        // Sets the private static singleton field to null by reflection; the null receiver is
        // allowed because the field is static.
        Field shared = InstancesManager.class.getDeclaredField("sharedInstance");
        shared.setAccessible(true);
        shared.set(null, null);
    }

    private Intent launcherIntent() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.getPackageName());
        ResolveInfo launcher = application.getPackageManager().resolveActivity(launch, 0);
        // Names the resolved launcher activity inside the application's package, so that start can
        // load it by class name.
        return launch.setClassName(application, launcher.activityInfo.name);
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        // Runs the main-looper tasks already due after setup, but not delayed ones such as the
        // splash's 1500 ms wait, which the tests advance themselves.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
