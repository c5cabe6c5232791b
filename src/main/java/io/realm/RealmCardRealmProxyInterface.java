/*
 * Defines the accessor contract through which Realm reads and writes each persisted field of a
 * card object: one realmGet$ and one realmSet$ per field, so the property list here mirrors the
 * stored schema. Scalar and String fields are plain columns, the RealmSequence field is a single
 * link, and every RealmList field is a to-many link to other Realm objects. On a managed object
 * these accessors act on the database directly, so setters need an open write transaction on the
 * owning Realm, and calls must come from that Realm's thread.
 */
package io.realm;

import com.cylelix.lom.data.model.realm.RealmBlock;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmSequenceNotion;

public interface RealmCardRealmProxyInterface {
    /**
     * Single link to a RealmSequence; setting it to null removes the link without deleting the
     * sequence object.
     */
    public RealmSequence realmGet$sequence();
    public void realmSet$sequence(RealmSequence value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$background();
    public void realmSet$background(String value);
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$question();
    public void realmSet$question(String value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public int realmGet$presentedCount();
    public void realmSet$presentedCount(int value);
    public boolean realmGet$rightAnswered();
    public void realmSet$rightAnswered(boolean value);
    public boolean realmGet$checked();
    public void realmSet$checked(boolean value);
    public boolean realmGet$noAnswerAllowed();
    public void realmSet$noAnswerAllowed(boolean value);
    public boolean realmGet$displayed();
    public void realmSet$displayed(boolean value);
    public boolean realmGet$commentEnabled();
    public void realmSet$commentEnabled(boolean value);
    public String realmGet$situation();
    public void realmSet$situation(String value);
    public String realmGet$buttonCaption();
    public void realmSet$buttonCaption(String value);
    public String realmGet$commentCaption();
    public void realmSet$commentCaption(String value);
    public int realmGet$commentThreshold();
    public void realmSet$commentThreshold(int value);
    public boolean realmGet$toBeDone();
    public void realmSet$toBeDone(boolean value);
    public int realmGet$layout();
    public void realmSet$layout(int value);
    public boolean realmGet$centerContent();
    public void realmSet$centerContent(boolean value);
    public boolean realmGet$centerRectoContent();
    public void realmSet$centerRectoContent(boolean value);
    public boolean realmGet$centerVersoContent();
    public void realmSet$centerVersoContent(boolean value);
    /**
     * Two independent to-many links: a card may list related sequences and related sequence
     * notions in any combination, and either list may be empty.
     */
    public RealmList<RealmSequence> realmGet$relatedSequences();
    public void realmSet$relatedSequences(RealmList<RealmSequence> value);
    public RealmList<RealmSequenceNotion> realmGet$relatedSequenceNotions();
    public void realmSet$relatedSequenceNotions(RealmList<RealmSequenceNotion> value);
    /**
     * Six separate RealmBlock lists follow; a block in one list is not implied to appear in any
     * other, and each RealmList keeps its elements in stored order.
     */
    public RealmList<RealmBlock> realmGet$blocks();
    public void realmSet$blocks(RealmList<RealmBlock> value);
    public RealmList<RealmBlock> realmGet$blocksRecto();
    public void realmSet$blocksRecto(RealmList<RealmBlock> value);
    public RealmList<RealmBlock> realmGet$blocksVerso();
    public void realmSet$blocksVerso(RealmList<RealmBlock> value);
    public RealmList<RealmBlock> realmGet$blocksQuestion();
    public void realmSet$blocksQuestion(RealmList<RealmBlock> value);
    public RealmList<RealmBlock> realmGet$blocksAnswers();
    public void realmSet$blocksAnswers(RealmList<RealmBlock> value);
    public RealmList<RealmBlock> realmGet$blocksComment();
    public void realmSet$blocksComment(RealmList<RealmBlock> value);
}
