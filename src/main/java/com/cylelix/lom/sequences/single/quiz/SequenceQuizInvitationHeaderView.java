/*
 * Renders a section header: a styled title above a separator tinted with the configured title
 * color. Vertical padding comes from dimension resources, and the horizontal padding is kept as it
 * was. setTitle is the only way to change the content after construction.
 */
package com.cylelix.lom.sequences.single.quiz;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;

public class SequenceQuizInvitationHeaderView extends LinearLayout {

    @BindView(R.id.title)
    TextView titleTextView;
    @BindView(R.id.separator)
    View separatorView;

    public SequenceQuizInvitationHeaderView(Context context) {
        super(context);
        init(context);

    }

    public SequenceQuizInvitationHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SequenceQuizInvitationHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_section, this);
        ButterKnife.bind(this);

        ConfigurationManager configurationManager = ConfigurationManager.sharedInstance();

        configurationManager.configureTextView(titleTextView, "home.section.title.text", "sectionHeader");
        // Resets the extra spacing and multiplier to neutral after configureTextView has run.
        titleTextView.setLineSpacing(0.0f, 1.0f);
        separatorView.setBackgroundColor(configurationManager.colorForKey("home.section.title.text.color"));

        int paddingTop = getResources().getDimensionPixelSize(R.dimen.quiz_home_invitation_header_top_padding);
        int paddingBottom = getResources().getDimensionPixelSize(R.dimen.quiz_home_invitation_header_bottom_padding);
        // Keeps whatever left and right padding the view already has and replaces only top and
        // bottom.
        setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

}
