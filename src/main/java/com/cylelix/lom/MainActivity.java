/*
 * Sets up the main single-training screen: a banner, a dashboard button and home-fragment rules
 * built on AbstractMainActivity. On resume, when no login is required and the learner's default
 * language differs from the current one, it shows a blocking spinner and starts a language change.
 * The result comes back through onEvent(LocalizationEvent), which hides the spinner and reopens
 * this activity on success. Fragment checks decide when updates may be applied and when queued
 * messages are shown.
 */
package com.cylelix.lom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylelix.framework.utils.AlertsUtils;
import com.cylelix.framework.utils.LogUtils;
import com.cylelix.lom.dashboard.DashboardFragment;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.events.LocalizationEvent;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.singleTraining.home.HomeFragment;
import com.cylelix.lom.utils.LoginManager;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.analytics.GATracker;
import com.cylelix.lom.utils.localization.LocalizationManager;

import de.greenrobot.event.EventBus;

public class MainActivity extends AbstractMainActivity {

    public static final String LOGO_IMAGE_NAME = "ui/banner/top_banner.png";
    public static final String OPEN_DASHBOARD_IMAGE_NAME = "ui/buttons/button_dashboard.png";

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes a launch finish any activities stacked above an existing
     * MainActivity in the task, so callers come back to this screen instead of stacking a second
     * copy.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @BindView(R.id.banner_logo_image_view)
    protected ImageView bannerLogoImageView;

    @BindView(R.id.dashboard_button)
    protected ImageButton dashboardButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The banner and dashboard views are read right after super.onCreate, so the field binding
        // has to be done by then or these calls would hit null fields.
        super.onCreate(savedInstanceState);
        bannerLogoImageView.setImageDrawable(AssetsManager.sharedInstance().imageForFile(LOGO_IMAGE_NAME));
        dashboardButton.setImageDrawable(AssetsManager.sharedInstance().imageForFile(OPEN_DASHBOARD_IMAGE_NAME));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The language check runs only when no login is required, since Learner.currentLearner()
        // is read inside it.
        if (!LoginManager.sharedInstance().loginRequired()) {
            final String currentLanguageCode = LocalizationManager.sharedInstance().getCurrentLanguageCode();
            final String learnerLanguageCode = Learner.currentLearner().getDefaultLanguageCode();
            // Example: current "en" and learner default "fr" start a change; equal codes do
            // nothing. The spinner stays up until a LocalizationEvent arrives.
            if (!currentLanguageCode.equals(learnerLanguageCode)) {
                AlertsUtils.sharedInstance().showBlockingProcessing(this, localization.localizedString("globals.loading"));
                LocalizationManager.sharedInstance().changeLanguageForSingleTraining(Training.currentTraining());
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected Fragment getHomeFragment() {
        return HomeFragment.newInstance();
    }

    @Override
    protected boolean canApplyUpdate() {
        // Training updates are applied only while the home fragment is on top, never over the
        // dashboard or other pushed screens.
        return getCurrentFragment() instanceof HomeFragment;
    }

    @Override
    public boolean canDisplayMessage() {
        // Messages wait while a training update is pending or the dashboard is showing; they are
        // flushed later by onBackStackChanged.
        return !pendingTrainingUpdate && !(getCurrentFragment() instanceof DashboardFragment);
    }

    @Override
    public void onBackStackChanged() {
        Fragment fragment = getCurrentFragment();
        boolean showHome = fragment instanceof HomeFragment;
        // Returning to the home fragment is the point where messages held back by
        // canDisplayMessage get shown.
        if (showHome) {
            displayQueuedMessages();
        }
    }

    /* ****************************************************************************************************************
     * HOME FRAGMENT
     * ****************************************************************************************************************/

    @Override
    public void onHomeFragmentShown(boolean visible) {
        // GONE, not INVISIBLE, so the button also gives up its layout space off the home screen.
        dashboardButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.dashboard_button)
    public void showDashboard() {
        GATracker.sharedInstance().view(this, "Dashboard");
        // Navigation goes through a posted event rather than a direct fragment transaction, so
        // whichever subscriber handles NavigationEvent does the push.
        EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(DashboardFragment.newInstance()));
    }

    /* ****************************************************************************************************************
     * EVENT BUS
     * ****************************************************************************************************************/

    public void onEvent(LocalizationEvent event) {
        // This runs only if this activity is registered with the default EventBus. The spinner
        // from onResume is hidden for every event type. On success the main activity is reopened
        // so the UI picks up the new language; on failure it is only logged and the old language
        // stays.
        AlertsUtils.sharedInstance().hideBlockingProcessing(this);
        switch (event.getEventType()) {
            case LanguageUpdateSuccessful:
                NavigationUtils.showMainActivity(this);
                break;
            case LanguageUpdateFailed:
                LogUtils.e(TAG, "An error occurred when updating the language");
                break;
            default:
                break;
        }
    }
}
