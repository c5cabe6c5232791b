package com.cylelix.lom.data.model.impl;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmTraining;
import com.cylelix.lom.data.model.realm.RealmTrainingUpdate;
import com.cylelix.lom.data.types.TrainingUpdateStatus;

import java.util.Map;

import io.realm.Realm;

/**
 * The version of a training that the server offers and that is not installed yet: where its archive and media
 * are, their sizes, and how far their download went.
 */
public class TrainingUpdate extends RootObject {

    public static final Class<RealmTrainingUpdate> REALM_CLASS = RealmTrainingUpdate.class;

    private static final String DOWNLOAD_FOLDER_SUFFIX = ".download";

    public TrainingUpdate(RealmTrainingUpdate realmTrainingUpdate) {
        super(realmTrainingUpdate);
    }

    private RealmTrainingUpdate realm() {
        return (RealmTrainingUpdate) realmObject;
    }

    /** A new update attached to the training (inside the caller's transaction). */
    static TrainingUpdate insertNewUpdate(Training training, Realm realm) {
        RealmTrainingUpdate update = realm.createObject(REALM_CLASS);
        update.setTraining((RealmTraining) training.getRealmObject());
        ((RealmTraining) training.getRealmObject()).setUpdate(update);
        return new TrainingUpdate(update);
    }

    /** Reads the offered version from the training's catalogue data. */
    void configureWithMap(Map<String, Object> data) {
        RealmTrainingUpdate o = realm();
        o.setVersion(ValuesUtils.integerFromObject(data.get("version")));
        if (data.containsKey("changelog")) o.setChangelog(ValuesUtils.stringFromObject(data.get("changelog")));
        if (data.containsKey("rootURL")) o.setRootURL(ValuesUtils.stringFromObject(data.get("rootURL")));
        if (data.containsKey("archiveManifest")) o.setArchiveManifest(ValuesUtils.stringFromObject(data.get("archiveManifest")));
        if (data.containsKey("assetsManifest")) o.setAssetsManifest(ValuesUtils.stringFromObject(data.get("assetsManifest")));
        if (data.containsKey("updateSize")) o.setUpdateSize(ValuesUtils.longFromObject(data.get("updateSize")));
        if (data.containsKey("totalDownloadSize")) o.setTotalDownloadSize(ValuesUtils.longFromObject(data.get("totalDownloadSize")));
        if (data.containsKey("requiredPlatformVersion")) o.setRequiredPlatformVersion(ValuesUtils.integerFromObject(data.get("requiredPlatformVersion")));
        o.setDownloadedSize(0);
        o.setStartDate(null);
        o.setStatus(TrainingUpdateStatus.Available.getIntValue());
    }

    /** An update is known by its training. */
    @Override
    public String getUid() {
        return realm().getTraining() == null ? null : realm().getTraining().getUid();
    }

    /** The folder the update's files are downloaded into, beside the training's assets folder. */
    public String downloadFolderPath() {
        return AssetsManager.forID(getUid()).assetsFolderPath() + DOWNLOAD_FOLDER_SUFFIX;
    }
}
