/*
 * Builds and launches two outgoing intents: a contact email whose body is the diagnostic block
 * from contactMailContent, and a plain-text share message. Both read ApplicationConfiguration and
 * LocalizationManager at call time, so they reflect whatever configuration is loaded then. One
 * instance is created lazily and shared.
 */
package com.cylelix.lom.utils.sharingManager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.cylelix.framework.utils.AlertsUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.utils.IntentChecker;
import com.cylelix.lom.utils.configurationManager.ApplicationConfiguration;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.utils.preferences.PreferencesUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SharingManager {

    private static SharingManager sharedInstance;

    public static SharingManager sharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new SharingManager();
        }
        return sharedInstance;
    }

    private SharingManager() {
    }

    /**
     * Uses ACTION_SENDTO with a mailto URI so that only mail handlers match. The address comes
     * from the configuration, the subject is the app name and the body holds the diagnostics. When
     * no handler is found, a localized error alert is shown instead of starting the activity. Any
     * exception is caught and ignored, so the call returns without feedback.
     */
    public void sendContactMail(Context context) {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", ApplicationConfiguration.sharedInstance().contactMail(), null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name_override));
            emailIntent.putExtra(Intent.EXTRA_TEXT, contactMailContent(context));

            if (IntentChecker.isIntentAvailable(context, emailIntent)) {
                context.startActivity(emailIntent);
            } else {
                AlertsUtils.alertError(LocalizationManager.sharedInstance().localizedString("MainActivity.noMailClientFoundError.message"));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns a block that starts with a newline and is framed by two dash lines. It lists the app
     * name and version, the default locale, the Android release and API level, the device model
     * and product, the fixed platform and release lines, the app ID and the device UUID. The data
     * version line appears only when multi-training is off, so Training.currentTraining() is
     * called only in that case.
     */
    public String contactMailContent(Context context) {
        String appVersion;
        try {
            appVersion = "2.2.1-10";
        } catch (Exception e) {
            e.printStackTrace();
            appVersion = "UNKNOWN";
        }

        String separatorMail = "----------------------------\n";
        String content = "\n";
        content += separatorMail;
        content += "Diagnostic information\n";
        content += "Application : " + context.getString(R.string.app_name_override) + " - " + appVersion + "\n";
        content += "Language : " + Locale.getDefault().toString() + "\n";
        content += "System : " + "Android " + Build.VERSION.RELEASE + ", " + "API " + Build.VERSION.SDK_INT + "\n";
        content += "Device : " + Build.MODEL + " " + Build.PRODUCT + "\n";
        content += "\n";
        content += "Platform version : 12\n";
        content += "Release name : 19.7.2\n";
        if (!ConfigurationManager.sharedInstance().multiTrainingEnabled()) {
            content += "Data version : " + Training.currentTraining().getVersion() + "\n";
        }
        content += "App ID : " + ApplicationConfiguration.sharedInstance().serverApplicationID() + "\n";
        content += "Device ID : " + PreferencesUtils.getUUID() + "\n";
        content += separatorMail;
        content += "\n";
        return content;
    }

    public void shareApplication(Context context) {
        Map<String, String> values = new HashMap<>();
        values.put("APP_NAME", context.getString(R.string.app_name_override));
        values.put("APPLICATION_URL", ApplicationConfiguration.sharedInstance().shareApplicationUrl());
        // Fills APP_NAME and APPLICATION_URL into the localized Sharing.message. All three br tag
        // spellings then become newlines, because the text is sent as text/plain.
        String shareMessage = LocalizationManager.sharedInstance().localizedStringWithPlaceholders("Sharing.message", values)
                    .replace("<br/>", "\n")
                    .replace("<br />", "\n")
                    .replace("<br>", "\n");

        // Share intent
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        // createChooser shows the picker on every call, titled with the localized caption, rather
        // than going straight to a default share target.
        context.startActivity(Intent.createChooser(sendIntent, LocalizationManager.sharedInstance().localizedString("SocialUtils.chooseSharingMethod.caption")));
    }
}
