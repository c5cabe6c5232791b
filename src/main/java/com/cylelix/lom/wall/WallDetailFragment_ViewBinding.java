/*
 * Finds the title, content, header and banner views in the given source view and stores them in
 * the matching fields of the WallDetailFragment; unbind() sets all four back to null and drops the
 * fragment, so a second unbind() throws.
 */
package com.cylelix.lom.wall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.views.PlaceholderImageView;
import com.cylelix.lom.wall.items.common.WallItemHeaderView;

/**
 * Binds the views of WallDetailFragment (found in its layout).
 */
public class WallDetailFragment_ViewBinding implements Unbinder {
    private WallDetailFragment target;

    @UiThread
    public WallDetailFragment_ViewBinding(WallDetailFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view found is not of the
        // expected class; the quoted field name goes into that message.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentTextView'", TextView.class);
        target.headerView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerView'", WallItemHeaderView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", PlaceholderImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WallDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.contentTextView = null;
        target.headerView = null;
        target.bannerView = null;
    }
}
