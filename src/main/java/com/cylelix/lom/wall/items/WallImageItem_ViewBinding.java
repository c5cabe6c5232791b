/*
 * Binds the views of a WallImageItem. The parent class binds the header, footer and root first,
 * and this class then binds the image, title, description, percent layout and rounded-corner
 * layout. Its unbind clears those same five fields and then hands over to the parent's unbind.
 */
package com.cylelix.lom.wall.items;

import android.support.annotation.UiThread;
import android.support.percent.PercentFrameLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.views.RoundedCornerLinearLayout;
import com.cylelix.lom.wall.items.common.AbstractWallItem_ViewBinding;

public class WallImageItem_ViewBinding extends AbstractWallItem_ViewBinding {
    private WallImageItem target;

    /**
     * The item is also used as the source view, so every id is looked up inside the item's own
     * hierarchy.
     */
    @UiThread
    public WallImageItem_ViewBinding(WallImageItem target) {
        this(target, target);
    }

    @UiThread
    public WallImageItem_ViewBinding(WallImageItem target, View source) {
        // Runs first so the shared header, footer and root fields are bound before the
        // item-specific ones, and the parent keeps its own target for its own unbind.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is missing or
        // has the wrong type, so a layout that lacks any of these five views fails at bind time.
        target.contentImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'contentImageView'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionTextView'", TextView.class);
        target.percentLayout = Utils.findRequiredViewAsType(source, R.id.percent_layout, "field 'percentLayout'", PercentFrameLayout.class);
        target.roundedCornerLayout = Utils.findRequiredViewAsType(source, R.id.rounded_corner_layout, "field 'roundedCornerLayout'", RoundedCornerLinearLayout.class);
    }

    @Override
    public void unbind() {
        WallImageItem target = this.target;
        // A second unbind throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentImageView = null;
        target.titleTextView = null;
        target.descriptionTextView = null;
        target.percentLayout = null;
        target.roundedCornerLayout = null;

        // Called last, so the parent clears its fields and its own target only after the subclass
        // fields are cleared.
        super.unbind();
    }
}
