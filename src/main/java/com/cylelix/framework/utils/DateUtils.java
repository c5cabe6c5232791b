package com.cylelix.framework.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Calendar-day helpers (in the default time zone)
 */
public class DateUtils {

    /**
     * @return the given date at midnight (00:00:00.000) of its day
     */
    public static Date getOnlyDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static boolean isToday(Date date) {
        return isDayFromToday(date, 0);
    }

    public static boolean isTomorrow(Date date) {
        return isDayFromToday(date, 1);
    }

    public static boolean isYesterday(Date date) {
        return isDayFromToday(date, -1);
    }

    /**
     * @return true if the date falls on the calendar day that is dayOffset days from today
     */
    private static boolean isDayFromToday(Date date, int dayOffset) {
        if (date == null) {
            return false;
        }
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, dayOffset);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
    }
}
