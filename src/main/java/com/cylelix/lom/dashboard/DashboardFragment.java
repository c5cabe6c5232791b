/*
 * Builds a tabbed pager of dashboard pages from the application configuration. dashboardKeys turns
 * the configured entries into page keys: it normalizes the terms key, drops repeats and any entry
 * fragmentForKey cannot build, and ends with about. The pager adapter then builds each page with
 * fragmentForKey and titles it with titleForKey. configureStyle must have found the tab layout and
 * pager before onViewCreated wires them up. The starting page comes from the optional key
 * argument.
 */
package com.cylelix.lom.dashboard;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.dashboard.eula.EULAFragment;
import com.cylelix.lom.dashboard.progress.ProgressFragment;
import com.cylelix.lom.data.types.DashboardType;
import com.cylelix.lom.multiTrainings.others.AboutFragment;
import com.cylelix.lom.multiTrainings.today.TodayFragment;
import com.cylelix.lom.utils.configurationManager.ConfigurationKeys;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the configured dashboard ("dashboard" list: training path, progress, terms), followed by the
 * about page. Entries that are no page (help opens the browser) or unknown are skipped. Opens on
 * the page of the key it was given, on about without one (the menu's "about").
 */
public class DashboardFragment extends AbstractFragment {

    private static final String ARG_DASHBOARD_KEY = "arg_dashboard_key";

    private TabLayout tabLayout;
    private ViewPager viewPager;

    public static DashboardFragment newInstance() {
        return new DashboardFragment();
    }

    public static DashboardFragment newInstance(String dashboardKey) {
        DashboardFragment fragment = new DashboardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DASHBOARD_KEY, dashboardKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Computed once, and the adapter keeps this list, so positions, count and titles all
        // agree.
        final List<String> keys = dashboardKeys();
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns a fresh fragment on each call. The adapter asks only for positions it
                // has no fragment for yet.
                return fragmentForKey(keys.get(position));
            }

            @Override
            public int getCount() {
                // At least 1, since about is always added.
                return keys.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleForKey(keys.get(position));
            }
        });
        // The tabs take their titles from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        // A single page needs no tabs.
        tabLayout.setVisibility(keys.size() > 1 ? View.VISIBLE : View.GONE);

        String key = getArguments() != null ? getArguments().getString(ARG_DASHBOARD_KEY) : null;
        // No key means about. An unknown key gives index -1, which Math.max turns into the first
        // page. With keys training path, progress and about, the key progress opens page 1.
        int index = keys.indexOf(normalizedKey(key == null ? DashboardType.ABOUT.getValue() : key));
        viewPager.setCurrentItem(Math.max(index, 0));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dashboard;
    }

    @Override
    protected void configureStyle() {
        tabLayout = (TabLayout) getView().findViewById(R.id.sliding_tabs);
        viewPager = (ViewPager) getView().findViewById(R.id.view_pager);
        tabLayout.setBackgroundColor(StyleManager.sharedInstance().colorForKey("dashboard.header.background"));
    }

    /**
     * The configured entries that are pages, once each, then about.
     */
    @SuppressWarnings("unchecked")
    private List<String> dashboardKeys() {
        List<String> keys = new ArrayList<>();
        // Null when nothing is configured, which leaves only about. String.valueOf turns any
        // entry, even null, into text.
        List<Object> config = (List<Object>) ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey(ConfigurationKeys.DASHBOARD);
        if (config != null) {
            for (Object entry : config) {
                String key = normalizedKey(String.valueOf(entry));
                // fragmentForKey serves as the page test, and the fragment it builds here is
                // dropped. For example, the entries progress, the EULA key, progress again and an
                // unknown entry give progress and the TOS value, then about.
                if (fragmentForKey(key) != null && !keys.contains(key)) {
                    keys.add(key);
                }
            }
        }
        // About goes last unless it is configured, in which case it keeps its configured place.
        if (!keys.contains(DashboardType.ABOUT.getValue())) {
            keys.add(DashboardType.ABOUT.getValue());
        }
        return keys;
    }

    /**
     * The terms are named "tos" in the configuration and "CGU" by their page.
     */
    private static String normalizedKey(String key) {
        // Any other key, null included, comes back unchanged.
        return EULAFragment.EULAFragment_DASHBOARD_KEY.equals(key) ? DashboardType.TOS.getValue() : key;
    }

    /**
     * Returns a new fragment on each call, or null for any key that is not a page, null included.
     */
    private static Fragment fragmentForKey(String key) {
        if (TodayFragment.TrainingPathFragment_DASHBOARD_KEY.equals(key)) {
            return TodayFragment.newInstance();
        } else if (ProgressFragment.ProgressFragment_DASHBOARD_KEY.equals(key)) {
            return ProgressFragment.newInstance();
        } else if (DashboardType.TOS.getValue().equals(key)) {
            return EULAFragment.newInstance();
        } else if (DashboardType.ABOUT.getValue().equals(key)) {
            return AboutFragment.newInstance();
        }
        return null;
    }

    private static String titleForKey(String key) {
        LocalizationManager localization = LocalizationManager.sharedInstance();
        if (TodayFragment.TrainingPathFragment_DASHBOARD_KEY.equals(key)) {
            return localization.localizedString("globals.menu.trainingPath");
        } else if (ProgressFragment.ProgressFragment_DASHBOARD_KEY.equals(key)) {
            return localization.localizedString("ProgressViewController.title");
        }
        // Given dashboardKeys, only the TOS and about keys reach this line.
        return localization.localizedString(DashboardType.fromString(key).getLocalizableKey());
    }
}
