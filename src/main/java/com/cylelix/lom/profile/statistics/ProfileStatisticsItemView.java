/*
 * One row of the statistics list: it inflates its own layout, binds its title, ranking and content
 * views, and applies StyleManager colors once at construction. ProfileStatisticsAdapter creates it
 * and calls configureWithCoaching for each bound position, so a recycled row keeps its styling and
 * only has its texts replaced.
 */
package com.cylelix.lom.profile.statistics;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Coaching;
import com.cylelix.lom.utils.configurationManager.StyleManager;

public class ProfileStatisticsItemView extends LinearLayout {

    protected Coaching coaching;

    @BindView(R.id.content)
    LinearLayout contentLayout;

    @BindView(R.id.title)
    TextView titleTextView;

    @BindView(R.id.ranking)
    TextView rankingTextView;

    public ProfileStatisticsItemView(Context context) {
        super(context);

        init(context);
    }

    public ProfileStatisticsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public ProfileStatisticsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_profile_statistics_item, this);

        ButterKnife.bind(this);

        StyleManager style = StyleManager.sharedInstance();
        style.configureTextView(titleTextView, "home.section.text", "cellTitle");
        setBackgroundColor(style.colorForKey("home.section.background"));

        // The inner content is white while the row itself takes the section background color,
        // which shows wherever the content does not cover the row.
        contentLayout.setBackgroundColor(Color.WHITE);
    }

    public void configureWithCoaching(Coaching coaching) {
        this.coaching = coaching;

        // The title comes from the coaching; the ranking text is a fixed string that does not
        // depend on it.
        titleTextView.setText(coaching.getTitle());
        rankingTextView.setText("123e");
    }

}
