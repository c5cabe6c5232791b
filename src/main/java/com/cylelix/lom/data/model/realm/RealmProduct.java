/*
 * Describes one purchasable product as a Realm row: uid, sku, plain and localized names and
 * descriptions, a purchased flag, a params string, a timestamp and a link to a training. Each
 * accessor forwards to its realmGet$/realmSet$ partner, so calls read or write the Java field on a
 * plain instance and the row on a managed one. No method chooses between the plain and localized
 * text. Callers read whichever they need and must handle null for any field never set.
 */
package com.cylelix.lom.data.model.realm;

import io.realm.RealmObject;
import io.realm.RealmProductRealmProxyInterface;

/**
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmProduct extends RealmObject implements RealmProductRealmProxyInterface {

    private String uid;
    /**
     * localizedName and localizedProductDescription are columns separate from name and
     * productDescription, so setting one never fills the other.
     */
    private String localizedName;
    private String localizedProductDescription;
    /**
     * Starts false on a new instance, and the class has no logic that sets it on its own.
     */
    private boolean purchased;
    private String name;
    /**
     * The fully qualified name refers to the same RealmTraining class the other models use, since
     * that class is in this package.
     */
    private com.cylelix.lom.data.model.realm.RealmTraining training;
    /**
     * Kept as one opaque string; this class neither parses nor checks its content.
     */
    private String params;
    /**
     * Nothing marks sku or uid as a primary key, so the schema as declared here allows duplicate
     * values of either.
     */
    private String sku;
    private String productDescription;
    private long timestamp;

    /**
     * Realm requires a public no-argument constructor. A new instance has null strings, purchased
     * false, timestamp 0 and no training.
     */
    public RealmProduct() {
    }

    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public String getLocalizedName() {
        return realmGet$localizedName();
    }

    public void setLocalizedName(String localizedName) {
        realmSet$localizedName(localizedName);
    }

    public String getLocalizedProductDescription() {
        return realmGet$localizedProductDescription();
    }

    public void setLocalizedProductDescription(String localizedProductDescription) {
        realmSet$localizedProductDescription(localizedProductDescription);
    }

    public boolean isPurchased() {
        return realmGet$purchased();
    }

    public void setPurchased(boolean purchased) {
        realmSet$purchased(purchased);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public com.cylelix.lom.data.model.realm.RealmTraining getTraining() {
        return realmGet$training();
    }

    public void setTraining(com.cylelix.lom.data.model.realm.RealmTraining training) {
        realmSet$training(training);
    }

    public String getParams() {
        return realmGet$params();
    }

    public void setParams(String params) {
        realmSet$params(params);
    }

    public String getSku() {
        return realmGet$sku();
    }

    public void setSku(String sku) {
        realmSet$sku(sku);
    }

    public String getProductDescription() {
        return realmGet$productDescription();
    }

    public void setProductDescription(String productDescription) {
        realmSet$productDescription(productDescription);
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    /**
     * The timestamp is stored exactly as passed, with no unit conversion and no check for zero or
     * negative values.
     */
    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    public String realmGet$uid() {
        return uid;
    }

    public void realmSet$uid(String value) {
        this.uid = value;
    }

    public String realmGet$localizedName() {
        return localizedName;
    }

    public void realmSet$localizedName(String value) {
        this.localizedName = value;
    }

    public String realmGet$localizedProductDescription() {
        return localizedProductDescription;
    }

    public void realmSet$localizedProductDescription(String value) {
        this.localizedProductDescription = value;
    }

    public boolean realmGet$purchased() {
        return purchased;
    }

    public void realmSet$purchased(boolean value) {
        this.purchased = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public com.cylelix.lom.data.model.realm.RealmTraining realmGet$training() {
        return training;
    }

    public void realmSet$training(com.cylelix.lom.data.model.realm.RealmTraining value) {
        this.training = value;
    }

    public String realmGet$params() {
        return params;
    }

    public void realmSet$params(String value) {
        this.params = value;
    }

    public String realmGet$sku() {
        return sku;
    }

    public void realmSet$sku(String value) {
        this.sku = value;
    }

    public String realmGet$productDescription() {
        return productDescription;
    }

    public void realmSet$productDescription(String value) {
        this.productDescription = value;
    }

    public long realmGet$timestamp() {
        return timestamp;
    }

    public void realmSet$timestamp(long value) {
        this.timestamp = value;
    }
}
