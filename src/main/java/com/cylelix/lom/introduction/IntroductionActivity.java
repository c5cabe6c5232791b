/*
 * Runs the introduction pager. onCreate reads the page list from a localized JSON asset, and each
 * pager position builds a page view from one entry, with the last entry getting the view that has
 * the closing button. introductionCompleted is the single exit, reached from that button or right
 * away when no page could be loaded. It records the introduction as shown and, only on a first
 * showing, opens the main screen before finishing. firstShowing is read from the preferences
 * before that exit can set the flag, which is what tells the two cases apart.
 */
package com.cylelix.lom.introduction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.cylelix.framework.utils.FileUtils;
import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.lom.AbstractActivity;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.analytics.EventsTrackingManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.utils.preferences.PreferencesManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The introduction tutorial: the pages of introduction_configuration.json, the last one with the
 * button that ends it. Shown once after the login (PreferencesManager.hasShownIntroduction), then
 * on demand from the profile.
 */
public class IntroductionActivity extends AbstractActivity {

    /**
     * The path is passed through LocalizationManager.localizedFilePath before loading, so the file
     * read depends on the language.
     */
    public static final String INTRODUCTION_FILE = "data/$(LANGUAGE)/introduction_configuration.json";
    private static final String PAGES_KEY = "pages";

    /**
     * Starts as an empty list so that a failed load still reaches the isEmpty check below with a
     * usable value.
     */
    private List<Map<String, Object>> pages = new ArrayList<>();
    /**
     * Shown in the start chain (first time): the main screen follows. Replayed from the profile:
     * the introduction only closes, back to the main screen below.
     */
    private boolean firstShowing;

    /**
     * Wraps the caller's options bundle under ARG_OPTIONS.
     */
    public static Intent getIntent(Activity activity, Bundle options) {
        Intent intent = new Intent(activity, IntroductionActivity.class);
        intent.putExtra(ARG_OPTIONS, options);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);

        // Must be read before introductionCompleted can run, since that call sets the very flag
        // read here.
        firstShowing = !PreferencesManager.sharedInstance().hasShownIntroduction();

        try {
            String path = LocalizationManager.sharedInstance().localizedFilePath(INTRODUCTION_FILE);
            JSONObject configuration = new JSONObject(FileUtils.stringContent(AssetsManager.sharedInstance().inputStreamForFile(path)));
            pages = JSONUtils.jsonArrayToList(configuration.getJSONArray(PAGES_KEY));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no page the pager is never set up: the introduction ends at once, and the early
        // return keeps the rest of onCreate from running.
        if (pages.isEmpty()) {
            introductionCompleted();
            return;
        }

        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setBackgroundColor(StyleManager.sharedInstance().colorForKey("login.background"));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // For 3 pages, positions 0 and 1 get plain pages and position 2 the final one;
                // with a single page, position 0 is the final page.
                IntroductionPageView pageView = position == pages.size() - 1
                        ? new IntroductionPageFinalView(IntroductionActivity.this, new Runnable() {
                            @Override
                            public void run() {
                                introductionCompleted();
                            }
                        })
                        : new IntroductionPageView(IntroductionActivity.this);
                pageView.configureWithPage(pages.get(position));
                container.addView(pageView);
                return pageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so identity is the match.
                return view == object;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventsTrackingManager.sharedInstance().trackView("Introduction");
    }

    private void introductionCompleted() {
        PreferencesManager.sharedInstance().setHasShownIntroduction(true);
        if (firstShowing) {
            NavigationUtils.showMainActivity(this, this.options);
        }
        finish();
    }
}
