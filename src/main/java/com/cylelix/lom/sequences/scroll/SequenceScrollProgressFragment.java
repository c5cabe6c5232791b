package com.cylelix.lom.sequences.scroll;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.cylelix.lom.R;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;

/**
 * A pager player with the progress strip under its cards: the strip follows the pages and its
 * buttons move through them.
 */
public abstract class SequenceScrollProgressFragment extends SequenceScrollFragment implements SequenceScrollProgressView.Listener {

    @BindView(R.id.scroll_progress_view)
    protected SequenceScrollProgressView scrollProgressView;

    /**
     * The number of cards the strip counts (the end page not included).
     */
    protected int getItemsCount() {
        return sequence.getCardsCount();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scrollProgressView.setBackgroundColor(ConfigurationManager.sharedInstance().colorForKey("sequence.progress.support"));
        scrollProgressView.setItemsCount(getItemsCount());
        scrollProgressView.setListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                scrollProgressView.setPosition(position);
            }
        });
    }

    @Override
    public void nextCard() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
    }

    @Override
    public void previousCard() {
        if (viewPager.getCurrentItem() > 0) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
        }
    }

    protected void showProgressControl() {
        scrollProgressView.setVisibility(View.VISIBLE);
    }

    protected void hideProgressControl() {
        scrollProgressView.setVisibility(View.GONE);
    }

    /**
     * The learner can no longer swipe between the pages: only the player moves them.
     */
    protected void disableUserScroll() {
        viewPager.setIsSwipeable(false);
    }
}
