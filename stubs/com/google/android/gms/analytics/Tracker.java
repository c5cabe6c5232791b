// Stand-in for com.google.android.gms.analytics.Tracker (play-services-analytics-impl, not served): hits are
// dropped, nothing is recorded outside the process.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    private final GoogleAnalytics analytics;
    private String screenName;

    Tracker(GoogleAnalytics analytics) {
        this.analytics = analytics;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
    }
}
