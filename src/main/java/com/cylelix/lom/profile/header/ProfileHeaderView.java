/*
 * Each constructor inflates the header layout into this view and binds resumeView and grapheView
 * with ButterKnife. configureWithUser hands the same learner to both child views.
 */
package com.cylelix.lom.profile.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Learner;

/**
 * Profile header: the learner's summary (name, level, points) above the graphs (time spent,
 * networking, attendance).
 */
public class ProfileHeaderView extends LinearLayout {

    /**
     * Filled by ButterKnife.bind in init; null before it runs.
     */
    ProfileHeaderResumeView resumeView;
    ProfileHeaderGrapheView grapheView;

    public ProfileHeaderView(Context context) {
        super(context);
        init(context);
    }

    public ProfileHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProfileHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_profile_header, this);
        // Must follow inflate, since the bound children exist only once the layout is inflated
        // into this view.
        ButterKnife.bind(this);
    }

    public void configureWithUser(Learner user) {
        resumeView.configureWithUser(user);
        grapheView.configureWithUser(user);
    }
}
