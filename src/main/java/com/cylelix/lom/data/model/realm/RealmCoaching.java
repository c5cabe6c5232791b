/*
 * Stores one coaching entry as a Realm object. It holds scalar columns, a to-one link to a
 * RealmTraining, and four to-many RealmList links: sequences, two separate lists of
 * RealmUnlockCondition, and toolbox categories. Each public getter and setter calls its matching
 * realmGet$ or realmSet$ method, and on an unmanaged instance those read and write the plain
 * fields declared here. Once the object is managed, setters and list edits must run inside a Realm
 * write transaction on the thread of the Realm that returned the object.
 */
package com.cylelix.lom.data.model.realm;

import io.realm.RealmCoachingRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmCoaching extends RealmObject implements RealmCoachingRealmProxyInterface {

    /**
     * These fields hold the values of an unmanaged instance. Until a setter runs or Realm fills
     * them, they keep Java defaults: null for String, link and list fields, 0 for numbers, and
     * false for booleans.
     */
    private String uid;
    /**
     * A to-one link to a RealmTraining; null means no training is linked.
     */
    private RealmTraining training;
    private long timestamp;
    private String picto;
    /**
     * type, position, layout and status are raw ints that this class never checks. A caller
     * passing -1 or 999 gets exactly that value back.
     */
    private int type;
    private String title;
    private String coachingDescription;
    private int position;
    private int layout;
    /**
     * Stored as given with no clamping, so a value such as 1.5 or -0.2 is kept unchanged.
     */
    private double progress;
    private int status;
    /**
     * These flags are independent columns, and setting one never changes another. For example,
     * setCompleted(true) leaves locked, firstCoaching and lastCoaching as they were.
     */
    private boolean locked;
    private boolean completed;
    private boolean firstCoaching;
    private boolean lastCoaching;
    private String image;
    private boolean shouldDisplayIntroduction;
    private boolean visible;
    /**
     * On an unmanaged instance this stays null until setSequences is called, so callers must check
     * for null before iterating.
     */
    private RealmList<RealmSequence> sequences;
    /**
     * unlockConditions and triggeredUnlockConditions share the RealmUnlockCondition element type
     * but are separate lists. Replacing or editing one does not touch the other.
     */
    private RealmList<RealmUnlockCondition> unlockConditions;
    private RealmList<RealmUnlockCondition> triggeredUnlockConditions;
    private RealmList<RealmToolboxCategory> toolboxCategories;

    /**
     * Realm needs a public no-argument constructor to create instances and their proxies. An
     * object built here is unmanaged and holds only the field defaults.
     */
    public RealmCoaching() {
    }

    /**
     * Goes through realmGet$uid rather than the field, so a managed proxy can return the stored
     * column instead of the always-null field.
     */
    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public RealmTraining getTraining() {
        return realmGet$training();
    }

    public void setTraining(RealmTraining training) {
        realmSet$training(training);
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    public String getPicto() {
        return realmGet$picto();
    }

    public void setPicto(String picto) {
        realmSet$picto(picto);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getCoachingDescription() {
        return realmGet$coachingDescription();
    }

    public void setCoachingDescription(String coachingDescription) {
        realmSet$coachingDescription(coachingDescription);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public int getLayout() {
        return realmGet$layout();
    }

    public void setLayout(int layout) {
        realmSet$layout(layout);
    }

    public double getProgress() {
        return realmGet$progress();
    }

    public void setProgress(double progress) {
        realmSet$progress(progress);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public boolean isLocked() {
        return realmGet$locked();
    }

    public void setLocked(boolean locked) {
        realmSet$locked(locked);
    }

    public boolean isCompleted() {
        return realmGet$completed();
    }

    public void setCompleted(boolean completed) {
        realmSet$completed(completed);
    }

    public boolean isFirstCoaching() {
        return realmGet$firstCoaching();
    }

    public void setFirstCoaching(boolean firstCoaching) {
        realmSet$firstCoaching(firstCoaching);
    }

    public boolean isLastCoaching() {
        return realmGet$lastCoaching();
    }

    public void setLastCoaching(boolean lastCoaching) {
        realmSet$lastCoaching(lastCoaching);
    }

    public String getImage() {
        return realmGet$image();
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public boolean isShouldDisplayIntroduction() {
        return realmGet$shouldDisplayIntroduction();
    }

    public void setShouldDisplayIntroduction(boolean shouldDisplayIntroduction) {
        realmSet$shouldDisplayIntroduction(shouldDisplayIntroduction);
    }

    public boolean isVisible() {
        return realmGet$visible();
    }

    public void setVisible(boolean visible) {
        realmSet$visible(visible);
    }

    /**
     * Returns the list object itself, not a copy, so adding to or removing from it changes this
     * coaching's sequences without calling the setter. On a managed object those edits need a
     * write transaction.
     */
    public RealmList<RealmSequence> getSequences() {
        return realmGet$sequences();
    }

    /**
     * Replaces the whole list reference; the previous list is no longer reachable through this
     * object.
     */
    public void setSequences(RealmList<RealmSequence> sequences) {
        realmSet$sequences(sequences);
    }

    public RealmList<RealmUnlockCondition> getUnlockConditions() {
        return realmGet$unlockConditions();
    }

    public void setUnlockConditions(RealmList<RealmUnlockCondition> unlockConditions) {
        realmSet$unlockConditions(unlockConditions);
    }

    /**
     * Returns the triggered list, which is independent of the one from getUnlockConditions.
     */
    public RealmList<RealmUnlockCondition> getTriggeredUnlockConditions() {
        return realmGet$triggeredUnlockConditions();
    }

    public void setTriggeredUnlockConditions(RealmList<RealmUnlockCondition> triggeredUnlockConditions) {
        realmSet$triggeredUnlockConditions(triggeredUnlockConditions);
    }

    public RealmList<RealmToolboxCategory> getToolboxCategories() {
        return realmGet$toolboxCategories();
    }

    public void setToolboxCategories(RealmList<RealmToolboxCategory> toolboxCategories) {
        realmSet$toolboxCategories(toolboxCategories);
    }

    /**
     * The realmGet$/realmSet$ methods from here down touch only the plain fields, which is the
     * behaviour an unmanaged instance uses.
     */
    public String realmGet$uid() {
        return uid;
    }

    public void realmSet$uid(String value) {
        this.uid = value;
    }

    public RealmTraining realmGet$training() {
        return training;
    }

    /**
     * Stores the reference as given, so an unmanaged coaching shares the same RealmTraining
     * instance with the caller.
     */
    public void realmSet$training(RealmTraining value) {
        this.training = value;
    }

    public long realmGet$timestamp() {
        return timestamp;
    }

    public void realmSet$timestamp(long value) {
        this.timestamp = value;
    }

    public String realmGet$picto() {
        return picto;
    }

    public void realmSet$picto(String value) {
        this.picto = value;
    }

    public int realmGet$type() {
        return type;
    }

    public void realmSet$type(int value) {
        this.type = value;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String value) {
        this.title = value;
    }

    public String realmGet$coachingDescription() {
        return coachingDescription;
    }

    public void realmSet$coachingDescription(String value) {
        this.coachingDescription = value;
    }

    public int realmGet$position() {
        return position;
    }

    public void realmSet$position(int value) {
        this.position = value;
    }

    public int realmGet$layout() {
        return layout;
    }

    public void realmSet$layout(int value) {
        this.layout = value;
    }

    public double realmGet$progress() {
        return progress;
    }

    /**
     * Keeps the double exactly as passed, with no rounding or range check.
     */
    public void realmSet$progress(double value) {
        this.progress = value;
    }

    public int realmGet$status() {
        return status;
    }

    public void realmSet$status(int value) {
        this.status = value;
    }

    public boolean realmGet$locked() {
        return locked;
    }

    public void realmSet$locked(boolean value) {
        this.locked = value;
    }

    public boolean realmGet$completed() {
        return completed;
    }

    public void realmSet$completed(boolean value) {
        this.completed = value;
    }

    public boolean realmGet$firstCoaching() {
        return firstCoaching;
    }

    public void realmSet$firstCoaching(boolean value) {
        this.firstCoaching = value;
    }

    public boolean realmGet$lastCoaching() {
        return lastCoaching;
    }

    public void realmSet$lastCoaching(boolean value) {
        this.lastCoaching = value;
    }

    public String realmGet$image() {
        return image;
    }

    public void realmSet$image(String value) {
        this.image = value;
    }

    public boolean realmGet$shouldDisplayIntroduction() {
        return shouldDisplayIntroduction;
    }

    public void realmSet$shouldDisplayIntroduction(boolean value) {
        this.shouldDisplayIntroduction = value;
    }

    public boolean realmGet$visible() {
        return visible;
    }

    public void realmSet$visible(boolean value) {
        this.visible = value;
    }

    /**
     * Returns null on an unmanaged instance until realmSet$sequences has stored a list.
     */
    public RealmList<RealmSequence> realmGet$sequences() {
        return sequences;
    }

    public void realmSet$sequences(RealmList<RealmSequence> value) {
        this.sequences = value;
    }

    public RealmList<RealmUnlockCondition> realmGet$unlockConditions() {
        return unlockConditions;
    }

    public void realmSet$unlockConditions(RealmList<RealmUnlockCondition> value) {
        this.unlockConditions = value;
    }

    public RealmList<RealmUnlockCondition> realmGet$triggeredUnlockConditions() {
        return triggeredUnlockConditions;
    }

    public void realmSet$triggeredUnlockConditions(RealmList<RealmUnlockCondition> value) {
        this.triggeredUnlockConditions = value;
    }

    /**
     * Returns the field directly, so the caller sees the same list instance that was last set.
     */
    public RealmList<RealmToolboxCategory> realmGet$toolboxCategories() {
        return toolboxCategories;
    }

    /**
     * Last list accessor; like the others, it overwrites the reference rather than merging
     * elements.
     */
    public void realmSet$toolboxCategories(RealmList<RealmToolboxCategory> value) {
        this.toolboxCategories = value;
    }
}
