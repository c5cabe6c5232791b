package com.cylelix.lom.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;

/**
 * Whether some installed application can handle an intent.
 */
public class IntentChecker {

    public static boolean isIntentAvailable(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /** Starts the intent from the fragment when some application can handle it. */
    public static void startIntentIfAvailable(Fragment fragment, Intent intent) {
        if (fragment.getContext() != null && isIntentAvailable(fragment.getContext(), intent)) {
            fragment.startActivity(intent);
        }
    }
}
