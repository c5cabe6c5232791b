/*
 * Fills the nine @BindView fields of ProfileHeaderGrapheView by id lookup under a source view, and
 * clears them again on unbind. The one-argument constructor uses the view itself as the source,
 * which is how ButterKnife.bind(this) in the view's init reaches it. unbind may run only once per
 * instance.
 */
package com.cylelix.lom.profile.header;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.cylelix.lom.R;

public class ProfileHeaderGrapheView_ViewBinding implements Unbinder
{
    /**
     * Holds the view being bound until unbind runs; a null value afterwards marks the bindings as
     * cleared.
     */
    private ProfileHeaderGrapheView target;

    @UiThread
    public ProfileHeaderGrapheView_ViewBinding(ProfileHeaderGrapheView target)
    {
        this(target, target);
    }

    @UiThread
    public ProfileHeaderGrapheView_ViewBinding(ProfileHeaderGrapheView target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws when an id is absent under source or the view found is not
        // of the given class, and the quoted field name goes into that error message. A layout
        // change that drops or retypes a view therefore fails here, at construction.
        target.pastTimeTitleTextView = Utils.findRequiredViewAsType(source,
                R.id.past_time_title_text_view, "field 'pastTimeTitleTextView'", TextView.class);
        target.pastTimeTextView = Utils.findRequiredViewAsType(source,
                R.id.past_time_text_view, "field 'pastTimeTextView'", TextView.class);
        target.pastTimeImageView = Utils.findRequiredViewAsType(source,
                R.id.past_time_image_view, "field 'pastTimeImageView'", ImageView.class);
        target.networkingTitleTextView = Utils.findRequiredViewAsType(source,
                R.id.networking_title_text_view, "field 'networkingTitleTextView'", TextView.class);
        target.networkingProgress = Utils.findRequiredViewAsType(source,
                R.id.networking_progress, "field 'networkingProgress'", CircularProgressBar.class);
        target.networkingTextView = Utils.findRequiredViewAsType(source,
                R.id.networking_text_view, "field 'networkingTextView'", TextView.class);
        target.attendanceTitleTextView = Utils.findRequiredViewAsType(source,
                R.id.attendance_title_text_view, "field 'attendanceTitleTextView'", TextView.class);
        target.attendanceProgress = Utils.findRequiredViewAsType(source,
                R.id.attendance_progress, "field 'attendanceProgress'", CircularProgressBar.class);
        target.attendanceTextView = Utils.findRequiredViewAsType(source,
                R.id.attendance_text_view, "field 'attendanceTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ProfileHeaderGrapheView target = this.target;
        // A second unbind call fails this check, because the first call set the field to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so after this returns the binding itself no
        // longer holds the view.
        this.target = null;

        // Nulling each field drops the view's references to its children; a later
        // configureWithUser on the view would throw NullPointerException.
        target.pastTimeTitleTextView = null;
        target.pastTimeTextView = null;
        target.pastTimeImageView = null;
        target.networkingTitleTextView = null;
        target.networkingProgress = null;
        target.networkingTextView = null;
        target.attendanceTitleTextView = null;
        target.attendanceProgress = null;
        target.attendanceTextView = null;
    }
}
