package com.cylelix.lom.events;

/**
 * Posted to ask the activity to start an intent of the given kind.
 */
public class IntentEvent {

    public enum IntentEventType {
        ShareApplication
    }

    public final IntentEventType type;

    public IntentEvent(IntentEventType type) {
        this.type = type;
    }
}
