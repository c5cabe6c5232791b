/*
 * Builds one download request per needed file at construction, then in startProcess queues them
 * all on a ThinDownloadManager that writes into a .part folder. Each completed download is checked
 * and moved or extracted on a single-thread executor, and the result is counted on the main
 * thread. When the remaining count reaches zero, the step releases its resources and posts its
 * completion. The first failure sets the failed flag, cancels everything and posts a single step
 * failure.
 */
package com.cylelix.lom.data.dataUpdate.steps;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.cylelix.framework.utils.FileUtils;
import com.cylelix.framework.utils.LogUtils;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.TrainingUpdate;
import com.cylelix.lom.data.model.realm.RealmTrainingUpdate;
import com.cylelix.lom.data.types.TrainingUpdateStatus;
import com.cylelix.lom.events.UpdateManagerEvent;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads the update's files from its rootURL into its download folder: the archive of its archiveManifest
 * ({"file", "size", "md5"}), extracted there, and the medias of its assetsManifest ([{"file", "size", "md5"}]) that
 * the training's assets folder does not hold as the manifest gives them. Every file must match its size and md5; the
 * first one that does not stops the step.
 */
public class UpdateManagerDownloadStep extends UpdateManagerStep
{
    private static final String TAG = UpdateManagerDownloadStep.class.getSimpleName();
    /**
     * Downloads land in a sibling folder named after the download folder plus this suffix, which
     * keeps files not yet checked apart from the download folder.
     */
    private static final String PARTIAL_FOLDER_SUFFIX = ".part";

    private final List<DownloadRequest> requests = new ArrayList<>();
    private final String downloadFolderPath;
    private final String partialFolderPath;
    /**
     * Read from the update at construction, and written back as the downloaded size on completion.
     */
    private final long totalDownloadSize;
    private final ThinDownloadManager downloadManager = new ThinDownloadManager();
    // Extraction and md5 checks are kept off the main thread, one file at a time.
    private final ExecutorService processor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Requests not yet processed successfully; counted down only on the main thread.
     */
    private int remainingRequests;
    /**
     * Set by the first failure; later failures and later successful files are then ignored.
     */
    private boolean failed;

    public UpdateManagerDownloadStep(TrainingUpdate update, AssetsManager assetsManager) throws JSONException
    {
        super(update);
        RealmTrainingUpdate realmUpdate = (RealmTrainingUpdate) update.getRealmObject();
        this.downloadFolderPath = update.downloadFolderPath();
        this.partialFolderPath = downloadFolderPath + PARTIAL_FOLDER_SUFFIX;
        this.totalDownloadSize = realmUpdate.getTotalDownloadSize();
        Uri rootURL = Uri.parse(realmUpdate.getRootURL());

        // The archive is always the first request, so every step has at least one request and
        // completes only after the archive is processed.
        requests.add(downloadRequest(new JSONObject(realmUpdate.getArchiveManifest()), rootURL, true, assetsManager));

        // A null or empty assets manifest means the update brings only the archive.
        if (realmUpdate.getAssetsManifest() != null && !realmUpdate.getAssetsManifest().isEmpty())
        {
            JSONArray assets = new JSONArray(realmUpdate.getAssetsManifest());
            for (int i = 0; i < assets.length(); i++)
            {
                JSONObject asset = assets.getJSONObject(i);
                // An installed media is kept while it is the one of the manifest (same size and md5).
                File stored = new File(assetsManager.assetsFolderPath(), asset.getString("file"));
                // A missing file has length 0, so it is downloaded unless the manifest gives size
                // 0. The md5 is computed only when the length matches, since || stops at the first
                // true test.
                if (stored.length() != asset.getLong("size") || !asset.getString("md5").equalsIgnoreCase(FileUtils.md5FromFile(stored)))
                {
                    requests.add(downloadRequest(asset, rootURL, false, assetsManager));
                }
            }
        }
    }

    private DownloadRequest downloadRequest(JSONObject manifest, Uri rootURL, boolean isArchive, AssetsManager assetsManager) throws JSONException
    {
        String file = manifest.getString("file");
        // appendEncodedPath adds the file's path as it is, without re-encoding, so a file such as
        // medias/a.png becomes two path segments under rootURL.
        DownloadRequest request = new DownloadRequest(file, rootURL.buildUpon().appendEncodedPath(file).build(), isArchive, false, assetsManager, downloadFolderPath);
        request.md5 = manifest.getString("md5");
        request.expectedFileSize = manifest.getLong("size");
        // Where the checked file is expected after processing, inside the download folder; the
        // destination set below is inside the .part folder instead.
        request.downloadedFilePath = downloadFolderPath + File.separator + file;
        request.setDestinationURI(Uri.fromFile(new File(partialFolderPath, file)));
        return request;
    }

    @Override
    public void startProcess()
    {
        // Set before any request is queued, so a completion never counts down from an unset value.
        remainingRequests = requests.size();
        for (DownloadRequest request : requests)
        {
            request.setStatusListener(new DownloadStatusListenerV1()
            {
                @Override
                public void onDownloadComplete(com.thin.downloadmanager.DownloadRequest downloadRequest)
                {
                    // The listener receives the request object queued below, so the cast gives
                    // back this step's request with its md5 and size.
                    process((DownloadRequest) downloadRequest);
                }

                @Override
                public void onDownloadFailed(com.thin.downloadmanager.DownloadRequest downloadRequest, int errorCode, String errorMessage)
                {
                    LogUtils.e(TAG, "Download of <" + ((DownloadRequest) downloadRequest).getFile() + "> failed (" + errorCode + "): " + errorMessage);
                    fail();
                }
            });
            downloadManager.add(request);
        }
    }

    /** Checks the downloaded file and moves or extracts it, off the main thread; the outcome is handled on it. */
    private void process(final DownloadRequest request)
    {
        // Handles one file at a time on the executor, so md5 checks and extractions never run in
        // parallel.
        processor.execute(new Runnable()
        {
            @Override
            public void run()
            {
                final boolean processed = request.processDownloadedFile();
                mainHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // A failed check or move fails the step even while other files are still
                        // downloading.
                        if (!processed)
                        {
                            fail();
                        }
                        else if (!failed && --remainingRequests == 0)
                        {
                            // Reached once, by the last successful file: the manager and executor
                            // are released and the .part folder is removed before the step reports
                            // completion.
                            downloadManager.release();
                            processor.shutdown();
                            FileUtils.deleteFile(new File(partialFolderPath));
                            EventBus.getDefault().post(UpdateManagerEvent.stepCompletedEvent(UpdateManagerDownloadStep.this));
                        }
                    }
                });
            }
        });
    }

    private void fail()
    {
        // Keeps a second stepFailure from being posted, for example when several downloads fail,
        // or when a check fails after another download has failed.
        if (failed)
        {
            return;
        }
        failed = true;
        cancelProcess();
        EventBus.getDefault().post(UpdateManagerEvent.stepFailure(this));
    }

    @Override
    public void cancelProcess()
    {
        // Stops queued and running downloads and drops the partial files; the download folder
        // itself is left to UpdateManager, which deletes it on failure.
        downloadManager.release();
        processor.shutdown();
        FileUtils.deleteFile(new File(partialFolderPath));
    }

    @Override
    public void executeCompletion(TrainingUpdate update)
    {
        // Runs inside UpdateManager's Realm transaction, and is skipped when the update's Realm
        // object is no longer valid.
        if (update.isValid())
        {
            ((RealmTrainingUpdate) update.getRealmObject()).setDownloadedSize(totalDownloadSize);
        }
    }

    @Override
    public TrainingUpdateStatus status()
    {
        // UpdateManager maps a failure of a step with this status to DownloadFailed.
        return TrainingUpdateStatus.Download;
    }
}
