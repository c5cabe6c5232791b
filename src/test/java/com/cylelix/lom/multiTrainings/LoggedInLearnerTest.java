package com.cylelix.lom.multiTrainings;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylelix.lom.R;
import com.cylelix.lom.multiTrainings.home.trainings.HomeTrainingItemView;

import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.services.LoginServerConnection;
import com.cylelix.lom.serverConnection.services.TrainingsUpdateServerConnection;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.BackendServer;

/**
 * Base of the trainings screens' tests: the stand-in server, the seed learner logged in, the
 * catalogue stored as the app's server calls store it.
 */
public abstract class LoggedInLearnerTest {

    protected BackendServer backend;

    @Before
    public void startLoggedIn() throws Exception {
        backend = new BackendServer();
        backend.start();
        System.setProperty("lom.server.domain", backend.getDomain());
        call(new Call() {
            public void start(ServerConnectionRequestFinallyAction done) {
                LoginServerConnection.login("learner", "password", null, null, done);
            }
        });
        call(new Call() {
            public void start(ServerConnectionRequestFinallyAction done) {
                TrainingsUpdateServerConnection.refreshTrainings(null, null, done);
            }
        });
    }

    @After
    public void stopServer() {
        for (ActivityController<FragmentActivity> controller : shown) {
            controller.pause().stop().destroy();
        }
        shown.clear();
        backend.stop();
        System.clearProperty("lom.server.domain");
        RealmManager.sharedInstance().deleteRealms();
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
        long end = System.currentTimeMillis() + 10000;
        while (!done.get() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        idle();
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

    private static final List<ActivityController<FragmentActivity>> shown = new ArrayList<>();

    /** Shows the fragment in an activity, as the main activity shows the screens of the menu. */
    protected static <F extends Fragment> F show(F fragment) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        shown.add(controller);
        FragmentActivity activity = controller.get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }
}
