/*
 * Sets the tab strip and pager of CommunicationListFragment from the sliding_tabs and view_pager
 * views of its root, and clears them on unbind. The fragment must not use them after that.
 */
package com.cylelix.lom.communications;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

/**
 * Binds the views of CommunicationListFragment (found in its layout).
 */
public class CommunicationListFragment_ViewBinding implements Unbinder {
    private CommunicationListFragment target;

    @UiThread
    public CommunicationListFragment_ViewBinding(CommunicationListFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'tabLayout'", TabLayout.class);
        // Both views must exist with these types. If either is missing, the whole bind fails with
        // that field named.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunicationListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
