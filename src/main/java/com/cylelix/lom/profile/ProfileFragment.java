/*
 * configureStyle looks up the tab strip and the pager in the inflated view and colors the strip.
 * onViewCreated uses those fields, which are assigned only there, so it relies on configureStyle
 * having run first. It fills the pager with ProfilePagerAdapter, links the tabs to it, and reports
 * a view event for the tab first shown and for each tab selected later. onResume asks the server
 * connection to refresh the profile each time the screen returns.
 */
package com.cylelix.lom.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.serverConnection.services.UserProfileServerConnection;
import com.cylelix.lom.utils.analytics.EventsTrackingManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;

/**
 * The learner's profile opened from the menu: statistics and account pages (ProfilePagerAdapter)
 * under tabs. The profile is refreshed from the server each time the screen comes back; the
 * statistics page follows the stored learner.
 */
public class ProfileFragment extends AbstractFragment {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getChildFragmentManager makes the pages' fragments children of this one, so they live
        // and go with it.
        viewPager.setAdapter(new ProfilePagerAdapter(getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        // Fixed mode with fill gravity splits the strip's width evenly between the tabs.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The tab first shown is tracked here, since the listener added next only hears later
        // selections.
        trackCurrentTab(tabLayout.getSelectedTabPosition());
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                trackCurrentTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first.
        UserProfileServerConnection.refreshUserProfile();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_profile;
    }

    @Override
    protected void configureStyle() {
        // The fields are set here and read in onViewCreated.
        tabLayout = (TabLayout) getView().findViewById(R.id.sliding_tabs);
        viewPager = (ViewPager) getView().findViewById(R.id.view_pager);

        StyleManager style = StyleManager.sharedInstance();
        tabLayout.setBackgroundColor(style.colorForKey("profile.background"));
    }

    /**
     * Position 0 is the statistics page, any other the account page.
     */
    private void trackCurrentTab(int position) {
        EventsTrackingManager.sharedInstance().trackView(position == 0 ? "ProfileStatistics" : "ProfileAccount");
    }
}
