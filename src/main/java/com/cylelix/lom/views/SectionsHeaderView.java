/*
 * A header with one title text view, whose background and text style come from the StyleManager
 * coaching-title keys.
 */
package com.cylelix.lom.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.utils.configurationManager.StyleManager;

public class SectionsHeaderView extends LinearLayout {
    @BindView(R.id.title) TextView titleTextView;

    public SectionsHeaderView(Context context) {
        super(context);
        init(context);
    }

    public SectionsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionsHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_section_header, this);
        ButterKnife.bind(this);
        StyleManager style = StyleManager.sharedInstance();
        // Only the title view gets this background color; the surrounding LinearLayout keeps its
        // own.
        int backgroundColor = style.colorForKey("training.content.coaching.title.background");
        this.titleTextView.setBackgroundColor(backgroundColor);

        style.configureTextView(this.titleTextView, "training.content.coaching.title.text", "cellTitle");
        // Runs after configureTextView, so it replaces any line spacing that call applied, leaving
        // no extra spacing and a multiplier of 1.
        this.titleTextView.setLineSpacing(0.f, 1.f);
    }

    public void setTitle(String title) {
        this.titleTextView.setText(title);
    }
}
