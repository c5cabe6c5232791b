/*
 * Declares getter and setter pairs for fifteen persisted badge fields, so code holding a badge as
 * this interface reads and writes each field through one named method. Most fields are strings.
 * unlocked is a boolean, position is an int, timestamp is a long and unlockedDate is a Date. Two
 * fields, training and learner, take model objects imported from the application's model package
 * rather than plain values.
 */
package io.realm;

import com.cylelix.lom.data.model.realm.RealmLearner;
import com.cylelix.lom.data.model.realm.RealmTraining;

import java.util.Date;

/**
 * Accessors of the persisted Badge fields, one realmGet$/realmSet$ pair a field. training and
 * learner are single links to other model classes.
 */
public interface RealmBadgeRealmProxyInterface {
    public String realmGet$localizedName();
    public void realmSet$localizedName(String value);
    public String realmGet$smallImage();
    public void realmSet$smallImage(String value);
    public String realmGet$bigImage();
    public void realmSet$bigImage(String value);
    public RealmTraining realmGet$training();
    public void realmSet$training(RealmTraining value);
    public String realmGet$localizedBadgeDescription();
    public void realmSet$localizedBadgeDescription(String value);
    public boolean realmGet$unlocked();
    public void realmSet$unlocked(boolean value);
    public String realmGet$badgeDescription();
    public void realmSet$badgeDescription(String value);
    public String realmGet$uid();
    public void realmSet$uid(String value);
    /**
     * unlockedDate is typed as a Date while timestamp further down is a long. They are separate
     * fields, and nothing in this interface derives one from the other.
     */
    public Date realmGet$unlockedDate();
    public void realmSet$unlockedDate(Date value);
    public RealmLearner realmGet$learner();
    public void realmSet$learner(RealmLearner value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public String realmGet$conditions();
    public void realmSet$conditions(String value);
    public String realmGet$strategy();
    public void realmSet$strategy(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
}
