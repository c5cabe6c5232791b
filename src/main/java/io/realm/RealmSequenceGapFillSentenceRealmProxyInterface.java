/*
 * Declares the accessor pairs for a gap-fill sentence record: a uid, a link to its RealmSequence,
 * its position, the sentence text, the right answer and other answers as strings, a presented
 * count, a long timestamp and a right-answered flag.
 */
package io.realm;

import com.cylelix.lom.data.model.realm.RealmSequence;

public interface RealmSequenceGapFillSentenceRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public RealmSequence realmGet$sequence();
    public void realmSet$sequence(RealmSequence value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public String realmGet$sentence();
    public void realmSet$sentence(String value);
    public String realmGet$rightAnswer();
    public void realmSet$rightAnswer(String value);
    public String realmGet$otherAnswers();
    public void realmSet$otherAnswers(String value);
    public int realmGet$presentedCount();
    public void realmSet$presentedCount(int value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public boolean realmGet$rightAnswered();
    public void realmSet$rightAnswered(boolean value);
}
