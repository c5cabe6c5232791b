/*
 * Shows one profiling result row: a title and a rounded progress bar whose colors and text style
 * come from the shared ConfigurationManager. Every constructor goes through init, which inflates
 * the row layout into this LinearLayout and binds the outlets before styling them. The outlets are
 * therefore ready when configureWithProfileResult fills in a profile's title and score.
 */
package com.cylelix.lom.sequences.scroll.impl.end;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Profile;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;

public class ProfilingResultItemView extends LinearLayout {

    //region Outlets
    @BindView(R.id.progress_bar)
    protected RoundCornerProgressBar progressBar;
    @BindView(R.id.title_text_view)
    protected TextView titleTextView;
    //endregion

    //region Lifecycle
    public ProfilingResultItemView(Context context) {
        super(context);
        init(context);
    }

    public ProfilingResultItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProfilingResultItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflating must come before ButterKnife.bind, because bind looks the outlet views up among
     * the inflated children.
     */
    private void init(Context context) {
        inflate(context, R.layout.view_profiling_result_item, this);
        ButterKnife.bind(this);
        ConfigurationManager configurationManager = ConfigurationManager.sharedInstance();
        progressBar.setProgressColor(configurationManager.colorForKey("sequence.profiling.profile.progress"));
        progressBar.setProgressBackgroundColor(configurationManager.colorForKey("sequence.profiling.profile.track"));
        configurationManager.configureTextView(titleTextView, "sequence.profiling.profile.text", "cellTitle");
    }
    //endregion

    public void configureWithProfileResult(Profile profile, double progress) {
        titleTextView.setText(profile.getTitle());
        progressBar.setMax(1);
        progressBar.setProgress((float) progress);
    }

}
