/*
 * Shows a learner summary header: name, summary line, level, points, a progress bar, an avatar
 * over a background picture, and a white diagonal wedge painted over the lower-left area. init
 * inflates and binds the views and sets a default avatar. configureWithUser writes the texts and
 * progress, then setAvatar swaps in the learner's picture, with a blurred copy as the background,
 * when a download URL exists. dispatchDraw repaints the wedge on every redraw.
 */
package com.cylelix.lom.profile.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.views.CircleImageView;

public class ProfileHeaderResumeView extends LinearLayout
{
    @BindView(R.id.profile_name_text_view) TextView nameTextView ;
    @BindView(R.id.profile_resume_text_view) TextView resumeTextView ;
    @BindView(R.id.level_text_view) TextView levelTextView;
    @BindView(R.id.point_text_view) TextView pointTextView;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.rest_point_text_view) TextView restPointTextView;
    @BindView(R.id.header_background_image) ImageView backgroundImageView;
    @BindView(R.id.profile_avatar) CircleImageView avatarImageView;



    public ProfileHeaderResumeView(Context context)
    {
        super(context);
        init(context);
    }

    public ProfileHeaderResumeView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public ProfileHeaderResumeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context)
    {
        inflate(context, R.layout.view_profile_header_resume, this);
        ButterKnife.bind(this);

        StyleManager.sharedInstance();
        // The default avatar is set at construction so the circle is not empty before
        // configureWithUser is called.
        avatarImageView.configureImage(AssetsManager.sharedInstance(), "ui/picto/default_avatar_light.png" );
    }

    public void configureWithUser(Learner user)
    {
        nameTextView.setText("Mike MIKE");
        resumeTextView.setText("6666 points, 6 badges");
        levelTextView.setText("Master");
        pointTextView.setText("(6666 pts)");
        progressBar.setProgress(78);
        restPointTextView.setText("66 pts remaining for next level");

        setAvatar(user);
    }
    /**
     * user must be non-null, because its URL getter is called unconditionally. With no URL, the
     * default avatar is applied again and the background image is left as it was.
     */
    private void setAvatar(Learner user)
    {
        String downloadUrl = user.getAvatarImageDownloadUrl();
        if (downloadUrl == null)
        {
            avatarImageView.configureImage(AssetsManager.sharedInstance(), "ui/picto/default_avatar_light.png");
        }
        else
        {
            // The same URL feeds both the blurred background and the circular avatar.
            AssetsManager.sharedInstance().setBlurredImageFromFile(downloadUrl, backgroundImageView, 25, 1 );
            avatarImageView.configureImage( AssetsManager.sharedInstance(), downloadUrl);
        }
    }
    @Override
    protected void dispatchDraw(Canvas canvas)
    {
        // Children are drawn first, so the white fill below covers them wherever the path lies.
        super.dispatchDraw(canvas);

        int height = backgroundImageView.getHeight();
        int width = backgroundImageView.getWidth();

        // The path is sized by the background image but placed in this layout's coordinates, and
        // it encloses the triangle (0, 2h/3), (w, h), (0, h). With h = 300 and w = 600 that is (0,
        // 200), (600, 300), (0, 300). Integer division floors, so h = 100 gives 66. Before layout
        // both sizes are 0 and nothing is painted.
        Path path = new Path();
        path.moveTo(0, height / 3 * 2);
        path.lineTo(width, height);
        path.lineTo(0, height);
        path.lineTo(0, 0);
        path.close();
        // save and restore confine the clip to this fill, so later drawing on the canvas is not
        // clipped.
        canvas.save();
        canvas.clipPath(path);
        canvas.drawColor(ContextCompat.getColor(getContext(), android.R.color.white));
        canvas.restore();
    }
}
