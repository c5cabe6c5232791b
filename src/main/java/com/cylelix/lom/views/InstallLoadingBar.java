/*
 * A CircularProgressBar that holds at most one listener. setListener replaces it, and passing null
 * stops notifications.
 */
package com.cylelix.lom.views;

import android.content.Context;
import android.util.AttributeSet;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Circular progress bar that notifies a registered listener of every progress change.
 */
public class InstallLoadingBar extends CircularProgressBar {

    public interface Listener {
        void onProgressBarChange(float progress);
    }

    public InstallLoadingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Listener listener;

    @Override
    public void setProgress(float value) {
        // The superclass is updated first, so the listener sees the bar already showing the new
        // value.
        super.setProgress(value);
        if (listener != null) {
            listener.onProgressBarChange(value);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
