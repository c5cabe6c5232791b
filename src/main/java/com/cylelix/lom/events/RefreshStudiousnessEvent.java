package com.cylelix.lom.events;

/**
 * Posted once the learner's profile (time spent, sessions) has been refreshed.
 */
public class RefreshStudiousnessEvent {
}
