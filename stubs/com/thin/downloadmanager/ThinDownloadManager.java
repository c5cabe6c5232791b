// Stand-in for com.thin.downloadmanager.ThinDownloadManager (the library is not served): runs DownloadRequests for
// real, with HttpURLConnection on a pool of background threads, and tells their listeners on the main thread.
// Only the members the app uses.
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class ThinDownloadManager {

    private static final int DEFAULT_THREAD_POOL_SIZE = 3;
    private static final int BUFFER_SIZE = 4096;

    private final ExecutorService executor = Executors.newFixedThreadPool(DEFAULT_THREAD_POOL_SIZE);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicInteger sequence = new AtomicInteger();
    private final Set<DownloadRequest> requests = new HashSet<>();

    /** Queues the request and returns its download id. */
    public int add(final DownloadRequest request) {
        request.setDownloadId(sequence.incrementAndGet());
        synchronized (requests) {
            requests.add(request);
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                download(request);
            }
        });
        return request.getDownloadId();
    }

    /** Stops every queued or running request (their listeners are not told) and the manager's threads. */
    public void release() {
        synchronized (requests) {
            for (DownloadRequest request : requests) {
                request.cancel();
            }
            requests.clear();
        }
        executor.shutdown();
    }

    /**
     * Each request gets one attempt, with no progress reports and no resuming; the real library's
     * requests carry a retry policy and report progress to their listener.
     */
    private void download(DownloadRequest request) {
        if (request.isCancelled()) {
            return;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
            connection.setInstanceFollowRedirects(true);
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                failed(request, status, "Unexpected HTTP status " + status + " for " + request.getUri());
                return;
            }
            File destination = new File(request.getDestinationURI().getPath());
            File parent = destination.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(destination)) {
                byte[] buffer = new byte[BUFFER_SIZE];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    if (request.isCancelled()) {
                        return;
                    }
                    output.write(buffer, 0, read);
                }
            }
            completed(request);
        } catch (IOException e) {
            failed(request, 0, String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void completed(final DownloadRequest request) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (finish(request) && request.getStatusListenerV1() != null) {
                    request.getStatusListenerV1().onDownloadComplete(request);
                }
            }
        });
    }

    private void failed(final DownloadRequest request, final int errorCode, final String errorMessage) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (finish(request) && request.getStatusListenerV1() != null) {
                    request.getStatusListenerV1().onDownloadFailed(request, errorCode, errorMessage);
                }
            }
        });
    }

    /** False when the request was cancelled meanwhile. */
    private boolean finish(DownloadRequest request) {
        synchronized (requests) {
            return requests.remove(request) && !request.isCancelled();
        }
    }
}
