/*
 * Binds the memo fragment's pager, status view and background image from the inflated layout after
 * the base class binds its own views, and clears them again on unbind.
 */
package com.cylelix.lom.sequences.single;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.sequences.SequenceFragment_ViewBinding;
import com.cylelix.lom.sequences.SequenceMemoStatusView;
import com.cylelix.lom.views.VerticalNonSwipeableViewPager;

public class SequenceMemoFragment_ViewBinding<T extends SequenceMemoFragment> extends SequenceFragment_ViewBinding<T> {
    @UiThread
    public SequenceMemoFragment_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup requires the view by id and type; a missing or wrongly typed view fails here
        // with the field name in the message.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", VerticalNonSwipeableViewPager.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'status'", SequenceMemoStatusView.class);
        target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_image_view, "field 'backgroundImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        // The base bindings are released first, then this class's three references are cleared.
        super.unbind();

        target.viewPager = null;
        target.status = null;
        target.backgroundImageView = null;
    }
}
