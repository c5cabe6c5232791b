/*
 * Binds the header, footer and root layout that every AbstractWallItem carries, and acts as the
 * parent that the WallImageItem, WallPushItem and WallVideoItem bindings build on through their
 * super calls.
 */
package com.cylelix.lom.wall.items.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class AbstractWallItem_ViewBinding implements Unbinder {
    private AbstractWallItem target;

    @UiThread
    public AbstractWallItem_ViewBinding(AbstractWallItem target) {
        this(target, target);
    }

    @UiThread
    public AbstractWallItem_ViewBinding(AbstractWallItem target, View source) {
        // Saves the target so that unbind can clear the same object and can detect a second call.
        this.target = target;

        // A missing or wrongly typed view makes this throw an exception that names the field, so
        // each item layout must contain the header, footer and root_layout ids.
        target.headerView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerView'", WallItemHeaderView.class);
        target.footerView = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footerView'", WallItemFooterView.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AbstractWallItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerView = null;
        target.footerView = null;
        target.rootLayout = null;
    }
}
