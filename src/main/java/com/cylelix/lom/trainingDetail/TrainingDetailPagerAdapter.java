/*
 * Supplies the training detail tabs to a ViewPager. The constructor decides which tabs exist for
 * the given training, getItem builds the page fragment for each tab, and getPageTitle labels it.
 * Positions are mapped through the tabs list to fixed tab constants, and those constants also
 * index the localized title array.
 */
package com.cylelix.lom.trainingDetail;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.trainingDetail.content.TrainingDetailContentFragment;
import com.cylelix.lom.trainingDetail.description.TrainingDetailDescriptionFragment;
import com.cylelix.lom.trainingDetail.ranking.TrainingDetailRankingFragment;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.util.ArrayList;
import java.util.List;

public class TrainingDetailPagerAdapter extends FragmentPagerAdapter {

    private static final int TAB_DESCRIPTION = 0;
    private static final int TAB_CONTENT = 1;
    private static final int TAB_TOOLBOX = 2;
    private static final int TAB_RANKING = 3;

    private Training training;
    /**
     * Indexed by the tab constants, so the title order must match their values 0 to 3; the strings
     * are resolved once, when each adapter instance is created.
     */
    private String[] tabTitles = {
            LocalizationManager.sharedInstance().localizedString("TrainingDetailDescriptionViewController.title"),
            LocalizationManager.sharedInstance().localizedString("TrainingDetailContentViewController.title"),
            LocalizationManager.sharedInstance().localizedString("TrainingDetailStatisticsViewController.title"),
            LocalizationManager.sharedInstance().localizedString("TrainingDetailRankingViewController.title")
    };
    /**
     * Maps each position to a tab. Description and content are always present, and ranking is
     * appended only when the training enables it, which gives two or three pages.
     */
    private List<Integer> tabs;

    public TrainingDetailPagerAdapter(FragmentManager fm, Training training) {
        super(fm);
        this.training = training;

        tabs = new ArrayList<>();
        tabs.add(TAB_DESCRIPTION);
        tabs.add(TAB_CONTENT);
        if(training.isRankingEnabled()) {
            tabs.add(TAB_RANKING);
        }
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // FragmentPagerAdapter calls this only when it has no fragment for the position yet; each
        // page is built from the same training.
        switch (tabs.get(position)) {
            case TAB_DESCRIPTION:
                fragment = TrainingDetailDescriptionFragment.newInstance(training);
                break;

            case TAB_CONTENT:
                fragment = TrainingDetailContentFragment.newInstance(training);
                break;

            case TAB_RANKING:
                fragment = TrainingDetailRankingFragment.newInstance(training);
                break;

            default:
                break;

        }

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // For example, with ranking enabled, position 2 maps to TAB_RANKING (3) and returns the
        // fourth title.
        return tabTitles[tabs.get(position)];
    }
}
