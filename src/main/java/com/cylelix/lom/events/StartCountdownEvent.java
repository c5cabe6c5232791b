package com.cylelix.lom.events;

/**
 * Posted when a timed sequence's introduction is closed, so that its countdown starts.
 */
public class StartCountdownEvent {
}
