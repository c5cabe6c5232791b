/*
 * A ProgressBar locked to the platform's horizontal style, with setters that tint the bar or its
 * track with a single colour for every state.
 */
package com.cylelix.lom.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar whose bar and track take the colours of the configuration.
 */
public class AppCompatProgressBar extends ProgressBar {

    public AppCompatProgressBar(Context context) {
        this(context, null);
    }

    public AppCompatProgressBar(Context context, AttributeSet attrs) {
        // The third argument is a default style attribute, so the bar is horizontal even when the
        // layout gives no style.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setProgressColor(int color) {
        setProgressTintList(ColorStateList.valueOf(color));
    }

    public void setProgressBackgroundColor(int color) {
        setProgressBackgroundTintList(ColorStateList.valueOf(color));
    }
}
