/*
 * Shows the learner's studiousness as a localized caption and a progress bar, both colored from
 * StyleManager keys. setProgress takes a percentage on the bar's 0 to 100 scale. While attached to
 * a window, the view is registered on the default EventBus. On a RefreshStudiousnessEvent it reads
 * the current learner's studiousness on the main thread, multiplies it by 100 and passes the
 * result to setProgress, so 0.42 becomes 42.
 */
package com.cylelix.lom.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.events.RefreshStudiousnessEvent;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudiousnessView extends LinearLayout {
    @BindView(R.id.title) TextView titleTextView;
    @BindView(R.id.progress_bar) AppCompatProgressBar profileProgressBar;

    private StyleManager style;

    public StudiousnessView(Context context) {
        super(context);
        init(context);
    }

    public StudiousnessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StudiousnessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_studiousness, this);
        ButterKnife.bind(this);
        style = StyleManager.sharedInstance();

        style.configureTextView(titleTextView, "menu.progress.text", "smallText");

        profileProgressBar.setProgressColor(style.colorForKey("menu.progress.content"));
        profileProgressBar.setProgressBackgroundColor(style.colorForKey("menu.progress.track"));
        // Matches the percentage scale that setProgress passes in.
        profileProgressBar.setMax(100);
    }

    public void setProgress(final float progress)
    {
        Map<String, String> placeholders = new HashMap<>();
        // %.0f rounds half up but the bar cast truncates, so 42.6 shows "43" in the caption while
        // the bar shows 42.
        placeholders.put("STUDIOUSNESS", String.format("%.0f", progress));
        titleTextView.setText(LocalizationManager.sharedInstance().localizedStringWithPlaceholders("LeftMenuViewController.studiousness.caption", placeholders));

        // The caption changes at once, but the bar update is posted to the UI thread's queue and
        // runs later.
        profileProgressBar.post(new Runnable() {
            @Override
            public void run() {
                profileProgressBar.setProgress((int) progress);
            }
        });
    }

    public void overrideTextColor(int color) {
        titleTextView.setTextColor(color);
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach keep these calls paired, since
        // EventBus throws if the same object registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshStudiousnessEvent event)
    {
        double studiousness = Learner.currentLearner().getStudiousness();
        // The float cast applies to studiousness before the multiplication, so the product is
        // computed as a float.
        setProgress((float) studiousness * 100f);
    }
}
