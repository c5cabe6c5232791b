package com.cylelix.lom;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.framework.platform.PlatformUtils;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.analytics.EventsTrackingManager;
import com.cylelix.lom.utils.configurationManager.ApplicationConfiguration;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.instancesManager.InstancesManager;
import com.tune.Tune;

public class SplashActivity extends AppCompatActivity {
    @BindView(R.id.layout)
    FrameLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ButterKnife.bind(this);

        LOMCoreApplication.launchRunnable = null;

        int backgroundColor = StyleManager.sharedInstance().colorForKey("splashscreen.background");
        layout.setBackgroundColor(backgroundColor);

        PlatformUtils.registerLaunch(getApplicationContext());

        layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                splashscreenCompleted();
            }
        }, 1500);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (BuildType.currentBuildType() != BuildType.POPULATE) {
            EventsTrackingManager.sharedInstance().trackView("Splashscreen");
            EventsTrackingManager.sharedInstance().trackEvent("Launch", "Application");

            EventsTrackingManager.sharedInstance().trackEvent("FirstLaunch", "Application", null, true);
            trackTune();
        }
    }

    private void splashscreenCompleted() {
        if (BuildType.currentBuildType() == BuildType.POPULATE) {
            finish();
        } else if (!InstancesManager.sharedInstance().zoneAlreadySet() && InstancesManager.sharedInstance().hasMultipleInstances()) {
            // The learner picks the server instance first, then the start goes on
            InstancesManager.sharedInstance().showInstanceSelector(this, this::splashscreenCompleted);
        } else {
            if (!InstancesManager.sharedInstance().zoneAlreadySet()) {
                InstancesManager.sharedInstance().useDefaultInstance();
            }
            if (!NavigationUtils.showVideoIntroduction(SplashActivity.this)) {
                if (!NavigationUtils.showLogin(SplashActivity.this, null)) {
                    if (!NavigationUtils.showIntroduction(SplashActivity.this, null)) {
                        NavigationUtils.showMainActivity(SplashActivity.this, null);
                    }
                }
            }
            finish();
        }
    }

    protected void trackTune() {
        if (ApplicationConfiguration.sharedInstance().analyticsTuneEnabled()) {
            // Update the referral source
            Tune.getInstance().setReferralSources(SplashActivity.this);

            // register session
            Tune.getInstance().measureSession();
        }
    }
}
