/*
 * Binds the like and share buttons and the root layout of a WallItemFooterView. It also sets a
 * click listener on each button that calls the footer's onLikeClick or onShareClick. The button
 * views are kept in their own fields, so unbind can still remove the listeners after the footer's
 * fields have been set to null.
 */
package com.cylelix.lom.wall.items.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class WallItemFooterView_ViewBinding implements Unbinder {
    private WallItemFooterView target;

    /**
     * These keep the clicked views apart from the target's fields, because unbind sets those
     * fields to null before it removes the listeners.
     */
    private View likeButtonView;
    private View shareButtonView;

    @UiThread
    public WallItemFooterView_ViewBinding(WallItemFooterView target) {
        this(target, target);
    }

    @UiThread
    public WallItemFooterView_ViewBinding(final WallItemFooterView target, View source) {
        this.target = target;

        View view;
        // The view is found first and cast in a separate step, so the same reference can fill the
        // field, be stored for unbind, and receive the listener.
        view = Utils.findRequiredView(source, R.id.like_button, "field 'likeButton' and method 'onLikeClick'");
        target.likeButton = Utils.castView(view, R.id.like_button, "field 'likeButton'", TextView.class);
        likeButtonView = view;
        // DebouncingOnClickListener drops a repeat click that comes in before the previous one has
        // been handled, so a double tap calls onLikeClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLikeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_button, "field 'shareButton' and method 'onShareClick'");
        target.shareButton = Utils.castView(view, R.id.share_button, "field 'shareButton'", TextView.class);
        shareButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareClick();
            }
        });
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WallItemFooterView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.likeButton = null;
        target.shareButton = null;
        target.rootLayout = null;

        // Removing the listeners stops clicks after unbind, because each anonymous listener
        // captures the target and would otherwise still call it.
        likeButtonView.setOnClickListener(null);
        likeButtonView = null;
        shareButtonView.setOnClickListener(null);
        shareButtonView = null;
    }
}
