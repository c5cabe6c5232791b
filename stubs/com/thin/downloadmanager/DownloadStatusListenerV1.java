// Stand-in for com.thin.downloadmanager.DownloadStatusListenerV1 of ThinDownloadManager (the library is not served):
// the outcome of a DownloadRequest, told on the main thread. Only the members the app uses.
package com.thin.downloadmanager;

public interface DownloadStatusListenerV1 {

    /** The file is fully written at the request's destination. */
    void onDownloadComplete(DownloadRequest downloadRequest);

    /** errorCode: the HTTP status the server answered, or 0 when the file could not be fetched or written. */
    void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage);
}
