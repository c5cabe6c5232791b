/*
 * Holds one badge as a Realm row: its name and description in raw and localized form, two images,
 * a position, the unlock state with its date, and the conditions and strategy as plain strings.
 * The row links to one training and one learner. Each public accessor only forwards to its
 * realmGet$/realmSet$ pair, and only that pair touches the fields. A managed badge therefore reads
 * and writes its row, while an unmanaged one keeps plain Java values.
 */
package com.cylelix.lom.data.model.realm;

import java.util.Date;

import io.realm.RealmBadgeRealmProxyInterface;
import io.realm.RealmObject;

/**
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmBadge extends RealmObject implements RealmBadgeRealmProxyInterface {

    /**
     * Field names are the column names of the Realm schema. Renaming or retyping a field changes
     * the schema and must be matched in its realmGet$/realmSet$ names.
     */
    private String localizedName;
    private String smallImage;
    private String bigImage;
    /**
     * Training and learner are single links to other Realm objects and stay null until set.
     */
    private RealmTraining training;
    private String localizedBadgeDescription;
    /**
     * unlocked and unlockedDate are separate columns, and setting one here leaves the other
     * unchanged. They agree only if the caller writes both.
     */
    private boolean unlocked;
    private String badgeDescription;
    private String uid;
    private Date unlockedDate;
    private RealmLearner learner;
    private String name;
    private int position;
    /**
     * Conditions and strategy are stored as plain strings; this class neither parses nor checks
     * them.
     */
    private String conditions;
    private String strategy;
    /**
     * On a new unmanaged badge the primitive fields start at Java's defaults: position and
     * timestamp 0, unlocked false.
     */
    private long timestamp;

    /**
     * Realm needs a public no-argument constructor to build objects of a model class.
     */
    public RealmBadge() {
    }

    public String getLocalizedName() {
        return realmGet$localizedName();
    }

    public void setLocalizedName(String localizedName) {
        realmSet$localizedName(localizedName);
    }

    public String getSmallImage() {
        return realmGet$smallImage();
    }

    public void setSmallImage(String smallImage) {
        realmSet$smallImage(smallImage);
    }

    public String getBigImage() {
        return realmGet$bigImage();
    }

    public void setBigImage(String bigImage) {
        realmSet$bigImage(bigImage);
    }

    public RealmTraining getTraining() {
        return realmGet$training();
    }

    public void setTraining(RealmTraining training) {
        realmSet$training(training);
    }

    public String getLocalizedBadgeDescription() {
        return realmGet$localizedBadgeDescription();
    }

    public void setLocalizedBadgeDescription(String localizedBadgeDescription) {
        realmSet$localizedBadgeDescription(localizedBadgeDescription);
    }

    /**
     * The boolean getter keeps the is prefix, while its accessor pair takes the field's name,
     * realmGet$unlocked and realmSet$unlocked.
     */
    public boolean isUnlocked() {
        return realmGet$unlocked();
    }

    public void setUnlocked(boolean unlocked) {
        realmSet$unlocked(unlocked);
    }

    public String getBadgeDescription() {
        return realmGet$badgeDescription();
    }

    public void setBadgeDescription(String badgeDescription) {
        realmSet$badgeDescription(badgeDescription);
    }

    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public Date getUnlockedDate() {
        return realmGet$unlockedDate();
    }

    public void setUnlockedDate(Date unlockedDate) {
        realmSet$unlockedDate(unlockedDate);
    }

    public RealmLearner getLearner() {
        return realmGet$learner();
    }

    /**
     * Passing null clears the learner link; the setter stores the reference it is given.
     */
    public void setLearner(RealmLearner learner) {
        realmSet$learner(learner);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public String getConditions() {
        return realmGet$conditions();
    }

    public void setConditions(String conditions) {
        realmSet$conditions(conditions);
    }

    public String getStrategy() {
        return realmGet$strategy();
    }

    public void setStrategy(String strategy) {
        realmSet$strategy(strategy);
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    /**
     * These pairs implement RealmBadgeRealmProxyInterface, so their names and types must match the
     * fields. On a managed badge the proxy overrides them, and these field reads and writes are
     * not used.
     */
    public String realmGet$localizedName() {
        return localizedName;
    }

    public void realmSet$localizedName(String value) {
        this.localizedName = value;
    }

    public String realmGet$smallImage() {
        return smallImage;
    }

    public void realmSet$smallImage(String value) {
        this.smallImage = value;
    }

    public String realmGet$bigImage() {
        return bigImage;
    }

    public void realmSet$bigImage(String value) {
        this.bigImage = value;
    }

    public RealmTraining realmGet$training() {
        return training;
    }

    public void realmSet$training(RealmTraining value) {
        this.training = value;
    }

    public String realmGet$localizedBadgeDescription() {
        return localizedBadgeDescription;
    }

    public void realmSet$localizedBadgeDescription(String value) {
        this.localizedBadgeDescription = value;
    }

    public boolean realmGet$unlocked() {
        return unlocked;
    }

    public void realmSet$unlocked(boolean value) {
        this.unlocked = value;
    }

    public String realmGet$badgeDescription() {
        return badgeDescription;
    }

    public void realmSet$badgeDescription(String value) {
        this.badgeDescription = value;
    }

    public String realmGet$uid() {
        return uid;
    }

    public void realmSet$uid(String value) {
        this.uid = value;
    }

    public Date realmGet$unlockedDate() {
        return unlockedDate;
    }

    public void realmSet$unlockedDate(Date value) {
        this.unlockedDate = value;
    }

    public RealmLearner realmGet$learner() {
        return learner;
    }

    public void realmSet$learner(RealmLearner value) {
        this.learner = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public int realmGet$position() {
        return position;
    }

    public void realmSet$position(int value) {
        this.position = value;
    }

    public String realmGet$conditions() {
        return conditions;
    }

    public void realmSet$conditions(String value) {
        this.conditions = value;
    }

    public String realmGet$strategy() {
        return strategy;
    }

    public void realmSet$strategy(String value) {
        this.strategy = value;
    }

    /**
     * timestamp is a long, so values past the int range, such as 4000000000, are kept intact.
     */
    public long realmGet$timestamp() {
        return timestamp;
    }

    public void realmSet$timestamp(long value) {
        this.timestamp = value;
    }
}
