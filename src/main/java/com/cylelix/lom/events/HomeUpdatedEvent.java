package com.cylelix.lom.events;

/**
 * Posted once the home sections have been refreshed from the server, or the refresh failed.
 */
public class HomeUpdatedEvent {
}
