/*
 * Plays each kind of sequence from the sample training through NavigationUtils.showSequence inside
 * a host activity, then checks the session each one stores. A backend is started once per class,
 * and the training.json entry of its training archive is read into a string. Before each test that
 * string is parsed, the survey sequence is amended, and the training is written into the default
 * Realm in one transaction; a new host activity is then built. After each test the activity is
 * torn down and the Realms are deleted, so a session stored in one test is not counted in the
 * next. Helpers find the player fragment, its current page, shown views by id and text, and the
 * single stored session.
 */
package com.cylelix.lom.sequences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import backend.BackendServer;

import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.cards.flip.memo.CardMemoBlockListFragment;
import com.cylelix.lom.cards.flip.memo.CardMemoFragment;
import com.cylelix.lom.cards.special.survey.CardSurveyFragment;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.Session;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.model.realm.RealmSession;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.sequences.scroll.impl.SequenceToolboxFragment;
import com.cylelix.lom.sequences.scroll.impl.end.SequenceChallengeEndFragment;
import com.cylelix.lom.sequences.scroll.impl.end.SequenceProfilingEndFragment;
import com.cylelix.lom.sequences.scroll.impl.end.SequenceSurveyEndFragment;
import com.cylelix.lom.sequences.scroll.impl.end.SequenceTrainingGameEndFragment;
import com.cylelix.lom.sequences.single.SequenceMemoFragment;
import com.cylelix.lom.utils.NavigationUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Each sequence kind of the sample training (the stand-in server's archive) opened through
 * NavigationUtils.showSequence, as the app does, and played to its end: the session it stores.
 * The learner has no uid, so the sessions stay in the Realm and are not sent; the tag cloud asks the
 * server for its words.
 */
@RunWith(RobolectricTestRunner.class)
public class SequenceKindsTest {

    /**
     * Shared by all tests and stopped once, after them, in stopServer.
     */
    private static BackendServer server;
    /**
     * Kept as text so that each test parses its own copy and can change it.
     */
    private static String trainingJson;

    @BeforeClass
    public static void fetchSampleTraining() throws Exception {
        server = new BackendServer();
        server.start();
        try (InputStream stream = new URL(server.getBaseURL() + "content/training-1/1/training.zip").openStream();
             ZipInputStream zip = new ZipInputStream(stream)) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                // Only the training.json entry is read; if the archive lacks it, trainingJson
                // stays null and every test fails while parsing.
                if (entry.getName().equals("training.json")) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    // read returns -1 at the end of the current entry, which ends the loop.
                    for (int n = zip.read(buffer); n > 0; n = zip.read(buffer)) {
                        bytes.write(buffer, 0, n);
                    }
                    trainingJson = bytes.toString("UTF-8");
                }
            }
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private String trainingUid;
    private ActivityController<SequencePlayerTest.HostActivity> host;
    private SequencePlayerTest.HostActivity activity;

    @Before
    public void installSampleTraining() throws Exception {
        // A fresh JSONObject on every run, so the survey edits below never pile up across tests.
        JSONObject json = new JSONObject(trainingJson);
        // The survey gets an open question (a survey card without answers) after its slider card,
        // and saves without asking (several launches allowed).
        JSONObject survey = sequence(json, "seq-survey");
        survey.put("multipleLaunchesEnabled", true);
        survey.getJSONArray("cards").put(new JSONObject().put("id", "card-open").put("type", 6).put("position", 1)
                .put("question", "Anything to add?").put("blocks", new JSONArray()));
        // The training is inserted and then configured from the same map, both inside one write
        // transaction.
        Map<String, Object> data = JSONUtils.jsonObjectToMap(json);
        io.realm.Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        realm.beginTransaction();
        Training training = Training.insertNewTraining(data, realm);
        training.configureWithMap(data, realm);
        realm.commitTransaction();
        // Kept to look up this training's sequences in open() and sequence().
        trainingUid = training.getUid();
        // setup() takes the host through create, start and resume, so showSequence can add
        // fragments right away.
        host = Robolectric.buildActivity(SequencePlayerTest.HostActivity.class).setup();
        activity = host.get();
    }

    @After
    public void tearDown() {
        // The activity is destroyed before the Realms are deleted.
        host.pause().stop().destroy();
        RealmManager.sharedInstance().deleteRealms();
    }

    /**
     * Searches every coaching's sequences for the id; a missing id fails the test with that id as
     * the message.
     */
    private static JSONObject sequence(JSONObject training, String uid) throws Exception {
        JSONArray coachings = training.getJSONArray("coachings");
        for (int i = 0; i < coachings.length(); i++) {
            JSONArray sequences = coachings.getJSONObject(i).getJSONArray("sequences");
            for (int j = 0; j < sequences.length(); j++) {
                if (sequences.getJSONObject(j).getString("id").equals(uid)) {
                    return sequences.getJSONObject(j);
                }
            }
        }
        throw new AssertionError(uid);
    }

    // region Helpers

    private Fragment open(String sequenceUid) {
        // One second of main-looper time lets the player fragment attach before it is looked up.
        NavigationUtils.showSequence(activity, Sequence.sequenceForTraining(sequenceUid, trainingUid));
        idle(1);
        // The player is the fragment that showSequence placed in content_container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_container);
    }

    /** The page the player shows. */
    private static Fragment page(Fragment player) {
        // getCurrentItem is the position the pager currently shows.
        ViewPager pager = player.getView().findViewById(R.id.view_pager);
        // The adapter gives back the page it holds at that position.
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    /** Clicks the shown view of that id (and that text when given) in root. */
    private static void click(View root, int id, String text) {
        View view = find(root, id, text);
        // The message names the id's resource entry and the text, to tell which click found
        // nothing.
        if (view == null) {
            throw new AssertionError("nothing to click: " + root.getResources().getResourceEntryName(id) + " " + text);
        }
        view.performClick();
        // Each click is followed by one second of main-looper time, so the screen it leads to is
        // in place for the next lookup.
        idle(1);
    }

    private static View find(View view, int id, String text) {
        // Hidden views and their whole subtrees are skipped, so a hidden match is never returned.
        if (!view.isShown()) {
            return null;
        }
        // Matches on id and, when text is given, on either the view's own text or the joined text
        // of its descendants starting with it; for example, a layout whose TextViews read "This
        // one" and "A" matches "This one".
        if (view.getId() == id && (text == null || (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text))
                || (view instanceof ViewGroup && texts((ViewGroup) view).startsWith(text)))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Joins depth-first with no separator: the tag cloud's words apple, pear and leek read
     * "applepearleek".
     */
    private static String texts(ViewGroup group) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                texts.append(((TextView) child).getText());
            } else if (child instanceof ViewGroup) {
                texts.append(texts((ViewGroup) child));
            }
        }
        return texts.toString();
    }

    /** The one session the sequence stored. */
    private RealmSession session(String sequenceUid) {
        // Sessions are matched on activityId, which holds the sequence uid.
        List<RealmSession> sessions = RealmManager.sharedInstance().getDefaultRealm().where(RealmSession.class)
                .equalTo("activityId", sequenceUid).findAll();
        // Fails with the uid as the message when there is no session or more than one.
        assertEquals(sequenceUid, 1, sessions.size());
        return sessions.get(0);
    }

    private Map<String, Object> sessionData(String sequenceUid) {
        // Turns the Realm object into the model Session to read its data map.
        return ((Session) EntitiesFactory.entityForRealmObject(session(sequenceUid))).getData();
    }

    private Sequence sequence(String uid) {
        return Sequence.sequenceForTraining(uid, trainingUid);
    }

    private static void idle(int seconds) {
        // Advances the main looper's clock by that many seconds and runs the tasks that fall due;
        // 0 runs only those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    // endregion

    @Test
    public void memoCardsKnownThenLeftStoreACompleteSession() {
        SequenceMemoFragment player = (SequenceMemoFragment) open("seq-memo");
        // Two positive answers, one for each page played.
        for (int i = 0; i < 2; i++) {
            CardMemoFragment page = (CardMemoFragment) page(player);
            Card card = null;
            for (Card c : sequence("seq-memo").getCards()) {
                // Matches the page to the card whose uid it received as its arg_card_uid argument.
                if (c.getUid().equals(page.getArguments().getString("arg_card_uid"))) {
                    card = c;
                }
            }
            // What the card's swipe to the right tells the player.
            player.onPositiveAnswer(page, card);
            // Two seconds let the player move on to its next page.
            idle(2);
        }
        // Back leaves the player; the session is read only after that.
        activity.onBackPressed();
        idle(1);

        RealmSession session = session("seq-memo");
        assertEquals(100.0, session.getProgress(), 0.01);
        assertTrue(session.getPoints() > 0);
        assertTrue(sequence("seq-memo").isCompleted());
    }

    /** A memo card shown when the activity is recreated (as on a rotation) still shows its question side. */
    @Test
    public void memoCardShownAgainAfterRecreationKeepsItsRectoBlocks() {
        open("seq-memo");
        // recreate() replaces the activity, so the old reference is stale and activity is read
        // again.
        host.recreate();
        idle(1);
        activity = host.get();
        // The page is taken from the new activity's player, not from the one that was opened
        // before the recreation.
        Fragment page = page(activity.getSupportFragmentManager().findFragmentById(R.id.content_container));
        Fragment recto = page.getChildFragmentManager().findFragmentById(R.id.recto_layout);
        assertTrue(recto instanceof CardMemoBlockListFragment);
        String shown = texts((ViewGroup) recto.getView().findViewById(R.id.blocks_list));
        assertTrue("recto shows \"" + shown + "\"", shown.contains("Question side"));
    }

    @Test
    public void challengeEndsWhenItsTimeIsOverWithTheScoreOfTheAnswersGiven() {
        Fragment player = open("seq-challenge");
        // start_button belongs to the player's own view, not to a page.
        click(player.getView(), R.id.start_button, null);
        // Five seconds let the first question show before its answers are searched.
        idle(5);
        click(page(player).getView(), R.id.answer_button, "This one");
        // After one answer the end page must not be showing yet.
        assertFalse(page(player) instanceof SequenceChallengeEndFragment);

        // Advancing 61 s lets the challenge's time run out; only then does the end page appear.
        idle(61);
        assertTrue(page(player) instanceof SequenceChallengeEndFragment);
        String end = texts((ViewGroup) page(player).getView());
        assertTrue(end, end.contains("Not quite. Try again! Review all the sets and try again."));
        Map<String, Object> data = sessionData("seq-challenge");
        // One correct answer of the two that aPerfectChallengeSucceeds plays gives a score of 50.
        assertEquals(50.0, ((Number) data.get("score")).doubleValue(), 0.01);
        assertEquals(Boolean.FALSE, data.get("perfect"));
        assertTrue(sequence("seq-challenge").isCompleted());
    }

    @Test
    public void aPerfectChallengeSucceeds() {
        Fragment player = open("seq-challenge");
        click(player.getView(), R.id.start_button, null);
        idle(5);
        click(page(player).getView(), R.id.answer_button, "This one");
        click(page(player).getView(), R.id.answer_button, "This one");
        idle(2);
        // Two correct answers reach the end page before the time runs out.
        assertTrue(page(player) instanceof SequenceChallengeEndFragment);
        assertTrue(texts((ViewGroup) page(player).getView()).contains("Perfect!"));
        assertEquals(Boolean.TRUE, sessionData("seq-challenge").get("success"));
    }

    @Test
    public void profilingAddsTheAnswersPointsToTheirProfiles() {
        Fragment player = open("seq-profiling");
        click(player.getView(), R.id.start_button, null);
        click(page(player).getView(), R.id.answer_button, "This one");
        idle(1);

        assertTrue(page(player) instanceof SequenceProfilingEndFragment);
        List<Map<String, Object>> profiles = (List<Map<String, Object>>) sessionData("seq-profiling").get("profiles");
        for (Map<String, Object> profile : profiles) {
            // profile-1 must hold 2 points and every other profile 0; the profile id is the
            // failure message.
            assertEquals((String) profile.get("profile"), profile.get("profile").equals("profile-1") ? 2 : 0, ((Number) profile.get("points")).intValue());
        }
        assertEquals(2, profiles.size());
    }

    @Test
    public void surveyStoresItsAnswersAndAnEmptyOpenAnswerAsNone() {
        Fragment player = open("seq-survey");
        click(player.getView(), R.id.start_button, null);
        View next = player.getView().findViewById(R.id.next_button);
        // The next button stays hidden until a survey answer is selected.
        assertFalse(next.isShown());
        ((CardSurveyFragment) page(player)).onSelection(0);
        // One second lets the selection reveal the next button.
        idle(1);
        assertTrue(next.isShown());
        next.performClick();
        idle(1);

        // A text typed then erased is no answer.
        EditText openText = page(player).getView().findViewById(R.id.open_text);
        openText.setText("Maybe");
        openText.setText("");
        // The open card with no text still lets next move on to the end page.
        next.performClick();
        idle(1);
        assertTrue(page(player) instanceof SequenceSurveyEndFragment);
        // The session is stored only once validate is tapped on the end page.
        click(page(player).getView(), R.id.validate_button, null);

        List<Map<String, Object>> answers = (List<Map<String, Object>>) sessionData("seq-survey").get("answers");
        // The survey card holds the selected index 0 and the open card holds null.
        assertEquals(2, answers.size());
        assertEquals("card-survey", answers.get(0).get("id"));
        assertEquals(0, ((Number) answers.get(0).get("value")).intValue());
        assertEquals("card-open", answers.get(1).get("id"));
        assertNull(answers.get(1).get("value"));
        assertTrue(sequence("seq-survey").isCompleted());
    }

    @Test
    public void trainingGameEndsAfterItsLastSituationWithTheAnswersScore() {
        // Both training-game tests share the same play path and differ only in the answer text.
        playTrainingGameAnswering("This one");
        // 3 points of the 10 at most: 65 of 100 on the server's scale, the threshold of 3 points reached.
        Map<String, Object> data = sessionData("seq-training-game");
        assertEquals(65.0, ((Number) data.get("score")).doubleValue(), 0.01);
        assertEquals(Boolean.TRUE, data.get("success"));
        assertTrue(session("seq-training-game").getPoints() > 0);
        assertTrue(sequence("seq-training-game").isCompleted());
    }

    @Test
    public void aWrongSituationEndsTheTrainingGameHalfwayOnTheServersScale() {
        // A wrong answer still ends the game, through the same path.
        playTrainingGameAnswering("That one");
        // 0 points, above the quit threshold (-5): 50 of 100
        Map<String, Object> data = sessionData("seq-training-game");
        assertEquals(50.0, ((Number) data.get("score")).doubleValue(), 0.01);
        assertEquals(Boolean.FALSE, data.get("success"));
    }

    /** Plays the training game's situation: the answer is chosen, then confirmed; its result, then its correction, are dismissed, up to its end. */
    private void playTrainingGameAnswering(String answer) {
        Fragment player = open("seq-training-game");
        click(player.getView(), R.id.start_button, null);
        click(page(player).getView(), R.id.layout, answer);
        click(page(player).getView(), R.id.layout, answer);
        // Five seconds let the result show before its continue_button is searched; click fails if
        // it is not shown.
        idle(5);
        click(page(player).getView(), R.id.continue_button, null);
        idle(2);
        click(page(player).getView(), R.id.continue_button, null);
        idle(2);
        assertTrue(page(player) instanceof SequenceTrainingGameEndFragment);
    }

    @Test
    public void tagCloudShowsTheWordsOfItsLiveSession() throws Exception {
        // Points the tag cloud's requests at this class's backend; the property is cleared in
        // finally so it never affects other tests.
        System.setProperty("lom.server.domain", server.getDomain());
        try {
            LinearLayout words = open("seq-tag-cloud").getView().findViewById(R.id.tag_cloud_words_layout);
            // Polls for up to 10 s of real time because the words arrive from a network reply.
            // idle(0) runs what that reply posted to the main looper.
            long end = System.currentTimeMillis() + 10000;
            while (words.getChildCount() == 0 && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                idle(0);
            }
            // The words the friend sent
            assertEquals("applepearleek", texts(words));
        } finally {
            System.clearProperty("lom.server.domain");
        }
    }

    @Test
    public void toolboxShowsItsCardsWithNoSession() {
        Fragment player = open("seq-toolbox");
        // The toolbox opens as its own player type.
        assertTrue(player instanceof SequenceToolboxFragment);
        // "1/1": one card, shown as the first.
        assertEquals("1/1", ((TextView) player.getView().findViewById(R.id.progress_text_view)).getText().toString());
        assertTrue(texts((ViewGroup) page(player).getView()).contains("Card card-toolbox."));
        activity.onBackPressed();
        idle(1);
        // No session of any sequence is stored, even after leaving with back.
        assertEquals(0, RealmManager.sharedInstance().getDefaultRealm().where(RealmSession.class).count());
    }
}
