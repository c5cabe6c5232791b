/*
 * Schedules and shows local tip reminders, and checks whether the app may notify. setAlarmForTip
 * stores the tip's message and optional sound in a broadcast intent, then sets or cancels a
 * wake-up alarm for it, keyed by the period. When the alarm fires, TipAlarmReceiver reads those
 * extras back and posts a notification. showNotificationDisabledDialog sends the learner to the
 * app's system notification settings.
 */
package com.cylelix.lom.utils.notifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.cylelix.framework.utils.AlertsUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.dialogs.alert.AlertDialogFragment;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.util.Date;

/**
 * Local notifications: the tips reminders, fired at the learner's reminder hour (Learner.pushHour,
 * -1 = never), and whether the system lets the app notify at all.
 */
public class NotificationManager {

    /**
     * Extra keys shared by setAlarmForTip, which writes them, and TipAlarmReceiver, which reads
     * them back.
     */
    private static final String EXTRA_MESSAGE = "message";
    private static final String EXTRA_SOUND = "sound";

    private static NotificationManager sharedInstance;

    public static NotificationManager sharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new NotificationManager();
        }
        return sharedInstance;
    }

    private NotificationManager() {
    }

    public boolean notificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Schedules the tip at fireDate, one alarm per period (a new tip of the same period replaces
     * the old one). A learner who chose "never" gets no reminder: the alarm of that period is
     * cancelled instead.
     */
    public void setAlarmForTip(Context context, Date fireDate, String message, Uri sound, int period) {
        Intent intent = new Intent(context, TipAlarmReceiver.class);
        intent.putExtra(EXTRA_MESSAGE, message);
        if (sound != null) {
            intent.putExtra(EXTRA_SOUND, sound.toString());
        }
        // The period is the request code, so pending intents for this receiver and the same period
        // match. FLAG_UPDATE_CURRENT then replaces the earlier tip's extras, and set or cancel
        // acts on that single alarm. For example, two tips scheduled with period 3 leave one
        // alarm, carrying the second message.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, period, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // A pushHour below zero means the learner chose never. Cancelling still needs the matching
        // pending intent, which is why it is built in both cases.
        if (Learner.currentLearner().getPushHour() < 0) {
            alarmManager.cancel(pendingIntent);
        } else {
            // RTC_WAKEUP takes wall-clock milliseconds and wakes the device when the alarm fires.
            alarmManager.set(AlarmManager.RTC_WAKEUP, fireDate.getTime(), pendingIntent);
        }
    }

    /**
     * Tells the learner that the system blocks the app's notifications and offers its settings.
     */
    public void showNotificationDisabledDialog(final Context context) {
        LocalizationManager localization = LocalizationManager.sharedInstance();
        AlertsUtils.sharedInstance().showYesNoAlert(AlertDialogFragment.DialogType.Info,
                localization.localizedString("UserAccountViewController.notifications.title.caption"),
                localization.localizedString("globals.disabled"),
                localization.localizedString("globals.ok"), new AlertsUtils.Action() {
                    @Override
                    public void executeAction() {
                        Intent settings = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        settings.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                        // Needed to start the settings screen when the context is not an activity.
                        settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(settings);
                    }
                },
                localization.localizedString("globals.cancel"), null);
    }

    /**
     * Shows a scheduled tip when its alarm fires.
     */
    public static class TipAlarmReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra(EXTRA_MESSAGE);
            String sound = intent.getStringExtra(EXTRA_SOUND);
            // The notification is posted on the "tips" channel, with the app's own icon as its
            // small icon.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "tips")
                    .setSmallIcon(context.getApplicationInfo().icon)
                    .setContentTitle(context.getString(R.string.app_name_override))
                    .setContentText(message)
                    .setAutoCancel(true);
            if (sound != null) {
                builder.setSound(Uri.parse(sound));
            }
            // The notification id is the message's hash, or 0 without a message. The same text
            // replaces its earlier notification, while different texts stack.
            NotificationManagerCompat.from(context).notify(message == null ? 0 : message.hashCode(), builder.build());
        }
    }
}
