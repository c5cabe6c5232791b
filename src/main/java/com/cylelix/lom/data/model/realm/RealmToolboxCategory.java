/*
 * Stores one node of a category tree: a link up to a parent, a list of child categories, a list of
 * sequences, and optional links to a RealmCoaching and a RealmTraining. It also holds display
 * values: title, image, layout, status, position and timestamp. Getters and setters forward to
 * realmGet$/realmSet$ pairs that read and write the private fields on an unmanaged object. The
 * parent link and the children list are separate fields, so the tree stays consistent only if
 * callers update both sides together.
 */
package com.cylelix.lom.data.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmToolboxCategoryRealmProxyInterface;

/**
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmToolboxCategory extends RealmObject implements RealmToolboxCategoryRealmProxyInterface {

    /**
     * layout and status are raw ints with no named values or range check here, so any int is
     * stored.
     */
    private int layout;
    private String image;
    private String uid;
    /**
     * Null until set. setParent does not add this object to the parent's children, and adding to
     * children does not set parent. Moving a node means changing the old parent's list, the new
     * parent's list and this field. For example, moving C from A to B means removing C from
     * A.children, adding C to B.children and setting C.parent to B.
     */
    private RealmToolboxCategory parent;
    /**
     * children and sequences are null on a new unmanaged category, so callers must create a
     * RealmList before adding to them. Callers must also keep the tree free of cycles, since
     * nothing here stops a category from appearing among its own descendants and a walk over
     * children would then not end.
     */
    private RealmList<RealmToolboxCategory> children;
    private RealmCoaching coaching;
    private RealmTraining training;
    private int position;
    private String title;
    private RealmList<RealmSequence> sequences;
    private int status;
    private long timestamp;

    public RealmToolboxCategory() {
    }

    public int getLayout() {
        return realmGet$layout();
    }

    public void setLayout(int layout) {
        realmSet$layout(layout);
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

    public RealmToolboxCategory getParent() {
        return realmGet$parent();
    }

    public void setParent(RealmToolboxCategory parent) {
        realmSet$parent(parent);
    }

    public RealmList<RealmToolboxCategory> getChildren() {
        return realmGet$children();
    }

    public void setChildren(RealmList<RealmToolboxCategory> children) {
        realmSet$children(children);
    }

    public RealmCoaching getCoaching() {
        return realmGet$coaching();
    }

    public void setCoaching(RealmCoaching coaching) {
        realmSet$coaching(coaching);
    }

    public RealmTraining getTraining() {
        return realmGet$training();
    }

    public void setTraining(RealmTraining training) {
        realmSet$training(training);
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

    public RealmList<RealmSequence> getSequences() {
        return realmGet$sequences();
    }

    /**
     * On a managed category this must run inside a Realm write transaction, or Realm throws an
     * IllegalStateException.
     */
    public void setSequences(RealmList<RealmSequence> sequences) {
        realmSet$sequences(sequences);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    public int realmGet$layout() {
        return layout;
    }

    public void realmSet$layout(int value) {
        this.layout = value;
    }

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

    /**
     * On an unmanaged category this returns the very object that was set. Until the objects are
     * copied into a Realm, the parent and child graph is held by plain Java references.
     */
    public RealmToolboxCategory realmGet$parent() {
        return parent;
    }

    public void realmSet$parent(RealmToolboxCategory value) {
        this.parent = value;
    }

    public RealmList<RealmToolboxCategory> realmGet$children() {
        return children;
    }

    public void realmSet$children(RealmList<RealmToolboxCategory> value) {
        this.children = value;
    }

    public RealmCoaching realmGet$coaching() {
        return coaching;
    }

    public void realmSet$coaching(RealmCoaching value) {
        this.coaching = value;
    }

    public RealmTraining realmGet$training() {
        return training;
    }

    public void realmSet$training(RealmTraining value) {
        this.training = value;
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

    public RealmList<RealmSequence> realmGet$sequences() {
        return sequences;
    }

    public void realmSet$sequences(RealmList<RealmSequence> value) {
        this.sequences = value;
    }

    public int realmGet$status() {
        return status;
    }

    public void realmSet$status(int value) {
        this.status = value;
    }

    public long realmGet$timestamp() {
        return timestamp;
    }

    public void realmSet$timestamp(long value) {
        this.timestamp = value;
    }
}
