/*
 * Plays a two-card regular sequence from start to end inside a minimal host activity, under
 * Robolectric, against a local backend. The host activity shows each fragment that a
 * NavigationEvent pushes and pops the back stack on a Pop event. setUp stores the training and a
 * logged-in learner in the default realm before the test opens the sequence. The test then clicks
 * through the cards and leaves from the end page. It checks local completion, score and unlocking,
 * then polls until no Session remains in the realm, and finally polls the server's activity
 * results. tearDown destroys the activity, stops the backend and deletes the realms.
 */
package com.cylelix.lom.sequences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.Session;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.sequences.scroll.impl.SequenceDefaultFragment;
import com.cylelix.lom.sequences.scroll.impl.end.SequenceDefaultEndFragment;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;
import com.cylelix.lom.serverConnection.services.ActivityResultServerConnection;
import com.cylelix.lom.utils.NavigationUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;
import io.realm.Realm;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class SequencePlayerTest {

    /** A regular sequence s2 of two information cards; s3 is unlocked once s2 is done. */
    private static final String TRAINING = "{\"id\": \"t1\", \"version\": 2, \"title\": \"Selling\", \"defaultLanguageCode\": \"en\","
            + " \"coachings\": ["
            + "  {\"id\": \"c1\", \"type\": 0, \"title\": \"Basics\", \"position\": 0, \"sequences\": ["
            + "    {\"id\": \"s2\", \"type\": 0, \"title\": \"Lesson\", \"position\": 0, \"cards\": ["
            + "      {\"id\": \"k1\", \"type\": 0, \"position\": 0, \"blocks\": [{\"id\": \"b1\", \"type\": 0, \"text\": \"Hello\"}]},"
            + "      {\"id\": \"k2\", \"type\": 0, \"position\": 1, \"blocks\": [{\"id\": \"b2\", \"type\": 0, \"text\": \"World\"}]}]}]},"
            + "  {\"id\": \"c2\", \"type\": 0, \"title\": \"Further\", \"position\": 1, \"sequences\": ["
            + "    {\"id\": \"s3\", \"type\": 0, \"title\": \"Closing\", \"position\": 0, \"cards\": ["
            + "      {\"id\": \"k3\", \"type\": 0, \"position\": 0, \"blocks\": [{\"id\": \"b3\", \"type\": 0, \"text\": \"Bye\"}]}]}]}],"
            + " \"unlockConditions\": [{\"id\": \"u1\", \"type\": 0, \"unlockedSequence\": \"s3\", \"sequences\": [\"s2\"]}]}";

    /** Shows the fragments of the NavigationEvents in its container, as the main activity does. */
    public static class HostActivity extends AppCompatActivity {
        /**
         * The theme is set before super.onCreate so the AppCompat views get it; the container
         * takes the content_container id that every fragment transaction below targets.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.content_container);
            setContentView(container);
            // Registers on the default EventBus, a process-wide singleton, so onDestroy must
            // unregister or the activity stays subscribed into the next test.
            EventBus.getDefault().register(this);
        }

        @Override
        protected void onDestroy() {
            EventBus.getDefault().unregister(this);
            super.onDestroy();
        }

        /**
         * A Push replaces the shown fragment and records it on the back stack, so a later Pop
         * returns to the previous one; other event types are ignored.
         */
        @Subscribe
        public void onEvent(NavigationEvent event) {
            if (event.type == NavigationEvent.NavigationEventType.Push) {
                getSupportFragmentManager().beginTransaction().replace(R.id.content_container, event.fragment).addToBackStack(null).commit();
            } else if (event.type == NavigationEvent.NavigationEventType.Pop) {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    private BackendServer backend;
    private Realm realm;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer();
        backend.start();
        // The backend's domain is published under this property before any request is made;
        // tearDown clears it so it does not leak into later tests.
        System.setProperty("lom.server.domain", backend.getDomain());
        realm = RealmManager.sharedInstance().getDefaultRealm();
        Map<String, Object> data = JSONUtils.jsonObjectToMap(new JSONObject(TRAINING));
        // Inserting and configuring the training share one transaction with the learner changes,
        // so the realm never holds a half-built training.
        realm.beginTransaction();
        Training training = Training.insertNewTraining(data, realm);
        training.configureWithMap(data, realm);
        Learner learner = Learner.currentLearner(realm);
        // A fixed uid with login complete marks the learner as logged in.
        learner.setUid("learner-1");
        learner.setLoginComplete(true);
        realm.commitTransaction();
    }

    @After
    public void tearDown() {
        // controller stays null if a test fails before building the activity; pause, stop and
        // destroy run onDestroy, which unregisters it from the bus.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        backend.stop();
        System.clearProperty("lom.server.domain");
        // Deletes what setUp stored, so every test starts from empty realms.
        RealmManager.sharedInstance().deleteRealms();
    }

    private ActivityController<HostActivity> controller;

    @Test
    public void regularSequencePlayedToItsEndStoresAndSendsTheSessionAndUnlocksTheNextOne() throws Exception {
        Sequence lesson = Sequence.sequenceForTraining("s2", "t1");
        Sequence closing = Sequence.sequenceForTraining("s3", "t1");
        // s3 starts locked, because the training's only unlock condition opens it once s2 is done.
        assertFalse(closing.isAccessible());

        // setup() runs create, start and resume, so onCreate has registered the activity on the
        // bus before showSequence navigates.
        controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();
        NavigationUtils.showSequence(activity, lesson);
        // Fragment commits are asynchronous on the main looper; idling runs the transaction so the
        // player is attached when looked up.
        idle();
        Fragment player = activity.getSupportFragmentManager().findFragmentById(R.id.content_container);
        assertTrue(player instanceof SequenceDefaultFragment);

        // Card by card with the progress strip's next button, to the end page.
        View next = player.getView().findViewById(R.id.next_button);
        TextView progress = (TextView) player.getView().findViewById(R.id.progress_text_view);
        assertEquals("1/2", progress.getText().toString());
        next.performClick();
        idle();
        assertEquals("2/2", progress.getText().toString());
        next.performClick();
        idle();
        // After the second card the next button hides and both cards count as viewed, for example
        // 1/2 then 2/2 then the end page.
        assertEquals(View.INVISIBLE, next.getVisibility());
        assertEquals(2, lesson.getViewedCardsCount());
        SequenceDefaultEndFragment end = null;
        // The end page is one of the player's child fragments; the loop keeps the last one that
        // matches.
        for (Fragment page : player.getChildFragmentManager().getFragments()) {
            if (page instanceof SequenceDefaultEndFragment) {
                end = (SequenceDefaultEndFragment) page;
            }
        }
        assertNotNull(end);

        // Its continue button leaves the player: the session is stored, counted and sent.
        end.getView().findViewById(R.id.back_button).performClick();
        idle();
        // Leaving the player shows a different fragment in the container.
        assertFalse(activity.getSupportFragmentManager().findFragmentById(R.id.content_container) instanceof SequenceDefaultFragment);
        assertTrue(lesson.isCompleted());
        // The local score expected after the session is 20, the same value the server must report
        // below.
        assertEquals(20, lesson.getTraining().getUserScore());
        assertTrue(closing.isAccessible());
        long deadline = System.currentTimeMillis() + 10000;
        // Polls for up to 10 s of real time, sleeping 20 ms and idling the looper each turn, until
        // no Session remains in the realm; the test treats an empty Session table as the session
        // having been sent.
        while (realm.where(Session.REALM_CLASS).count() > 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(0, realm.where(Session.REALM_CLASS).count());

        // The server counts it in the activity's results.
        final AtomicReference<JSONObject> results = new AtomicReference<>();
        // Asks the server for the sequence's activity results; the success callback keeps the
        // "response" object, and the other callbacks are null.
        ActivityResultServerConnection.activityResult(lesson, new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(ServerConnectionRequest request, JSONObject jsonData, Response response) {
                results.set(jsonData.optJSONObject("response"));
            }
        }, null, null);
        deadline = System.currentTimeMillis() + 10000;
        while (results.get() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            idle();
        }
        // One session and 20 points show that the server counted exactly the session just played.
        assertEquals(1, results.get().getInt("sessionsCount"));
        assertEquals(20, results.get().getInt("learnerPoints"));
    }

    /**
     * Runs every main-looper task due now without moving the looper's clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
