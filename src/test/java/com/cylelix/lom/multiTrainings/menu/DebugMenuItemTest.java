/*
 * Checks, for the learner chosen by learner(), that the last row of the main screen's menu is
 * titled "Debug" and that tapping it starts a chooser. The chooser wraps a send intent whose
 * subject names the Realm database, so the test reads that wrapped intent and not the started
 * intent itself.
 */
package com.cylelix.lom.multiTrainings.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylelix.lom.R;
import com.cylelix.lom.multiTrainings.LoggedInLearnerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu's Debug item, for a learner with debug entries (the seed's friend). */
@RunWith(RobolectricTestRunner.class)
public class DebugMenuItemTest extends LoggedInLearnerTest {

    /**
     * Replaces the base test's default learner, so the session is logged in as "friend" before the
     * main screen is built.
     */
    @Override
    protected String learner() {
        return "friend";
    }

    @Test
    public void theFriendsDebugItemMailsTheDatabase() {
        LinearLayout menu = main.get().findViewById(R.id.menu_content);
        // The Debug row is taken as the last child, so it must stay after every other menu row.
        View debug = menu.getChildAt(menu.getChildCount() - 1);
        assertEquals("Debug", ((TextView) debug.findViewById(R.id.title)).getText().toString());
        debug.performClick();
        // Runs pending work through the base test's idle() so the click's started activity is
        // recorded before it is read.
        idle();
        Intent chooser = shadowOf(main.get()).getNextStartedActivity();
        // The started intent is the chooser; the mail itself travels in its EXTRA_INTENT extra.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Realm database", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
