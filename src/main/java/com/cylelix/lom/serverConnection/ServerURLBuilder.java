package com.cylelix.lom.serverConnection;

import android.text.TextUtils;

import com.cylelix.framework.utils.LogUtils;
import com.cylelix.lom.utils.configurationManager.ApplicationConfiguration;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Builds the URLs of the server calls from the configured scheme and user data domain, and gives
 * the API key and secret that sign them.
 */
public class ServerURLBuilder {
    private static final String TAG = ServerURLBuilder.class.getSimpleName();

    private ServerURLBuilder() {}

    public static String serverScheme() {
        return ApplicationConfiguration.sharedInstance().serverScheme();
    }

    public static String serverUserDataBaseURL() {
        return ApplicationConfiguration.sharedInstance().serverDomainUserData();
    }

    public static String apiKey() {
        return ApplicationConfiguration.sharedInstance().serverApiKey();
    }

    public static String serverSecretKey() {
        return ApplicationConfiguration.sharedInstance().serverSecretKey();
    }

    public static URL serverURL(String path) {
        return serverURL(path, null);
    }

    /**
     * <scheme>://<user data domain>/<path>[?<query>], e.g. "device/welcome" with "learnerId=L1"
     * gives http://localhost:8080/device/welcome?learnerId=L1. The query is taken as given (already
     * encoded). Null when the configuration gives no valid URL.
     */
    public static URL serverURL(String path, String query) {
        String urlString = serverScheme() + "://" + serverUserDataBaseURL() + "/" + path;
        if (!TextUtils.isEmpty(query)) {
            urlString += "?" + query;
        }
        try {
            return new URL(urlString);
        } catch (MalformedURLException e) {
            LogUtils.e(TAG, "Invalid server URL <" + urlString + ">: " + e.getMessage());
            return null;
        }
    }
}
