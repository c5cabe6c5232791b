/*
 * Exercises the dashboard's pager in two ways. Opened plainly, it lands on its last page, the
 * about page. Opened with the EULA key, it lands on the terms page under that tab's title. The
 * second test reaches the dashboard through the menu footer and switches to the progress tab.
 * There it checks that the profile picture opens a dialog with a gallery button and that the first
 * badge opens a review. beforeStart posts a scored session to the backend so the learner has a
 * badge to unlock; current and text are helpers that find the shown page and gather its visible
 * text.
 */
package com.cylelix.lom.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylelix.lom.AbstractMainActivity;
import com.cylelix.lom.R;
import com.cylelix.lom.dashboard.eula.EULAFragment;
import com.cylelix.lom.data.model.impl.Badge;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.dialogs.badges.BadgeDialogFragment;
import com.cylelix.lom.multiTrainings.LoggedInLearnerTest;
import com.cylelix.lom.multiTrainings.others.AboutFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The menu's "about" opens the dashboard on the about page (version), beside the configured pages;
 * a key opens its own page, under its tab's title. The progress page changes the avatar and reviews the unlocked badges.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest extends LoggedInLearnerTest {

    @Override
    protected void beforeStart() {
        // 10 points in the sample training unlock its badge "First points"
        try {
            // Posts the session straight to the backend's learner sessions endpoint; any response
            // other than 200 stops the test here.
            HttpURLConnection connection = (HttpURLConnection) new URL(backend.getBaseURL() + "device/learner/learner-1/sessions").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write("{\"trainingId\":\"training-1\",\"activityId\":\"seq-quiz\",\"points\":10}".getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(200, connection.getResponseCode());
        } catch (java.io.IOException e) {
            // Wrapped unchecked because beforeStart declares no checked exception.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aboutShowsTheVersionAndAKeyOpensItsPage() {
        DashboardFragment dashboard = show(new DashboardFragment());
        ViewPager pager = (ViewPager) dashboard.getView().findViewById(R.id.view_pager);
        // "trainingPath", "progress" and "tos" are configured ("help" is no page), about comes last
        assertEquals(4, pager.getAdapter().getCount());
        // With four pages, index 3 is the last one.
        assertEquals(3, pager.getCurrentItem());
        Fragment about = current(dashboard, pager);
        assertTrue(about instanceof AboutFragment);
        // The first argument is the failure message, so a failed check prints the page's collected
        // text.
        assertTrue(text(about.getView()), text(about.getView()).contains("1.1 - 2 / 6"));

        DashboardFragment terms = show(DashboardFragment.newInstance(EULAFragment.EULAFragment_DASHBOARD_KEY));
        ViewPager termsPager = (ViewPager) terms.getView().findViewById(R.id.view_pager);
        // Index 2 is the third page, following trainingPath and progress.
        assertEquals(2, termsPager.getCurrentItem());
        assertTrue(current(terms, termsPager) instanceof EULAFragment);
        TabLayout tabs = (TabLayout) terms.getView().findViewById(R.id.sliding_tabs);
        assertEquals("Terms of use", tabs.getTabAt(2).getText().toString());
    }

    @Test
    public void theProgressPageChangesTheAvatarAndReviewsTheBadges() throws Exception {
        AbstractMainActivity host = (AbstractMainActivity) main.get();
        // waitUntil returns whether the condition came true, and that result is asserted; the
        // badge list clicked below needs at least one unlocked badge in Realm.
        assertTrue(waitUntil(() -> !Badge.allUnlockedBadges(RealmManager.sharedInstance().getDefaultRealm()).isEmpty()));
        ((LinearLayout) host.findViewById(R.id.menu_footer)).getChildAt(2).performClick(); // about
        // Runs the work the click queued, so getCurrentFragment returns the dashboard it opened.
        idle();
        DashboardFragment dashboard = (DashboardFragment) host.getCurrentFragment();
        TabLayout tabs = (TabLayout) dashboard.getView().findViewById(R.id.sliding_tabs);
        assertEquals("My progress", tabs.getTabAt(1).getText().toString());
        // Selecting the tab moves the pager; idle lets the progress page be created before it is
        // looked up.
        tabs.getTabAt(1).select();
        idle();
        View progress = current(dashboard, (ViewPager) dashboard.getView().findViewById(R.id.view_pager)).getView();

        // The learner's picture asks how to take the new avatar
        progress.findViewById(R.id.profile_picture).performClick();
        idle();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.gallery_button));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // The unlocked badge opens its review
        ((LinearLayout) progress.findViewById(R.id.badge_list)).getChildAt(0).performClick();
        idle();
        // Looks the review up by the tag "dialog"; under any other tag this returns null and the
        // text check below fails.
        BadgeDialogFragment review = (BadgeDialogFragment) host.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(text(review.getView()), text(review.getView()).contains("Score 10 points."));
    }

    /**
     * Builds the tag that the support library's FragmentPagerAdapter gives the page at a position.
     * For pager id P on item 3 it looks up "android:switcher:P:3", and it returns null for a page
     * not created yet.
     */
    private static Fragment current(DashboardFragment dashboard, ViewPager pager) {
        return dashboard.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
    }

    /**
     * Walks the view tree depth first and joins the text of every TextView, one per line, so
     * checks can search a page without knowing its layout. Other leaf views add nothing.
     */
    private static String text(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
