/*
 * Binds the single spacer view of a gap item and clears it on unbind. The gap is the root of the
 * item's layout, and unbinding twice throws.
 */
package com.cylelix.lom.blocksList.blocks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

/**
 * Binds the spacer of a gap item.
 */
public class BlockListFragmentGapItem_ViewBinding implements Unbinder
{
    private BlockListFragmentGapItem target;

    @UiThread
    public BlockListFragmentGapItem_ViewBinding(BlockListFragmentGapItem target)
    {
        // The lookups search the item itself, which is the inflated root.
        this(target, target);
    }

    @UiThread
    public BlockListFragmentGapItem_ViewBinding(BlockListFragmentGapItem target, View source)
    {
        this.target = target;

        // The root_layout view is taken as the gap, and binding fails if it is not a LinearLayout.
        target.gapView = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'gapView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        BlockListFragmentGapItem target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.gapView = null;
    }
}
