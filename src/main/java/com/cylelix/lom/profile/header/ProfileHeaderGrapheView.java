/*
 * Builds a profile statistics panel from a layout holding a time label with an icon and two
 * circular progress rings, each paired with a title and a number. Any of the three constructors
 * inflates the layout, binds the views and styles both rings from shared style keys.
 * configureWithUser then writes the texts and the ring progress. The bound fields are filled by
 * ProfileHeaderGrapheView_ViewBinding, so each one must exist in the inflated layout before any
 * method touches it.
 */
package com.cylelix.lom.profile.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.utils.configurationManager.StyleManager;

public class ProfileHeaderGrapheView extends RelativeLayout
{
    /**
     * These fields are package-private, not private, so the binding class in this package can
     * assign them directly.
     */
    @BindView(R.id.past_time_title_text_view) TextView pastTimeTitleTextView ;
    @BindView(R.id.past_time_text_view) TextView pastTimeTextView;
    @BindView(R.id.past_time_image_view) ImageView pastTimeImageView;
    @BindView(R.id.networking_title_text_view) TextView networkingTitleTextView ;
    @BindView(R.id.networking_progress) CircularProgressBar networkingProgress;
    @BindView(R.id.networking_text_view) TextView networkingTextView;
    @BindView(R.id.attendance_title_text_view) TextView attendanceTitleTextView;
    @BindView(R.id.attendance_progress) CircularProgressBar attendanceProgress;
    @BindView(R.id.attendance_text_view) TextView attendanceTextView;

    public ProfileHeaderGrapheView(Context context)
    {
        super(context);
        init(context);
    }

    public ProfileHeaderGrapheView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public ProfileHeaderGrapheView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context)
    {
        // Inflation must come first, because ButterKnife.bind looks the views up among the
        // children it adds; binding earlier would fail on missing views.
        inflate(context, R.layout.view_profile_header_graphe, this);
        ButterKnife.bind(this);

        StyleManager styleManager = StyleManager.sharedInstance();
        // Both rings share one progress colour and one track colour, read once here, so changing
        // either key restyles both rings.
        int color = styleManager.colorForKey("training.popup.progressRing.progress");
        int background = styleManager.colorForKey("training.popup.progressRing.track");

        networkingProgress.setBackgroundColor(background);
        networkingProgress.setColor(color);
        networkingProgress.setProgressBarWidth(10f);
        networkingProgress.setBackgroundProgressBarWidth(10f);

        attendanceProgress.setBackgroundColor(background);
        attendanceProgress.setColor(color);
        attendanceProgress.setProgressBarWidth(10f);
        attendanceProgress.setBackgroundProgressBarWidth(10f);
    }

    public void configureWithUser(Learner user)
    {
        pastTimeTitleTextView.setText("Temps Passé");
        // Each ring's number text matches its setProgress value, for example "66" with 66f, so a
        // change to one must be mirrored in the other.
        pastTimeTextView.setText("20" + " h");
        networkingTitleTextView.setText("Networking");
        networkingTextView.setText("66");
        networkingProgress.setProgress(66f);
        attendanceTextView.setText("88");
        attendanceProgress.setProgress(88f);
        attendanceTitleTextView.setText("Assiduité");
    }
}
