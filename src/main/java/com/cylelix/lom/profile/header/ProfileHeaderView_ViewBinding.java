/*
 * Binds the two header parts, the summary view and the statistics view, into a ProfileHeaderView's
 * fields by id. unbind nulls both and throws if it is called a second time.
 */
package com.cylelix.lom.profile.header;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class ProfileHeaderView_ViewBinding implements Unbinder
{
    private ProfileHeaderView target;

    @UiThread
    public ProfileHeaderView_ViewBinding(ProfileHeaderView target)
    {
        this(target, target);
    }

    @UiThread
    public ProfileHeaderView_ViewBinding(ProfileHeaderView target, View source)
    {
        // The one-argument form uses target as its own source, so both header views must be among
        // its descendants.
        this.target = target;

        // The lookup throws if an id is missing or the view found is not of the requested header
        // class.
        target.resumeView = Utils.findRequiredViewAsType(source,
                R.id.profile_header_resume_view, "field 'resumeView'", ProfileHeaderResumeView.class);
        target.grapheView = Utils.findRequiredViewAsType(source,
                R.id.profile_header_graphe_view, "field 'grapheView'", ProfileHeaderGrapheView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ProfileHeaderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.resumeView = null;
        target.grapheView = null;
    }
}
