package com.cylelix.framework.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.cylelix.framework.platform.ForegroundActivity;
import com.cylelix.lom.utils.localization.LocalizationManager;

/**
 * Dialogs built from localization keys, shown on the current activity (see {@link ForegroundActivity})
 */
public class DialogUtils {

    public static Builder Builder() {
        return new Builder();
    }

    public static class Builder {
        private String title;
        private String message;
        private String positive;
        private String negative;
        private View.OnClickListener positiveAction;
        private int iconLottie;

        /**
         * Lottie animation resource for the icon. No animation library is available: it is kept
         * but not shown.
         */
        public Builder iconLottie(int rawResourceID) {
            this.iconLottie = rawResourceID;
            return this;
        }

        /**
         * @param title localization key
         */
        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * @param message localization key
         */
        public Builder message(String message) {
            this.message = message;
            return this;
        }

        /**
         * @param positive localization key of the positive button
         */
        public Builder positive(String positive) {
            this.positive = positive;
            return this;
        }

        /**
         * @param negative localization key of the negative button, which only closes the dialog
         */
        public Builder negative(String negative) {
            this.negative = negative;
            return this;
        }

        /**
         * Runs with the positive button, after which the dialog closes
         */
        public Builder positiveAction(View.OnClickListener positiveAction) {
            this.positiveAction = positiveAction;
            return this;
        }

        /**
         * @return the dialog shown, or null if there is no current activity
         */
        public AlertDialog buildAndShow() {
            Activity activity = ForegroundActivity.get();
            if (activity == null) {
                LogUtils.w(DialogUtils.class.getSimpleName(), "No activity to show the dialog on");
                return null;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(localized(title))
                    .setMessage(localized(message));
            if (positive != null) {
                builder.setPositiveButton(localized(positive), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (positiveAction != null) {
                            positiveAction.onClick(((AlertDialog) dialog).getButton(which));
                        }
                    }
                });
            }
            if (negative != null) {
                builder.setNegativeButton(localized(negative), null);
            }
            return builder.show();
        }

        private static String localized(String key) {
            return key == null ? null : LocalizationManager.sharedInstance().localizedString(key);
        }
    }
}
