/*
 * Forwards messages to android.util.Log at four levels; only d also has an overload that uses a
 * default tag.
 */
package com.cylelix.framework.utils;

import android.util.Log;

/**
 * Thin wrapper around {@link Log}
 */
public class LogUtils {
    private static final String DEFAULT_TAG = "LOM";

    public static void v(String tag, String message) {
        // String.valueOf turns a null message into the text "null".
        Log.v(tag, String.valueOf(message));
    }

    public static void d(String message) {
        d(DEFAULT_TAG, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
