/*
 * Checks that the tag-cloud player, opened for a training in a live session, loads the words that
 * learners sent and lists them by how often each word was sent. Each test starts a BackendServer
 * and points the app at its domain through the "lom.server.domain" system property, then installs
 * the training fixture. It posts learner sessions over HTTP and opens the sequence through
 * NavigationUtils on a host activity. It then drains the Robolectric main looper until the loading
 * view is gone. Teardown destroys the activity, stops the server, clears the property and deletes
 * the Realm data.
 */
package com.cylelix.lom.sequences.tagCloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylelix.lom.R;
import com.cylelix.lom.data.TrainingFixture;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.sequences.SequencePlayerTest;
import com.cylelix.lom.utils.NavigationUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class SequenceTagCloudFragmentTest {

    /** A training in live session "live-9" with the tag-cloud sequence tc. */
    private static final String TRAINING = "{\"id\": \"t1\", \"version\": 2, \"title\": \"Selling\", \"defaultLanguageCode\": \"en\","
            + " \"liveEnabled\": true, \"liveSessionId\": \"live-9\", \"coachings\": ["
            + "  {\"id\": \"c1\", \"type\": 0, \"title\": \"Basics\", \"position\": 0, \"sequences\": ["
            + "    {\"id\": \"tc\", \"type\": 13, \"title\": \"Your words\", \"position\": 0, \"cards\": []}]}]}";

    private BackendServer backend;
    /**
     * Held in a field so tearDown can pause, stop and destroy the activity; it is still null if a
     * test fails before building it, hence the null check there.
     */
    private ActivityController<SequencePlayerTest.HostActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer();
        backend.start();
        // Set before the fixture is installed and before any session is posted, so both see the
        // local server's domain.
        System.setProperty("lom.server.domain", backend.getDomain());
        TrainingFixture.install(TRAINING);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        backend.stop();
        System.clearProperty("lom.server.domain");
        TrainingFixture.deleteRealms();
    }

    @Test
    public void tagCloudShowsTheMostSentWordsFirstUpToTheServersMaximum() throws Exception {
        // Sent counts: speed 1, care 2, price 3, trust 4; the stand-in shows at most 3.
        sendWords("learner-1", "\"speed\", \"care\", \"price\", \"trust\"");
        // "Care" is counted with "care", and the assertion expects lower-case "care", so words are
        // merged without regard to case. Counting the four posts: after the first, every word has
        // 1; after the second, care, price and trust have 2; after the third, price and trust have
        // 3; after the fourth, trust has 4.
        sendWords("learner-2", "\"Care\", \"price\", \"trust\"");
        sendWords("learner-1", "\"price\", \"trust\"");
        sendWords("learner-2", "\"trust\"");

        controller = Robolectric.buildActivity(SequencePlayerTest.HostActivity.class).setup();
        NavigationUtils.showSequence(controller.get(), Sequence.sequenceForTraining("tc", "t1"));
        // Runs the queued main-thread work, such as the fragment transaction, so the player can be
        // found in the content container.
        idle();
        Fragment player = controller.get().getSupportFragmentManager().findFragmentById(R.id.content_container);
        assertTrue(player instanceof SequenceTagCloudFragment);
        View loading = player.getView().findViewById(R.id.tag_cloud_loading_view);
        LinearLayout words = (LinearLayout) player.getView().findViewById(R.id.tag_cloud_words_layout);

        // Polls for up to ten seconds, sleeping 20 ms and draining the main looper each round,
        // because the words come from a network call whose result reaches the views on the main
        // thread. If the time runs out, the loop just ends and the assertions below fail.
        long deadline = System.currentTimeMillis() + 10000;
        while (loading.getVisibility() == View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(View.GONE, loading.getVisibility());
        // Four distinct words were sent but three rows are expected, so the word sent once, speed,
        // is dropped, and the rest come in descending count order.
        assertEquals(3, words.getChildCount());
        assertEquals("trust", ((TextView) words.getChildAt(0)).getText().toString());
        assertEquals("price", ((TextView) words.getChildAt(1)).getText().toString());
        assertEquals("care", ((TextView) words.getChildAt(2)).getText().toString());
    }

    /**
     * Posts one session for activity "tc" of training "t1"; the caller passes words that are
     * already quoted and comma-separated, and they are placed between the brackets unchanged.
     */
    private void sendWords(String learnerId, String words) throws Exception {
        String session = "{\"activityId\": \"tc\", \"trainingId\": \"t1\", \"data\": {\"words\": [" + words + "]}}";
        Request request = new Request.Builder().url(backend.getBaseURL() + "device/learner/" + learnerId + "/sessions")
                .post(RequestBody.create(MediaType.parse("application/json"), session)).build();
        // Try-with-resources closes the response body; requiring 200 makes a rejected post fail
        // the test before any view is checked.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
        }
    }

    private static void idle() {
        // Runs only the tasks already queued on the paused main looper of Robolectric.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
