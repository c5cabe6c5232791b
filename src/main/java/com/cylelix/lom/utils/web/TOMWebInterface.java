/*
 * Serves as a bridge object for a WebView, so page script can call the methods marked
 * @JavascriptInterface. The WebView runs those calls on a background thread. getEnv resolves a
 * placeholder against a Training that is loaded from Realm on the first call and cached
 * afterwards. getParam returns JS-escaped values from the map given at construction. The wake-lock
 * and close calls post their work to the activity's UI thread, because the window and finish must
 * be used there.
 */
package com.cylelix.lom.utils.web;

import android.app.Activity;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.utils.StringUtils;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.Map;

public class TOMWebInterface {

    /**
     * A weak reference, so the bridge does not keep a finished activity in memory. get() returns
     * null once the activity has been collected.
     */
    private WeakReference<Activity> activity;
    private String trainingID;
    private Map<String, String> params;
    private Training training;

    public TOMWebInterface(Activity activity, String trainingID, Map<String, String> params) {
        this.activity = new WeakReference<>(activity);
        this.trainingID = trainingID;
        this.params = params;
    }

    @JavascriptInterface
    public String getEnv(String environmentVariable) {
        // The Training is looked up by trainingID only on the first call and reused after that.
        if (training == null) {
            Realm realm = Realm.getInstance(RealmManager.sharedInstance().defaultRealmConfiguration());
            training = (Training) EntitiesFactory.entityForUID("Training", trainingID, realm);
        }
        // activity.get() is passed without a null check, so StringUtils may receive null here.
        return StringUtils.valueForPlaceholder(activity.get(), environmentVariable, null, training, StringUtils.EscapingMethod.JSEscaping);
    }

    @JavascriptInterface
    public String getParam(String param) {
        String value = params.get(param);
        // An absent or empty value returns null instead of an empty string. params must be
        // non-null.
        return TextUtils.isEmpty(value) ? null : StringUtils.escapeString(value, StringUtils.EscapingMethod.JSEscaping);
    }

    @JavascriptInterface
    public void enableWakeLock() {
        final Activity webViewActivity = activity.get();
        if (webViewActivity != null) {
            // Window flags must be changed on the UI thread, but this method is reached from a
            // WebView background thread.
            webViewActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // FLAG_KEEP_SCREEN_ON keeps the screen on only while this window is visible,
                    // and it needs no wake-lock permission.
                    webViewActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            });
        }
    }

    @JavascriptInterface
    public void disableWakeLock() {
        final Activity webViewActivity = activity.get();
        if (webViewActivity != null) {
            webViewActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webViewActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            });
        }
    }

    @JavascriptInterface
    public void close() {
        final Activity webViewActivity = activity.get();
        if (webViewActivity != null) {
            webViewActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webViewActivity.finish();
                }
            });
        }
    }

}
