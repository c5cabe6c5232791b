package com.cylelix.lom.multiTrainings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylelix.lom.AbstractMainActivity;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.HomeSection;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.types.MenuType;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.introduction.IntroductionActivity;
import com.cylelix.lom.multiTrainings.home.trainings.HomeTrainingItemView;
import com.cylelix.lom.utils.localization.LocalizationManager;

import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Base of the tests of the logged-in screens: the stand-in server, and the app started from its
 * launcher as the seed learner does it (splash, login, introduction), up to the main screen, whose
 * start has fetched the learner's data.
 */
public abstract class LoggedInLearnerTest {

    protected BackendServer backend;
    /** The main screen the start reached. */
    protected ActivityController<? extends Activity> main;

    @Before
    public void startLoggedIn() throws Exception {
        backend = new BackendServer();
        backend.start();
        System.setProperty("lom.server.domain", backend.getDomain());
        beforeStart();
        main = startApp(learner(), "password");
    }

    /** The seed learner who logs in: learner (Alice Martin) or friend (Bob Durand). */
    protected String learner() {
        return "learner";
    }

    /** The server's data as the test needs it, before the app starts. */
    protected void beforeStart() {
    }

    @After
    public void stopServer() {
        if (main != null) {
            main.pause().stop().destroy();
        }
        backend.stop();
        System.clearProperty("lom.server.domain");
        RealmManager.sharedInstance().deleteRealms();
    }

    /**
     * Starts the app from the launcher as a learner does: each activity the app starts in turn, the
     * login with these credentials, continue on the introduction's last page, until the main screen,
     * once the catalogue and the home are stored.
     */
    public static ActivityController<? extends Activity> startApp(String login, String password) throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.getPackageName());
        intent.setClassName(application, application.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        while (!(controller.get() instanceof AbstractMainActivity)) {
            Activity activity = controller.get();
            idle();
            if (activity.findViewById(R.id.login_button) != null) {
                ((TextView) activity.findViewById(R.id.login_field)).setText(login);
                ((TextView) activity.findViewById(R.id.password_field)).setText(password);
                activity.findViewById(R.id.login_button).performClick();
            } else if (activity instanceof IntroductionActivity) {
                ViewPager pages = activity.findViewById(R.id.view_pager);
                pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
                idle();
                activity.findViewById(R.id.continue_button).performClick();
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500)); // the splash's wait
            }
            final Intent[] next = new Intent[1];
            waitUntil(() -> (next[0] = shadowOf(application).getNextStartedActivity()) != null);
            intent = next[0];
            controller.pause().stop().destroy();
            controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        }
        waitUntil(() -> !Training.allTrainings(RealmManager.sharedInstance().getDefaultRealm()).isEmpty()
                && !HomeSection.allHomeSections(RealmManager.sharedInstance().getDefaultRealm()).isEmpty());
        settle();
        return controller;
    }

    /** Runs the main looper until nothing has come to it for 300 ms: the server calls under way have answered. */
    public static void settle() throws InterruptedException {
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 300) {
            Thread.sleep(20);
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                idle();
                quietSince = System.currentTimeMillis();
            }
        }
    }

    /** Runs the main looper while the app's server calls answer, until the condition holds (10 s at most). */
    public static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
            idle();
        }
        idle();
        return true;
    }

    protected interface Call {
        void start(ServerConnectionRequestFinallyAction done);
    }

    /** Starts a server call and runs the main looper until its finally action has run. */
    protected static void call(Call call) throws InterruptedException {
        final AtomicBoolean done = new AtomicBoolean();
        call.start(new ServerConnectionRequestFinallyAction() {
            @Override
            public void execute(ServerConnectionRequest request) {
                done.set(true);
            }
        });
        waitUntil(done::get);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The titles of the training cells shown under the view, in their order. */
    protected static List<String> shownTrainings(View view) {
        List<String> titles = new ArrayList<>();
        if (view instanceof HomeTrainingItemView) {
            titles.add(((TextView) view.findViewById(R.id.title)).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                titles.addAll(shownTrainings(((ViewGroup) view).getChildAt(i)));
            }
        }
        return titles;
    }

    /** Opens the main screen's side menu and taps its item of that type (found by its title), as the learner does. */
    protected void clickMenuItem(MenuType type) {
        main.get().findViewById(R.id.left_button).performClick();
        idle();
        String title = LocalizationManager.sharedInstance().localizedString(type.getLocalizableKey());
        for (int id : new int[]{R.id.menu_content, R.id.menu_footer}) {
            ViewGroup items = main.get().findViewById(id);
            for (int i = 0; i < items.getChildCount(); i++) {
                if (texts(items.getChildAt(i)).contains(title.toLowerCase())) {
                    items.getChildAt(i).performClick();
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString().toLowerCase());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Taps the training's cell on the main screen's home, as the learner opens a training. */
    protected void tapTraining(String title) {
        List<View> cells = main.get().findViewById(R.id.content_container).getTouchables();
        cells.removeIf(cell -> !(cell instanceof HomeTrainingItemView) || !shownTrainings(cell).contains(title));
        cells.get(0).performClick();
        idle();
    }

    /** Pushes the screen on the main screen, as the menu and the links do. */
    protected static <F extends Fragment> F show(F fragment) {
        EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(fragment));
        idle();
        return fragment;
    }
}
