package com.cylelix.lom;

import android.app.Application;

import com.cylelix.framework.platform.ForegroundActivity;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.utils.analytics.EventsTrackingManager;
import com.cylelix.lom.utils.analytics.GATracker;
import com.cylelix.lom.utils.configurationManager.ApplicationConfiguration;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.utils.preferences.PreferencesManager;
import com.cylelix.lom.utils.unlockConditionManager.Strategies.regular.UnlockConditionManagerStrategyDefault;
import com.cylelix.lom.utils.unlockConditionManager.UnlockConditionManager;

/**
 * The application: sets up the preferences, the assets, the local database, the server
 * connection, the configuration with its style and language, and the analytics before any screen
 * starts.
 */
public class LOMCoreApplication extends Application {

    private static LOMCoreApplication instance;

    /**
     * An action to run once the main screen is shown (e.g. after a login asked for by the action).
     */
    public static Runnable launchRunnable;

    public static LOMCoreApplication get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        PreferencesManager.initialize(this);
        AssetsManager.initialize(this);
        RealmManager.initialize(this);
        RealmManager.sharedInstance().openRealms();
        ServerConnectionRequest.initialize(this);

        // Configuration, style and language are read from the assets once, here
        ApplicationConfiguration.sharedInstance();
        StyleManager.sharedInstance();
        LocalizationManager.sharedInstance().getCurrentLanguageCode();

        // Alerts and dialogs asked without a context go to the current activity
        ForegroundActivity.register(this);

        EventsTrackingManager.sharedInstance().initialize(this);
        // The single-training screens send their views through GATracker
        GATracker.initGATracker(this);

        UnlockConditionManager.sharedInstance().registerStrategy(new UnlockConditionManagerStrategyDefault());
    }

    /**
     * Called when the configuration changes (another server instance is chosen).
     */
    public void updateApplicationConfigurationDependantClasses() {
        // The analytics strategies depend on the configuration (enabled services, their ids)
        EventsTrackingManager.sharedInstance().initialize(this);
        GATracker.initGATracker(this);
    }
}
