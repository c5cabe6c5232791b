/*
 * Shows a help alert at most once per screen class and records in the private "prefs" shared
 * preferences that it was shown. Callers pass a fragment or an activity, and its class name
 * becomes the preference key, so every instance of that class shares one flag.
 */
package com.cylelix.lom.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.cylelix.framework.utils.AlertsUtils;
import com.cylelix.lom.utils.localization.LocalizationManager;

public class HelpManager {
    private static HelpManager sharedInstance;

    /**
     * Created lazily on the first call and reused afterwards.
     */
    public static HelpManager sharedInstance() {
        if (sharedInstance == null)
            sharedInstance = new HelpManager();
        return sharedInstance;
    }

    private HelpManager() {

    }

    public void showHelp(Fragment fragment, String message) {
        showHelp(fragment.getActivity(), fragment.getClass().getName(), message);
    }

    public void showHelp(Activity activity, String message) {
        showHelp(activity, activity.getClass().getName(), message);
    }

    /**
     * The flag is written before the alert is shown, so a later call with the same tag is skipped;
     * apply writes the change asynchronously.
     */
    private void showHelp(final Activity activity, final String tag, final String message) {
        String prefsFile = "prefs";

        // Check if there was a show within the tag
        SharedPreferences preferences = activity.getSharedPreferences(prefsFile, Context.MODE_PRIVATE);

        if (!preferences.getBoolean(tag, false)) {

            // Saving $tag as shown in preferences
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(tag, true);
            editor.apply();

            // Method to show our dialog
            AlertsUtils.sharedInstance().showAlert(LocalizationManager.sharedInstance().localizedString("globals.help"), message);
        }
    }
}
