/*
 * Installs a training whose steps mix undone, done and orphaned ones, then shows the Today
 * fragment and compares the header and step rows it renders. The fixture JSON is assembled from
 * the sequence and step helpers. Step dates are epoch seconds counted from tomorrow at 10:00, so
 * the expected order follows the dates and not the order in which the steps are listed.
 */
package com.cylelix.lom.multiTrainings.today;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylelix.lom.R;
import com.cylelix.lom.data.TrainingFixture;
import com.cylelix.lom.data.types.MenuType;
import com.cylelix.lom.multiTrainings.LoggedInLearnerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TodayFragmentTest extends LoggedInLearnerTest {

    /** The day rows (as "day") and the step rows (their sequence's title) under the view, in order. */
    private static List<String> shownRows(View view) {
        // Depth-first walk: rows come out in view order, a header as "day" and a step row as its
        // title text; other groups are searched through.
        List<String> rows = new ArrayList<>();
        if (view instanceof TodayHeaderView) {
            rows.add("day");
        } else if (view instanceof TodayItemView) {
            rows.add(((TextView) view.findViewById(R.id.title)).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rows.addAll(shownRows(((ViewGroup) view).getChildAt(i)));
            }
        }
        return rows;
    }

    private static String sequence(String id, String title) {
        // A sequence with no cards; only its id and title matter for the rows.
        return "{\"id\": \"" + id + "\", \"type\": 0, \"title\": \"" + title + "\", \"position\": 0, \"cards\": []}";
    }

    private static String step(String id, long seconds, boolean done, String sequence) {
        // The date is in epoch seconds, and the "sequence" field holds a sequence id, which may
        // match no sequence at all.
        return "{\"id\": \"" + id + "\", \"date\": " + seconds + ", \"first\": false, \"done\": " + done + ", \"sequence\": \"" + sequence + "\"}";
    }

    /**
     * The menu's today lists the installed training's steps not done yet, by day in date order;
     * a done step or one with no sequence is left out.
     */
    @Test
    public void todayListsTheLearnersStepsByDay() throws Exception {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 10);
        // day1 is tomorrow at 10 o'clock, keeping the current minutes and seconds, in epoch
        // seconds; day2 is exactly 86400 s (one day) later.
        long day1 = tomorrow.getTimeInMillis() / 1000, day2 = day1 + 86400;
        // st1 (day2, Closing) is listed first but shows last, and st2 (day1 + 3600, Lesson) shows
        // first. st3 is done and st4 points at the missing sequence "gone", so both drop out,
        // which leaves two days with one row each.
        TrainingFixture.install("{\"id\": \"training-1\", \"version\": 2, \"title\": \"Sample training\", \"defaultLanguageCode\": \"en\","
                + " \"coachings\": [{\"id\": \"c1\", \"type\": 0, \"title\": \"Basics\", \"position\": 0, \"sequences\": ["
                + sequence("s1", "Lesson") + ", " + sequence("s2", "Quiz") + ", " + sequence("s3", "Closing") + "]}],"
                + " \"steps\": [" + step("st1", day2, false, "s3") + ", " + step("st2", day1 + 3600, false, "s1") + ", "
                + step("st3", day1, true, "s2") + ", " + step("st4", day1, false, "gone") + "]}");

        TodayFragment today = show((TodayFragment) MenuType.fragmentForMenuType("today"));
        assertEquals(View.VISIBLE, today.recyclerView.getVisibility());
        assertEquals(View.GONE, today.noDataView.getVisibility());
        // The step rows show the sequence titles in upper case, so "Lesson" is expected as
        // "LESSON".
        assertEquals(Arrays.asList("day", "LESSON", "day", "CLOSING"), shownRows(today.recyclerView));
    }
}
