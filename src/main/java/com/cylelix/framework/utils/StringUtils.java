package com.cylelix.framework.utils;

import java.util.Locale;

/**
 * String helpers
 */
public class StringUtils {

    /**
     * @param duration duration in milliseconds
     * @return "m:ss", or "h:mm:ss" from one hour (negative durations count as 0)
     */
    public static String getTimeStringFromDuration(long duration) {
        long totalSeconds = Math.max(0, duration) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}
