package com.cylelix.lom.utils;

import java.util.Locale;

/**
 * Text helpers of the app's screens.
 */
public class StringUtils {

    /**
     * The text in capitals (button captions), null for null.
     */
    public static String toUpperCase(String text) {
        return text == null ? null : text.toUpperCase(Locale.getDefault());
    }
}
