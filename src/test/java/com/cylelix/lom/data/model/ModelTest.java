/*
 * Checks the Realm-backed model built from the fixture training t1 in three tests. The first reads
 * the training, its coachings, the sequence and card subclasses chosen by type, and quiz answers,
 * then reinstalls a higher version that drops s2 while keeping s1's completion. The second covers
 * the single current learner and the current training after playing a sequence of a second copy,
 * t2. The third covers unread message counts, split between quiz duels and other kinds, across a
 * refresh. setUp only opens the default Realm and tearDown deletes the Realms, so each test
 * installs what it needs.
 */
package com.cylelix.lom.data.model;

import static com.cylelix.lom.data.TrainingFixture.TRAINING_T1;
import static com.cylelix.lom.data.TrainingFixture.session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.lom.data.ActivitiesTracker;
import com.cylelix.lom.data.TrainingFixture;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.CardInfo;
import com.cylelix.lom.data.model.impl.CardQuiz;
import com.cylelix.lom.data.model.impl.Coaching;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Message;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceChallenge;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.model.realm.RealmLearner;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class ModelTest {

    private Realm realm;

    @Before
    public void setUp() {
        realm = TrainingFixture.defaultRealm();
    }

    @After
    public void tearDown() {
        TrainingFixture.deleteRealms();
    }

    @Test
    public void trainingReadFromItsArchiveIsReachedThroughItsCoachingsSequencesAndCards() throws Exception {
        TrainingFixture.install(TRAINING_T1);

        Training training = EntitiesFactory.entityForUID("Training", "t1");
        assertTrue(training.isAccessible());
        // Version 2 and two coachings, c1 and c2, as in the fixture JSON.
        assertEquals(2, training.getVersion());
        assertEquals(2, training.getCoachings().size());

        List<Sequence> sequences = Coaching.coachingForTraining("c1", "t1").sortedSequences(realm);
        assertEquals(2, sequences.size());
        // s1 carries type 1 in the JSON and comes back as a SequenceChallenge, first by its
        // position 0.
        assertTrue(sequences.get(0) instanceof SequenceChallenge);
        CardQuiz quiz = (CardQuiz) sequences.get(0).getCards().get(0);
        assertEquals("2 + 2?", quiz.getBlocksQuestion().get(0).getText());
        // Only b2 carries right true; b3 has no right key and reads as false.
        assertTrue(quiz.getBlocksAnswers().get(0).isRight());
        assertFalse(quiz.getBlocksAnswers().get(1).isRight());
        // Card k2, of type 0, comes back as a CardInfo.
        assertTrue(sequences.get(1).getCards().get(0) instanceof CardInfo);

        // A new version keeps the learner's progress on the parts it keeps and drops the others.
        ActivitiesTracker.sharedInstance().activityStarted(sequences.get(0));
        ActivitiesTracker.sharedInstance().closeCurrentActivity(true, session(100, 0));
        // Bumps the version to 3 and cuts the s2 object out of c1's sequences. The non-greedy
        // pattern runs from the comma before s2 to the first "]}]}", which closes k2 and then s2's
        // cards and s2 itself.
        TrainingFixture.install(TRAINING_T1.replace("\"version\": 2", "\"version\": 3")
                .replaceFirst(",\\s*\\{\"id\": \"s2\".*?\\]\\}\\]\\}", ""));
        // The training object fetched before the reinstall now reads version 3.
        assertEquals(3, training.getVersion());
        assertTrue(Sequence.sequenceForTraining("s1", "t1").isCompleted());
        // sequenceForTraining returns null for a sequence the new version no longer holds.
        assertNull(Sequence.sequenceForTraining("s2", "t1"));
    }

    @Test
    public void currentLearnerIsTheOneStoredAndCurrentTrainingTheLastPlayed() throws Exception {
        // Two calls give equal learners, and Realm holds one RealmLearner afterwards.
        Learner learner = Learner.currentLearner();
        assertEquals(learner, Learner.currentLearner());
        assertEquals(1, realm.where(RealmLearner.class).count());

        // With no training installed there is no current training.
        assertNull(Training.currentTraining());
        TrainingFixture.install(TRAINING_T1);
        // Installs a copy under uid t2 by replacing the quoted id, which only the training's id
        // field holds. Child ids such as s2 repeat in both trainings, and sequenceForTraining
        // tells them apart by training uid.
        TrainingFixture.install(TRAINING_T1.replace("\"t1\"", "\"t2\""));
        Sequence sequenceOfT2 = Sequence.sequenceForTraining("s2", "t2");
        ActivitiesTracker.sharedInstance().activityStarted(sequenceOfT2);
        ActivitiesTracker.sharedInstance().closeCurrentActivity(true, session(100, 0));
        assertEquals("t2", Training.currentTraining().getUid());
    }

    @Test
    public void unreadMessagesAreCountedByKindAndKeepTheirReadStateWhenRefreshed() throws Exception {
        // training and push count as non-quiz messages, quizduel as a quiz message.
        String[] messages = {
                "{\"id\": \"m1\", \"type\": \"training\", \"shortText\": \"New training\", \"date\": 1500000000}",
                "{\"id\": \"m2\", \"type\": \"push\", \"shortText\": \"Hello\", \"date\": 1500000100}",
                "{\"id\": \"m3\", \"type\": \"quizduel\", \"shortText\": \"Duel\", \"date\": 1500000200}"};
        realm.beginTransaction();
        for (String json : messages) {
            // Inserted and configured inside one open transaction, as Realm writes require.
            Message message = EntitiesFactory.insertNewEntity("Message", realm);
            message.configureWithMap(JSONUtils.jsonObjectToMap(new JSONObject(json)), realm);
        }
        realm.commitTransaction();
        assertEquals(3, Message.unreadMessagesCount(realm));
        assertEquals(2, Message.unreadNonQuizMessagesCount(realm));
        assertEquals(1, Message.unreadQuizMessagesCount(realm));

        Message duel = EntitiesFactory.entityForUID("Message", "m3");
        realm.beginTransaction();
        duel.setRead(true);
        // Reapplies the server JSON, which has no read field, right after marking the duel read;
        // the counts below show the read flag survived.
        duel.configureWithMap(JSONUtils.jsonObjectToMap(new JSONObject(messages[2])), realm);
        realm.commitTransaction();
        // 3 unread minus the duel leaves 2 in all, both non-quiz, and 0 quiz.
        assertEquals(2, Message.unreadMessagesCount(realm));
        assertEquals(2, Message.unreadNonQuizMessagesCount(realm));
        assertEquals(0, Message.unreadQuizMessagesCount(realm));
    }
}
