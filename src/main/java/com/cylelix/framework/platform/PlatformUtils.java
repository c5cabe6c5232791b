package com.cylelix.framework.platform;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Device / application platform helpers
 */
public class PlatformUtils {
    private static final String PREFERENCES_NAME = "com.cylelix.framework.platform";
    private static final String LAUNCH_COUNT_KEY = "launchCount";
    private static final String GENERATED_UDID_KEY = "generatedUdid";

    /**
     * @return the ANDROID_ID of the device, or (when the device gives none) an id generated once
     * and kept for this installation
     */
    public static String getAndroidUdid(Context context) {
        String udid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(udid)) {
            return udid;
        }
        SharedPreferences preferences = preferences(context);
        udid = preferences.getString(GENERATED_UDID_KEY, null);
        if (TextUtils.isEmpty(udid)) {
            udid = UUID.randomUUID().toString();
            preferences.edit().putString(GENERATED_UDID_KEY, udid).apply();
        }
        return udid;
    }

    /**
     * Counts one more launch of the application, and starts tracking its current activity
     */
    public static void registerLaunch(Context context) {
        SharedPreferences preferences = preferences(context);
        preferences.edit().putInt(LAUNCH_COUNT_KEY, preferences.getInt(LAUNCH_COUNT_KEY, 0) + 1).apply();
        ForegroundActivity.register(context);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
