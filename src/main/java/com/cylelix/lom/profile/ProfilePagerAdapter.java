/*
 * Supplies the statistics and account pages with localized titles. `tabs` holds tab ids in display
 * order, and both getItem and getPageTitle look up the id through it, so the page order can change
 * without touching the id constants.
 */
package com.cylelix.lom.profile;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cylelix.lom.profile.account.ProfileAccountFragment;
import com.cylelix.lom.profile.statistics.ProfileStatisticsFragment;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.util.ArrayList;
import java.util.List;

public class ProfilePagerAdapter extends FragmentPagerAdapter {

    private static final int TAB_STATISTICS = 0;
    private static final int TAB_ACCOUNT = 1;

    /**
     * Titles are resolved once when the adapter is created and indexed by tab id, so their order
     * must match TAB_STATISTICS = 0 and TAB_ACCOUNT = 1.
     */
    private String tabTitles[] = {
            LocalizationManager.sharedInstance().localizedString("UserStatisticsViewController.title.caption"),
            LocalizationManager.sharedInstance().localizedString("UserAccountViewController.title.caption")
    };

    private List<Integer> tabs = new ArrayList<>();

    public ProfilePagerAdapter(FragmentManager fm) {
        super(fm);
        tabs.add(TAB_STATISTICS);
        tabs.add(TAB_ACCOUNT);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment result = null;
        // Switches on the tab id, not the position. Only ids 0 and 1 produce a fragment; any other
        // id returns null.
        switch (tabs.get(position)) {
            case TAB_ACCOUNT:
                result = ProfileAccountFragment.newInstance();
                break;
            case TAB_STATISTICS:
                result = ProfileStatisticsFragment.newInstance();
                break;
        }
        return result;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Example: position 1 gives TAB_ACCOUNT, which gives the localized account title.
        return tabTitles[tabs.get(position)];
    }

}
