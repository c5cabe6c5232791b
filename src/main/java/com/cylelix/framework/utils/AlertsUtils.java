package com.cylelix.framework.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.cylelix.framework.platform.ForegroundActivity;
import com.cylelix.lom.dialogs.alert.AlertDialogFragment;

/**
 * Shows alerts and progress dialogs on top of the current activity (see {@link ForegroundActivity}).
 * Calls may come from any thread: the dialogs are handled on the UI thread.
 */
public class AlertsUtils {
    private static final String TAG = AlertsUtils.class.getSimpleName();

    private static AlertsUtils sharedInstance;

    private ProgressDialog processingDialog;
    private ProgressDialog blockingProcessingDialog;

    public interface Action {
        void executeAction();
    }

    public static synchronized AlertsUtils sharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new AlertsUtils();
        }
        return sharedInstance;
    }

    private AlertsUtils() {
    }

    public static void alertInfo(String message) {
        sharedInstance().showAlertInfo(message);
    }

    public static void alertError(String message) {
        sharedInstance().showAlertError(message);
    }

    public void showAlertInfo(String message) {
        showAlert(null, message);
    }

    public void showAlertError(String message) {
        showAlert(null, message);
    }

    /**
     * Alert with a single OK button
     */
    public void showAlert(final String title, final String message) {
        runOnCurrentActivity(null, new ActivityTask() {
            @Override
            public void run(Activity activity) {
                new AlertDialog.Builder(activity)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        });
    }

    public void showYesNoAlert(AlertDialogFragment.DialogType type, String title, String message,
                               String yesTitle, Action yesAction, String noTitle, Action noAction) {
        showYesNoAlert(type, null, title, message, yesTitle, yesAction, noTitle, noAction);
    }

    /**
     * Alert with two buttons (the app's AlertDialogFragment on the current activity); each button
     * closes the alert then runs its action (null: only closes). Info shows the information picto,
     * Custom the image (an asset path).
     */
    public void showYesNoAlert(final AlertDialogFragment.DialogType type, final String image, final String title, final String message,
                               final String yesTitle, final Action yesAction, final String noTitle, final Action noAction) {
        runOnCurrentActivity(null, new ActivityTask() {
            @Override
            public void run(Activity activity) {
                AlertDialogFragment.newInstance(type, image, title, message, yesTitle, yesAction, noTitle, noAction)
                        .show(((FragmentActivity) activity).getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
            }
        });
    }

    /**
     * Progress that the user can cancel with the back key
     */
    public void showProcessing(Context context, final String message) {
        runOnCurrentActivity(context, new ActivityTask() {
            @Override
            public void run(Activity activity) {
                dismiss(processingDialog);
                processingDialog = ProgressDialog.show(activity, null, message, true, true);
            }
        });
    }

    public void hideProcessing() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismiss(processingDialog);
                processingDialog = null;
            }
        });
    }

    /**
     * Progress that can not be cancelled, until {@link #hideBlockingProcessing(Context)} (which
     * hides it whatever the context)
     */
    public void showBlockingProcessing(Context context, final String message) {
        runOnCurrentActivity(context, new ActivityTask() {
            @Override
            public void run(Activity activity) {
                dismiss(blockingProcessingDialog);
                blockingProcessingDialog = ProgressDialog.show(activity, null, message, true, false);
            }
        });
    }

    public void hideBlockingProcessing(Context context) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismiss(blockingProcessingDialog);
                blockingProcessingDialog = null;
            }
        });
    }

    private static void dismiss(DialogInterface dialog) {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // Its window is already gone with its activity
                LogUtils.w(TAG, "Dialog already detached: " + e.getMessage());
            }
        }
    }

    private interface ActivityTask {
        void run(Activity activity);
    }

    /**
     * Runs the task on the UI thread with the given context's activity, or else the current one
     * (none: the task does not run)
     */
    private static void runOnCurrentActivity(final Context context, final ActivityTask task) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity activity = context instanceof Activity ? (Activity) context : ForegroundActivity.get();
                if (activity == null) {
                    LogUtils.w(TAG, "No activity to show the dialog on");
                    return;
                }
                task.run(activity);
            }
        });
    }

    private static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
