// Stand-in for com.thin.downloadmanager.DownloadRequest of ThinDownloadManager (the library is not served): one
// download of a remote file to a destination file, with the listener told of its outcome. Only the members the app uses.
package com.thin.downloadmanager;

import android.net.Uri;

public class DownloadRequest {

    /** The URL of the file downloaded. */
    protected Uri mUri;

    private Uri mDestinationURI;

    private DownloadStatusListenerV1 mStatusListener;

    private int mDownloadId;

    private volatile boolean mCancelled;

    public DownloadRequest(Uri uri) {
        if (uri == null) {
            throw new NullPointerException();
        }
        String scheme = uri.getScheme();
        if (scheme == null || (!scheme.equals("http") && !scheme.equals("https"))) {
            throw new IllegalArgumentException("Can only download HTTP/HTTPS URIs: " + uri);
        }
        mUri = uri;
    }

    public DownloadRequest setDestinationURI(Uri destinationURI) {
        mDestinationURI = destinationURI;
        return this;
    }

    public Uri getDestinationURI() {
        return mDestinationURI;
    }

    public DownloadRequest setStatusListener(DownloadStatusListenerV1 statusListener) {
        mStatusListener = statusListener;
        return this;
    }

    public int getDownloadId() {
        return mDownloadId;
    }

    Uri getUri() {
        return mUri;
    }

    DownloadStatusListenerV1 getStatusListenerV1() {
        return mStatusListener;
    }

    void setDownloadId(int downloadId) {
        mDownloadId = downloadId;
    }

    void cancel() {
        mCancelled = true;
    }

    boolean isCancelled() {
        return mCancelled;
    }
}
