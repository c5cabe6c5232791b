/*
 * Declares the Realm get and set pairs for a training update record: a link to its training, URL
 * and manifest strings, long size counters, a start date, a notification flag, and int status and
 * version fields. Each pair maps to one stored property, and the pairs are independent.
 */
package io.realm;

import com.cylelix.lom.data.model.realm.RealmTraining;

import java.util.Date;

public interface RealmTrainingUpdateRealmProxyInterface {
    public RealmTraining realmGet$training();
    public void realmSet$training(RealmTraining value);
    public String realmGet$rootURL();
    public void realmSet$rootURL(String value);
    public String realmGet$archiveManifest();
    public void realmSet$archiveManifest(String value);
    /**
     * updateSize, downloadedSize and totalDownloadSize are three separate longs, and nothing here
     * keeps downloadedSize within either total, so a caller computing a ratio must guard against a
     * zero divisor.
     */
    public long realmGet$updateSize();
    public void realmSet$updateSize(long value);
    public long realmGet$downloadedSize();
    public void realmSet$downloadedSize(long value);
    public Date realmGet$startDate();
    public void realmSet$startDate(Date value);
    public boolean realmGet$userNotifiedNotEnoughSpace();
    public void realmSet$userNotifiedNotEnoughSpace(boolean value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public int realmGet$version();
    public void realmSet$version(int value);
    public int realmGet$requiredPlatformVersion();
    public void realmSet$requiredPlatformVersion(int value);
    public String realmGet$changelog();
    public void realmSet$changelog(String value);
    public String realmGet$assetsManifest();
    public void realmSet$assetsManifest(String value);
    public long realmGet$totalDownloadSize();
    public void realmSet$totalDownloadSize(long value);
}
