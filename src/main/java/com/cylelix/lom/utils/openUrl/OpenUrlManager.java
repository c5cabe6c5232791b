package com.cylelix.lom.utils.openUrl;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.cylelix.framework.utils.LogUtils;
import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.players.browser.InAppBrowserActivity;

import java.util.Map;

/**
 * Opens the links of the menu and of the home util items: a "link" is a web page, an "openURL" an
 * address handled by another app (its URL scheme). Their data maps hold the address under "url",
 * and "inAppBrowser" true for a page opened in the app's own browser.
 */
public class OpenUrlManager {

    private static final String TAG = "OpenUrlManager";
    private static final String URL_KEY = "url";
    private static final String IN_APP_BROWSER_KEY = "inAppBrowser";

    private static OpenUrlManager instance;

    public static OpenUrlManager sharedInstance() {
        if (instance == null) {
            instance = new OpenUrlManager();
        }
        return instance;
    }

    /**
     * origin: the screen the link was opened from (2: home, 3: menu), logged with the address.
     */
    public void openFromLink(Context context, Map<String, Object> data, int origin) {
        open(context, data, origin);
    }

    public void openFromOpenURL(Context context, Map<String, Object> data) {
        open(context, data, 0);
    }

    public void openFromOpenURL(Context context, Map<String, Object> data, int origin) {
        open(context, data, origin);
    }

    /**
     * Opens the address in the in-app browser when the data asks for it, otherwise hands it to the
     * app that handles it. Returns false when there is no address or no app to open it.
     */
    private boolean open(Context context, Map<String, Object> data, int origin) {
        String url = data == null ? null : ValuesUtils.stringFromObject(data.get(URL_KEY));
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        LogUtils.d(TAG, "open " + url + " from " + origin);
        Intent intent = ValuesUtils.booleanFromObject(data.get(IN_APP_BROWSER_KEY))
                ? InAppBrowserActivity.getIntent(context, url, null, true, true, false) : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            LogUtils.w(TAG, "no app opens " + url);
            return false;
        }
    }
}
