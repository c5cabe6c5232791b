package com.cylelix.lom.serverConnection;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cylelix.framework.utils.LogUtils;
import com.cylelix.lom.utils.configurationManager.ApplicationConfiguration;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.GzipSource;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs the requests built by ServerConnectionRequest off the main thread and calls their success,
 * error and finally actions on the main thread.
 * A request succeeds when the server answers a 2xx status with a JSON object (an empty body counts
 * as an empty object); an unreachable server, any other status or a body that is not JSON runs the
 * error action, with the response (null when unreachable), the body text and the exception.
 */
public class ServerConnection {
    private static final String TAG = ServerConnection.class.getSimpleName();

    private static ServerConnection instance;

    private final OkHttpClient client;

    private ServerConnection() {
        client = new OkHttpClient();
    }

    public static synchronized ServerConnection sharedInstance() {
        if (instance == null) {
            instance = new ServerConnection();
        }
        return instance;
    }

    public void addServerRequest(final ServerConnectionRequest request) {
        if (ApplicationConfiguration.sharedInstance().logNetwork()) {
            LogUtils.d(TAG, request.toString());
        }
        client.newCall(request.request()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                LogUtils.e(TAG, "Request <" + request.getUrl() + "> failed: " + e.getMessage());
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        request.executeErrorAction(null, null, e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) {
                String content = null;
                Exception exception = null;
                JSONObject json = null;
                try {
                    content = bodyString(response);
                    if (response.isSuccessful()) {
                        json = TextUtils.isEmpty(content) ? new JSONObject() : new JSONObject(content);
                    } else {
                        LogUtils.e(TAG, "Request <" + request.getUrl() + "> answered " + response.code());
                    }
                } catch (IOException | JSONException e) {
                    LogUtils.e(TAG, "Request <" + request.getUrl() + "> unreadable answer: " + e.getMessage());
                    exception = e;
                } finally {
                    response.close();
                }

                final JSONObject successJson = json;
                final String errorContent = content;
                final Exception errorException = exception;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (successJson != null) {
                            request.executeSuccessAction(response, successJson);
                        } else {
                            request.executeErrorAction(response, errorContent, errorException);
                        }
                    }
                });
            }
        });
    }

    /**
     * The request sets "Accept-Encoding: gzip" itself, so OkHttp leaves a gzipped body as it is:
     * it is unzipped here.
     */
    private static String bodyString(Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        if ("gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
            try (BufferedSource source = Okio.buffer(new GzipSource(body.source()))) {
                return source.readUtf8();
            }
        }
        return body.string();
    }
}
