/*
 * Declares the Realm get and set pairs for an unlock condition: identity and type fields, a String
 * data payload, two flags and a link to its training. For both sequences and coachings it pairs a
 * single-object link with a RealmList. Each pair maps to one stored property, with no required
 * call order.
 */
package io.realm;

import com.cylelix.lom.data.model.realm.RealmCoaching;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmTraining;

public interface RealmUnlockConditionRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public String realmGet$data();
    public void realmSet$data(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public boolean realmGet$triggered();
    public void realmSet$triggered(boolean value);
    public boolean realmGet$serverConfigured();
    public void realmSet$serverConfigured(boolean value);
    /**
     * This link is one-way, and RealmTraining's unlockConditions list is maintained separately.
     */
    public RealmTraining realmGet$training();
    public void realmSet$training(RealmTraining value);
    /**
     * unlockedSequence and sequences are independent, as are unlockedCoaching and coachings, so
     * setting the single link neither adds it to the list nor requires it there.
     */
    public RealmSequence realmGet$unlockedSequence();
    public void realmSet$unlockedSequence(RealmSequence value);
    public RealmList<RealmSequence> realmGet$sequences();
    public void realmSet$sequences(RealmList<RealmSequence> value);
    public RealmCoaching realmGet$unlockedCoaching();
    public void realmSet$unlockedCoaching(RealmCoaching value);
    public RealmList<RealmCoaching> realmGet$coachings();
    public void realmSet$coachings(RealmList<RealmCoaching> value);
}
