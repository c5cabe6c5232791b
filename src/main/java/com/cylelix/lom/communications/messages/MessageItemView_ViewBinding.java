/*
 * Sets the logo, picture, date, title and unread views of a message item from its hierarchy, and
 * clears them on unbind. The one-argument constructor lets an item serve as its own source.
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

/**
 * Binds the views of MessageItemView.
 */
public class MessageItemView_ViewBinding implements Unbinder {
    private MessageItemView target;

    @UiThread
    public MessageItemView_ViewBinding(MessageItemView target) {
        // The item is the root, so it is both target and source.
        this(target, target);
    }

    @UiThread
    public MessageItemView_ViewBinding(MessageItemView target, View source) {
        this.target = target;

        // Logo and picture must both be CircleImageViews, or binding fails naming the field.
        target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logoImageView'", CircleImageView.class);
        target.pictureImageView = Utils.findRequiredViewAsType(source, R.id.picture, "field 'pictureImageView'", CircleImageView.class);
        target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTextView'", TextView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
        // Any view type is accepted for unread, so only its presence is checked.
        target.unreadView = Utils.findRequiredViewAsType(source, R.id.unread, "field 'unreadView'", View.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind throws rather than silently clearing again.
        this.target = null;

        target.logoImageView = null;
        target.pictureImageView = null;
        target.dateTextView = null;
        target.titleTextView = null;
        target.unreadView = null;
    }
}
