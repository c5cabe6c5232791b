/*
 * Holds one content block as a Realm row: a type and position, a text and a value, image, file and
 * url references, a background with its insets, a gap, an action, and flags for width, side and
 * zoom. It has no link back to a card or to any other Realm object, so a block is reached only
 * through lists that hold it. Each public getter and setter forwards to its realmGet$/realmSet$
 * pair.
 */
package com.cylelix.lom.data.model.realm;

import io.realm.RealmBlockRealmProxyInterface;
import io.realm.RealmObject;

/**
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmBlock extends RealmObject implements RealmBlockRealmProxyInterface {

    private String image;
    private boolean fitWidth;
    private boolean right;
    /**
     * type is a bare int; this class checks no range, so any mapping of its value is left to the
     * caller.
     */
    private int type;
    /**
     * url and file are independent string columns, and a block may hold both, either or neither.
     */
    private String url;
    private String uid;
    private String file;
    private String background;
    /**
     * gap is the only double column. On a new unmanaged block it starts at 0.0, the other numbers
     * at 0 and the flags at false.
     */
    private double gap;
    private boolean zoomable;
    /**
     * action, like the other string columns, is stored as given with no parsing, and is null on a
     * new unmanaged block.
     */
    private String action;
    /**
     * position is an int like type; this class keeps no uniqueness or order among the blocks of a
     * list.
     */
    private int position;
    private String text;
    private String backgroundInsets;
    private String value;

    /**
     * Realm needs a public no-argument constructor to build objects of a model class.
     */
    public RealmBlock() {
    }

    public String getImage() {
        return realmGet$image();
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public boolean isFitWidth() {
        return realmGet$fitWidth();
    }

    public void setFitWidth(boolean fitWidth) {
        realmSet$fitWidth(fitWidth);
    }

    public boolean isRight() {
        return realmGet$right();
    }

    public void setRight(boolean right) {
        realmSet$right(right);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public String getFile() {
        return realmGet$file();
    }

    public void setFile(String file) {
        realmSet$file(file);
    }

    public String getBackground() {
        return realmGet$background();
    }

    public void setBackground(String background) {
        realmSet$background(background);
    }

    public double getGap() {
        return realmGet$gap();
    }

    public void setGap(double gap) {
        realmSet$gap(gap);
    }

    public boolean isZoomable() {
        return realmGet$zoomable();
    }

    public void setZoomable(boolean zoomable) {
        realmSet$zoomable(zoomable);
    }

    public String getAction() {
        return realmGet$action();
    }

    public void setAction(String action) {
        realmSet$action(action);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public String getText() {
        return realmGet$text();
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public String getBackgroundInsets() {
        return realmGet$backgroundInsets();
    }

    public void setBackgroundInsets(String backgroundInsets) {
        realmSet$backgroundInsets(backgroundInsets);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    /**
     * These pairs implement RealmBlockRealmProxyInterface, so their names and types must match the
     * fields. On a managed block the proxy overrides them, and these field reads and writes are
     * not used.
     */
    public String realmGet$image() {
        return image;
    }

    public void realmSet$image(String value) {
        this.image = value;
    }

    public boolean realmGet$fitWidth() {
        return fitWidth;
    }

    public void realmSet$fitWidth(boolean value) {
        this.fitWidth = value;
    }

    public boolean realmGet$right() {
        return right;
    }

    public void realmSet$right(boolean value) {
        this.right = value;
    }

    public int realmGet$type() {
        return type;
    }

    public void realmSet$type(int value) {
        this.type = value;
    }

    public String realmGet$url() {
        return url;
    }

    public void realmSet$url(String value) {
        this.url = value;
    }

    public String realmGet$uid() {
        return uid;
    }

    public void realmSet$uid(String value) {
        this.uid = value;
    }

    public String realmGet$file() {
        return file;
    }

    public void realmSet$file(String value) {
        this.file = value;
    }

    public String realmGet$background() {
        return background;
    }

    public void realmSet$background(String value) {
        this.background = value;
    }

    public double realmGet$gap() {
        return gap;
    }

    public void realmSet$gap(double value) {
        this.gap = value;
    }

    public boolean realmGet$zoomable() {
        return zoomable;
    }

    public void realmSet$zoomable(boolean value) {
        this.zoomable = value;
    }

    public String realmGet$action() {
        return action;
    }

    public void realmSet$action(String value) {
        this.action = value;
    }

    public int realmGet$position() {
        return position;
    }

    public void realmSet$position(int value) {
        this.position = value;
    }

    public String realmGet$text() {
        return text;
    }

    public void realmSet$text(String value) {
        this.text = value;
    }

    public String realmGet$backgroundInsets() {
        return backgroundInsets;
    }

    public void realmSet$backgroundInsets(String value) {
        this.backgroundInsets = value;
    }

    public String realmGet$value() {
        return value;
    }

    /**
     * The parameter has the same name as the field. Without this, the assignment would write the
     * parameter to itself and leave the field unchanged.
     */
    public void realmSet$value(String value) {
        this.value = value;
    }
}
