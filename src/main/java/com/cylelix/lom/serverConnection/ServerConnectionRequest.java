/*
 * Wraps one OkHttp request together with its success, error and finally callbacks. The static
 * factories build a GET, PUT or POST builder for a URL and stamp it with device, application,
 * learner and language headers. When an API key is configured they also add a nonce, a timestamp
 * and a SHA-256 hash over the server secret key, the timestamp, the application ID, the MD5 of
 * body plus URL, and the nonce. initialize must run before any signed request, because
 * generateNonce needs the device id and the random source. The connection code takes request() and
 * reports the outcome through executeSuccessAction or executeErrorAction, each of which runs its
 * callbacks at most once.
 */
package com.cylelix.lom.serverConnection;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.cylelix.framework.platform.PlatformUtils;
import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;
import com.cylelix.lom.utils.Utils;
import com.cylelix.lom.utils.configurationManager.ApplicationConfiguration;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.net.URL;
import java.security.SecureRandom;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * ServerConnectionRequest is a wrapper object for connection parameters to the server.
 * To build a request, you should:
 * - instantiate a ServerConnectionRequest object using "actionForURL", "putActionForURL" or "postActionForURL" methods
 * - define success and error actions for your request (optionally, you could also define a finally action)
 */
@SuppressWarnings("UnusedDeclaration")
public class ServerConnectionRequest {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private ServerConnectionRequestErrorAction errorAction;
    private ServerConnectionRequestSuccessAction successAction;
    private ServerConnectionRequestFinallyAction finallyAction;

    private Request.Builder requestBuilder;
    private URL url;
    private String body;

    public static final String APPLICATION_ID = "X-TOM-APP";
    public static final String PLATFORM = "X-TOM-PLATFORM";
    public static final String DEVICE = "X-TOM-DEVICE";
    public static final String OS_VERSION = "X-TOM-OS-VERSION";
    public static final String APPLICATION_VERSION = "X-TOM-APPLICATION-VERSION";
    public static final String BUILD_VERSION = "X-TOM-APPLICATION-BUILD-VERSION";
    public static final String APPLICATION_PLATFORM_VERSION = "X-TOM-APPLICATION-PLATFORM-VERSION";
    public static final String DEVICE_PLATFORM = "X-TOM-DEVICE-PLATFORM";
    public static final String RELEASE_NAME = "X-TOM-RELEASE-NAME";
    public static final String APPLICATION_LANGUAGE = "X-TOM-APPLICATION-LANGUAGE";
    public static final String DEVICE_LANGUAGE = "X-TOM-DEVICE-LANGUAGE";
    public static final String API_KEY = "X-TOM-API-KEY";
    public static final String API_KEY_HASH = "X-TOM-API-HASH";
    public static final String LEARNER_ID = "X-TOM-LEARNER-ID";
    public static final String RTS = "X-TOM-RTS";
    public static final String NONCE = "X-TOM-NONCE";
    public static final String HASH_METHOD = "X-TOM-HASH-METHOD";

    /**
     * Set only by initialize; generateNonce refuses to run while udid is empty.
     */
    private static String udid;
    private static Random random;

    /**
     * No method is set on the builder, so OkHttp's default GET is used and the signature covers
     * only the URL.
     */
    public static ServerConnectionRequest actionForURL(URL url) {
        ServerConnectionRequest request = new ServerConnectionRequest(url);
        configureRequestHeaders(request.getRequestBuilder(), url);
        return request;
    }

    public static ServerConnectionRequest putActionForURL(URL url, String json) {
        ServerConnectionRequest request = new ServerConnectionRequest(url);
        Request.Builder requestBuilder = request.getRequestBuilder();
        // The same JSON is sent as the body, kept in body for getBody, and used as the signed
        // text.
        requestBuilder.put(RequestBody.create(JSON, json));
        configureRequestHeaders(requestBuilder, json, url);
        request.setBody(json);
        return request;
    }

    public static ServerConnectionRequest postActionForURL(URL url, String json) {
        ServerConnectionRequest request = new ServerConnectionRequest(url);
        Request.Builder requestBuilder = request.getRequestBuilder();
        requestBuilder.post(RequestBody.create(JSON, json));
        configureRequestHeaders(requestBuilder, json, url);
        request.setBody(json);
        return request;
    }

    public static void initialize(Context context) {
        udid = PlatformUtils.getAndroidUdid(context);
        random = new SecureRandom();
    }

    private static Request.Builder configureRequestHeaders(Request.Builder builder, URL url) {
        return configureRequestHeaders(builder, null, url);
    }

    /**
     * header() replaces any existing value of the same name, so calling this twice on one builder
     * leaves one value per header.
     */
    private static Request.Builder configureRequestHeaders(Request.Builder builder, String json, URL url) {
        builder.header(PLATFORM, Build.PRODUCT);
        builder.header(DEVICE, Build.MODEL);
        builder.header(OS_VERSION, Build.VERSION.RELEASE);

        builder.header(APPLICATION_VERSION, "1.1");
        builder.header(BUILD_VERSION, String.valueOf(2));
        builder.header(APPLICATION_PLATFORM_VERSION, String.valueOf(6));

        builder.header(APPLICATION_ID, ApplicationConfiguration.sharedInstance().serverApplicationID());

        builder.header(DEVICE_PLATFORM, "Android");
        builder.header(RELEASE_NAME, "17.4.14");

        Learner learner = Learner.currentLearner();
        // Learner headers are sent only when a current learner with a non-empty UID exists; its
        // default language wins, and otherwise the app's current language code is sent.
        if (learner != null && !TextUtils.isEmpty(learner.getUid())) {
            builder.header(LEARNER_ID, learner.getUid());

            String languageCode = learner.getDefaultLanguageCode();
            builder.header(APPLICATION_LANGUAGE, TextUtils.isEmpty(languageCode) ? LocalizationManager.sharedInstance().getCurrentLanguageCode() : languageCode);
        }

        builder.header(DEVICE_LANGUAGE, Locale.getDefault().toString());

        builder.header("Accept-Encoding", "gzip");

        // Sent with every request, bodyless GETs included.
        builder.header("content-type", "application/json");

        // Nonce, timestamp and hash headers are added only when an API key is configured; without
        // one the request carries no signature.
        if (!TextUtils.isEmpty(ServerURLBuilder.apiKey())) {
            String nonce = generateNonce();
            builder.header(NONCE, nonce);

            // The signed content is the request body followed by the URL
            String fullRequest = json == null ? "" : json;
            fullRequest += url.toString();

            // Whole seconds since the epoch, truncated: 12345678 ms becomes 12345.678 and then
            // 12345.
            String rts = String.valueOf((long) (new Date().getTime() / 1000.0));
            builder.header(RTS, rts);

            String bodyMD5 = Utils.md5(fullRequest);
            // The parts are concatenated before hashing in this order: secret key, rts,
            // application ID, MD5 of body plus URL, then nonce. The rts and nonce used here are
            // the same values just sent as headers.
            String finalAPIHash = Utils.sha256(ServerURLBuilder.serverSecretKey() + rts + ApplicationConfiguration.sharedInstance().serverApplicationID() + bodyMD5 + nonce);

            builder.header(API_KEY_HASH, finalAPIHash);
            builder.header(API_KEY, ServerURLBuilder.apiKey());
        }

        return builder;
    }

    private ServerConnectionRequest(URL url) {
        this.url = url;
        requestBuilder = new Request.Builder().url(url);
    }

    void executeErrorAction(Response response, String content, Exception exception) {
        // Clearing successAction first means a later executeSuccessAction on this request finds no
        // success callback. Each callback is nulled after it runs, so it fires at most once, and
        // finally runs after the error callback.
        successAction = null;

        if (errorAction != null) {
            errorAction.execute(this, response, content, exception);
            errorAction = null;
        }
        if (finallyAction != null) {
            finallyAction.execute(this);
            finallyAction = null;
        }
    }

    void executeSuccessAction(Response response, JSONObject content) {
        // Mirrors executeErrorAction: the error callback is dropped, then success runs before
        // finally.
        errorAction = null;

        if (successAction != null) {
            successAction.execute(this, content, response);
            successAction = null;
        }
        if (finallyAction != null) {
            finallyAction.execute(this);
            finallyAction = null;
        }
    }

    Request request() {
        // Builds a fresh Request from the shared builder on each call.
        return requestBuilder.build();
    }

    Request.Builder getRequestBuilder() {
        return requestBuilder;
    }


    public  ServerConnectionRequestFinallyAction getFinallyAction() {
        return finallyAction;
    }

    public void setFinallyAction( ServerConnectionRequestFinallyAction finallyAction) {
        this.finallyAction = finallyAction;
    }

    public  ServerConnectionRequestErrorAction getErrorAction() {
        return errorAction;
    }

    public void setErrorAction( ServerConnectionRequestErrorAction errorAction) {
        this.errorAction = errorAction;
    }

    public  ServerConnectionRequestSuccessAction getSuccessAction() {
        return successAction;
    }

    public void setSuccessAction( ServerConnectionRequestSuccessAction successAction) {
        this.successAction = successAction;
    }

    public URL getUrl() {
        return url;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName()+"\n\t"+requestBuilder.toString();
    }

    /**
     * Returns the map under the top-level "response" key. It returns null when the conversion
     * yields null or the key is absent, and a "response" value that is not a map makes the cast
     * throw ClassCastException.
     */
    public static Map<String, Object> serverResponse(JSONObject json) {
        Map<String, Object> result = JSONUtils.jsonObjectToMap(json);

        if (result == null) {
            return null;
        } else {
            result = (Map<String, Object>) result.get("response");
        }

        return result;
    }

    public static String generateNonce() {
        // Throws IllegalStateException when initialize has not yet set udid.
        if (TextUtils.isEmpty(udid)) {
            throw new IllegalStateException("ServerConnectionRequest not initialized: call ServerConnectionRequest::initialize before generating requests");
        }
        Learner learner = Learner.currentLearner();
        // Joins the device id, a SecureRandom long, the current milliseconds and the learner UID
        // (empty when there is no learner), then returns the MD5 hash of that string.
        String nonceString = udid + random.nextLong() + System.currentTimeMillis() + (learner == null ? "" : learner.getUid());
        return Utils.md5(nonceString);
    }
}
