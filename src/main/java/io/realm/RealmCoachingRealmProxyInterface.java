/*
 * Defines the accessor pairs Realm uses to read and write each persisted field of a coaching
 * object, so each getter and setter here corresponds to one stored property. The RealmTraining
 * field is a single link, while sequences, both unlock-condition lists and toolbox categories are
 * to-many links kept in RealmList order. On a managed object, setters write through to the
 * database and need an open write transaction, and all calls must come from the owning Realm's
 * thread.
 */
package io.realm;

import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmToolboxCategory;
import com.cylelix.lom.data.model.realm.RealmTraining;
import com.cylelix.lom.data.model.realm.RealmUnlockCondition;

public interface RealmCoachingRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);
    /**
     * Single link to a RealmTraining; null means no training is linked.
     */
    public RealmTraining realmGet$training();
    public void realmSet$training(RealmTraining value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public String realmGet$picto();
    public void realmSet$picto(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$coachingDescription();
    public void realmSet$coachingDescription(String value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public int realmGet$layout();
    public void realmSet$layout(int value);
    /**
     * Stored as a double with no range enforced at this level.
     */
    public double realmGet$progress();
    public void realmSet$progress(double value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public boolean realmGet$locked();
    public void realmSet$locked(boolean value);
    public boolean realmGet$completed();
    public void realmSet$completed(boolean value);
    public boolean realmGet$firstCoaching();
    public void realmSet$firstCoaching(boolean value);
    public boolean realmGet$lastCoaching();
    public void realmSet$lastCoaching(boolean value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public boolean realmGet$shouldDisplayIntroduction();
    public void realmSet$shouldDisplayIntroduction(boolean value);
    public boolean realmGet$visible();
    public void realmSet$visible(boolean value);
    public RealmList<RealmSequence> realmGet$sequences();
    public void realmSet$sequences(RealmList<RealmSequence> value);
    /**
     * unlockConditions and triggeredUnlockConditions are two distinct lists of the same
     * RealmUnlockCondition type, so one condition object can be linked from both.
     */
    public RealmList<RealmUnlockCondition> realmGet$unlockConditions();
    public void realmSet$unlockConditions(RealmList<RealmUnlockCondition> value);
    public RealmList<RealmUnlockCondition> realmGet$triggeredUnlockConditions();
    public void realmSet$triggeredUnlockConditions(RealmList<RealmUnlockCondition> value);
    public RealmList<RealmToolboxCategory> realmGet$toolboxCategories();
    public void realmSet$toolboxCategories(RealmList<RealmToolboxCategory> value);
}
