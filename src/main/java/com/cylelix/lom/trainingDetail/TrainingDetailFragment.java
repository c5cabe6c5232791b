/*
 * Loads the training named by its uid argument in onCreate and, on a fresh creation, asks the
 * server for fresh training data and progress. onViewCreated then fills the tabs, banner, sandbox
 * overlay, live badge and statistics child fragment. The panel's open state lives in
 * statisticsPanelOpened and changes only through showStatisticsPanel, which PanelClickedEvent and
 * the fading view drive. Events are received only between onStart and onStop. If the uid matches
 * no training, the screen stays unfilled.
 */
package com.cylelix.lom.trainingDetail;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.dialogs.install.InstallDialogFragment;
import com.cylelix.lom.events.TrainingSettingsEvent;
import com.cylelix.lom.serverConnection.services.LiveSessionServerConnection;
import com.cylelix.lom.serverConnection.services.TrainingConfigurationServerConnection;
import com.cylelix.lom.serverConnection.services.TrainingProgressSyncServerConnection;
import com.cylelix.lom.trainingDetail.statistics.TrainingDetailStatisticsFragment;
import com.cylelix.lom.utils.BackstackCode;
import com.cylelix.lom.utils.DrawableUtils;
import com.cylelix.lom.utils.LoginManager;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.Utils;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.views.LiveOverlayView;
import com.cylelix.lom.views.PlaceholderImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import jp.wasabeef.glide.transformations.CropTransformation;

/**
 * A training's screen: its cover, the tabs of TrainingDetailPagerAdapter (description, content,
 * ranking) and, at the bottom, the statistics panel (statistics_layout), which opens over the
 * fading view. The main activity's settings button (TrainingSettingsEvent) opens the training's
 * install dialog, to fetch its newest version.
 */
public class TrainingDetailFragment extends AbstractFragment {

    private static final String ARG_TRAINING_ID = "arg_training_id";
    /**
     * Milliseconds, for the animated opening and closing of the statistics panel.
     */
    private static final long PANEL_ANIMATION_DURATION = 300;

    @BindView(R.id.sliding_tabs) TabLayout tabLayout;
    @BindView(R.id.banner) PlaceholderImageView bannerView;
    @BindView(R.id.overlay_sandbox) ImageView overlayView;
    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.statistics_layout) FrameLayout statisticsLayout;
    @BindView(R.id.main_layout) View mainLayout;
    @BindView(R.id.fading_view) View fadingView;
    @BindView(R.id.live_overlay) LiveOverlayView liveOverlayView;

    /**
     * Null when the uid argument matches no entity; then onViewCreated stops before filling
     * anything.
     */
    private Training training;
    /**
     * Starts false; only showStatisticsPanel changes it.
     */
    private boolean statisticsPanelOpened;

    /**
     * Only the training's uid goes into the arguments, so the fragment loads it again from the
     * store when recreated; options, when given, are stored under the inherited ARG_OPTIONS key.
     */
    public static Fragment newInstance(Training training, Bundle options) {
        Bundle args = new Bundle();
        args.putString(ARG_TRAINING_ID, training.getUid());
        if (options != null) {
            args.putBundle(ARG_OPTIONS, options);
        }
        TrainingDetailFragment fragment = new TrainingDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        training = (Training) EntitiesFactory.entityForUID(Training.class.getSimpleName(), getArguments().getString(ARG_TRAINING_ID));

        // The training's newest version and the learner's progress on the server; a live training
        // registers the learner to its live session
        if (savedInstanceState == null && training != null) {
            // Skipped on recreation (savedInstanceState not null), so rotating the screen does not
            // repeat these server calls.
            TrainingConfigurationServerConnection.refreshTraining(training);
            // Progress and live registration need a logged-in user; the training refresh does not.
            if (LoginManager.sharedInstance().userLogged()) {
                TrainingProgressSyncServerConnection.refreshTrainingProgress(training, null, null, null);
                if (training.isLiveEnabled()) {
                    LiveSessionServerConnection.registerLearnerToLiveSession(training.getLiveSessionCode(), training, null, null, null);
                }
            }
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_training_detail;
    }

    @Override
    protected void configureStyle() {
        StyleManager style = StyleManager.sharedInstance();

        int textColor = style.colorForKey("training.menu.text");
        tabLayout.setBackgroundColor(style.colorForKey("training.menu.background"));
        tabLayout.setSelectedTabIndicatorColor(style.colorForKey("training.menu.selector"));
        tabLayout.setSelectedTabIndicatorHeight(getResources().getDimensionPixelSize(R.dimen.training_detail_tab_indicator_height));
        tabLayout.setTabTextColors(textColor, textColor);

        bannerView.setPlaceholderDrawable(DrawableUtils.cachedDrawableForFile("ui/placeholders/image_placeholder_wide.png"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a training nothing is filled, the statistics panel included.
        if (training == null) {
            return;
        }

        // The tabs take the pager adapter's page titles; MODE_FIXED spreads them over the full
        // width instead of scrolling.
        viewPager.setAdapter(new TrainingDetailPagerAdapter(getChildFragmentManager(), training));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        StyleManager.sharedInstance().configureTabLayout(tabLayout, "training.menu.text", "cellTitle");

        // The cover is cropped so its top part is kept.
        AssetsManager.forTraining(training).setCroppedImageFromFile(training.getCoverImageDownloadUrl(), bannerView.getImageView(), CropTransformation.CropType.TOP);
        Utils.showSandboxOverlayIfNeeded(training, overlayView, true);

        // A training followed in a live session shows the live badge
        boolean live = !TextUtils.isEmpty(training.getLiveSessionId());
        liveOverlayView.setVisibility(live ? View.VISIBLE : View.GONE);
        liveOverlayView.activate(live);

        // Only on a fresh start: after recreation the child fragment manager brings back the
        // statistics fragment by itself.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.statistics_layout, TrainingDetailStatisticsFragment.newInstance(training)).commit();
        }
        // The panel starts closed, with no fading view in front.
        fadingView.setVisibility(View.GONE);
        // Posted because before the first layout pass the heights are 0, which would give a
        // translation of 0 and leave the panel fully open.
        statisticsLayout.post(new Runnable() {
            @Override
            public void run() {
                showStatisticsPanel(false, false);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and dropped in onStop, so settings and panel events are handled
        // only while the screen is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public String backStackCode() {
        return BackstackCode.TRAINING_DETAIL;
    }

    @Override
    protected String analyticsScreenViewName() {
        return "TrainingDetail";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TrainingSettingsEvent event) {
        // Opens the install dialog for this training with the fragment's inherited options.
        NavigationUtils.showDialogFragment(InstallDialogFragment.newInstance(training, options));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TrainingDetailStatisticsFragment.PanelClickedEvent event) {
        // Each panel click flips it between open and closed, animated.
        showStatisticsPanel(!statisticsPanelOpened, true);
    }

    /**
     * Closes the panel, animated; a panel already closed just stays closed.
     */
    public void onFadingViewClicked() {
        showStatisticsPanel(false, true);
    }

    /**
     * Closed, only the panel's header shows at the bottom; opened, the whole panel shows over the
     * fading view.
     */
    private void showStatisticsPanel(boolean opened, boolean animated) {
        // Guards calls made while statisticsLayout is not bound.
        if (statisticsLayout == null) {
            return;
        }
        // The state and the fading view change at once; only the translation is animated.
        statisticsPanelOpened = opened;
        fadingView.setVisibility(opened ? View.VISIBLE : View.GONE);

        View header = statisticsLayout.findViewById(R.id.header_layout);
        // Closed, the layout slides down by its height less the header's: a 600 px panel with an
        // 80 px header moves 520 px, leaving the header in view. Open, or with no header found
        // yet, the offset is 0.
        float translation = opened || header == null ? 0 : statisticsLayout.getHeight() - header.getHeight();
        // Animated moves use the view's animator over PANEL_ANIMATION_DURATION; the first
        // placement jumps straight there.
        if (animated) {
            statisticsLayout.animate().translationY(translation).setDuration(PANEL_ANIMATION_DURATION).start();
        } else {
            statisticsLayout.setTranslationY(translation);
        }
    }
}
