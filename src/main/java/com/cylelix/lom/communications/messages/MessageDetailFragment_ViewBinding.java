/*
 * Sets the banner, avatar, date, title and content views of MessageDetailFragment from its root
 * view, and clears all five on unbind. Each binding serves one fragment view and can be unbound
 * once.
 */
package com.cylelix.lom.communications.messages;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.views.CircleImageView;
import com.cylelix.lom.views.PlaceholderImageView;

/**
 * Binds the views of MessageDetailFragment (found in its layout).
 */
public class MessageDetailFragment_ViewBinding implements Unbinder {
    private MessageDetailFragment target;

    @UiThread
    public MessageDetailFragment_ViewBinding(MessageDetailFragment target, View source) {
        this.target = target;

        // Lookups run in field order. The first id that is missing or has another type stops
        // binding with an exception naming that field, so the later fields stay unset.
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", PlaceholderImageView.class);
        // The banner and avatar views must be of these app view types or subtypes of them.
        target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarView'", CircleImageView.class);
        target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTextView'", TextView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerView = null;
        target.avatarView = null;
        target.dateTextView = null;
        target.titleTextView = null;
        target.contentTextView = null;
    }
}
