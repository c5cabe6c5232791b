package com.cylelix.lom.events;

/**
 * Posted when a push notification arrives while the app runs; lists of messages and duels refresh.
 */
public class PushReceivedEvent {
}
