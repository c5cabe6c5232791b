/*
 * Wraps the app's default SharedPreferences in one shared instance. It offers generic int and
 * string get, set and remove calls, typed flags for push, CGU acceptance, intro and avatar screens
 * and analytics, and a generated UUID. initialize must run before sharedInstance, because
 * sharedInstance only returns what initialize stored. Every setter writes with apply, which
 * updates the in-memory values at once and saves to disk in the background. Each getter falls back
 * to a default constant when its key has never been written.
 */
package com.cylelix.lom.utils.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.UUID;

/**
 * PreferencesManager is a convenience wrapper around SharedPreferences, with typically-used keys.
 *
 */
public class PreferencesManager
{

    /**
     * These keys are public so callers can pass them to the generic accessors or to the
     * preferences returned by getPreferences.
     */
    public final static String ANALYTICS_KEY = "analytics";
    public final static String PUSH_HOUR_KEY = "push_hour";
    public final static String UNREAD_COMMUNICATION_COUNT_KEY = "unreadCommunicationsCount";

    /**
     * getUUID depends on this default being null, since null is how it tells that no UUID has been
     * stored yet.
     */
    private final static String DEFAULT_UUID_VALUE = null;
    private final static boolean DEFAULT_PUSH_ENABLED_VALUE = true;
    private final static boolean DEFAULT_CGU_ACCEPTED_VALUE = false;
    private final static boolean DEFAULT_HAS_SHOWN_INTRO_VALUE = false;
    private final static boolean DEFAULT_HAS_SHOWN_AVATAR_VALUE = false;
    private final static int DEFAULT_UNREAD_COMMUNICATION_COUNT_VALUE = 0;
    private final static boolean DEFAULT_ANALYTICS_VALUE = true;

    private final static String UUID_KEY = "uuid";
    private final static String PUSH_ENABLED_KEY = "push_enabled";
    private final static String CGU_ACCEPTED_KEY = "cgu_accepted";
    private final static String HAS_SHOWN_INTRO_KEY = "has_shown_intro";
    private final static String HAS_SHOWN_AVATAR_KEY = "has_shown_avatar";

    private static PreferencesManager sharedInstance;

    /**
     * Returns null until initialize has run, because nothing creates the instance lazily here.
     */
    public static PreferencesManager sharedInstance()
    {
        return sharedInstance;
    }

    public static void initialize(Context context)
    {
        // Calling initialize again replaces the instance, but the new one opens the same default
        // preferences, so values written earlier are still visible.
        sharedInstance = new PreferencesManager(context);
    }

    private PreferencesManager(Context context)
    {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * SharedPreferences handled by the manager
     */
    private SharedPreferences preferences;

    public SharedPreferences getPreferences()
    {
        return preferences;
    }

    public void setIntValue(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int getIntValue(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void setStringValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getStringValue(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void removeDataForKey(String key) {
        preferences.edit().remove(key).apply();
    }

    /* Enable or disable Push notification. */
    @Deprecated
    public void enabledPushNotification(boolean enable) {
        // When this flag has never been written, isPushNotificationEnabled reports true.
        preferences.edit().putBoolean(PUSH_ENABLED_KEY, enable).apply();
    }

    @Deprecated
    public boolean isPushNotificationEnabled() {
        return preferences.getBoolean(PUSH_ENABLED_KEY, DEFAULT_PUSH_ENABLED_VALUE);
    }

    // Client has accepted or not the CGU
    public void setCGUAccepted(boolean accepted) {
        preferences.edit().putBoolean(CGU_ACCEPTED_KEY, accepted).apply();
    }

    public boolean isCGUAccepted() {
        return preferences.getBoolean(CGU_ACCEPTED_KEY, DEFAULT_CGU_ACCEPTED_VALUE);
    }

    public boolean hasShownIntroduction() { return preferences.getBoolean(HAS_SHOWN_INTRO_KEY, DEFAULT_HAS_SHOWN_INTRO_VALUE); }

    public boolean hasShownAvatarAfterLogin() { return preferences.getBoolean(HAS_SHOWN_AVATAR_KEY, DEFAULT_HAS_SHOWN_AVATAR_VALUE); }

    public void setHasShownIntroduction(boolean hasShownIntroduction) { preferences.edit().putBoolean(HAS_SHOWN_INTRO_KEY, hasShownIntroduction).apply(); }

    public void setHasShownAvatarAfterLogin(boolean hasShownAvatar) { preferences.edit().putBoolean(HAS_SHOWN_AVATAR_KEY, hasShownAvatar).apply(); }

    // Client has accepted or not to send analytics
    public void setAnalyticsEnabled(boolean analyticsEnabled) {
        preferences.edit().putBoolean(ANALYTICS_KEY, analyticsEnabled).apply();
    }

    public boolean isAnalyticsEnabled() {
        return preferences.getBoolean(ANALYTICS_KEY, DEFAULT_ANALYTICS_VALUE);
    }

    // Returns the stored UUID, generating one first if none is stored
    public String getUUID()
    {
        String currentUUID = preferences.getString(UUID_KEY, DEFAULT_UUID_VALUE);
        if (currentUUID == null) {
            // commit blocks until the new value is written to disk, so the id survives even if the
            // process ends right after this call.
            preferences.edit().putString(UUID_KEY, UUID.randomUUID().toString()).commit();
        }
        // Reads the key again so both branches return the stored value: either the existing id or
        // a new 36-character UUID string.
        return preferences.getString(UUID_KEY, DEFAULT_UUID_VALUE);
    }

}
