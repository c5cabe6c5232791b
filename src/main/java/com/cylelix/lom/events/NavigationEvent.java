package com.cylelix.lom.events;

import android.support.v4.app.Fragment;

/**
 * Asks the activity to show a fragment (pushed on the back stack, or as a modal over the current
 * screen), or to go back to the entry of a back stack code.
 */
public class NavigationEvent {

    public enum NavigationEventType {
        Push,
        Modal,
        Pop
    }

    public final NavigationEventType type;
    public final Fragment fragment;
    public final String backStackCode;

    private NavigationEvent(NavigationEventType type, Fragment fragment, String backStackCode) {
        this.type = type;
        this.fragment = fragment;
        this.backStackCode = backStackCode;
    }

    public static NavigationEvent pushNavigationEvent(Fragment fragment) {
        return new NavigationEvent(NavigationEventType.Push, fragment, null);
    }

    public static NavigationEvent pushModalEvent(Fragment fragment) {
        return new NavigationEvent(NavigationEventType.Modal, fragment, null);
    }

    public static NavigationEvent popNavigationEvent(String backStackCode) {
        return new NavigationEvent(NavigationEventType.Pop, null, backStackCode);
    }
}
