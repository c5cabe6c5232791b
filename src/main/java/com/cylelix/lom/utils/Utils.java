package com.cylelix.lom.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.cylelix.framework.utils.LogUtils;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.utils.configurationManager.ApplicationConfiguration;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Utils {

    private static final String TAG = Utils.class.getSimpleName();

    /**
     * Format of the configured "dlc.dlcDate" (the last day the application may be used).
     */
    private static final String DLC_DATE_FORMAT = "yyyy-MM-dd";

    private Utils() {}

    //region Units

    public static int dpToPixel(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int generateViewId() {
        return View.generateViewId();
    }

    //endregion

    //region Hashes

    public static String md5(String string) {
        return hexDigest("MD5", string);
    }

    public static String sha256(String string) {
        return hexDigest("SHA-256", string);
    }

    private static String hexDigest(String algorithm, String string) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(string.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.US, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encodeStringToBase64String(String string) {
        return Base64.encodeToString(string.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    //endregion

    //region DLC

    /**
     * Enforces the configured "dlc.dlcDate": once that day is over, the application says so in an
     * alert that cannot be dismissed otherwise than by closing, and the activity finishes. A date
     * that cannot be read counts as over. Without a configured date there is no limit.
     *
     * @return true when the application may go on
     */
    public static boolean checkDLC(final Activity activity) {
        String dlcDate = ApplicationConfiguration.sharedInstance().dlcDate();
        if (dlcDate == null || dlcDate.trim().isEmpty()) {
            return true;
        }
        if (!dlcExpired(dlcDate, new Date())) {
            return true;
        }

        LogUtils.w(TAG, "Application expired on " + dlcDate);
        Map<String, String> placeholders = new HashMap<>();
        placeholders.put("EXPIRATION_DATE", dlcDate);
        LocalizationManager localization = LocalizationManager.sharedInstance();
        new AlertDialog.Builder(activity)
                .setMessage(localization.localizedStringWithPlaceholders("globals.dlcExpired.message", placeholders))
                .setCancelable(false)
                .setPositiveButton(localization.localizedString("globals.ok"), null)
                .setOnDismissListener(dialog -> activity.finishAffinity())
                .show();
        return false;
    }

    private static boolean dlcExpired(String dlcDate, Date now) {
        SimpleDateFormat format = new SimpleDateFormat(DLC_DATE_FORMAT, Locale.US);
        format.setLenient(false);
        Calendar end = Calendar.getInstance();
        try {
            end.setTime(format.parse(dlcDate.trim()));
        } catch (ParseException e) {
            LogUtils.e(TAG, "Unreadable dlc date <" + dlcDate + ">");
            return true;
        }
        // The configured day is the last one the application runs.
        end.add(Calendar.DAY_OF_MONTH, 1);
        return !now.before(end.getTime());
    }

    //endregion

    /**
     * Shows, over a sandbox training's picture, the sandbox overlay (the large one on a banner);
     * hides it for any other training.
     */
    public static void showSandboxOverlayIfNeeded(Training training, ImageView overlayView, boolean large) {
        if (training.isSandbox()) {
            AssetsManager.sharedInstance().setImageFromFile(large ? "ui/sandbox/sandbox_overlay_large.png" : "ui/sandbox/sandbox_overlay.png", overlayView);
            overlayView.setVisibility(View.VISIBLE);
        } else {
            overlayView.setVisibility(View.GONE);
        }
    }
}
