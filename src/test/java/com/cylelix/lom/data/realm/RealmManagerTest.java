/*
 * Exercises the default Realm from RealmManager. A helper builds a linked training graph in one
 * write transaction, and the tests then read it back through links and dotted-path queries, delete
 * results and roll the deletion back, and check when change listeners and async transaction
 * callbacks fire. Each test gets the realm in openDefaultRealm, and the teardown ends it through
 * RealmManager.deleteRealms.
 */
package com.cylelix.lom.data.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cylelix.lom.data.model.realm.RealmCard;
import com.cylelix.lom.data.model.realm.RealmCoaching;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmTraining;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * The app's default Realm, opened through RealmManager as the app opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmManagerTest {

    /**
     * Set before each test, and used by the helper, the tests and the teardown.
     */
    private Realm realm;

    @Before
    public void openDefaultRealm() {
        // the application opens it when it starts
        realm = RealmManager.sharedInstance().getDefaultRealm();
    }

    @After
    public void deleteRealms() {
        // A test that fails between beginTransaction and commit leaves the write open, so it is
        // cancelled before the realms are deleted.
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        RealmManager.sharedInstance().deleteRealms();
    }

    /**
     * Stores one training with a single coaching and sequencesCount sequences at positions 0 to
     * sequencesCount-1, each with one card. Every link is set both ways, through the child's
     * parent setter and the parent's list, so tests can walk down from a training and back up from
     * a card. For ("t1", 3) the uids are t1-coaching, t1-sequence-0..2 and t1-card-0..2.
     */
    private void storeTraining(String trainingUid, int sequencesCount) {
        realm.beginTransaction();
        RealmTraining training = realm.createObject(RealmTraining.class);
        training.setUid(trainingUid);
        RealmCoaching coaching = realm.createObject(RealmCoaching.class);
        coaching.setUid(trainingUid + "-coaching");
        coaching.setTraining(training);
        training.getCoachings().add(coaching);
        for (int position = 0; position < sequencesCount; position++) {
            RealmSequence sequence = realm.createObject(RealmSequence.class);
            sequence.setUid(trainingUid + "-sequence-" + position);
            sequence.setPosition(position);
            sequence.setCoaching(coaching);
            coaching.getSequences().add(sequence);
            RealmCard card = realm.createObject(RealmCard.class);
            card.setUid(trainingUid + "-card-" + position);
            card.setSequence(sequence);
            sequence.getCards().add(card);
        }
        realm.commitTransaction();
    }

    @Test
    public void storesATrainingAndReadsItBackThroughLinksAndQueries() {
        storeTraining("t1", 3);
        storeTraining("t2", 1);

        RealmTraining training = realm.where(RealmTraining.class).equalTo("uid", "t1").findFirst();
        RealmSequence sequence = training.getCoachings().get(0).getSequences().get(2);
        assertEquals("t1-card-2", sequence.getCards().get(0).getUid());
        assertEquals("t1", sequence.getCards().get(0).getSequence().getCoaching().getTraining().getUid());

        // The dotted field name follows card, sequence, coaching and training links, so t2's only
        // card is left out and t1's three remain.
        RealmResults<RealmCard> cards = realm.where(RealmCard.class).equalTo("sequence.coaching.training.uid", "t1").findAll();
        assertEquals(3, cards.size());
        assertNull(realm.where(RealmTraining.class).equalTo("uid", "t3").findFirst());

        // With a descending sort on position, index 0 holds position 2 and index 2 holds position
        // 0.
        RealmResults<RealmSequence> sorted = realm.where(RealmSequence.class)
                .equalTo("coaching.training.uid", "t1").findAllSorted("position", Sort.DESCENDING);
        assertEquals("t1-sequence-2", sorted.first().getUid());
        assertEquals("t1-sequence-0", sorted.get(2).getUid());
    }

    @Test
    public void clearingResultsDeletesAndCancellingRollsBack() {
        storeTraining("t1", 2);
        // This managed object is kept across both transactions, so its card list shows the
        // rollback and then the committed deletion.
        RealmSequence sequence = realm.where(RealmSequence.class).findFirst();

        realm.beginTransaction();
        // Clearing the results deletes the cards from the realm, not only from the results.
        realm.where(RealmCard.class).findAll().clear();
        realm.cancelTransaction();
        assertEquals(2, realm.where(RealmCard.class).count());
        assertEquals(1, sequence.getCards().size());

        realm.beginTransaction();
        RealmResults<RealmCard> cards = realm.where(RealmCard.class).equalTo("sequence.uid", "t1-sequence-0").findAll();
        // Taken before clearing, so its validity can be checked once it is deleted.
        RealmCard card = cards.first();
        cards.clear();
        realm.commitTransaction();
        assertFalse(card.isValid());
        // The earlier sequence's link list lost its card, and only the other sequence's card is
        // left.
        assertEquals(0, sequence.getCards().size());
        assertEquals(1, realm.where(RealmCard.class).count());
    }

    @Test
    public void listenersAndAsyncCallbacksComeAfterTheCommit() {
        final List<String> calls = new ArrayList<>();
        final RealmResults<RealmTraining> trainings = realm.where(RealmTraining.class).findAll();
        trainings.addChangeListener(new RealmChangeListener() {
            @Override
            public void onChange() {
                // Records the size seen at notification time.
                calls.add("changed " + trainings.size());
            }
        });

        realm.beginTransaction();
        realm.createObject(RealmTraining.class).setUid("t1");
        // No notification while the write is still open.
        assertTrue(calls.isEmpty());
        realm.commitTransaction();
        assertEquals("changed 1", calls.get(0));

        // The body creates t2 and then throws, so this write is rolled back and onError receives
        // the exception.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.createObject(RealmTraining.class).setUid("t2");
                throw new IllegalStateException("refused");
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                calls.add("success");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                calls.add("error " + error.getMessage());
            }
        });
        // The async callbacks arrive through the main looper, so it is run before the last
        // recorded call is read.
        ShadowLooper.idleMainLooper();
        assertEquals("error refused", calls.get(calls.size() - 1));
        // Still one training, because t2 from the failed write was not kept.
        assertEquals(1, realm.where(RealmTraining.class).count());
    }
}
