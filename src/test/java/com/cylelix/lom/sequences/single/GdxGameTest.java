/*
 * Base for game-sequence tests: each test gets a fresh local backend, and play() installs a
 * training, opens one of its sequences in a host activity and starts its game. play clicks the
 * start button, advances the main looper 5 s and waits until the button is gone, then returns the
 * player fragment. waitFor advances the looper clock in 20 ms steps alongside real sleeps, so
 * delayed main-thread work keeps pace with the game thread. onGame runs code on the Gdx thread and
 * blocks until it returns. actors and shown find scene actors and child fragments, and
 * serverPoints repeats the activity-results request until the server reports a session.
 */
package com.cylelix.lom.sequences.single;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.SequenceGdxFragment;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;
import com.cylelix.lom.serverConnection.services.ActivityResultServerConnection;
import com.cylelix.lom.utils.NavigationUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;
import io.realm.Realm;
import okhttp3.Response;

/**
 * A game sequence opened as the app opens it, its game running on the headless backend (its loop
 * thread renders it as a phone would), the learner logged in against the stand-in server.
 */
public abstract class GdxGameTest {

    /** Shows the fragments of the NavigationEvents, as the main activity does. */
    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.content_container);
            setContentView(container);
            EventBus.getDefault().register(this);
        }

        @Override
        protected void onDestroy() {
            EventBus.getDefault().unregister(this);
            super.onDestroy();
        }

        /**
         * Only Push events are handled here; a Pop leaves the current fragment shown.
         */
        @Subscribe
        public void onEvent(NavigationEvent event) {
            if (event.type == NavigationEvent.NavigationEventType.Push) {
                getSupportFragmentManager().beginTransaction().replace(R.id.content_container, event.fragment).addToBackStack(null).commit();
            }
        }
    }

    private BackendServer backend;
    /**
     * Subclasses read it to reach the activity; it stays null until play runs, which the teardown
     * checks.
     */
    protected ActivityController<HostActivity> controller;

    @Before
    public void startServer() throws Exception {
        backend = new BackendServer();
        backend.start();
        System.setProperty("lom.server.domain", backend.getDomain());
    }

    @After
    public void stop() {
        if (controller != null) {
            // Ends the game's loop.
            controller.pause().stop().destroy();
        }
        backend.stop();
        System.clearProperty("lom.server.domain");
        // Clears the trainings and learner that play stored, for the next test.
        RealmManager.sharedInstance().deleteRealms();
    }

    /** Installs the training (its JSON) for the logged-in learner and opens its sequence past the introduction. */
    protected SequenceGdxFragment play(String training, String sequenceUid) throws Exception {
        Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        Map<String, Object> data = JSONUtils.jsonObjectToMap(new JSONObject(training));
        realm.beginTransaction();
        Training.insertNewTraining(data, realm).configureWithMap(data, realm);
        Learner learner = Learner.currentLearner(realm);
        learner.setUid("learner-1");
        learner.setLoginComplete(true);
        realm.commitTransaction();

        controller = Robolectric.buildActivity(HostActivity.class).setup();
        // The training id is fixed as "t1", so each training passed to play must use that id.
        NavigationUtils.showSequence(controller.get(), Sequence.sequenceForTraining(sequenceUid, "t1"));
        idle();
        final SequenceGdxFragment player = (SequenceGdxFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.content_container);
        // The start button lives inside card_support_layout; its removal from that layout is the
        // signal the game has started.
        final FrameLayout cards = (FrameLayout) player.getView().findViewById(R.id.card_support_layout);
        cards.findViewById(R.id.start_button).performClick();
        // The countdown, then the game starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return cards.findViewById(R.id.start_button) == null;
            }
        });
        return player;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, its clock following the game's, until the condition holds (15 s at most). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Measures 15 s of real time; a condition that throws ends the wait with its exception.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("Timed out");
            }
            Thread.sleep(20);
            // Real time and the looper clock both advance 20 ms per turn, so main-thread delays
            // keep pace with the game thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Runs the call on the game's thread, between two frames, and returns its result. */
    protected static <T> T onGame(final Callable<T> call) throws Exception {
        // The result and error cross from the Gdx thread to the test thread through
        // AtomicReferences.
        final AtomicReference<T> result = new AtomicReference<>();
        final AtomicReference<Exception> error = new AtomicReference<>();
        final CountDownLatch done = new CountDownLatch(1);
        Gdx.app.postRunnable(new Runnable() {
            public void run() {
                try {
                    result.set(call.call());
                } catch (Exception e) {
                    error.set(e);
                }
                // Counted down after both a result and an exception; an Error thrown by the call
                // skips it, so the await below times out and the assertion fails.
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        if (error.get() != null) {
            // The call's exception is rethrown on the test thread, so it fails the test there.
            throw error.get();
        }
        return result.get();
    }

    /** The actors of the type under the group, in drawing order. */
    protected static <A extends Actor> List<A> actors(Group group, Class<A> type) {
        // Walks the tree depth-first, so a matching Group comes before its own children, and
        // children keep their drawing order.
        List<A> found = new ArrayList<>();
        for (Actor actor : group.getChildren()) {
            if (type.isInstance(actor)) {
                found.add(type.cast(actor));
            }
            if (actor instanceof Group) {
                found.addAll(actors((Group) actor, type));
            }
        }
        return found;
    }

    /** The child fragment of the type the player shows (its end screen), or null. */
    protected static <F extends Fragment> F shown(Fragment player, Class<F> type) {
        // Returns the first matching child fragment, or null when there is none.
        for (Fragment fragment : player.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The learner's points for the sequence, as the server counts them once the session is sent. */
    protected static int serverPoints(Sequence sequence) throws Exception {
        final AtomicReference<JSONObject> results = new AtomicReference<>();
        // Each turn clears the result, sends a new request and waits up to 15 s for its reply.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            results.set(null);
            ActivityResultServerConnection.activityResult(sequence, new ServerConnectionRequestSuccessAction() {
                @Override
                public void execute(ServerConnectionRequest request, JSONObject jsonData, Response response) {
                    results.set(jsonData.optJSONObject("response"));
                }
            }, null, null);
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return results.get() != null;
                }
            });
            // A count of 0 means the session has not reached the server yet, so the loop waits 50
            // ms, idles the looper and asks again, until 10 s have passed since the first request.
            if (results.get().getInt("sessionsCount") > 0) {
                return results.get().getInt("learnerPoints");
            }
            Thread.sleep(50);
            idle();
        }
        // fail always throws, so the -1 is never returned.
        fail("The session was not sent");
        return -1;
    }
}
