package com.cylelix.lom.sequences.single.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.cylelix.lom.R;
import com.cylelix.lom.data.ActivitiesTracker;
import com.cylelix.lom.data.SessionDataManager;
import com.cylelix.lom.data.TrainingFixture;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceQuiz;
import com.cylelix.lom.data.model.impl.SequenceQuizAnswer;
import com.cylelix.lom.data.model.impl.SequenceQuizQuestion;
import com.cylelix.lom.data.model.impl.Session;
import com.cylelix.lom.data.quizManager.QuizManagerDuelCreation;
import com.cylelix.lom.data.quizManager.QuizManagerTest;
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

import android.support.v4.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class QuizDuelsTest extends LoggedInLearnerTest {

    private SequenceQuiz quiz;

    @Before
    public void installQuiz() throws Exception {
        TrainingFixture.install(QuizManagerTest.QUIZ_TRAINING);
        quiz = (SequenceQuiz) Sequence.sequenceForTraining("sq", "tq");
    }

    @Test
    public void friendAddedByLogin() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QuizAddFriendDialogFragment dialog = QuizAddFriendDialogFragment.newInstance(quiz);
        dialog.show(activity.getSupportFragmentManager(), "addFriend");
        idle();

        assertEquals(text("OpponentsListViewController.friendUnknown.message"), addFriend(dialog, "nobody"));
        retry(dialog);
        assertEquals(text("OpponentsListViewController.cannotAddYourself.message"), addFriend(dialog, "learner"));
        retry(dialog);
        String added = addFriend(dialog, "friend");
        assertTrue(added, added.equals(text("OpponentsListViewController.opponentAddedNotInTraining.caption"))
                || added.equals(text("OpponentsListViewController.opponentAddedChallengeHim.caption")));
    }

    @Test
    public void duelSentThenPokedOnceTooSoon() throws Exception {
        // A duel against "friend": the quiz played, its session uploaded.
        final QuizManagerDuelCreation manager = new QuizManagerDuelCreation(quiz, 2, 60000, new JSONObject().put("guid", "learner-2"), null);
        manager.startChallenge();
        SequenceQuizQuestion question = manager.drawAQuestion();
        manager.userDidAnswer(question.getRightAnswer());
        manager.computeBadgesAndUpdateUserStatistics();
        ActivitiesTracker.sharedInstance().insertActivity(quiz, manager.getStartDate(), manager.getTotalQuizDuration() / 1000L, true, new ActivitiesTracker.SessionBlock() {
            @Override
            public void configureSession(Session session) {
                manager.configureSession(session);
            }
        });
        SessionDataManager.sharedInstance().uploadData();
        waitFor(500);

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
        JSONArray sent = duels.get().getJSONArray("sent");
        assertEquals(1, sent.length());
        assertEquals("learner-2", sent.getJSONObject(0).getJSONObject("opponent").getString("guid"));
        assertEquals(1, sent.getJSONObject(0).getJSONObject("data").getJSONObject("duelData").getJSONObject("host").getLong("points"));

        // The quiz screen sends the poke of the poke dialog; a second one at once is refused.
        show(SequenceQuizFragment.newInstance(quiz));
        EventBus.getDefault().post(new QuizPokeDialogFragment.QuizPokeEvent("learner-2"));
        waitFor(500);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        EventBus.getDefault().post(new QuizPokeDialogFragment.QuizPokeEvent("learner-2"));
        waitFor(500);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(text("PokePopupViewController.tooManyPoke.message"), shadowOf(alert).getMessage().toString());
    }

    private static String text(String key) {
        return LocalizationManager.sharedInstance().localizedString(key, "en");
    }

    /** Types the login in the dialog's first screen, adds, and gives the message of the screen shown then. */
    private static String addFriend(QuizAddFriendDialogFragment dialog, String login) throws InterruptedException {
        ViewFlipper flipper = flipper(dialog);
        View form = flipper.getChildAt(0);
        ((EditText) form.findViewById(R.id.edit)).setText(login);
        form.findViewById(R.id.positive_button).performClick();
        long end = System.currentTimeMillis() + 10000;
        while (flipper.getChildCount() < 3 && System.currentTimeMillis() < end) {
            waitFor(20);
        }
        return ((TextView) flipper.getCurrentView().findViewById(R.id.message)).getText().toString();
    }

    private static void retry(QuizAddFriendDialogFragment dialog) {
        flipper(dialog).getCurrentView().findViewById(R.id.positive_button).performClick();
        idle();
    }

    private static ViewFlipper flipper(QuizAddFriendDialogFragment dialog) {
        return findFlipper(dialog.getView());
    }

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

    private static void waitFor(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
    }
}
