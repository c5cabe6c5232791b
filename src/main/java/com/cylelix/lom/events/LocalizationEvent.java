package com.cylelix.lom.events;

/**
 * Posted by LocalizationManager when a language change has been applied, or could not be.
 */
public class LocalizationEvent {

    public enum LocalizationEventType {
        LanguageUpdateSuccessful,
        LanguageUpdateFailed
    }

    private final LocalizationEventType eventType;

    public LocalizationEvent(LocalizationEventType eventType) {
        this.eventType = eventType;
    }

    public LocalizationEventType getEventType() {
        return eventType;
    }
}
