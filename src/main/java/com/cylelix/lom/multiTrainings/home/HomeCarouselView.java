/*
 * Shows featured communications in an auto-advancing ViewPager with a dot indicator, and a
 * placeholder logo when there are none. Inflation, binding, styling and the scroll listener are
 * set up once in each constructor. The Realm query, its change listener, the adapter and the timer
 * are started on attach and torn down on detach. A single shared Handler drives auto-advance:
 * displayNextFeatured reposts itself every featuredCarouselDuration milliseconds, a user drag
 * cancels it, and returning to idle restarts it. Realm changes refresh the content only while the
 * view is attached.
 */
package com.cylelix.lom.multiTrainings.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jrejaud.viewpagerindicator2.CirclePageIndicator;
import com.cylelix.framework.utils.LogUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Communication;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.multiTrainings.home.featured.HomeFeaturedAdapter;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.List;

public class HomeCarouselView extends RelativeLayout {

    /**
     * Static, so it uses the Looper of the thread that first loads this class and is shared by
     * every instance. removeCallbacks still affects only this instance's Runnable.
     */
    private static final Handler HANDLER = new Handler();

    @BindView(R.id.home_carousel_view_pager)
    protected ViewPager viewPager;

    @BindView(R.id.home_carousel_image_background)
    protected ImageView viewPagerBackground;

    @BindView(R.id.home_carousel_view_pager_indicator)
    protected CirclePageIndicator viewPagerIndicator;

    protected HomeFeaturedAdapter adapter;

    /**
     * Milliseconds between automatic page changes, read once at construction: the configured value
     * times 1000, so 5 becomes 5000.
     */
    private long featuredCarouselDuration;

    /**
     * Live query result, re-queried on every attach; it is checked for null before a listener is
     * added or removed.
     */
    private RealmResults realmCommunications = null;

    public HomeCarouselView(Context context) {
        super(context);
        init(context);
    }

    public HomeCarouselView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public HomeCarouselView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_home_carousel,this);
        ButterKnife.bind(this);
        configureStyle();
        configureFeatured();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Querying on each attach means a view that is removed and re-added gets a fresh result
        // and a fresh listener.
        realmCommunications = Communication.featuredCommunications(RealmManager.sharedInstance().getDefaultRealm());
        if (realmCommunications!= null)
        realmCommunications.addChangeListener(messagesListener);
        // The adapter must exist before refreshFeaturedContent, which calls setData on it.
        configureAdapter();
        refreshFeaturedContent();
        // Starts the auto-advance cycle; detach removes it so the shared Handler stops posting for
        // a detached view.
        HANDLER.postDelayed(displayNextFeatured, featuredCarouselDuration);
    }

    @Override
    protected void onDetachedFromWindow() {
        HANDLER.removeCallbacks(displayNextFeatured);
        // With the adapter cleared, run() neither advances nor reposts, because it checks for a
        // null adapter.
        viewPager.setAdapter(null);
        if (realmCommunications!= null)
        realmCommunications.removeChangeListener(messagesListener);

        super.onDetachedFromWindow();
    }

    private void configureStyle() {
        viewPagerIndicator.setBackgroundColor(Color.TRANSPARENT);
        viewPagerIndicator.setFillColor(StyleManager.sharedInstance().colorForKey("coaching.bullet.current"));
        viewPagerIndicator.setPageColor(StyleManager.sharedInstance().colorForKey("coaching.bullet.other"));
        viewPagerIndicator.setRadius(getResources().getDimensionPixelSize(R.dimen.multi_home_featured_indicator_radius));
    }

    private void configureFeatured() {
        featuredCarouselDuration = 1000L * ConfigurationManager.sharedInstance().getFeaturedCarouselDuration();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {}

            @Override
            public void onPageSelected(int i) {}

            @Override
            public void onPageScrollStateChanged(int i) {
                // A drag cancels the pending advance so the page does not jump mid-gesture;
                // SCROLL_STATE_SETTLING leaves the timer alone.
                if (i == ViewPager.SCROLL_STATE_DRAGGING) {
                    HANDLER.removeCallbacks(displayNextFeatured);
                } else if (i == ViewPager.SCROLL_STATE_IDLE) {
                    // Idle is also reached after each automatic smooth scroll. Removing before
                    // posting replaces run's own post, keeps at most one pending, and restarts the
                    // full delay from when scrolling stopped.
                    HANDLER.removeCallbacks(displayNextFeatured);
                    HANDLER.postDelayed(displayNextFeatured, featuredCarouselDuration);
                }
            }
        });
    }

    private void configureAdapter() {
        if (adapter == null) {
            adapter = new HomeFeaturedAdapter(getContext());
        }
        // Starts empty; refreshFeaturedContent supplies the data right after attach.
        adapter.setData(null);
        viewPager.setAdapter(adapter);
        // The indicator is attached after the adapter is set, because it reads the pager's adapter
        // for its page count.
        viewPagerIndicator.setViewPager(viewPager);
    }

    private void refreshFeaturedContent() {
        List<Communication> featuredMessages = EntitiesFactory.entitiesForRealmObjects(realmCommunications);
        adapter.setData(null);
        adapter.setData(featuredMessages);
        // An empty result shows the embossed logo behind the pager; any result clears it.
        if (featuredMessages.isEmpty()) {
            viewPagerBackground.setImageDrawable(AssetsManager.sharedInstance().imageForFile("ui/placeholders/logo_tom_emboss.png"));
        } else {
            viewPagerBackground.setImageDrawable(null);
        }
    }


    private Runnable displayNextFeatured = new Runnable() {

        @Override
        public void run() {
            if (viewPager != null && viewPager.getAdapter() != null) {

                int nextViewPagerIndex = 0;

                // Wraps to the first page after the last. With 3 pages and current index 2, 2+1=3
                // is not below 3, so the next index is 0. With 0 pages it also stays 0.
                if (viewPager.getCurrentItem() + 1 < adapter.getCount()) {
                    nextViewPagerIndex = viewPager.getCurrentItem() + 1;
                }

                viewPager.setCurrentItem(nextViewPagerIndex, true);
                // Reposts only inside the adapter check, so clearing the adapter ends the loop.
                HANDLER.postDelayed(this, featuredCarouselDuration);
            }
        }
    };

    RealmChangeListener messagesListener = new RealmChangeListener() {
        @Override
        public void onChange() {
            // Changes arriving while detached are ignored, since the adapter has been removed from
            // the pager then.
            if (ViewCompat.isAttachedToWindow(HomeCarouselView.this)) {
                HomeCarouselView.this.refreshFeaturedContent();
                LogUtils.e("DEBUG", "UPDATE !!!"+realmCommunications.size());
            }
        }
    };
}
