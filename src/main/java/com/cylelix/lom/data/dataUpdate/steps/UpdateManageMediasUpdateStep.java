/*
 * Update step that moves every entry of the update's download folder into the assets folder,
 * deletes the download folder and reports through the default EventBus. Its work is all done
 * within startProcess, so cancelling and the completion hook do nothing, and status reports it as
 * the Completion stage.
 */
package com.cylelix.lom.data.dataUpdate.steps;

import com.cylelix.framework.utils.FileUtils;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.TrainingUpdate;
import com.cylelix.lom.data.types.TrainingUpdateStatus;
import com.cylelix.lom.events.UpdateManagerEvent;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class UpdateManageMediasUpdateStep extends UpdateManagerStep
{
    private String assetsDownloadPath;
    private AssetsManager assetsManager;

    public UpdateManageMediasUpdateStep(TrainingUpdate update, AssetsManager assetsManager)
    {
        super(update);
        this.assetsDownloadPath = update.downloadFolderPath();
        this.assetsManager = assetsManager;
    }

    @Override
    public void startProcess()
    {
        try
        {
            // Only top-level names are listed, and each keeps its name under the assets folder.
            String[] downloadedFiles = new File(this.assetsDownloadPath).list();
            for(String file: downloadedFiles)
            {
                File destFile = new File(this.assetsManager.assetsFolderPath()+ File.separator +file);
                File srcFile = new File(this.assetsDownloadPath+ File.separator +file);

                FileUtils.moveFile(srcFile, destFile);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
            // A failed move is reported to listeners as this step's failure.
            EventBus.getDefault().post(UpdateManagerEvent.stepFailure(this));
        }

        // The download folder is removed once its contents have been moved.
        FileUtils.deleteFile(new File(this.assetsDownloadPath));
        EventBus.getDefault().post(UpdateManagerEvent.stepCompletedEvent(this));
    }

    @Override
    public void cancelProcess()
    {

    }

    @Override
    public void executeCompletion(TrainingUpdate update) {
        return;
    }

    @Override
    public TrainingUpdateStatus status() {
        return TrainingUpdateStatus.Completion;
    }
}
