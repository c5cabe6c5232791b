package com.cylelix.lom.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.utils.configurationManager.StyleManager;

/**
 * Dashboard Title view
 */
public class DashboardTitleView extends LinearLayout {

    @BindView(R.id.title) protected TextView titleTextView;

    /**
     * Every constructor ends in init, so the title is inflated and styled whether the view is
     * built in code or from XML.
     */
    public DashboardTitleView(Context context) {
        super(context);
        init(context);
    }

    public DashboardTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DashboardTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Initialization of the view from a layout XML, binding views with ButterKnife,
     * and configuring the view according to application style.
     * @param context the Context this view is associated with
     */
    protected void init(Context context) {
        // Inflation must come before ButterKnife.bind, because bind looks up R.id.title among the
        // children this call adds; in the other order titleTextView would not be found.
        inflate(context, R.layout.view_dashboard_title, this);
        ButterKnife.bind(this);

        StyleManager.sharedInstance().configureTextView(titleTextView, "settings.title.text", "dashboardTitle");
    }

    /**
     * Configure the title with the given String.
     * @param title the String to display
     */
    public void configureWithTitle(String title) {
        titleTextView.setText(title);
    }

    /**
     * Configure the title with the given String and the given background color
     * @param title the String to display
     * @param backgroundColor the integer value of the background color
     */
    public void configureWithTitleAndBackground(String title, int backgroundColor) {
        titleTextView.setText(title);
        // The color goes on this whole layout, not on the text view, so it fills the full row
        // behind the title.
        this.setBackgroundColor(backgroundColor);
    }
}
