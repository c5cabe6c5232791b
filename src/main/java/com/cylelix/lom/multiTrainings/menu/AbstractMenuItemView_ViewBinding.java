/*
 * Binds the required badge TextView of an AbstractMenuItemView and releases it again. The
 * one-argument constructor uses the target view itself as the search root. unbind nulls both the
 * field and the stored target, so a second unbind throws IllegalStateException.
 */
package com.cylelix.lom.multiTrainings.menu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class AbstractMenuItemView_ViewBinding implements Unbinder
{
    private AbstractMenuItemView target;

    @UiThread
    public AbstractMenuItemView_ViewBinding(AbstractMenuItemView target)
    {
        this(target, target);
    }

    @UiThread
    public AbstractMenuItemView_ViewBinding(AbstractMenuItemView target, View source)
    {
        this.target = target;

        // A missing badge id in source makes this lookup fail at bind time.
        target.badgeTextView = Utils.findRequiredViewAsType(source, R.id.badge, "field 'badgeTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        AbstractMenuItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.badgeTextView = null;
    }
}
