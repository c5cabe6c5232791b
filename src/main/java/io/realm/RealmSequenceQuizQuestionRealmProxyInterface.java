/*
 * Accessor pairs for a quiz question's persisted fields: string fields, the integers position and
 * presentedCount, a rightAnswered flag, and links to a sequence and to a right answer. Proxy code
 * reads and writes a question only through these methods.
 */
package io.realm;

import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer;

public interface RealmSequenceQuizQuestionRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$question();
    public void realmSet$question(String value);
    public String realmGet$tag();
    public void realmSet$tag(String value);
    public RealmSequence realmGet$sequence();
    public void realmSet$sequence(RealmSequence value);
    /**
     * answers is a list of RealmSequenceQuizAnswer links, and each answer links back through its
     * own question field, so the two types can reference each other in both directions.
     */
    public RealmList<RealmSequenceQuizAnswer> realmGet$answers();
    public void realmSet$answers(RealmList<RealmSequenceQuizAnswer> value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public boolean realmGet$rightAnswered();
    public void realmSet$rightAnswered(boolean value);
    public RealmSequenceQuizAnswer realmGet$rightAnswer();
    public void realmSet$rightAnswer(RealmSequenceQuizAnswer value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public String realmGet$commentLink();
    public void realmSet$commentLink(String value);
    public String realmGet$commentImage();
    public void realmSet$commentImage(String value);
    public int realmGet$presentedCount();
    public void realmSet$presentedCount(int value);
}
