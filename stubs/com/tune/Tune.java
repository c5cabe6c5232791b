// Stand-in for com.tune.Tune (Tune marketing console SDK 4.x, not served): the calls the app makes,
// recording nothing outside the process.
package com.tune;

import android.app.Activity;

public class Tune {

    private static final Tune instance = new Tune();

    public static Tune getInstance() {
        return instance;
    }

    public void setReferralSources(Activity activity) {
    }

    public void measureSession() {
    }
}
