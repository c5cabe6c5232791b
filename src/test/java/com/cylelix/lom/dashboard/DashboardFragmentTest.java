package com.cylelix.lom.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylelix.lom.R;
import com.cylelix.lom.dashboard.eula.EULAFragment;
import com.cylelix.lom.multiTrainings.others.AboutFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The menu's "about" opens the dashboard on the about page (version), beside the configured pages;
 * a key opens its own page, under its tab's title.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {

    @Test
    public void aboutShowsTheVersionAndAKeyOpensItsPage() {
        DashboardFragment dashboard = show(new DashboardFragment());
        ViewPager pager = (ViewPager) dashboard.getView().findViewById(R.id.view_pager);
        // "trainingPath" and "tos" are configured ("help" is no page), about comes last
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        Fragment about = current(dashboard, pager);
        assertTrue(about instanceof AboutFragment);
        assertTrue(text(about.getView()), text(about.getView()).contains("1.1 - 2 / 6"));

        DashboardFragment terms = show(DashboardFragment.newInstance(EULAFragment.EULAFragment_DASHBOARD_KEY));
        ViewPager termsPager = (ViewPager) terms.getView().findViewById(R.id.view_pager);
        assertEquals(1, termsPager.getCurrentItem());
        assertTrue(current(terms, termsPager) instanceof EULAFragment);
        TabLayout tabs = (TabLayout) terms.getView().findViewById(R.id.sliding_tabs);
        assertEquals("Terms of use", tabs.getTabAt(1).getText().toString());
    }

    private static DashboardFragment show(DashboardFragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static Fragment current(DashboardFragment dashboard, ViewPager pager) {
        return dashboard.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
    }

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
