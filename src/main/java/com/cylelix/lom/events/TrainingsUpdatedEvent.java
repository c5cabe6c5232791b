package com.cylelix.lom.events;

/**
 * Posted once the list of trainings has been refreshed from the server, or the refresh failed.
 */
public class TrainingsUpdatedEvent {
}
