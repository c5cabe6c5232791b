/*
 * Feeds a ViewPager with one freshly built HomeFeaturedView per communication. setData copies the
 * list and notifies, the pager then asks for pages by position, and each page view serves as its
 * own key.
 */
package com.cylelix.lom.multiTrainings.home.featured;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.cylelix.lom.data.model.impl.Communication;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the home carousel: one HomeFeaturedView per featured communication.
 */
public class HomeFeaturedAdapter extends PagerAdapter {

    private final Context context;
    /**
     * A private copy, so later changes to the caller's list do not reach the pager until setData
     * is called again.
     */
    private final List<Communication> communications = new ArrayList<>();

    public HomeFeaturedAdapter(Context context) {
        this.context = context;
    }

    /**
     * Null empties the carousel.
     */
    public void setData(List<Communication> communications) {
        this.communications.clear();
        if (communications != null) {
            // Copies the entries; for example, a list of three gives getCount() 3.
            this.communications.addAll(communications);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return communications.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new view is built for every request; none is reused.
        HomeFeaturedView view = new HomeFeaturedView(context);
        view.bind(communications.get(position));
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The view itself is the key that isViewFromObject and destroyItem receive back.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Pages are rebuilt on each data change, as the communications behind them may have changed.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
