/*
 * Connects a banner item to its title text view and banner layout, both found by id, and clears
 * both on unbind. A binding serves one target and can be unbound only once.
 */
package com.cylelix.lom.blocksList.blocks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

/**
 * Binds the banner and its title of a banner item.
 */
public class BlockListFragmentBannerItem_ViewBinding implements Unbinder
{
    private BlockListFragmentBannerItem target;

    @UiThread
    public BlockListFragmentBannerItem_ViewBinding(BlockListFragmentBannerItem target)
    {
        // The item is itself the root view, so the lookups search its own hierarchy.
        this(target, target);
    }

    @UiThread
    public BlockListFragmentBannerItem_ViewBinding(BlockListFragmentBannerItem target, View source)
    {
        this.target = target;

        // Throws an exception naming the field when the id is missing or the view has another
        // type.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        BlockListFragmentBannerItem target = this.target;
        // A second call finds null here and throws.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleTextView = null;
        target.bannerView = null;
    }
}
