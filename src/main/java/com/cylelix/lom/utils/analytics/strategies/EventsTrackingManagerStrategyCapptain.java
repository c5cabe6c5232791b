/*
 * Sends analytics events to the Azure Mobile Engagement agent when the application configuration
 * enables it. initialize must run first, since every send uses the application context it stores.
 * Sequence displays feed a per-event counter kept in preferences. That counter decides whether
 * first-launch events fire and stamps repeated events with their count. Sequence displays also
 * open an engagement activity, which stays current until a different one starts or endActivity is
 * called.
 */
package com.cylelix.lom.utils.analytics.strategies;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.microsoft.azure.engagement.EngagementAgent;
import com.microsoft.azure.engagement.EngagementConfiguration;
import com.cylelix.framework.utils.CollectionUtils;
import com.cylelix.lom.data.model.impl.Coaching;
import com.cylelix.lom.data.model.impl.Product;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.utils.analytics.EventsTrackingManager;
import com.cylelix.lom.utils.configurationManager.ApplicationConfiguration;
import com.cylelix.lom.utils.inAppBilling.helper.Purchase;
import com.cylelix.lom.utils.inAppBilling.helper.SkuDetails;
import com.cylelix.lom.utils.preferences.PreferencesManager;

import java.util.Locale;
import java.util.Map;

public class EventsTrackingManagerStrategyCapptain extends EventsTrackingManager.Strategy {

    private static final String TAG = EventsTrackingManagerStrategyCapptain.class.getSimpleName();

    private static final String PREFIX = "EventsTrackingManagerStrategyCapptain.";

    private static final String EVENT_COUNT_KEY = "eventCount";
    private static final String TRANSACTION_ID_KEY = "transactionId";
    private static final String TRAINING_ID_KEY = "trainingId";
    private static final String PRODUCT_SKU_KEY = "sku";

    private static final String EVENT_IN_APP_PURCHASED = "InAppPurchased";
    private static final String EVENT_FULL_APP_PURCHASED = "FullAppPurchased";

    private Context applicationContext;
    /**
     * Name of the engagement activity started last, or null when none is open.
     */
    private String currentEvent;

    public static final String NAME = "Capptain";

    /**
     * Keeps the application context rather than the one passed in, so an Activity given here is
     * not retained; the connection string comes from the application configuration.
     */
    public void initialize(Context applicationContext) {
        this.applicationContext = applicationContext.getApplicationContext();

        EngagementConfiguration capptainConfiguration = new EngagementConfiguration();
        capptainConfiguration.setConnectionString(ApplicationConfiguration.sharedInstance().capptainInitString());

        EngagementAgent agent = EngagementAgent.getInstance(this.applicationContext);
        agent.init(capptainConfiguration);
    }

    public boolean isStrategyAvailable() {
        return ApplicationConfiguration.sharedInstance().analyticsCapptainEnabled();
    }

    public String name() {
        return NAME;
    }

    public void setUserID(String userId) {
        // Nothing to do
    }

    public void setInstance(String instanceCode) {
        // Nothing to do
    }

    public void trackView(String view) {
    }

    @Override
    public void trackEvent(String eventName, String moduleName, Map<String, String> params, boolean unique) {
    }

    /**
     * Counts every call per event name under the prefixed preference key, even when nothing is
     * sent. Unique events go out only when the count reaches 1, which is the first counted call.
     * Other events always go out with the count added, so the third call for "M7Launch" carries
     * eventCount 3.
     */
    public void trackEventCapptain(String eventName, Bundle params, boolean unique) {
        String key = PREFIX + eventName;

        int count = PreferencesManager.sharedInstance().getIntValue(key, 0);
        count++;

        if (unique) {
            if (count == 1)
                EngagementAgent.getInstance(applicationContext).sendEvent(eventName, params);
        } else {
            // The caller's bundle is copied before the count is added, so the same bundle can be
            // reused for later calls without carrying eventCount.
            Bundle parameters;
            if (params == null)
                parameters = new Bundle();
            else
                parameters = new Bundle(params);

            parameters.putInt(EVENT_COUNT_KEY, count);

            EngagementAgent.getInstance(applicationContext).sendEvent(eventName, parameters);
        }

        PreferencesManager.sharedInstance().setIntValue(key, count);
    }

    /**
     * The same bundle of SKU, training uid and order id is sent twice: once under the generic
     * purchase event and once under the product's own tracking ID.
     */
    @Override
    public void trackPurchase(Product product, Purchase purchase, SkuDetails details) {
        Bundle parameters = new Bundle();
        parameters.putString(PRODUCT_SKU_KEY, product.getSku());
        parameters.putString(TRAINING_ID_KEY, product.getTraining().getUid());
        parameters.putString(TRANSACTION_ID_KEY, purchase.getOrderId());

        EngagementAgent.getInstance(applicationContext).sendEvent(EVENT_IN_APP_PURCHASED, parameters);
        EngagementAgent.getInstance(applicationContext).sendEvent(product.productTrackingID(), parameters);
    }

    @Override
    public void trackAllPurchasesDone(Training training) {
        Bundle parameters = new Bundle();
        parameters.putString(TRAINING_ID_KEY, training.getUid());

        EngagementAgent.getInstance(applicationContext).sendEvent(EVENT_FULL_APP_PURCHASED, parameters);
    }

    /**
     * For sequence uid 7 this sends M7FirstLaunch only on its first counted call, sends M7Launch
     * with its running count, and starts activity M7 with the caller's unmodified parameters.
     */
    public void trackSequenceDisplayed(Activity activity, Sequence sequence) {
        Bundle parameters = new Bundle();
        parameters.putString(TRAINING_ID_KEY, sequence.getTraining().getUid());

        trackEventCapptain(String.format(Locale.getDefault(), "M%sFirstLaunch", sequence.getUid()), parameters, true);
        trackEventCapptain(String.format(Locale.getDefault(), "M%sLaunch", sequence.getUid()), parameters, false);
        startActivity(activity, String.format(Locale.getDefault(), "M%s", sequence.getUid()), parameters);
    }

    /**
     * Builds the same M<uid>FirstLaunch and M<uid>Launch names as for sequences, but routes them
     * through trackEvent with a string map instead of the counted bundle path.
     */
    @Override
    public void trackCoachingDisplayed(Coaching coaching) {
        Map<String, String> parameters = CollectionUtils.orderedMapFromPairs(TRAINING_ID_KEY, coaching.getTraining().getUid());

        trackEvent(String.format(Locale.getDefault(), "M%sFirstLaunch", coaching.getUid()), null, parameters, true);
        trackEvent(String.format(Locale.getDefault(), "M%sLaunch", coaching.getUid()), null, parameters, false);
    }

    /**
     * Completion events are named from the uid with a "Completed" suffix; the coaching and
     * sequence variants add the "M" prefix and pass the training uid as a parameter.
     */
    @Override
    public void trackTrainingCompleted(Training training) {
        trackEvent(String.format(Locale.getDefault(), "%sCompleted", training.getUid()), null, null, true);
    }

    @Override
    public void trackCoachingCompleted(Coaching coaching) {
        Map<String, String> parameters = CollectionUtils.orderedMapFromPairs(TRAINING_ID_KEY, coaching.getTraining().getUid());

        trackEvent(String.format(Locale.getDefault(), "M%sCompleted", coaching.getUid()), null, parameters, true);
    }

    @Override
    public void trackSequenceCompleted(Sequence sequence) {
        Map<String, String> parameters = CollectionUtils.orderedMapFromPairs(TRAINING_ID_KEY, sequence.getTraining().getUid());

        trackEvent(String.format(Locale.getDefault(), "M%sCompleted", sequence.getUid()), null, parameters, true);
    }

    @Override
    public void trackError(String prefix, Exception e) {
    }

    /**
     * Starting the same name again does not end the open activity first; a different name ends it
     * before the new one starts, and the new name becomes current.
     */
    public void startActivity(Activity activity, String eventName, Bundle params) {
        if (currentEvent != null) {
            if (!currentEvent.equals(eventName))
                endActivity();
        }

        EngagementAgent.getInstance(applicationContext).startActivity(activity, eventName, params);
        currentEvent = eventName;
    }

    /**
     * Does nothing when no activity is open, so repeated calls send only one end.
     */
    public void endActivity() {
        if (currentEvent != null) {
            EngagementAgent.getInstance(applicationContext).endActivity();
            currentEvent = null;
        }
    }
}
