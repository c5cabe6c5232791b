/*
 * Supplies the pages of a coaching's pager. Page 0 is always the sequences list, and a second page
 * with the description exists only when that description is not empty.
 */
package com.cylelix.lom.singleTraining.coachingDetail.coachingDefault;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;

import com.cylelix.lom.data.model.impl.Coaching;

/**
 * Pages of a coaching: its sequences list first, then its description when it has one.
 */
public class CoachingDetailDefaultFragmentPagerAdapter extends FragmentPagerAdapter {

    private static final int PAGE_SEQUENCES = 0;

    private Coaching coaching;

    public CoachingDetailDefaultFragmentPagerAdapter(FragmentManager fm, Coaching coaching) {
        super(fm);
        this.coaching = coaching;
    }

    @Override
    public int getCount() {
        // A null or empty description gives one page; otherwise there are two.
        return TextUtils.isEmpty(coaching.getCoachingDescription()) ? 1 : 2;
    }

    @Override
    public Fragment getItem(int position) {
        // Every other position gets the description page, which getCount offers only when a
        // description exists.
        if (position == PAGE_SEQUENCES) {
            return CoachingDetailSequencesListFragment.newInstance(coaching);
        }
        return CoachingDetailDescriptionFragment.newInstance(coaching);
    }
}
