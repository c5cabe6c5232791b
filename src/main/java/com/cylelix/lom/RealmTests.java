/*
 * Runs a manual Realm check. executeTests initializes RealmManager, deletes the realms, opens the
 * default realm, and runs testManyToManyRemove inside one write transaction. It then copies the
 * resulting database out with DatabaseGeneration and finishes the calling activity. Each test
 * helper creates Realm objects with fixed uids, wraps them in the Card, Notion and Sequence model
 * classes, and links them through those wrappers. Because the helpers call createObject, they have
 * to run between beginTransaction and commitTransaction.
 */
package com.cylelix.lom;

import android.app.Activity;

import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.Notion;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.realm.RealmCard;
import com.cylelix.lom.data.model.realm.RealmNotion;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.utils.databaseGeneration.DatabaseGeneration;

import io.realm.Realm;

public class RealmTests {

    /**
     * deleteRealms is called before the default realm is opened, so the test objects are written
     * after that reset. The method finishes the given activity and returns true whenever it
     * completes.
     */
    public static boolean executeTests(Activity context) {
        RealmManager.initialize(context);
        RealmManager.sharedInstance().deleteRealms();
        RealmManager.sharedInstance().openDefaultRealm();

        Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        // Realm only allows createObject inside a write transaction, which is why the test call
        // sits between begin and commit.
        realm.beginTransaction();
        RealmTests.testManyToManyRemove(realm);
        realm.commitTransaction();

        // The copy is taken after the commit, so it comes from the realm once the test objects
        // have been committed.
        DatabaseGeneration.copyDatabaseToDesktop(context,realm);
        context.finish();

        return true;
    }

    /**
     * Creates four cards and two sequences and fills them through the wrappers: sequenceA gets
     * cardA and cardB, and sequenceB gets cardC and cardD. It then removes cardA from sequenceA,
     * leaving cardB as the only card added to it.
     */
    private static final void testOneToMany(Realm r) {
        RealmCard rCardA = r.createObject(RealmCard.class);
        rCardA.setUid("cardA");
        RealmCard rCardB = r.createObject(RealmCard.class);
        rCardB.setUid("cardB");
        RealmCard rCardC = r.createObject(RealmCard.class);
        rCardC.setUid("cardC");
        RealmCard rCardD = r.createObject(RealmCard.class);
        rCardD.setUid("cardD");

        RealmSequence rSequenceA = r.createObject(RealmSequence.class);
        rSequenceA.setUid("sequenceA");
        RealmSequence rSequenceB = r.createObject(RealmSequence.class);
        rSequenceB.setUid("sequenceB");

        Card cardA = new Card(rCardA);
        Card cardB = new Card(rCardB);
        Card cardC = new Card(rCardC);
        Card cardD = new Card(rCardD);

        Sequence sequenceA = new Sequence(rSequenceA);
        Sequence sequenceB = new Sequence(rSequenceB);

        sequenceA.addCardsObject(cardA);
        sequenceA.addCardsObject(cardB);
        sequenceB.addCardsObject(cardC);
        sequenceB.addCardsObject(cardD);

        sequenceA.removeCardsObject(cardA);
    }

    /**
     * Builds the same four cards and two sequences as testOneToMany. It ends with the same removal
     * of cardA from sequenceA.
     */
    private static final void testOneToManyRemove(Realm r) {
        RealmCard rCardA = r.createObject(RealmCard.class);
        rCardA.setUid("cardA");
        RealmCard rCardB = r.createObject(RealmCard.class);
        rCardB.setUid("cardB");
        RealmCard rCardC = r.createObject(RealmCard.class);
        rCardC.setUid("cardC");
        RealmCard rCardD = r.createObject(RealmCard.class);
        rCardD.setUid("cardD");

        RealmSequence rSequenceA = r.createObject(RealmSequence.class);
        rSequenceA.setUid("sequenceA");
        RealmSequence rSequenceB = r.createObject(RealmSequence.class);
        rSequenceB.setUid("sequenceB");

        Card cardA = new Card(rCardA);
        Card cardB = new Card(rCardB);
        Card cardC = new Card(rCardC);
        Card cardD = new Card(rCardD);

        Sequence sequenceA = new Sequence(rSequenceA);
        Sequence sequenceB = new Sequence(rSequenceB);

        sequenceA.addCardsObject(cardA);
        sequenceA.addCardsObject(cardB);
        sequenceB.addCardsObject(cardC);
        sequenceB.addCardsObject(cardD);

        sequenceA.removeCardsObject(cardA);
    }

    /**
     * The notion lists overlap on purpose: sequenceA gets A, B and C, and sequenceB gets B, C and
     * D. That puts notionB and notionC in both sequences.
     */
    private static final void testManyToMany(Realm r) {
        RealmNotion rNotionA = r.createObject(RealmNotion.class);
        rNotionA.setUid("notionA");
        RealmNotion rNotionB = r.createObject(RealmNotion.class);
        rNotionB.setUid("notionB");
        RealmNotion rNotionC = r.createObject(RealmNotion.class);
        rNotionC.setUid("notionC");
        RealmNotion rNotionD = r.createObject(RealmNotion.class);
        rNotionD.setUid("notionD");

        RealmSequence rSequenceA = r.createObject(RealmSequence.class);
        rSequenceA.setUid("sequenceA");
        RealmSequence rSequenceB = r.createObject(RealmSequence.class);
        rSequenceB.setUid("sequenceB");

        Notion notionA = new Notion(rNotionA);
        Notion notionB = new Notion(rNotionB);
        Notion notionC = new Notion(rNotionC);
        Notion notionD = new Notion(rNotionD);

        Sequence sequenceA = new Sequence(rSequenceA);
        Sequence sequenceB = new Sequence(rSequenceB);

        sequenceA.addNotionsObject(notionA);
        sequenceA.addNotionsObject(notionB);
        sequenceA.addNotionsObject(notionC);
        sequenceB.addNotionsObject(notionB);
        sequenceB.addNotionsObject(notionC);
        sequenceB.addNotionsObject(notionD);
    }

    /**
     * Sets up the same overlapping notions as testManyToMany, so notionB and notionC are linked
     * from both sequences before sequenceB is changed.
     */
    private static final void testManyToManyRemove(Realm r) {
        RealmNotion rNotionA = r.createObject(RealmNotion.class);
        rNotionA.setUid("notionA");
        RealmNotion rNotionB = r.createObject(RealmNotion.class);
        rNotionB.setUid("notionB");
        RealmNotion rNotionC = r.createObject(RealmNotion.class);
        rNotionC.setUid("notionC");
        RealmNotion rNotionD = r.createObject(RealmNotion.class);
        rNotionD.setUid("notionD");

        RealmSequence rSequenceA = r.createObject(RealmSequence.class);
        rSequenceA.setUid("sequenceA");
        RealmSequence rSequenceB = r.createObject(RealmSequence.class);
        rSequenceB.setUid("sequenceB");

        Notion notionA = new Notion(rNotionA);
        Notion notionB = new Notion(rNotionB);
        Notion notionC = new Notion(rNotionC);
        Notion notionD = new Notion(rNotionD);

        Sequence sequenceA = new Sequence(rSequenceA);
        Sequence sequenceB = new Sequence(rSequenceB);

        sequenceA.addNotionsObject(notionA);
        sequenceA.addNotionsObject(notionB);
        sequenceA.addNotionsObject(notionC);
        sequenceB.addNotionsObject(notionB);
        sequenceB.addNotionsObject(notionC);
        sequenceB.addNotionsObject(notionD);

        // Passing null replaces sequenceB's whole notion list through the wrapper rather than
        // removing notions one by one. sequenceA's links to A, B and C are not touched by this
        // call.
        sequenceB.setNotions(null);
    }

}
