/*
 * Stores one purchase request as a Realm object. It holds a long date, a reference, a uid, a
 * double amount with a separate currency code string, learner and training ids kept as plain
 * strings, an uploading flag and a products string. Public accessors delegate to
 * realmGet$/realmSet$, which touch the plain fields while the instance is unmanaged; writes to a
 * managed instance need a write transaction.
 */
package com.cylelix.lom.data.model.realm;

import io.realm.RealmIAPRequestRealmProxyInterface;
import io.realm.RealmObject;

/**
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmIAPRequest extends RealmObject implements RealmIAPRequestRealmProxyInterface {

    /**
     * Held as a long, unlike the Date in RealmCommunication, and this class applies no unit or
     * conversion.
     */
    private long date;
    private String reference;
    private String uid;
    /**
     * amount and currencyCode are separate columns; setting one never changes the other.
     */
    private double amount;
    /**
     * learnerId and trainingId are Strings, not links, so Realm does not keep them in step with
     * RealmLearner or RealmTraining objects.
     */
    private String learnerId;
    private String trainingId;
    /**
     * Starts false on a new unmanaged instance and changes only through setUploading.
     */
    private boolean uploading;
    private String currencyCode;
    /**
     * The products are held as a single String that this class does not split or parse.
     */
    private String products;

    /**
     * Public no-argument constructor required by Realm; it creates an unmanaged instance.
     */
    public RealmIAPRequest() {
    }

    public long getDate() {
        return realmGet$date();
    }

    public void setDate(long date) {
        realmSet$date(date);
    }

    public String getReference() {
        return realmGet$reference();
    }

    public void setReference(String reference) {
        realmSet$reference(reference);
    }

    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public double getAmount() {
        return realmGet$amount();
    }

    public void setAmount(double amount) {
        realmSet$amount(amount);
    }

    public String getLearnerId() {
        return realmGet$learnerId();
    }

    public void setLearnerId(String learnerId) {
        realmSet$learnerId(learnerId);
    }

    public String getTrainingId() {
        return realmGet$trainingId();
    }

    public void setTrainingId(String trainingId) {
        realmSet$trainingId(trainingId);
    }

    public boolean isUploading() {
        return realmGet$uploading();
    }

    /**
     * Only flips the flag; no upload is started or stopped here.
     */
    public void setUploading(boolean uploading) {
        realmSet$uploading(uploading);
    }

    public String getCurrencyCode() {
        return realmGet$currencyCode();
    }

    public void setCurrencyCode(String currencyCode) {
        realmSet$currencyCode(currencyCode);
    }

    public String getProducts() {
        return realmGet$products();
    }

    public void setProducts(String products) {
        realmSet$products(products);
    }

    public long realmGet$date() {
        return date;
    }

    public void realmSet$date(long value) {
        this.date = value;
    }

    public String realmGet$reference() {
        return reference;
    }

    public void realmSet$reference(String value) {
        this.reference = value;
    }

    public String realmGet$uid() {
        return uid;
    }

    public void realmSet$uid(String value) {
        this.uid = value;
    }

    public double realmGet$amount() {
        return amount;
    }

    /**
     * Stores the double unchanged, so 0.0 and negative amounts are accepted.
     */
    public void realmSet$amount(double value) {
        this.amount = value;
    }

    public String realmGet$learnerId() {
        return learnerId;
    }

    public void realmSet$learnerId(String value) {
        this.learnerId = value;
    }

    public String realmGet$trainingId() {
        return trainingId;
    }

    public void realmSet$trainingId(String value) {
        this.trainingId = value;
    }

    public boolean realmGet$uploading() {
        return uploading;
    }

    public void realmSet$uploading(boolean value) {
        this.uploading = value;
    }

    public String realmGet$currencyCode() {
        return currencyCode;
    }

    public void realmSet$currencyCode(String value) {
        this.currencyCode = value;
    }

    public String realmGet$products() {
        return products;
    }

    /**
     * Last accessor; it stores the products string as given, including null.
     */
    public void realmSet$products(String value) {
        this.products = value;
    }
}
