/*
 * Checks DateUtils' today, tomorrow and yesterday tests at the edges of calendar days, using dates
 * counted from the start of today.
 */
package com.cylelix.framework.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;

public class DateUtilsTest {

    /**
     * Takes the start of today from getOnlyDate, then moves it by whole days and then by
     * milliseconds. For example, (1, -1) is the last millisecond of today and (2, 0) is the first
     * millisecond of the day after tomorrow.
     */
    private static Date startOfTodayPlus(int days, int millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.getOnlyDate(new Date()));
        calendar.add(Calendar.DAY_OF_YEAR, days);
        calendar.add(Calendar.MILLISECOND, millis);
        return calendar.getTime();
    }

    @Test
    public void relativeDaysFollowCalendarDays() {
        // Last and first millisecond of each day
        assertTrue(DateUtils.isToday(startOfTodayPlus(0, 0)));
        assertTrue(DateUtils.isToday(startOfTodayPlus(1, -1)));
        assertTrue(DateUtils.isTomorrow(startOfTodayPlus(1, 0)));
        assertTrue(DateUtils.isTomorrow(startOfTodayPlus(2, -1)));
        assertTrue(DateUtils.isYesterday(startOfTodayPlus(0, -1)));
        assertTrue(DateUtils.isYesterday(startOfTodayPlus(-1, 0)));

        assertFalse(DateUtils.isToday(startOfTodayPlus(1, 0)));
        assertFalse(DateUtils.isToday(startOfTodayPlus(0, -1)));
        assertFalse(DateUtils.isTomorrow(startOfTodayPlus(2, 0)));
        assertFalse(DateUtils.isYesterday(startOfTodayPlus(-1, -1)));
        assertFalse(DateUtils.isToday(startOfTodayPlus(365, 0)));
    }
}
