package com.cylelix.lom.videoIntroduction;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylelix.lom.AbstractActivity;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.analytics.EventsTrackingManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

/**
 * First screen after the splash when the configuration enables it (videoIntroductionEnabled): the
 * logo over a still of the introduction video, and a start button that goes on with the start
 * chain (login, introduction, main screen).
 */
public class VideoIntroductionActivity extends AbstractActivity {

    private static final String LOGO_IMAGE = "ui/placeholders/logo_tom_emboss.png";
    private static final String PLACEHOLDER_IMAGE = "ui/placeholders/image_placeholder_wide.png";

    @BindView(R.id.start_button)
    Button startButton;
    @BindView(R.id.logo)
    ImageView logoImageView;
    @BindView(R.id.animation_view)
    ImageView animationView;
    @BindView(R.id.gradient)
    View gradientView;
    @BindView(R.id.placeholder)
    ImageView placeholderImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_introduction);
        ButterKnife.bind(this);

        StyleManager style = StyleManager.sharedInstance();
        AssetsManager.sharedInstance().setImageFromFile(PLACEHOLDER_IMAGE, placeholderImageView);
        AssetsManager.sharedInstance().setImageFromFile(LOGO_IMAGE, logoImageView);
        // The gradient darkens the bottom of the picture, under the start button.
        gradientView.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0, style.colorForKey("login.blurOverlay")}));
        style.configureButton(startButton, LocalizationManager.sharedInstance().localizedString("globals.start"), "videoIntroduction.guestButton");
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventsTrackingManager.sharedInstance().trackView("VideoIntroduction");
    }

    @OnClick(R.id.start_button)
    public void onStartButtonClick() {
        EventsTrackingManager.sharedInstance().trackEvent("VideoIntroductionStart", "Action");
        // Same order as the splash: login when needed, then the introduction once, then the main screen.
        if (!NavigationUtils.showLogin(this, this.options)) {
            if (!NavigationUtils.showIntroduction(this, this.options)) {
                NavigationUtils.showMainActivity(this, this.options);
            }
        }
        finish();
    }
}
