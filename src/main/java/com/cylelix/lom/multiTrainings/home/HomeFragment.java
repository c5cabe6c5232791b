/*
 * Fills the home screen with one view per stored home section, below the carousel, and rebuilds
 * that list whenever a HomeUpdatedEvent arrives. The fragment is subscribed to the default
 * EventBus only between onStart and onStop. It rebuilds once on every start, so updates posted
 * while it was stopped are still shown. Section views come from HomeSectionFactory, and any
 * section it returns null for is skipped.
 */
package com.cylelix.lom.multiTrainings.home;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.HomeSection;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.events.HomeUpdatedEvent;
import com.cylelix.lom.utils.BackstackCode;
import com.cylelix.lom.utils.Utils;
import com.cylelix.lom.utils.configurationManager.StyleManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends AbstractFragment {

    @BindView(R.id.home_scrollview)
    protected ScrollView scrollView;

    @BindView(R.id.home_carousel_view)
    protected HomeCarouselView carouselView;

    @BindView(R.id.home_content_layout)
    protected LinearLayout contentLayout;


    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering before the first refresh means an update posted during it still triggers
        // another rebuild.
        EventBus.getDefault().register(this);
        refreshSections();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home_multitrainings;
    }

    @Override
    protected void configureStyle() {
        scrollView.setBackgroundColor(StyleManager.sharedInstance().colorForKey("home.background"));
    }

    @Override
    protected String analyticsScreenViewName() {
        return "Home";
    }

    @Override
    public String backStackCode() {
        return BackstackCode.HOME;
    }

    private void refreshSections() {
        // Clearing first keeps repeated refreshes from stacking duplicate section views.
        contentLayout.removeAllViews();
        List<HomeSection> sections = HomeSection.allHomeSections(RealmManager.sharedInstance().getDefaultRealm());
        for (HomeSection section : sections) {
            HomeSectionView homeSectionView = HomeSectionFactory.sectionView(getContext(), section);
            if (homeSectionView != null) {
                // Each runtime-added section view gets a generated id so siblings do not share an
                // id.
                homeSectionView.setId(Utils.generateViewId());
                contentLayout.addView(homeSectionView);
            }
        }
    }

    /**
     * Delivered on the main thread, which the view changes in refreshSections require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HomeUpdatedEvent event) {
        refreshSections();
    }
}
