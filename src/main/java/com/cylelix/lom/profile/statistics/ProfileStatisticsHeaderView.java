/*
 * A LinearLayout that inflates the statistics header layout into itself and binds it with
 * ButterKnife from every constructor. configureWithUser only records the given learner in a field
 * that subclasses can read, without changing any view.
 */
package com.cylelix.lom.profile.statistics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Learner;

public class ProfileStatisticsHeaderView extends LinearLayout {

    protected Learner learner;

    public ProfileStatisticsHeaderView(Context context) {
        super(context);

        init(context);
    }

    public ProfileStatisticsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public ProfileStatisticsHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * Shared by all three constructors, so each creation path, from code or from XML, ends up with
     * the same inflated children.
     */
    private void init(Context context) {
        inflate(context, R.layout.view_profile_statistics_header, this);

        ButterKnife.bind(this);
    }

    public void configureWithUser(Learner learner) {
        this.learner = learner;
    }

}
