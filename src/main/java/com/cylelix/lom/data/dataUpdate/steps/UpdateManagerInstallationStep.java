/*
 * Reads training.json from the download folder into a map, then, in an asynchronous Realm
 * transaction, configures the Training that has the update's uid with that map. On success it
 * deletes the file and posts a step completion. An unreadable file or a failed transaction posts a
 * step failure instead, which UpdateManager reports as InstallationFailed.
 */
package com.cylelix.lom.data.dataUpdate.steps;

import com.cylelix.framework.utils.FileUtils;
import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.framework.utils.LogUtils;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.model.impl.TrainingUpdate;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.data.types.TrainingUpdateStatus;
import com.cylelix.lom.events.UpdateManagerEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Map;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Stores the downloaded training in Realm: the training JSON extracted from the archive (training.json, the
 * training with its content) is given to Training.configureWithMap, which installs this version.
 */
public class UpdateManagerInstallationStep extends UpdateManagerStep
{
    private static final String TAG = UpdateManagerInstallationStep.class.getSimpleName();
    private static final String TRAINING_FILE = "training.json";

    private final String trainingUid;
    private final String trainingFilePath;

    public UpdateManagerInstallationStep(TrainingUpdate update)
    {
        super(update);
        // The update's uid is used as the training's uid when the training is looked up below.
        this.trainingUid = update.getUid();
        this.trainingFilePath = update.downloadFolderPath() + File.separator + TRAINING_FILE;
    }

    @Override
    public void startProcess()
    {
        final Map<String, Object> trainingData;
        try (InputStream inputStream = new FileInputStream(trainingFilePath))
        {
            // Any read or parse error, including a missing file, lands in the catch below.
            trainingData = JSONUtils.jsonObjectToMap(new JSONObject(FileUtils.stringContent(inputStream)));
        }
        catch (Exception e)
        {
            LogUtils.e(TAG, "Unreadable training file <" + trainingFilePath + ">: " + e.getMessage());
            // Posted before any Realm write, so nothing of the new version has been stored.
            EventBus.getDefault().post(UpdateManagerEvent.stepFailure(this));
            return;
        }

        // The transaction runs on a Realm background thread with its own realm, using the map read
        // above; the success or error callback comes back on this thread's looper.
        RealmManager.sharedInstance().getDefaultRealm().executeTransactionAsync(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm)
            {
                Training training = EntitiesFactory.entityForUID(Training.class.getSimpleName(), trainingUid, realm);
                // Everything configureWithMap writes belongs to this one transaction, so an
                // exception inside it leaves nothing of the new version stored and leads to
                // onError.
                training.configureWithMap(trainingData, realm);
            }
        }, new Realm.Transaction.OnSuccess()
        {
            @Override
            public void onSuccess()
            {
                // Its content is in Realm now: the file is not kept among the training's medias.
                FileUtils.deleteFile(new File(trainingFilePath));
                EventBus.getDefault().post(UpdateManagerEvent.stepCompletedEvent(UpdateManagerInstallationStep.this));
            }
        }, new Realm.Transaction.OnError()
        {
            @Override
            public void onError(Throwable error)
            {
                LogUtils.e(TAG, "Training <" + trainingUid + "> not stored: " + error);
                EventBus.getDefault().post(UpdateManagerEvent.stepFailure(UpdateManagerInstallationStep.this));
            }
        });
    }

    @Override
    public void cancelProcess()
    {

    }

    /**
     * Nothing to record: the stored training is this step's result, and UpdateManager still wraps
     * this call in its transaction.
     */
    @Override
    public void executeCompletion(TrainingUpdate update)
    {
    }

    @Override
    public TrainingUpdateStatus status()
    {
        // A failure of a step with this status is reported as InstallationFailed, as for any
        // status other than Download.
        return TrainingUpdateStatus.Installation;
    }
}
