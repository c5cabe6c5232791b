// Stand-in for com.microsoft.azure.engagement.EngagementAgent (Azure Mobile Engagement SDK, retired, never in a
// repository): the calls the app makes, recording nothing outside the process.
package com.microsoft.azure.engagement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class EngagementAgent {

    private static EngagementAgent instance;

    private EngagementConfiguration configuration;

    public static synchronized EngagementAgent getInstance(Context context) {
        if (instance == null) {
            instance = new EngagementAgent();
        }
        return instance;
    }

    public void init(EngagementConfiguration configuration) {
        this.configuration = configuration;
    }

    public void sendEvent(String eventName, Bundle extras) {
    }

    public void startActivity(Activity currentActivity, String activityName, Bundle extras) {
    }

    public void endActivity() {
    }
}
