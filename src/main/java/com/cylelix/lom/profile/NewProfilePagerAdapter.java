/*
 * Supplies two pages, each a new ProfileBadgesFragment for the same learner configured with its
 * page position. Titles come from a fixed English array indexed by tab id.
 */
package com.cylelix.lom.profile;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.profile.badges.ProfileBadgesFragment;

import java.util.ArrayList;
import java.util.List;

public class NewProfilePagerAdapter extends FragmentPagerAdapter {
    private static final int TAB_ACHIEVEMENT = 0;
    private static final int TAB_AWARDS = 1;

    private String tabTitles[] = {"Achievements", "Awards"};

    /**
     * Tab ids in display order. getCount is its size, and getPageTitle maps position to id to
     * title; for example, 1 gives TAB_AWARDS, which gives "Awards".
     */
    private List<Integer> tabs = new ArrayList<>();

    private Learner learner;

    public NewProfilePagerAdapter(FragmentManager fm, Learner learner) {
        super(fm);
        this.learner = learner;
        tabs.add(TAB_ACHIEVEMENT);
        tabs.add(TAB_AWARDS);
    }

    @Override
    public Fragment getItem(int position) {
        // The page position is passed to the fragment unchanged.
        ProfileBadgesFragment badgesFragment = ProfileBadgesFragment.newInstance();
        badgesFragment.ConfigureBadgesFragment(learner, position);
        return badgesFragment;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[tabs.get(position)];
    }
}
