package com.cylelix.lom;

import android.app.Application;

import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.utils.preferences.PreferencesManager;

/**
 * The application: sets up the preferences, the assets, the local database and the server
 * connection before any screen starts.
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
    }

    /**
     * Called when the configuration changes (another server instance is chosen).
     */
    public void updateApplicationConfigurationDependantClasses() {
    }
}
