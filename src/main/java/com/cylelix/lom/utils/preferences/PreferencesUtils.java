/*
 * Static calls that fetch the shared PreferencesManager each time and forward to it, so callers
 * hold no instance. contains asks the underlying preferences object directly, while get, set,
 * remove and getUUID go through the manager's own methods.
 */
package com.cylelix.lom.utils.preferences;

/**
 * Static shortcuts to the values stored by the shared PreferencesManager.
 */
public class PreferencesUtils
{
    public static boolean contains(String key)
    {
        return PreferencesManager.sharedInstance().getPreferences().contains(key);
    }

    public static String get(String key, String defaultValue)
    {
        return PreferencesManager.sharedInstance().getStringValue(key, defaultValue);
    }

    public static void set(String key, String value)
    {
        PreferencesManager.sharedInstance().setStringValue(key, value);
    }

    public static void remove(String key)
    {
        PreferencesManager.sharedInstance().removeDataForKey(key);
    }

    public static String getUUID()
    {
        return PreferencesManager.sharedInstance().getUUID();
    }
}
