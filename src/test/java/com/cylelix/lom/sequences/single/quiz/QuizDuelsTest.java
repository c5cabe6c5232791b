/*
 * Robolectric tests of quiz duels for a logged-in learner, run against the backend test server
 * held in the inherited backend field. Before each test, installQuiz installs the quiz training.
 * Some tests then rebuild variants of that training JSON by string replacement. sendDuel plays one
 * question through QuizManagerDuelCreation and uploads the session, which creates a duel sent to
 * learner-2. friendSendsSession posts a session straight to the server as learner-2, standing in
 * for the friend's own app. duels and the call blocks read the server's state back through the
 * app's own server connections. Screens are reached by walking view trees with find and
 * findFlipper. The timed waitFor sleeps and idles so posted work and server answers get handled.
 */
package com.cylelix.lom.sequences.single.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.cylelix.lom.AbstractMainActivity;
import com.cylelix.lom.communications.CommunicationListFragment;
import com.cylelix.lom.communications.events.EventListFragment;
import com.cylelix.lom.communications.messages.MessageDetailFragment;
import com.cylelix.lom.communications.messages.MessageListFragment;
import com.cylelix.lom.data.types.MenuType;
import com.cylelix.lom.utils.notifications.PushMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.cylelix.lom.R;
import com.cylelix.lom.data.ActivitiesTracker;
import com.cylelix.lom.data.SessionDataManager;
import com.cylelix.lom.data.TrainingFixture;
import com.cylelix.lom.data.model.impl.Message;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceQuiz;
import com.cylelix.lom.data.model.impl.SequenceQuizAnswer;
import com.cylelix.lom.data.model.impl.SequenceQuizQuestion;
import com.cylelix.lom.data.model.impl.Session;
import com.cylelix.lom.data.quizManager.QuizManagerDuelCreation;
import com.cylelix.lom.data.quizManager.QuizManagerTest;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.dialogs.alert.EditDialogView;
import com.cylelix.lom.dialogs.quiz.addFriend.QuizAddFriendDialogFragment;
import com.cylelix.lom.dialogs.quiz.poke.QuizPokeDialogFragment;
import com.cylelix.lom.multiTrainings.LoggedInLearnerTest;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;
import com.cylelix.lom.serverConnection.services.DuelsServerConnection;
import com.cylelix.lom.utils.localization.LocalizationManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.sequences.single.quiz.friends.SequenceQuizFriendsHeaderView;
import com.cylelix.lom.sequences.single.quiz.game.QuizDuelCreationFragment;
import com.cylelix.lom.sequences.single.quiz.game.QuizDuelFragment;
import com.cylelix.lom.sequences.single.quiz.result.QuizDuelResultFragment;
import com.cylelix.lom.serverConnection.services.LoginServerConnection;


import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import io.realm.Realm;

import backend.BackendTrainings;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class QuizDuelsTest extends LoggedInLearnerTest {

    /**
     * Sequence "sq" of training "tq", looked up again before each test.
     */
    private SequenceQuiz quiz;

    @Before
    public void installQuiz() throws Exception {
        TrainingFixture.install(QuizManagerTest.QUIZ_TRAINING);
        // Looks up the sequence by its id and its training id in the installed fixture; the cast
        // holds because the fixture's sequence is a quiz.
        quiz = (SequenceQuiz) Sequence.sequenceForTraining("sq", "tq");
    }

    @Test
    public void friendAddedByLogin() throws Exception {
        FragmentActivity activity = (FragmentActivity) main.get();
        QuizAddFriendDialogFragment dialog = QuizAddFriendDialogFragment.newInstance(quiz);
        dialog.show(activity.getSupportFragmentManager(), "addFriend");
        // Idling lets the dialog's views be created before addFriend searches them.
        idle();

        // Three logins are tried in order: one the server does not know, the learner's own, and
        // the friend's. Between them, retry presses the message screen's button before the next
        // login is typed.
        assertEquals(text("OpponentsListViewController.friendUnknown.message"), addFriend(dialog, "nobody"));
        retry(dialog);
        assertEquals(text("OpponentsListViewController.cannotAddYourself.message"), addFriend(dialog, "learner"));
        retry(dialog);
        String added = addFriend(dialog, "friend");
        // Either caption is accepted; the shown text is the assertion's message, so a failure
        // prints what was displayed.
        assertTrue(added, added.equals(text("OpponentsListViewController.opponentAddedNotInTraining.caption"))
                || added.equals(text("OpponentsListViewController.opponentAddedChallengeHim.caption")));
    }

    /** A login added then cancelled on the loading screen leaves the login form alone when the answer comes back late. */
    @Test
    public void anAddCancelledOnTheLoadingScreenKeepsTheLoginForm() throws Exception {
        AppCompatActivity activity = (AppCompatActivity) main.get();
        show(SequenceQuizFragment.newInstance(quiz));
        waitFor(500);
        activity.findViewById(R.id.opponent_list_button).performClick();
        waitFor(500);
        // Takes the first friends header view in the window's view tree and taps its add button,
        // which shows the dialog under the tag "dialog".
        find(activity.getWindow().getDecorView(), SequenceQuizFriendsHeaderView.class).findViewById(R.id.add_button).performClick();
        idle();
        QuizAddFriendDialogFragment dialog = (QuizAddFriendDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        ViewFlipper flipper = flipper(dialog);
        ((EditText) flipper.getChildAt(0).findViewById(R.id.edit)).setText("friend");
        // This click sends the add request; the next one hits the positive button of whatever
        // screen is then current, before settle lets the answer be handled.
        flipper.getChildAt(0).findViewById(R.id.positive_button).performClick();
        // Cancelled before the server's answer is handled on the main looper
        flipper.getCurrentView().findViewById(R.id.positive_button).performClick();
        settle();
        // addFriend expects at least 3 children once an answer is shown, so a single remaining
        // child shows no result screen was added after the cancel.
        assertEquals(1, flipper.getChildCount());
        assertTrue(flipper.getCurrentView() instanceof EditDialogView);
    }

    @Test
    public void duelSentThenPokedOnceTooSoon() throws Exception {
        sendDuel(quiz);

        // One sent duel, against learner-2, whose host points of 1 come from the single right
        // answer given in sendDuel.
        JSONArray sent = duels().getJSONArray("sent");
        assertEquals(1, sent.length());
        assertEquals("learner-2", sent.getJSONObject(0).getJSONObject("opponent").getString("guid"));
        assertEquals(1, sent.getJSONObject(0).getJSONObject("data").getJSONObject("duelData").getJSONObject("host").getLong("points"));

        // The quiz screen sends the poke of the poke dialog; a second one at once is refused.
        show(SequenceQuizFragment.newInstance(quiz));
        // Clearing the shadow's record makes the next check see only dialogs raised by the posts
        // below: none for the first poke, the refusal for the second.
        ShadowAlertDialog.reset();
        EventBus.getDefault().post(new QuizPokeDialogFragment.QuizPokeEvent("learner-2"));
        waitFor(500);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        EventBus.getDefault().post(new QuizPokeDialogFragment.QuizPokeEvent("learner-2"));
        waitFor(500);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(text("PokePopupViewController.tooManyPoke.message"), shadowOf(alert).getMessage().toString());
    }

    /** The learner's duels of the quiz, as the app fetches them. */
    private JSONObject duels() throws InterruptedException {
        // The success action stores the server's "response" object here; it stays null if that
        // action never runs.
        final AtomicReference<JSONObject> duels = new AtomicReference<>();
        call(new Call() {
            public void start(ServerConnectionRequestFinallyAction done) {
                DuelsServerConnection.refreshDuels(quiz, new ServerConnectionRequestSuccessAction() {
                    public void execute(ServerConnectionRequest request, JSONObject jsonData, Response response) {
                        duels.set(jsonData.optJSONObject("response"));
                    }
                }, null, done);
            }
        });
        return duels.get();
    }

    @Test
    public void theHostReadsTheDuelsResultInItsMessage() throws Exception {
        sendDuel(quiz);
        // The friend's session names the host's session of the sent duel and scores 2 points
        // against the host's 1, which gives the "2 to 1" message below.
        friendSendsSession("\"hostSessionId\":\"" + duels().getJSONArray("sent").getJSONObject(0).getString("hostSessionId") + "\",\"points\":2");

        // The result is a message of the Messages tab, which opens its text
        AbstractMainActivity host = (AbstractMainActivity) main.get();
        clickMenuItem(MenuType.MESSAGES);
        MessageListFragment messages = page((CommunicationListFragment) host.getCurrentFragment(), MessageListFragment.class);
        // Refreshing by hand fetches the messages now instead of waiting for the list to load on
        // its own.
        messages.onRefresh();
        final RecyclerView list = (RecyclerView) messages.getView().findViewById(R.id.recycler_view);
        String result = "Bob answered your duel: 2 to 1";
        // Polls until the list has items and its first row's title reads the result.
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() > 0
                && ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString().equals(result)));
        list.getChildAt(0).performClick();
        assertTrue(waitUntil(() -> host.getCurrentFragment() instanceof MessageDetailFragment));
        assertEquals(result, ((TextView) host.getCurrentFragment().getView().findViewById(R.id.content)).getText().toString());
    }

    /** A duel against "friend" (host score 1 of 2): the quiz played, its session uploaded. */
    private static void sendDuel(SequenceQuiz quiz) throws Exception {
        // The opponent is given as a JSON object holding only the guid "learner-2".
        final QuizManagerDuelCreation manager = new QuizManagerDuelCreation(quiz, 2, 60000, new JSONObject().put("guid", "learner-2"), null);
        manager.startChallenge();
        // One drawn question answered with its right answer gives the host its 1 point.
        SequenceQuizQuestion question = manager.drawAQuestion();
        manager.userDidAnswer(question.getRightAnswer());
        manager.computeBadgesAndUpdateUserStatistics();
        // The total duration is in milliseconds, so it is divided by 1000 before being stored; the
        // session block lets the manager fill the session's duel fields.
        ActivitiesTracker.sharedInstance().insertActivity(quiz, manager.getStartDate(), manager.getTotalQuizDuration() / 1000L, true, new ActivitiesTracker.SessionBlock() {
            @Override
            public void configureSession(Session session) {
                manager.configureSession(session);
            }
        });
        // Uploads the stored session, and the half-second wait with idling lets the server answer
        // be handled.
        SessionDataManager.sharedInstance().uploadData();
        waitFor(500);
    }

    @Test
    public void duelReceivedAndPlayedByTheFriend() throws Exception {
        // Reinstalls the quiz with a correctionEnabled field placed before the drawMethod key; the
        // result screen's correction button is tapped later in this test.
        TrainingFixture.install(QuizManagerTest.QUIZ_TRAINING.replace("\"drawMethod\"", "\"correctionEnabled\": true, \"drawMethod\""));
        sendDuel(quiz);
        call(new Call() {
            public void start(ServerConnectionRequestFinallyAction done) {
                // From here on the app runs as "friend", the duel's opponent.
                LoginServerConnection.login("friend", "password", null, null, done);
            }
        });

        // The friend's quiz screen lists the duel received from Alice; accepting it opens the duel quiz.
        AppCompatActivity activity = (AppCompatActivity) main.get();
        // Opens the quiz screen through the same navigation event the app uses.
        EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(SequenceQuizFragment.newInstance(quiz)));
        waitFor(500);
        SequenceQuizInvitationItemView item = find(activity.getWindow().getDecorView(), SequenceQuizInvitationItemView.class);
        assertEquals("Alice Martin", ((TextView) item.findViewById(R.id.name)).getText().toString());
        item.performClick();
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        // The positive button of the invitation dialog accepts the duel; the dialog's arguments
        // are read again later for the duel id.
        dialog.getDialog().findViewById(R.id.positive_button).performClick();
        waitFor(500);
        QuizDuelFragment duel = (QuizDuelFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_container);

        // Two right answers beat the host's one.
        waitFor(4500);
        // For each of the two questions, the answer captioned Apple or Sky is clicked, with its
        // index as both position and id. Then 1.3 s pass before the next question.
        for (int i = 0; i < 2; i++) {
            GridView answers = (GridView) duel.getView().findViewById(R.id.fragment_quiz_answers_gridview);
            for (int j = 0; j < answers.getAdapter().getCount(); j++) {
                String caption = ((SequenceQuizAnswer) answers.getAdapter().getItem(j)).getCaption();
                if (caption.equals("Apple") || caption.equals("Sky")) {
                    answers.performItemClick(null, j, j);
                    break;
                }
            }
            waitFor(1300);
        }
        waitFor(1300);
        QuizDuelResultFragment result = (QuizDuelResultFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_container);
        assertEquals(text("SequenceQuizChallengeDuelEndViewController.duelWon.caption"),
                ((TextView) result.getView().findViewById(R.id.result_text_view)).getText().toString());
        // Its correction shows the questions' pages above its progress
        result.getView().findViewById(R.id.correction_button).performClick();
        idle();
        // The correction pager must sit above the progress view; back then closes the correction
        // so the result screen is current again.
        assertShownAbove(activity.getSupportFragmentManager().findFragmentById(R.id.content_container).getView(),
                R.id.fragment_correction_viewPager, R.id.scroll_progress_view);
        activity.onBackPressed();
        idle();

        // Leaving the result sends the session, which ends the host's duel.
        result.getView().findViewById(R.id.back_button).performClick();
        waitFor(500);
        // The invitation dialog's arguments still hold the duel id after it closed.
        final String duelId = dialog.getArguments().getString("arg_duel_id");
        final AtomicReference<JSONObject> shown = new AtomicReference<>();
        call(new Call() {
            public void start(ServerConnectionRequestFinallyAction done) {
                DuelsServerConnection.duelDescription(duelId, new ServerConnectionRequestSuccessAction() {
                    public void execute(ServerConnectionRequest request, JSONObject jsonData, Response response) {
                        shown.set(jsonData.optJSONObject("response"));
                    }
                }, null, done);
            }
        });
        // The friend's 2 right answers against the host's 1 end the duel with learner-2 as the
        // winner.
        assertEquals("finished", shown.get().getString("status"));
        assertEquals("learner-2", shown.get().getString("winner"));
    }

    @Test
    public void randomOpponentFound() throws Exception {
        askForARandomOpponent();
        AppCompatActivity activity = (AppCompatActivity) main.get();
        DialogFragment alert = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment");
        // Yes on the random-opponent alert opens the duel creation screen.
        alert.getDialog().findViewById(R.id.yes_button).performClick();
        idle();
        QuizDuelCreationFragment creation = (QuizDuelCreationFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_container);
        View screen = creation.getView();
        // The name shown is the opponent the server picked for this training.
        assertEquals("Bob Durand", ((TextView) screen.findViewById(R.id.fragment_quiz_opponentview_name_textview)).getText().toString());

        // The countdown shows the opponent, then the quiz its question, timer and progress above the answers
        waitFor(200);
        // 200 ms in, the countdown's opponent avatar is laid out above the answers grid.
        assertShownAbove(screen, R.id.fragment_quiz_opponentview_avatar_imageview, R.id.fragment_quiz_answers_gridview);
        // After the countdown, the quiz views must be laid out, and each of the three below must
        // sit above the answers.
        waitFor(4500);
        assertTrue(screen.findViewById(R.id.fragment_quiz_progress).getHeight() > 0);
        for (int id : new int[]{R.id.fragment_quiz_question_textview, R.id.fragment_quiz_question_timer, R.id.fragment_quiz_remainingTime_textView}) {
            assertShownAbove(screen, id, R.id.fragment_quiz_answers_gridview);
        }
        assertTrue(screen.findViewById(R.id.fragment_quiz_answers_gridview).isShown());
    }

    /** The random opponent's yes/no alert, still shown after a rotation, opens the duel on yes. */
    @Test
    public void randomOpponentAlertStartsTheDuelAfterARotation() throws Exception {
        askForARandomOpponent();
        // Recreating the activity stands for a rotation; the alert must come back under its tag in
        // the new activity's fragment manager.
        main.recreate();
        idle();
        AbstractMainActivity activity = (AbstractMainActivity) main.get();
        DialogFragment alert = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment");
        assertNotNull("the alert is gone after the rotation", alert);
        alert.getDialog().findViewById(R.id.yes_button).performClick();
        idle();
        assertTrue(activity.getCurrentFragment() instanceof QuizDuelCreationFragment);
    }

    /** Opens the quiz (2 questions, 60 s) of the server's open training, which the friend may play too, and taps random. */
    private void askForARandomOpponent() throws Exception {
        // Renames training "tq" to "training-1" everywhere in the JSON and inserts
        // successThreshold and duration ahead of the drawMethod key.
        TrainingFixture.install(QuizManagerTest.QUIZ_TRAINING.replace("\"tq\"", "\"training-1\"")
                .replace("\"drawMethod\"", "\"successThreshold\": 2, \"duration\": 60, \"drawMethod\""));
        show(SequenceQuizFragment.newInstance(Sequence.sequenceForTraining("sq", "training-1")));
        waitFor(500);
        main.get().findViewById(R.id.random_button).performClick();
        waitFor(500);
    }

    /**
     * Passes when the view is shown and both views have height, and the view's bottom in window
     * coordinates is at or above the other's top; a view at y 100 that is 50 high needs the other
     * to start at 150 or lower.
     */
    private static void assertShownAbove(View screen, int id, int belowId) {
        View view = screen.findViewById(id), below = screen.findViewById(belowId);
        int[] at = new int[2], belowAt = new int[2];
        view.getLocationInWindow(at);
        below.getLocationInWindow(belowAt);
        String name = screen.getResources().getResourceEntryName(id);
        assertTrue(name, view.isShown() && view.getHeight() > 0 && below.getHeight() > 0);
        assertTrue(name, at[1] + view.getHeight() <= belowAt[1]);
    }

    @Test
    public void aDuelMessageOpensItsDuelFromTheEventsTabAndFromThePushBanner() throws Exception {
        final AbstractMainActivity host = (AbstractMainActivity) main.get();
        // The friend's challenge, in the Events tab of the menu's Messages once refreshed
        String first = challengeFromTheFriend();
        clickMenuItem(MenuType.MESSAGES);
        CommunicationListFragment messages = (CommunicationListFragment) host.getCurrentFragment();
        ((TabLayout) messages.getView().findViewById(R.id.sliding_tabs)).getTabAt(1).select();
        idle();
        EventListFragment events = page(messages, EventListFragment.class);
        events.onRefresh();
        final RecyclerView list = (RecyclerView) events.getView().findViewById(R.id.recycler_view);
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 1));
        // A RecyclerView creates child views only when laid out, so explicit measure and 480 by
        // 2000 bounds make getChildAt(0) exist to be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.getChildAt(0).performClick();
        assertTrue(waitUntil(() -> host.getCurrentFragment() instanceof QuizDuelFragment));
        // shownDuel reads the id from the duel data handed to the opened fragment.
        assertEquals(first, shownDuel(host));

        // A second challenge, told by a push while on the quiz screen: the banner's "See" opens it
        host.onBackPressed();
        idle();
        String second = challengeFromTheFriend();
        // The push carries no data; the app reacts by showing a snackbar whose action opens the
        // newest duel.
        Robolectric.setupService(PushMessagingService.class).onMessageReceived(new RemoteMessage("push-1", new HashMap<String, String>()));
        final View coordinator = host.findViewById(R.id.coordinator);
        assertTrue(waitUntil(() -> coordinator.findViewById(android.support.design.R.id.snackbar_action) != null));
        coordinator.findViewById(android.support.design.R.id.snackbar_action).performClick();
        assertTrue(waitUntil(() -> host.getCurrentFragment() instanceof QuizDuelFragment));
        assertEquals(second, shownDuel(host));
    }

    @Test
    public void leavingTheMessagesTabKeepsTheDuelMessagesUnreadUntilEventsIsSeen() throws Exception {
        // The friend's challenge, told by a push
        challengeFromTheFriend();
        Robolectric.setupService(PushMessagingService.class).onMessageReceived(new RemoteMessage("push-1", new HashMap<String, String>()));
        final Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        assertTrue(waitUntil(() -> Message.unreadQuizMessagesCount(realm) == 1));

        // The screen opens on its Messages tab; leaving it, the Events tab was never seen
        clickMenuItem(MenuType.MESSAGES);
        // Leaving while only the Messages tab was seen keeps the quiz message unread.
        clickMenuItem(MenuType.HOME);
        assertEquals(1, Message.unreadQuizMessagesCount(realm));

        // Seen on the Events tab, then left: read
        clickMenuItem(MenuType.MESSAGES);
        CommunicationListFragment messages = (CommunicationListFragment) ((AbstractMainActivity) main.get()).getCurrentFragment();
        ((TabLayout) messages.getView().findViewById(R.id.sliding_tabs)).getTabAt(1).select();
        idle();
        clickMenuItem(MenuType.HOME);
        assertEquals(0, Message.unreadQuizMessagesCount(realm));
    }

    /** The page of that kind among the messages' tabs. */
    private static <P> P page(CommunicationListFragment messages, Class<P> type) {
        // Returns the first child fragment of the given type, or null if no tab page matches.
        for (android.support.v4.app.Fragment page : messages.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) return type.cast(page);
        }
        return null;
    }

    /** The friend challenges the learner to the quiz (a session with an opponent, as the friend's app sends it): the duel's id. */
    private String challengeFromTheFriend() throws Exception {
        // A session naming learner-1, the logged-in learner, as opponent with 1 point makes the
        // server open a new duel against that learner.
        return friendSendsSession("\"opponentId\":\"learner-1\",\"points\":1");
    }

    /** The friend's session of the quiz with these fields, as the friend's app sends it: its duel's id. */
    private String friendSendsSession(String fields) throws Exception {
        // Posts to the backend directly as learner-2, without going through the app.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.getBaseURL() + "device/learner/learner-2/sessions").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            // With fields "\"points\":1", the body is
            // {"trainingId":"tq","activityId":"sq","points":1}.
            out.write(("{\"trainingId\":\"tq\",\"activityId\":\"sq\"," + fields + "}").getBytes(StandardCharsets.UTF_8));
        }
        // The duel id is read from the "response" object of the server's JSON answer.
        return new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("response").getString("duelId");
    }

    private static String shownDuel(AbstractMainActivity host) throws Exception {
        // The fragment's duelData argument is a JSON string whose id is the duel's.
        return new JSONObject(host.getCurrentFragment().getArguments().getString("duelData")).getString("id");
    }

    @Override
    protected void beforeStart() {
        // Registers learner-1 to training-2 on the backend before the app starts, so the
        // live-training test can find it.
        BackendTrainings.register(backend, "learner-1", "training-2");
    }

    /**
     * The live training opened from the home registers the learner to its live session ("live-2",
     * code "LIVE2"), whose learners are the live duels' opponents.
     */
    @Test
    public void liveTrainingOpenedRegistersTheLearnerToItsLiveSession() throws Exception {
        TrainingFixture.install("{\"id\": \"training-2\", \"version\": 1, \"coachings\": []}");
        ShadowChoreographer.setPaused(true); // the detail's live badge pulses for ever: no frame runs from now on
        tapTraining("Second training");
        // The server's learners of live session "live-2" must come to include learner-1.
        assertTrue(waitUntil(() -> BackendTrainings.liveLearners(backend, "live-2").contains("learner-1")));
    }

    /**
     * Depth-first and parent before children: returns the view itself when it matches, else the
     * first match found among its descendants, else null.
     */
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                V found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(String key) {
        // Localized texts are always read in English, the language the assertions compare against.
        return LocalizationManager.sharedInstance().localizedString(key, "en");
    }

    /** Types the login in the dialog's first screen, adds, and gives the message of the screen shown then. */
    private static String addFriend(QuizAddFriendDialogFragment dialog, String login) throws InterruptedException {
        // Child 0 of the flipper is the login form; later screens are added after it.
        ViewFlipper flipper = flipper(dialog);
        View form = flipper.getChildAt(0);
        ((EditText) form.findViewById(R.id.edit)).setText(login);
        form.findViewById(R.id.positive_button).performClick();
        // Waits for the flipper to hold at least 3 children, the server's answer screen having
        // been added, then reads the current screen's message.
        waitUntil(() -> flipper.getChildCount() >= 3);
        return ((TextView) flipper.getCurrentView().findViewById(R.id.message)).getText().toString();
    }

    private static void retry(QuizAddFriendDialogFragment dialog) {
        // The current screen's positive button, pressed from a message screen, goes back before
        // the next login.
        flipper(dialog).getCurrentView().findViewById(R.id.positive_button).performClick();
        idle();
    }

    private static ViewFlipper flipper(QuizAddFriendDialogFragment dialog) {
        return findFlipper(dialog.getView());
    }

    /**
     * Walks the tree the same depth-first way as find, returning the first ViewFlipper found.
     */
    private static ViewFlipper findFlipper(View view) {
        if (view instanceof ViewFlipper) return (ViewFlipper) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ViewFlipper found = findFlipper(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Sleeps in 20 ms steps and idles after each, so work posted to the main looper by background
     * requests runs; 500 ms gives about 25 rounds.
     */
    private static void waitFor(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
    }
}
