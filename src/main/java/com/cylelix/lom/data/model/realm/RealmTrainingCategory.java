/*
 * Stores one training category as a Realm record with its title, localized title, image, color
 * theme and sort position, plus a link to a parent category and lists of child categories and
 * trainings. Callers should use only the public getters and setters: on a managed category the
 * fields below are left at their defaults, so code that read them directly would see nulls and
 * zeros instead of the stored values.
 */
package com.cylelix.lom.data.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmTrainingCategoryRealmProxyInterface;

/**
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmTrainingCategory extends RealmObject implements RealmTrainingCategoryRealmProxyInterface {

    private String image;
    private String uid;
    /**
     * parent and children are stored as separate links, so setting one does not update the other;
     * code that moves a category must change both sides to keep the tree consistent.
     */
    private RealmTrainingCategory parent;
    private RealmList<RealmTrainingCategory> children;
    private String colorTheme;
    private RealmList<RealmTraining> trainings;
    /**
     * A plain int with no range check; an unmanaged category whose setPosition was never called
     * reports 0.
     */
    private int position;
    private String title;
    private String localizedTitle;

    /**
     * Realm needs this public no-argument constructor to create instances; adding required
     * arguments or hiding it would stop Realm from building the object.
     */
    public RealmTrainingCategory() {
    }

    public String getImage() {
        return realmGet$image();
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public RealmTrainingCategory getParent() {
        return realmGet$parent();
    }

    /**
     * On a managed category, this and the other setters must run inside a Realm write transaction,
     * or Realm throws an IllegalStateException.
     */
    public void setParent(RealmTrainingCategory parent) {
        realmSet$parent(parent);
    }

    /**
     * On an unmanaged category this returns the field, which stays null until setChildren is
     * called; on a managed one it returns a list backed by the database.
     */
    public RealmList<RealmTrainingCategory> getChildren() {
        return realmGet$children();
    }

    public void setChildren(RealmList<RealmTrainingCategory> children) {
        realmSet$children(children);
    }

    public String getColorTheme() {
        return realmGet$colorTheme();
    }

    public void setColorTheme(String colorTheme) {
        realmSet$colorTheme(colorTheme);
    }

    public RealmList<RealmTraining> getTrainings() {
        return realmGet$trainings();
    }

    public void setTrainings(RealmList<RealmTraining> trainings) {
        realmSet$trainings(trainings);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * Returns only the stored localizedTitle; nothing here falls back to title when it is null, so
     * a caller that wants a fallback must do it itself.
     */
    public String getLocalizedTitle() {
        return realmGet$localizedTitle();
    }

    public void setLocalizedTitle(String localizedTitle) {
        realmSet$localizedTitle(localizedTitle);
    }

    /**
     * The realmGet$ and realmSet$ methods below are the only code that touches the fields, and
     * they do no checks, so null strings and lists are kept as given on an unmanaged category.
     */
    public String realmGet$image() {
        return image;
    }

    public void realmSet$image(String value) {
        this.image = value;
    }

    public String realmGet$uid() {
        return uid;
    }

    public void realmSet$uid(String value) {
        this.uid = value;
    }

    public RealmTrainingCategory realmGet$parent() {
        return parent;
    }

    public void realmSet$parent(RealmTrainingCategory value) {
        this.parent = value;
    }

    public RealmList<RealmTrainingCategory> realmGet$children() {
        return children;
    }

    public void realmSet$children(RealmList<RealmTrainingCategory> value) {
        this.children = value;
    }

    public String realmGet$colorTheme() {
        return colorTheme;
    }

    public void realmSet$colorTheme(String value) {
        this.colorTheme = value;
    }

    public RealmList<RealmTraining> realmGet$trainings() {
        return trainings;
    }

    public void realmSet$trainings(RealmList<RealmTraining> value) {
        this.trainings = value;
    }

    public int realmGet$position() {
        return position;
    }

    public void realmSet$position(int value) {
        this.position = value;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String value) {
        this.title = value;
    }

    public String realmGet$localizedTitle() {
        return localizedTitle;
    }

    public void realmSet$localizedTitle(String value) {
        this.localizedTitle = value;
    }
}
