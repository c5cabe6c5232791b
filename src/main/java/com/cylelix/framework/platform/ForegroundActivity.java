/*
 * Records the most recently resumed activity in a weak reference, so it can be looked up later
 * without being kept alive. register stores the given context if it is an activity, then attaches
 * lifecycle callbacks to the application once. After that, each resume replaces the record, and
 * destroying the recorded activity clears it. get returns the activity only while it is neither
 * finishing nor destroyed. Every access goes through static synchronized methods.
 */
package com.cylelix.framework.platform;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Keeps the last resumed activity, so that alerts and dialogs asked without a context can be shown
 * on top of the current screen. Tracking starts with {@link #register(Context)}.
 */
public class ForegroundActivity {
    /**
     * Weak, so a recorded activity can still be garbage-collected after it ends.
     */
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private static Application registeredApplication;

    public static synchronized void register(Context context) {
        if (context instanceof Activity) {
            set((Activity) context);
        }
        Context applicationContext = context.getApplicationContext();
        // Callbacks are attached at most once per application: a repeat call with the same
        // application, or a context whose application context is not an Application, stops here.
        if (registeredApplication == applicationContext || !(applicationContext instanceof Application)) {
            return;
        }
        registeredApplication = (Application) applicationContext;
        registeredApplication.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                set(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Only the recorded activity is forgotten; destroying any other activity leaves
                // the record alone.
                if (currentActivity.get() == activity) {
                    currentActivity = new WeakReference<>(null);
                }
            }
        });
    }

    private static synchronized void set(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    /**
     * @return the current activity, or null if there is none alive
     */
    public static synchronized Activity get() {
        Activity activity = currentActivity.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        return activity;
    }
}
