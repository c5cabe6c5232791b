/*
 * Forwards screen views and events to Google Analytics, to Firebase Analytics, or to both,
 * depending on two configuration flags that the constructor reads once. Each public method checks
 * the two flags independently and sends matching data to each enabled back end: a GA hit, and a
 * Firebase event whose bundle repeats the same category, action and label. initGATracker must run
 * before sharedInstance() is used. Google Analytics opt-out follows the analytics preference
 * through a registered listener, and close() unregisters that listener and flushes pending GA
 * hits.
 */
package com.cylelix.lom.utils.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cylelix.framework.utils.LogUtils;
import com.cylelix.lom.utils.configurationManager.ApplicationConfiguration;
import com.cylelix.lom.utils.preferences.PreferencesManager;

public class GATracker
{
    private static final String TAG = GATracker.class.getSimpleName();
    /**
     * Null until initGATracker runs. Each call to initGATracker replaces it with a fresh instance
     * that reads the configuration again.
     */
    private static GATracker sharedInstance;

    private Context context;
    private Tracker googleAnalyticsTracker;
    private FirebaseAnalytics firebaseAnalyticsTracker;
    /**
     * Set only in the constructor, so later configuration changes do not affect an existing
     * instance. Each matching tracker field is non-null only when its flag is true, and every
     * method checks the flag before using the tracker.
     */
    private boolean googleAnalyticsEnabled = false;
    private boolean firebaseAnalyticsEnabled = false;


    private GATracker(Context context)
    {
        // The application context is kept because this singleton outlives any Activity; holding
        // the caller's Activity would keep that Activity alive.
        this.context = context.getApplicationContext();

        googleAnalyticsEnabled = ApplicationConfiguration.sharedInstance().analyticsGoogleAnalyticsEnabled();
        firebaseAnalyticsEnabled = ApplicationConfiguration.sharedInstance().analyticsFirebaseEnabled();

        if (googleAnalyticsEnabled)
        {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this.context);
            googleAnalyticsTracker = analytics.newTracker(ApplicationConfiguration.sharedInstance().stringForKey("external.googleAnalytics.UA"));

            // Applies the stored preference before the listener is registered, so the opt-out
            // matches the preference from the start and not only after its first change. The
            // listener field is already set here because field initializers run before the
            // constructor body, even though the field appears later in the source.
            setupOptOut();

            PreferencesManager.sharedInstance().getPreferences().registerOnSharedPreferenceChangeListener(preferencesListener);
        }

        if (firebaseAnalyticsEnabled)
        {
            firebaseAnalyticsTracker = FirebaseAnalytics.getInstance(this.context);
        }
    }

    public static void initGATracker(Context ctx)
    {
        sharedInstance = new GATracker(ctx);
    }

    public static GATracker sharedInstance()
    {
        return sharedInstance;
    }

    private void setupOptOut()
    {
        // Opt-out is set on the app-wide GoogleAnalytics instance, not on the tracker, and is the
        // inverse of the preference. For example, a preference of true gives setAppOptOut(false).
        boolean enabled = PreferencesManager.sharedInstance().isAnalyticsEnabled();
        GoogleAnalytics.getInstance(context).setAppOptOut(!enabled);

        LogUtils.d(TAG, "Google analytics " + ((enabled) ? "enabled" : "disabled"));
    }

    public void view(@NonNull Activity activity, String screen)
    {
        // A null or empty screen sends nothing to either back end. The GA screen name stays set on
        // the tracker, so later event hits from this tracker carry it too.
        if (!TextUtils.isEmpty(screen))
        {
            if (googleAnalyticsEnabled)
            {
                googleAnalyticsTracker.setScreenName(screen);
                googleAnalyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
            if (firebaseAnalyticsEnabled)
            {
                firebaseAnalyticsTracker.setCurrentScreen(activity, screen, null);
            }
        }
    }

    /**
     * The category reaches only Google Analytics, as the label field of the screen view. Firebase
     * receives the same call as in the two-argument view.
     */
    public void view(@NonNull Activity activity, String screen, String category)
    {
        if (!TextUtils.isEmpty(screen))
        {
            if (googleAnalyticsEnabled)
            {
                googleAnalyticsTracker.setScreenName(screen);
                googleAnalyticsTracker.send(new HitBuilders.ScreenViewBuilder()
                        .set("label", category)
                        .build());
            }
            if (firebaseAnalyticsEnabled)
            {
                firebaseAnalyticsTracker.setCurrentScreen(activity, screen, null);
            }
        }
    }

    /**
     * The one-argument form uses the action as the label as well, so uiEvent("open") sends action
     * open with label open. behaviorEvent follows the same pattern.
     */
    public void uiEvent(String action)
    {
        uiEvent(action, action);
    }

    public void uiEvent(String action, String label)
    {
        if (googleAnalyticsEnabled)
        {
            googleAnalyticsTracker.send(new HitBuilders.EventBuilder()
                    .setCategory("UI Action")
                    .setAction(action)
                    .setLabel(label)
                    .build());
        }
        if (firebaseAnalyticsEnabled)
        {
            // The Firebase bundle repeats the GA category, action and label under matching keys,
            // so both back ends can be filtered the same way.
            Bundle params = new Bundle();
            params.putString("category", "UI Action");
            params.putString("action", action);
            params.putString("label", label);
            firebaseAnalyticsTracker.logEvent("ui_event", params);
        }
    }

    public void behaviorEvent(String action)
    {
        behaviorEvent(action, action);
    }

    public void behaviorEvent(String action, String label)
    {
        if (googleAnalyticsEnabled)
        {
            googleAnalyticsTracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Behavior event")
                    .setAction(action)
                    .setLabel(label)
                    .build());
        }
        if (firebaseAnalyticsEnabled)
        {
            Bundle params = new Bundle();
            params.putString("category", "Behavior event");
            params.putString("action", action);
            params.putString("label", label);
            firebaseAnalyticsTracker.logEvent("behavior_event", params);
        }
    }

    public void socialInvite(String network)
    {
        if (googleAnalyticsEnabled)
        {
            googleAnalyticsTracker.send(new HitBuilders.SocialBuilder()
                    .setNetwork(network)
                    .setAction("share")
                    .build());
        }
        if (firebaseAnalyticsEnabled)
        {
            Bundle params = new Bundle();
            params.putString("network", network);
            params.putString("action", "share");
            firebaseAnalyticsTracker.logEvent("social_event", params);
        }

    }

    public void dataEvent(String action, String data)
    {
        if (googleAnalyticsEnabled)
        {
            googleAnalyticsTracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Data event")
                    .setAction(action)
                    .setLabel(data)
                    .build());
        }

        if (firebaseAnalyticsEnabled)
        {
            Bundle params = new Bundle();
            params.putString("category", "Data event");
            params.putString("action", action);
            params.putString("label", data);
            firebaseAnalyticsTracker.logEvent("data_event", params);
        }
    }

    public void errorEvent(String description)
    {
        if (googleAnalyticsEnabled)
        {
            googleAnalyticsTracker.send(new HitBuilders.ExceptionBuilder()
                    .setDescription(description)
                    .setFatal(false)
                    .build());
        }

        if (firebaseAnalyticsEnabled)
        {
            Bundle params = new Bundle();
            params.putString("description", description);
            firebaseAnalyticsTracker.logEvent("error_event", params);
        }
    }

    /**
     * Only Google Analytics records the app start; no Firebase event is logged.
     */
    public void launch()
    {
        if (googleAnalyticsEnabled)
        {
            googleAnalyticsTracker.send(new HitBuilders.EventBuilder()
                    .setCategory("UX")
                    .setAction("appstart")
                    .build());
        }

    }

    public void close()
    {
        // The listener is unregistered first, so preference changes stop reaching setupOptOut.
        PreferencesManager.sharedInstance().getPreferences().unregisterOnSharedPreferenceChangeListener(preferencesListener);

        if (googleAnalyticsTracker != null)
        {
            // dispatchLocalHits sends GA hits that are still queued. After a close with GA
            // enabled, sharedInstance() returns null until initGATracker runs again.
            GoogleAnalytics.getInstance(context).dispatchLocalHits();
            sharedInstance = null;
        }
    }

    /**
     * Reacts only to the analytics key and ignores every other preference change. Calling
     * setupOptOut rereads the preference and updates the opt-out.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener preferencesListener = new SharedPreferences.OnSharedPreferenceChangeListener()
    {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
        {
            if (key.equals("analytics"))
            {
                setupOptOut();
            }
        }
    };



}
