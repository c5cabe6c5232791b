/*
 * Header row for a home section: a styled title, a separator line, and an action label that stays
 * hidden until setAction gives it text and a listener. Inflation, binding and styling run from
 * every constructor through init, so all three views are ready before any setter is called.
 */
package com.cylelix.lom.multiTrainings.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.utils.configurationManager.StyleManager;

public class HomeSectionHeaderView extends LinearLayout {
    @BindView(R.id.title)
    TextView titleTextView;

    @BindView(R.id.action)
    TextView actionButton;

    @BindView(R.id.separator)
    View separatorView;

    public HomeSectionHeaderView(Context context) {
        super(context);
        init(context);
    }

    public HomeSectionHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public HomeSectionHeaderView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_section_home, this);
        ButterKnife.bind(this);


        StyleManager style = StyleManager.sharedInstance();

        style.configureTextView(titleTextView, "home.section.title.text", "sectionHeader");
        // Set after configureTextView so that the plain spacing (no extra, multiplier 1.0) is what
        // remains.
        titleTextView.setLineSpacing(0.0f,1.0f);

        style.configureTextView(actionButton, "home.section.title.text", "smallText");
        actionButton.setLineSpacing(0.0f,1.0f);

        //hide action button until an action is defined
        actionButton.setVisibility(View.GONE);

        // The separator takes the colour under the title-text colour key, matching the header
        // text.
        separatorView.setBackgroundColor(style.colorForKey("home.section.title.text.color"));
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    public void setAction(String title, OnClickListener onClickListener) {
        actionButton.setText(title);
        // Clearing the transformation method shows the text exactly as given, undoing any
        // transformation the style applied, such as all caps.
        actionButton.setTransformationMethod(null);
        actionButton.setOnClickListener(onClickListener);
        actionButton.setVisibility(View.VISIBLE);
    }

}
