/*
 * Drives a training update as a chain of asynchronous steps, one TrainingUpdateProcess per update
 * being applied. prepareTrainingUpdateInformationForDownload must succeed first, so that the
 * training holds a pending update; downloadTrainingUpdate then builds the download, installation
 * and medias steps and starts the first. Each step reports through an UpdateManagerEvent on the
 * default EventBus, and onEvent finds the process whose current step sent it. On completion it
 * records the step in a Realm transaction and starts the next one; on failure it deletes the
 * download folder and calls the failure action. Before each step starts, the update's status in
 * Realm is set to that step's status.
 */
package com.cylelix.lom.data.dataUpdate;

import com.cylelix.framework.utils.FileUtils;
import com.cylelix.framework.utils.LogUtils;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.dataUpdate.steps.UpdateManageMediasUpdateStep;
import com.cylelix.lom.data.dataUpdate.steps.UpdateManagerDownloadStep;
import com.cylelix.lom.data.dataUpdate.steps.UpdateManagerInstallationStep;
import com.cylelix.lom.data.dataUpdate.steps.UpdateManagerStep;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.model.impl.TrainingUpdate;
import com.cylelix.lom.data.model.realm.RealmTraining;
import com.cylelix.lom.data.model.realm.RealmTrainingUpdate;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.data.types.TrainingUpdateStatus;
import com.cylelix.lom.events.TrainingsUpdatedEvent;
import com.cylelix.lom.events.UpdateManagerEvent;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;
import com.cylelix.lom.serverConnection.services.TrainingConfigurationServerConnection;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import io.realm.Realm;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Installs and updates trainings. The training's update (the version the server offers: rootURL, archive and
 * assets manifests) is first refreshed from the server; then its steps run one after the other: download and check
 * the files (Download), store the training in Realm (Installation), move the medias into the training's assets
 * folder (Completion). The update's status follows the step running.
 */
public class UpdateManager
{
    private static final String TAG = UpdateManager.class.getSimpleName();

    private static UpdateManager sharedInstance;

    /**
     * An entry is added when its first step starts and removed on its last completion or on any
     * failure, so events from a removed process's steps are ignored.
     */
    private final List<TrainingUpdateProcess> processes = new ArrayList<>();

    public interface SuccessAction
    {
        void execute();
    }

    public interface FailureAction
    {
        void execute(UpdateManagerFailureReason failure);
    }

    public static synchronized UpdateManager sharedInstance()
    {
        if (sharedInstance == null)
        {
            sharedInstance = new UpdateManager();
            // Registered only here, when the instance is created, so this single subscriber
            // handles every step's events.
            EventBus.getDefault().register(sharedInstance);
        }
        return sharedInstance;
    }

    /**
     * Refreshes the training from the server, so that its update holds the files of the version offered now.
     * Fails when the server cannot be reached or offers nothing newer than the installed version.
     */
    public void prepareTrainingUpdateInformationForDownload(final Training training, final SuccessAction successAction, final FailureAction failureAction)
    {
        TrainingConfigurationServerConnection.refreshTraining(training, new ServerConnectionRequestSuccessAction()
        {
            @Override
            public void execute(ServerConnectionRequest request, JSONObject responseJson, Response response)
            {
                // The refresh succeeding only means the server answered; the update is ready only
                // if the training now holds an update in Realm.
                if (pendingUpdate(training) != null)
                {
                    successAction.execute();
                }
                else
                {
                    failureAction.execute(UpdateManagerFailureReason.NoUpdateAvailable);
                }
            }
        }, new ServerConnectionRequestErrorAction()
        {
            @Override
            public void execute(ServerConnectionRequest request, Response response, String responseString, Exception exception)
            {
                failureAction.execute(UpdateManagerFailureReason.ServerError);
            }
        }, null);
    }

    /**
     * Downloads and installs the update prepared by prepareTrainingUpdateInformationForDownload. On success the
     * training holds the new version's content and medias, and TrainingsUpdatedEvent is posted.
     */
    public void downloadTrainingUpdate(Training training, SuccessAction successAction, FailureAction failureAction)
    {
        TrainingUpdate update = pendingUpdate(training);
        if (update == null)
        {
            failureAction.execute(UpdateManagerFailureReason.NoUpdateAvailable);
            return;
        }
        // Assets manager of the training's uid: the download step compares medias against its
        // folder, and the medias step receives it too.
        AssetsManager assetsManager = AssetsManager.forID(training.getUid());
        List<UpdateManagerStep> steps;
        try
        {
            // Order matters: installation reads training.json, which the download extracts.
            // Building the download step also parses the manifests, so a malformed manifest fails
            // here as DownloadFailed before any process is registered.
            steps = Arrays.asList(new UpdateManagerDownloadStep(update, assetsManager),
                    new UpdateManagerInstallationStep(update),
                    new UpdateManageMediasUpdateStep(update, assetsManager));
        }
        catch (Exception e)
        {
            LogUtils.e(TAG, "Unreadable update of training <" + training.getUid() + ">: " + e.getMessage());
            failureAction.execute(UpdateManagerFailureReason.DownloadFailed);
            return;
        }
        TrainingUpdateProcess process = new TrainingUpdateProcess(update, steps, successAction, failureAction);
        processes.add(process);
        startStep(process);
    }

    private static TrainingUpdate pendingUpdate(Training training)
    {
        // Reads the update through the training's Realm object; the result is null when the
        // training has no update.
        RealmTrainingUpdate update = ((RealmTraining) training.getRealmObject()).getUpdate();
        return update == null ? null : new TrainingUpdate(update);
    }

    private void startStep(final TrainingUpdateProcess process)
    {
        final UpdateManagerStep step = process.currentStep();
        // The Realm object may have been deleted since the process began; in that case the status
        // is not recorded, but the step still starts.
        if (process.update.isValid())
        {
            RealmManager.sharedInstance().getDefaultRealm().executeTransaction(new Realm.Transaction()
            {
                @Override
                public void execute(Realm realm)
                {
                    RealmTrainingUpdate update = (RealmTrainingUpdate) process.update.getRealmObject();
                    // Set only by the first step to start, so the date marks the start of the
                    // whole update, not of the current step.
                    if (update.getStartDate() == null)
                    {
                        update.setStartDate(new Date());
                    }
                    update.setStatus(step.status().getIntValue());
                }
            });
        }
        step.startProcess();
    }

    /**
     * Delivered on the main thread, so event handling changes the processes list and each
     * stepIndex only there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateManagerEvent event)
    {
        // Matching is by identity against each process's current step, so an event from a step
        // that is no longer current finds no process.
        final TrainingUpdateProcess process = processForStep(event.getStep());
        if (process == null)
        {
            // a step that posts completion after its failure: the update has already stopped
            return;
        }
        if (event.getEventType() == UpdateManagerEvent.UpdateManagerEventType.StepFailure)
        {
            processes.remove(process);
            // Removes the whole download folder, including files the download step already
            // extracted before the failure.
            FileUtils.deleteFile(new File(process.downloadFolderPath));
            // Only a step with Download status maps to DownloadFailed; a failure of any other step
            // is reported as InstallationFailed.
            process.failureAction.execute(event.getStep().status() == TrainingUpdateStatus.Download
                    ? UpdateManagerFailureReason.DownloadFailed : UpdateManagerFailureReason.InstallationFailed);
            return;
        }

        // The completion is written in a synchronous transaction, so, for example, the download
        // step's downloaded size is stored before the next step starts.
        RealmManager.sharedInstance().getDefaultRealm().executeTransaction(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm)
            {
                process.currentStep().executeCompletion(process.update);
            }
        });
        process.stepIndex++;
        // With three steps, indices 0, 1 and 2 start in turn, and reaching 3 ends the process.
        if (process.stepIndex < process.steps.size())
        {
            startStep(process);
        }
        else
        {
            processes.remove(process);
            process.successAction.execute();
            // Posted after the success action, so subscribers learn that the stored trainings
            // changed.
            EventBus.getDefault().post(new TrainingsUpdatedEvent());
        }
    }

    private TrainingUpdateProcess processForStep(UpdateManagerStep step)
    {
        for (TrainingUpdateProcess process : processes)
        {
            if (process.currentStep() == step)
            {
                return process;
            }
        }
        return null;
    }

    /** An update being applied: its steps and the one running. */
    private static class TrainingUpdateProcess
    {
        final TrainingUpdate update;
        /**
         * Read once, when the process is created; the failure path deletes this folder without
         * asking the update again.
         */
        final String downloadFolderPath;
        final List<UpdateManagerStep> steps;
        final SuccessAction successAction;
        final FailureAction failureAction;
        /**
         * Index into steps of the running step; it starts at 0 and only onEvent advances it, after
         * a completion.
         */
        int stepIndex;

        TrainingUpdateProcess(TrainingUpdate update, List<UpdateManagerStep> steps, SuccessAction successAction, FailureAction failureAction)
        {
            this.update = update;
            this.downloadFolderPath = update.downloadFolderPath();
            this.steps = steps;
            this.successAction = successAction;
            this.failureAction = failureAction;
        }

        /**
         * Only called while stepIndex is inside the list: onEvent checks the bound before starting
         * another step, and a finished process is removed, so it is never matched again.
         */
        UpdateManagerStep currentStep()
        {
            return steps.get(stepIndex);
        }
    }
}
