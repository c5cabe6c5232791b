/*
 * Assigns the eight @BindView fields of ProfileHeaderResumeView from views found by id under a
 * source view, and clears them on unbind. The one-argument constructor passes the view as its own
 * source, matching ButterKnife.bind(this) in the view's init, so the layout must already be
 * inflated when it runs.
 */
package com.cylelix.lom.profile.header;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.views.CircleImageView;

public class ProfileHeaderResumeView_ViewBinding implements Unbinder
{
    private ProfileHeaderResumeView target;

    @UiThread
    public ProfileHeaderResumeView_ViewBinding(ProfileHeaderResumeView target)
    {
        this(target, target);
    }

    @UiThread
    public ProfileHeaderResumeView_ViewBinding(ProfileHeaderResumeView target, View source)
    {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another class; avatarImageView
        // must be a CircleImageView because the header calls configureImage on it.
        target.nameTextView = Utils.findRequiredViewAsType(source,
                R.id.profile_name_text_view, "field 'nameTextView'", TextView.class);
        target.resumeTextView = Utils.findRequiredViewAsType(source,
                R.id.profile_resume_text_view, "field 'resumeTextView'", TextView.class);
        target.levelTextView = Utils.findRequiredViewAsType(source,
                R.id.level_text_view, "field 'levelTextView'", TextView.class);
        target.pointTextView = Utils.findRequiredViewAsType(source,
                R.id.point_text_view, "field 'pointTextView'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source,
                R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.restPointTextView = Utils.findRequiredViewAsType(source,
                R.id.rest_point_text_view, "field 'restPointTextView'", TextView.class);
        target.backgroundImageView = Utils.findRequiredViewAsType(source,
                R.id.header_background_image, "field 'backgroundImageView'", ImageView.class);
        target.avatarImageView = Utils.findRequiredViewAsType(source,
                R.id.profile_avatar, "field 'avatarImageView'", CircleImageView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // Copying to a local lets the field be cleared before the view's fields are. A null field
        // means unbind already ran, so a second call throws.
        ProfileHeaderResumeView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, configureWithUser or dispatchDraw on the view would throw
        // NullPointerException on the cleared fields.
        target.nameTextView = null;
        target.resumeTextView = null;
        target.levelTextView = null;
        target.pointTextView = null;
        target.progressBar = null;
        target.restPointTextView = null;
        target.backgroundImageView = null;
        target.avatarImageView = null;
    }
}
