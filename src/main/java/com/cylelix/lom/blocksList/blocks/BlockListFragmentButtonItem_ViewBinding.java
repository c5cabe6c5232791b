/*
 * Binds the action button of a BlockListFragmentButtonItem by id, stores it in the item's field
 * and sends its debounced clicks to executeAction; unbind reverses this. It has no parent binding,
 * so it implements Unbinder directly and its unbind does all the cleanup.
 */
package com.cylelix.lom.blocksList.blocks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class BlockListFragmentButtonItem_ViewBinding implements Unbinder
{
    /**
     * Non-null until unbind, and cleared there so that a second call is caught.
     */
    private BlockListFragmentButtonItem target;

    private View actionButtonView;

    @UiThread
    public BlockListFragmentButtonItem_ViewBinding(BlockListFragmentButtonItem target)
    {
        this(target, target);
    }

    @UiThread
    public BlockListFragmentButtonItem_ViewBinding(final BlockListFragmentButtonItem target, View source)
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.action_button, "field 'actionButton' and method 'executeAction'");
        target.actionButton = Utils.castView(view, R.id.action_button, "field 'actionButton'", Button.class);
        actionButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.executeAction();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        BlockListFragmentButtonItem target = this.target;
        if (target == null)
        {
            // A second unbind throws instead of touching fields that are already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.actionButton = null;

        actionButtonView.setOnClickListener(null);
        actionButtonView = null;
    }
}
