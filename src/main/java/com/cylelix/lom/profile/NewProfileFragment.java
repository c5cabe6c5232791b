/*
 * Profile screen with a header for the current learner and two tabs paged by
 * NewProfilePagerAdapter. The TabLayout is linked to the ViewPager, and an analytics view is
 * tracked for the initial tab and again for each newly selected tab. On tablets the header's
 * aspect ratio is fixed through its percent layout parameters.
 */
package com.cylelix.lom.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.percent.PercentLayoutHelper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.profile.header.ProfileHeaderView;
import com.cylelix.lom.utils.analytics.EventsTrackingManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;

public class NewProfileFragment extends AbstractFragment {

    @BindView(R.id.profile_header_view) ProfileHeaderView profileHeaderView;
    @BindView(R.id.sliding_tabs) TabLayout tabLayout;
    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.main_content) CoordinatorLayout mainContent;
    @BindView(R.id.header_layout) LinearLayout headerView;


    public static NewProfileFragment newInstance() {
        return new NewProfileFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keep the header's aspect ratio on tablets
        if (StyleManager.isTablet()) {
            // The cast needs the header's parent to be a percent layout; the ratio is fixed at
            // 2.7.
            PercentLayoutHelper.PercentLayoutParams params = (PercentLayoutHelper.PercentLayoutParams) headerView.getLayoutParams();
            PercentLayoutHelper.PercentLayoutInfo info = params.getPercentLayoutInfo();
            info.aspectRatio = 2.7f;
        }

        // setupWithViewPager below replaces these tabs with ones built from the adapter's page
        // titles.
        tabLayout.addTab(tabLayout.newTab().setText("Achievements"));
        tabLayout.addTab(tabLayout.newTab().setText("Awards"));

        // Create an adapter that will handle switching between fragments
        final NewProfilePagerAdapter adapter = new NewProfilePagerAdapter(getChildFragmentManager(), Learner.currentLearner());

        // Set the adapter onto the view pager
        viewPager.setAdapter(adapter);

        // Give the TabLayout the ViewPager
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Tracked once by hand, since the listener fires only on later selections.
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

        profileHeaderView.configureWithUser(Learner.currentLearner());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_new_profile;
    }

    @Override
    protected void configureStyle() {

    }

    private void trackCurrentTab(int position) {
        // Position 0 is tracked as "ProfileStatistics"; any other position is tracked as
        // "ProfileAccount".
        EventsTrackingManager.sharedInstance().trackView(position == 0 ? "ProfileStatistics" : "ProfileAccount");
    }

}
