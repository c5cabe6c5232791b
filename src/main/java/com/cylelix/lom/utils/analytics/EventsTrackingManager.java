/*
 * Fans analytics calls out to a list of strategies. initialize builds one Capptain and one Google
 * Analytics strategy, keeps only those whose isStrategyAvailable is true, initializes them with
 * the given context and stores them. Every later setInstance, trackView and trackEvent call loops
 * over that stored list in the same order. Before initialize runs the list is empty, so each
 * tracking call does nothing. The manager is created lazily by sharedInstance and shared by all
 * callers; getStrategy returns one stored strategy by name, for calls the manager does not
 * forward, such as trackPurchase.
 */
package com.cylelix.lom.utils.analytics;

import android.content.Context;

import com.cylelix.lom.data.model.impl.Coaching;
import com.cylelix.lom.data.model.impl.Product;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.utils.analytics.strategies.EventsTrackingManagerStrategyCapptain;
import com.cylelix.lom.utils.analytics.strategies.EventsTrackingManagerStrategyGoogleAnalytics;
import com.cylelix.lom.utils.inAppBilling.helper.Purchase;
import com.cylelix.lom.utils.inAppBilling.helper.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Sends the app's analytics (views, events, progress) to every analytics strategy that the
 * application configuration enables.
 */
public class EventsTrackingManager {

    /**
     * Created on the first sharedInstance call and kept in this static field afterwards.
     */
    private static EventsTrackingManager sharedInstance;

    /**
     * Holds only the strategies that were available and initialized.
     */
    private final List<Strategy> strategies = new ArrayList<>();

    public static EventsTrackingManager sharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new EventsTrackingManager();
        }
        return sharedInstance;
    }

    /**
     * (Re)starts the strategies that the current configuration enables.
     */
    public void initialize(Context applicationContext) {
        // Clearing first makes a repeated initialize replace the strategies instead of adding
        // second copies, which would send every hit twice.
        strategies.clear();
        // Fresh strategy objects on each call; availability is checked before initialize, so a
        // disabled strategy is never initialized.
        Strategy[] allStrategies = new Strategy[]{new EventsTrackingManagerStrategyCapptain(), new EventsTrackingManagerStrategyGoogleAnalytics()};
        for (Strategy strategy : allStrategies) {
            if (strategy.isStrategyAvailable()) {
                strategy.initialize(applicationContext);
                strategies.add(strategy);
            }
        }
    }

    /**
     * Linear search by name(); returns null when no stored strategy has that name, including when
     * it is disabled or initialize has not run.
     */
    public Strategy getStrategy(String name) {
        for (Strategy strategy : strategies) {
            if (strategy.name().equals(name)) {
                return strategy;
            }
        }
        return null;
    }

    public void setInstance(String instanceCode) {
        for (Strategy strategy : strategies) {
            strategy.setInstance(instanceCode);
        }
    }

    public void trackView(String view) {
        for (Strategy strategy : strategies) {
            strategy.trackView(view);
        }
    }

    public void trackEvent(String eventName, String moduleName) {
        // Shortcut for a non-unique event without parameters.
        trackEvent(eventName, moduleName, null, false);
    }

    /**
     * The unique flag is passed through unchanged; each strategy decides how to honour it.
     */
    public void trackEvent(String eventName, String moduleName, Map<String, String> params, boolean unique) {
        for (Strategy strategy : strategies) {
            strategy.trackEvent(eventName, moduleName, params, unique);
        }
    }

    /**
     * An analytics service. A strategy is used only when the configuration enables it.
     */
    public static abstract class Strategy {

        public abstract void initialize(Context applicationContext);

        /**
         * Read by the manager's initialize before initialize(Context); false keeps the strategy
         * out of all forwarding.
         */
        public abstract boolean isStrategyAvailable();

        public abstract String name();

        public abstract void setUserID(String userId);

        public abstract void setInstance(String instanceCode);

        public abstract void trackView(String view);

        public abstract void trackEvent(String eventName, String moduleName, Map<String, String> params, boolean unique);

        public abstract void trackPurchase(Product product, Purchase purchase, SkuDetails details);

        public abstract void trackAllPurchasesDone(Training training);

        public abstract void trackCoachingDisplayed(Coaching coaching);

        public abstract void trackTrainingCompleted(Training training);

        public abstract void trackCoachingCompleted(Coaching coaching);

        public abstract void trackSequenceCompleted(Sequence sequence);

        public abstract void trackError(String prefix, Exception e);
    }
}
