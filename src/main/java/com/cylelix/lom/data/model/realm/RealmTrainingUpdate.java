/*
 * Stores one training update as a Realm record linked to the RealmTraining it belongs to. It keeps
 * a version and a required platform version, a changelog, two manifest strings, a root URL, three
 * sizes, a start date, an int status and a flag for whether the user was notified about not having
 * enough space. Each public accessor forwards to its realmGet$/realmSet$ twin, so the same calls
 * work on managed and unmanaged updates.
 */
package com.cylelix.lom.data.model.realm;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.RealmTrainingUpdateRealmProxyInterface;

/**
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmTrainingUpdate extends RealmObject implements RealmTrainingUpdateRealmProxyInterface {

    private String assetsManifest;
    private String changelog;
    /**
     * Written with the full package name although RealmTraining is in this same package, so it
     * names the same class a plain RealmTraining would; a null link is allowed.
     */
    private com.cylelix.lom.data.model.realm.RealmTraining training;
    private int version;
    private String rootURL;
    /**
     * updateSize, totalDownloadSize and downloadedSize are independent longs; nothing here keeps
     * downloadedSize at or below totalDownloadSize or relates the two totals, so code that writes
     * progress must keep them consistent.
     */
    private long updateSize;
    private int requiredPlatformVersion;
    private long totalDownloadSize;
    private String archiveManifest;
    /**
     * False on a new unmanaged update; it changes only through setUserNotifiedNotEnoughSpace.
     */
    private boolean userNotifiedNotEnoughSpace;
    private long downloadedSize;
    /**
     * On an unmanaged update the getter returns this same Date object, so changing that object
     * changes the stored value too; on a managed update Realm keeps the date to millisecond
     * precision.
     */
    private Date startDate;
    /**
     * A raw int with no named values or range check in this class; an unmanaged update starts at
     * 0.
     */
    private int status;

    /**
     * Realm needs this public no-argument constructor to create instances; a new update is
     * unmanaged until it is copied or created in a Realm.
     */
    public RealmTrainingUpdate() {
    }

    public String getAssetsManifest() {
        return realmGet$assetsManifest();
    }

    public void setAssetsManifest(String assetsManifest) {
        realmSet$assetsManifest(assetsManifest);
    }

    public String getChangelog() {
        return realmGet$changelog();
    }

    public void setChangelog(String changelog) {
        realmSet$changelog(changelog);
    }

    public com.cylelix.lom.data.model.realm.RealmTraining getTraining() {
        return realmGet$training();
    }

    public void setTraining(com.cylelix.lom.data.model.realm.RealmTraining training) {
        realmSet$training(training);
    }

    public int getVersion() {
        return realmGet$version();
    }

    public void setVersion(int version) {
        realmSet$version(version);
    }

    public String getRootURL() {
        return realmGet$rootURL();
    }

    public void setRootURL(String rootURL) {
        realmSet$rootURL(rootURL);
    }

    public long getUpdateSize() {
        return realmGet$updateSize();
    }

    public void setUpdateSize(long updateSize) {
        realmSet$updateSize(updateSize);
    }

    public int getRequiredPlatformVersion() {
        return realmGet$requiredPlatformVersion();
    }

    public void setRequiredPlatformVersion(int requiredPlatformVersion) {
        realmSet$requiredPlatformVersion(requiredPlatformVersion);
    }

    public long getTotalDownloadSize() {
        return realmGet$totalDownloadSize();
    }

    public void setTotalDownloadSize(long totalDownloadSize) {
        realmSet$totalDownloadSize(totalDownloadSize);
    }

    public String getArchiveManifest() {
        return realmGet$archiveManifest();
    }

    /**
     * assetsManifest and archiveManifest are separate strings kept as given; this class neither
     * parses nor checks either one.
     */
    public void setArchiveManifest(String archiveManifest) {
        realmSet$archiveManifest(archiveManifest);
    }

    public boolean isUserNotifiedNotEnoughSpace() {
        return realmGet$userNotifiedNotEnoughSpace();
    }

    public void setUserNotifiedNotEnoughSpace(boolean userNotifiedNotEnoughSpace) {
        realmSet$userNotifiedNotEnoughSpace(userNotifiedNotEnoughSpace);
    }

    public long getDownloadedSize() {
        return realmGet$downloadedSize();
    }

    public void setDownloadedSize(long downloadedSize) {
        realmSet$downloadedSize(downloadedSize);
    }

    public Date getStartDate() {
        return realmGet$startDate();
    }

    /**
     * On a managed update this setter, like the others, must run inside a Realm write transaction,
     * or Realm throws an IllegalStateException.
     */
    public void setStartDate(Date startDate) {
        realmSet$startDate(startDate);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public String realmGet$assetsManifest() {
        return assetsManifest;
    }

    public void realmSet$assetsManifest(String value) {
        this.assetsManifest = value;
    }

    public String realmGet$changelog() {
        return changelog;
    }

    public void realmSet$changelog(String value) {
        this.changelog = value;
    }

    public com.cylelix.lom.data.model.realm.RealmTraining realmGet$training() {
        return training;
    }

    public void realmSet$training(com.cylelix.lom.data.model.realm.RealmTraining value) {
        this.training = value;
    }

    public int realmGet$version() {
        return version;
    }

    public void realmSet$version(int value) {
        this.version = value;
    }

    public String realmGet$rootURL() {
        return rootURL;
    }

    public void realmSet$rootURL(String value) {
        this.rootURL = value;
    }

    public long realmGet$updateSize() {
        return updateSize;
    }

    public void realmSet$updateSize(long value) {
        this.updateSize = value;
    }

    public int realmGet$requiredPlatformVersion() {
        return requiredPlatformVersion;
    }

    public void realmSet$requiredPlatformVersion(int value) {
        this.requiredPlatformVersion = value;
    }

    public long realmGet$totalDownloadSize() {
        return totalDownloadSize;
    }

    public void realmSet$totalDownloadSize(long value) {
        this.totalDownloadSize = value;
    }

    public String realmGet$archiveManifest() {
        return archiveManifest;
    }

    public void realmSet$archiveManifest(String value) {
        this.archiveManifest = value;
    }

    public boolean realmGet$userNotifiedNotEnoughSpace() {
        return userNotifiedNotEnoughSpace;
    }

    /**
     * Like the other realmSet$ methods, this only assigns the field; on a managed update the
     * proxy's override writes the row instead.
     */
    public void realmSet$userNotifiedNotEnoughSpace(boolean value) {
        this.userNotifiedNotEnoughSpace = value;
    }

    public long realmGet$downloadedSize() {
        return downloadedSize;
    }

    public void realmSet$downloadedSize(long value) {
        this.downloadedSize = value;
    }

    public Date realmGet$startDate() {
        return startDate;
    }

    public void realmSet$startDate(Date value) {
        this.startDate = value;
    }

    public int realmGet$status() {
        return status;
    }

    public void realmSet$status(int value) {
        this.status = value;
    }
}
