/*
 * Wraps a stored card and reads one card of a training archive into the Realm. cardFromMap finds
 * the card by uid among its sequence's cards or creates it, then copies the fields present in the
 * map, replaces each block list given, rebuilds the related sequences and adds notion links.
 * newEntity then picks the wrapper subclass from the int type. Getters wrap the linked Realm
 * objects in entities on each call, and markAsDisplayed feeds the sequence's viewed cards count.
 * write lets a subclass change the card whether or not a transaction is already open.
 */
package com.cylelix.lom.data.model.impl;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmBlock;
import com.cylelix.lom.data.model.realm.RealmCard;
import com.cylelix.lom.data.model.realm.RealmNotion;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmSequenceNotion;
import com.cylelix.lom.data.types.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.realm.Realm;
import io.realm.RealmList;

/**
 * A card of a sequence. Its kind is given by its int type and each kind is a subclass. Setters write to the
 * Realm: the caller holds the write transaction, except where a method says otherwise.
 */
public class Card extends RootObject {

    /**
     * Cards are wrapped through newEntity rather than by reflection, but realmClassForEntity still
     * reads this field by the name REALM_CLASS.
     */
    public static final Class<RealmCard> REALM_CLASS = RealmCard.class;

    /* Card types (RealmCard.type, the "type" of a card in the training archive) */
    public static final int TYPE_INFO = 0;
    public static final int TYPE_FLASH = 1;
    public static final int TYPE_MEMO = 2;
    public static final int TYPE_QUIZ = 3;
    public static final int TYPE_EXERCISE = 4;
    public static final int TYPE_SITUATION = 5;
    public static final int TYPE_SURVEY = 6;
    public static final int TYPE_TRANSITION = 7;

    public Card(RealmCard realmCard) {
        super(realmCard);
    }

    protected RealmCard realmCard() {
        return (RealmCard) realmObject;
    }

    /** The entity of the kind given by the card's type. */
    public static Card newEntity(RealmCard realmCard) {
        // Types 0 to 7 each get their own subclass; any other value falls to a plain Card, so a
        // card of an unlisted type still loads.
        switch (realmCard.getType()) {
            case TYPE_INFO:
                return new CardInfo(realmCard);
            case TYPE_FLASH:
                return new CardFlash(realmCard);
            case TYPE_MEMO:
                return new CardMemo(realmCard);
            case TYPE_QUIZ:
                return new CardQuiz(realmCard);
            case TYPE_EXERCISE:
                return new CardExercise(realmCard);
            case TYPE_SITUATION:
                return new CardSituation(realmCard);
            case TYPE_SURVEY:
                return new CardSurvey(realmCard);
            case TYPE_TRANSITION:
                return new CardTransition(realmCard);
            default:
                return new Card(realmCard);
        }
    }

    /* Training archive reader */

    /**
     * Creates or updates (by uid, among the sequence's cards) the card that the map describes, with its blocks.
     * The learner's state (displayed, checked, presented count...) is kept. The caller holds the transaction.
     */
    static Card cardFromMap(Map<String, Object> map, Sequence sequence, Realm realm) {
        // When the uid is null, no existing card can match below, so a new card is always created
        // for it.
        String uid = ValuesUtils.stringFromObject(map.get("id"));
        RealmSequence realmSequence = (RealmSequence) sequence.getRealmObject();
        RealmCard c = null;
        // Only this sequence's cards are searched, so the same id in another sequence yields a
        // separate card.
        for (RealmCard card : realmSequence.getCards()) {
            if (uid != null && uid.equals(card.getUid())) {
                c = card;
                break;
            }
        }
        if (c == null) {
            c = realm.createObject(REALM_CLASS);
            c.setUid(uid);
        }
        // Set on every pass, so a newly created card gets its sequence too.
        c.setSequence(realmSequence);
        // Each field is written only when its key is present; the learner's state (displayed,
        // checked, presented count) is not read from the map, so it keeps its stored value.
        if (map.containsKey("type")) c.setType(ValuesUtils.integerFromObject(map.get("type")));
        if (map.containsKey("position")) c.setPosition(ValuesUtils.integerFromObject(map.get("position")));
        if (map.containsKey("timestamp")) c.setTimestamp(ValuesUtils.longFromObject(map.get("timestamp")));
        if (map.containsKey("layout")) c.setLayout(ValuesUtils.integerFromObject(map.get("layout")));
        if (map.containsKey("buttonCaption")) c.setButtonCaption(ValuesUtils.stringFromObject(map.get("buttonCaption")));
        if (map.containsKey("situation")) c.setSituation(ValuesUtils.stringFromObject(map.get("situation")));
        if (map.containsKey("image")) c.setImage(ValuesUtils.stringFromObject(map.get("image")));
        if (map.containsKey("question")) c.setQuestion(ValuesUtils.stringFromObject(map.get("question")));
        if (map.containsKey("background")) c.setBackground(ValuesUtils.stringFromObject(map.get("background")));
        if (map.containsKey("commentCaption")) c.setCommentCaption(ValuesUtils.stringFromObject(map.get("commentCaption")));
        if (map.containsKey("commentThreshold")) c.setCommentThreshold(ValuesUtils.integerFromObject(map.get("commentThreshold")));
        if (map.containsKey("commentEnabled")) c.setCommentEnabled(ValuesUtils.booleanFromObject(map.get("commentEnabled")));
        if (map.containsKey("noAnswerAllowed")) c.setNoAnswerAllowed(ValuesUtils.booleanFromObject(map.get("noAnswerAllowed")));
        if (map.containsKey("centerContent")) c.setCenterContent(ValuesUtils.booleanFromObject(map.get("centerContent")));
        if (map.containsKey("centerRectoContent")) c.setCenterRectoContent(ValuesUtils.booleanFromObject(map.get("centerRectoContent")));
        if (map.containsKey("centerVersoContent")) c.setCenterVersoContent(ValuesUtils.booleanFromObject(map.get("centerVersoContent")));
        // Only a key holding a List replaces that block list. A missing or non-list key leaves the
        // stored blocks untouched, while an empty list deletes them all.
        if (map.get("blocks") instanceof List) c.setBlocks(blocks(c.getBlocks(), map.get("blocks"), realm));
        if (map.get("blocksRecto") instanceof List) c.setBlocksRecto(blocks(c.getBlocksRecto(), map.get("blocksRecto"), realm));
        if (map.get("blocksVerso") instanceof List) c.setBlocksVerso(blocks(c.getBlocksVerso(), map.get("blocksVerso"), realm));
        if (map.get("blocksQuestion") instanceof List) c.setBlocksQuestion(blocks(c.getBlocksQuestion(), map.get("blocksQuestion"), realm));
        if (map.get("blocksAnswers") instanceof List) c.setBlocksAnswers(blocks(c.getBlocksAnswers(), map.get("blocksAnswers"), realm));
        if (map.get("blocksComment") instanceof List) c.setBlocksComment(blocks(c.getBlocksComment(), map.get("blocksComment"), realm));

        String trainingUid = sequence.trainingUid();
        if (map.get("relatedSequences") instanceof List) {
            // The related sequences are rebuilt in the map's order and replace the former list;
            // each uid resolves through relatedSequence, so an unknown one still gets an entry.
            RealmList<RealmSequence> related = new RealmList<>();
            for (Object relatedUid : (List<?>) map.get("relatedSequences")) {
                related.add(relatedSequence(ValuesUtils.stringFromObject(relatedUid), trainingUid, realm));
            }
            c.setRelatedSequences(related);
        }
        if (map.get("notions") instanceof List) {
            for (Object notionUid : (List<?>) map.get("notions")) {
                // Notions are looked up by uid within the card's training, and an unknown uid is
                // skipped. Links are only ever added here, so a notion missing from the map stays
                // linked.
                RealmNotion notion = realm.where(RealmNotion.class).equalTo("uid", ValuesUtils.stringFromObject(notionUid)).equalTo("training.uid", trainingUid).findFirst();
                if (notion != null) {
                    linkNotion(c, realmSequence, notion, realm);
                }
            }
        }
        return newEntity(c);
    }

    /** The new blocks read from the list; the former ones are deleted. */
    private static RealmList<RealmBlock> blocks(RealmList<RealmBlock> former, Object list, Realm realm) {
        // Iterates a copy, because removing a block from the Realm also drops it from the live
        // list being walked.
        for (RealmBlock block : new ArrayList<>(former)) {
            block.removeFromRealm();
        }
        RealmList<RealmBlock> blocks = new RealmList<>();
        // Each map that Sequence.maps returns becomes a new stored block through
        // Block.blockFromMap, added in that order.
        for (Map<String, Object> blockMap : Sequence.maps(list)) {
            blocks.add((RealmBlock) Block.blockFromMap(blockMap, realm).getRealmObject());
        }
        return blocks;
    }

    /** The related sequence of the training, or a sequence holding only its uid until the training names it. */
    private static RealmSequence relatedSequence(String uid, String trainingUid, Realm realm) {
        // Tries first the sequence of the same training, then any sequence with that uid that is
        // not attached to a coaching, and only then creates a placeholder holding just the uid.
        RealmSequence sequence = Sequence.findRealmSequence(realm, uid, trainingUid);
        if (sequence == null) {
            sequence = realm.where(Sequence.REALM_CLASS).equalTo("uid", uid).isNull("coaching").findFirst();
        }
        if (sequence == null) {
            sequence = realm.createObject(Sequence.REALM_CLASS);
            sequence.setUid(uid);
        }
        return sequence;
    }

    /** Links the card to the notion within its sequence (the sequence's notion entry counts the notion's cards). */
    private static void linkNotion(RealmCard card, RealmSequence sequence, RealmNotion notion, Realm realm) {
        RealmSequenceNotion sequenceNotion = null;
        // There is one RealmSequenceNotion per notion and sequence; it is found among the notion's
        // entries by its sequence.
        for (RealmSequenceNotion candidate : notion.getSequenceNotions()) {
            if (sequence.equals(candidate.getSequence())) {
                sequenceNotion = candidate;
                break;
            }
        }
        if (sequenceNotion == null) {
            sequenceNotion = realm.createObject(RealmSequenceNotion.class);
            sequenceNotion.setSequence(sequence);
            sequenceNotion.setNotion(notion);
            // The new entry's position is the number of entries before it: the notion's first
            // sequence gets 0, its second gets 1.
            sequenceNotion.setPosition(notion.getSequenceNotions().size());
            notion.getSequenceNotions().add(sequenceNotion);
        }
        // Adding the card only once keeps cardsCount equal to the number of distinct linked cards,
        // and the card's back link is added in the same step.
        if (!sequenceNotion.getCards().contains(card)) {
            sequenceNotion.getCards().add(card);
            sequenceNotion.setCardsCount(sequenceNotion.getCards().size());
            card.getRelatedSequenceNotions().add(sequenceNotion);
        }
        // Both links are checked first, so reading the same card again adds no duplicates.
        if (!sequence.getNotions().contains(notion)) {
            sequence.getNotions().add(notion);
        }
        if (!notion.getSequences().contains(sequence)) {
            notion.getSequences().add(sequence);
        }
    }

    /* Getters */

    @Override
    public String getUid() {
        return realmCard().getUid();
    }

    public Sequence getSequence() {
        return entity(realmCard().getSequence());
    }

    public Training getTraining() {
        Sequence sequence = getSequence();
        return sequence == null ? null : sequence.getTraining();
    }

    public int getPosition() {
        return realmCard().getPosition();
    }

    protected ImmutableList<Block> blocks(RealmList<RealmBlock> realmBlocks) {
        // Wraps each block, keeping list order, into an ImmutableList for the subclasses.
        return new ImmutableList<Block>(RootObject.<Block>entities(realmBlocks));
    }

    /** The card has been shown: the first time, it counts as one more viewed card of its sequence. */
    public void markAsDisplayed() {
        // Only the first call changes anything; later calls leave the sequence's viewed cards
        // count as it is. The caller holds the write transaction.
        if (!realmCard().isDisplayed()) {
            realmCard().setDisplayed(true);
            Sequence sequence = getSequence();
            if (sequence != null) {
                sequence.incrementViewedCardsCount();
            }
        }
    }

    /** Runs the change in a write transaction of its own unless one is open. */
    protected static void write(Runnable change) {
        Realm realm = defaultRealm();
        // Joining an open transaction is required because Realm does not allow a transaction to
        // begin inside another; otherwise the change gets its own transaction, committed once it
        // has run.
        if (realm.isInTransaction()) {
            change.run();
        } else {
            realm.beginTransaction();
            change.run();
            realm.commitTransaction();
        }
    }
}
