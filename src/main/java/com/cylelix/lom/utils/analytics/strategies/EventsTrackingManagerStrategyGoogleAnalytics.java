/*
 * Sends views, events and errors to Google Analytics. initialize keeps the application context,
 * builds one Tracker per configured tracker id and applies the learner's opt-out. Every send then
 * loops over those trackers, so a configuration without ids sends nothing. The purchase, coaching,
 * training and sequence methods turn their object into an event name and module and go through
 * trackEvent; the completion ones send unique events. Unique events are counted in the preferences
 * under a prefixed key, so only the first call for a name is sent while that count is stored.
 */
package com.cylelix.lom.utils.analytics.strategies;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.cylelix.lom.data.model.impl.Coaching;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Product;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.utils.analytics.EventsTrackingManager;
import com.cylelix.lom.utils.configurationManager.ApplicationConfiguration;
import com.cylelix.lom.utils.inAppBilling.helper.Purchase;
import com.cylelix.lom.utils.inAppBilling.helper.SkuDetails;
import com.cylelix.lom.utils.preferences.PreferencesManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Analytics strategy that sends views and events to every Google Analytics tracker of the
 * application configuration, used only when the configuration gives tracker ids. The learner can
 * opt out (profile settings).
 */
public class EventsTrackingManagerStrategyGoogleAnalytics extends EventsTrackingManager.Strategy {

    public static final String NAME = "Google Analytics";

    /**
     * Prefix of the preference keys that count unique events, e.g.
     * EventsTrackingManagerStrategyGoogleAnalytics.T1Completed for the event T1Completed.
     */
    private static final String PREFIX = "EventsTrackingManagerStrategyGoogleAnalytics.";

    private Context applicationContext;
    /**
     * One tracker per configured id; each hit is sent to all of them.
     */
    private final List<Tracker> trackers = new ArrayList<>();

    @Override
    public void initialize(Context applicationContext) {
        // Keeps the application context rather than the one passed in, so the strategy does not
        // hold on to an activity.
        this.applicationContext = applicationContext.getApplicationContext();

        GoogleAnalytics analytics = GoogleAnalytics.getInstance(this.applicationContext);
        // Clearing first stops a repeated initialize from sending each hit to duplicate trackers.
        trackers.clear();
        for (String trackerID : ApplicationConfiguration.sharedInstance().googleAnalyticsTrackerIDs()) {
            trackers.add(analytics.newTracker(trackerID));
        }
        // Applied at start so the learner's stored choice holds from the first hit.
        updateOptOutStatus();
    }

    /**
     * Applies the learner's choice to be tracked or not.
     */
    public void updateOptOutStatus() {
        // This opt-out is set on the shared GoogleAnalytics instance, so it covers every tracker.
        // It needs the context stored by initialize and has to be called again after the learner
        // changes the setting.
        GoogleAnalytics.getInstance(applicationContext).setAppOptOut(Learner.currentLearner().isGoogleAnalyticsOptOut());
    }

    @Override
    public boolean isStrategyAvailable() {
        // Depends only on the configuration flag, not on whether any tracker id is configured.
        return ApplicationConfiguration.sharedInstance().analyticsGoogleAnalyticsEnabled();
    }

    @Override
    public String name() {
        return NAME;
    }

    @Override
    public void setUserID(String userId) {
        // Nothing to do
    }

    @Override
    public void setInstance(String instanceCode) {
        // Nothing to do
    }

    @Override
    public void trackView(String view) {
        for (Tracker tracker : trackers) {
            // The screen name stays set on the tracker, so later hits from it also carry the last
            // viewed screen.
            tracker.setScreenName(view);
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    /**
     * A unique event is sent only the first time (counted in the preferences).
     */
    @Override
    public void trackEvent(String eventName, String moduleName, Map<String, String> params, boolean unique) {
        // The count is saved before the check: the first call stores 1 and sends, a second call
        // stores 2 and returns, and later calls keep raising the count.
        if (unique) {
            String key = PREFIX + eventName;
            int count = PreferencesManager.sharedInstance().getIntValue(key, 0) + 1;
            PreferencesManager.sharedInstance().setIntValue(key, count);
            if (count > 1) {
                return;
            }
        }
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
                .setCategory(moduleName)
                .setAction(eventName);
        if (params != null && !params.isEmpty()) {
            // The parameters become the label through Map.toString, e.g. {sku=premium}; with
            // several entries their order is the map's own.
            builder.setLabel(params.toString());
        }
        // Built once and sent unchanged to each tracker.
        Map<String, String> hit = builder.build();
        for (Tracker tracker : trackers) {
            tracker.send(hit);
        }
    }

    @Override
    public void trackPurchase(Product product, Purchase purchase, SkuDetails details) {
        // Only the product's sku is reported, as the parameter of a non-unique event.
        trackEvent("InAppPurchased", "Purchase", java.util.Collections.singletonMap("sku", product.getSku()), false);
    }

    @Override
    public void trackAllPurchasesDone(Training training) {
        trackEvent("FullAppPurchased", "Purchase", java.util.Collections.singletonMap("trainingId", training.getUid()), false);
    }

    @Override
    public void trackCoachingDisplayed(Coaching coaching) {
        // Each display is sent, not only the first; e.g. coaching uid 12 gives the event
        // M12Launch.
        trackEvent(String.format(Locale.getDefault(), "M%sLaunch", coaching.getUid()), "Coaching", null, false);
    }

    @Override
    public void trackTrainingCompleted(Training training) {
        // Unique, so a training with uid 7 sends 7Completed only on the first call.
        trackEvent(String.format(Locale.getDefault(), "%sCompleted", training.getUid()), "Training", null, true);
    }

    @Override
    public void trackCoachingCompleted(Coaching coaching) {
        trackEvent(String.format(Locale.getDefault(), "M%sCompleted", coaching.getUid()), "Coaching", null, true);
    }

    @Override
    public void trackSequenceCompleted(Sequence sequence) {
        trackEvent(String.format(Locale.getDefault(), "M%sCompleted", sequence.getUid()), "Sequence", null, true);
    }

    @Override
    public void trackError(String prefix, Exception e) {
        // The prefix and the exception message form the description; the hit is marked non-fatal.
        Map<String, String> hit = new HitBuilders.ExceptionBuilder()
                .setDescription(prefix + ": " + e.getMessage())
                .setFatal(false)
                .build();
        for (Tracker tracker : trackers) {
            tracker.send(hit);
        }
    }
}
