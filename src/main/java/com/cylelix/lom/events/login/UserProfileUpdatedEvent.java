package com.cylelix.lom.events.login;

/**
 * Posted once the current learner's profile has been stored again; views showing it redraw it.
 */
public class UserProfileUpdatedEvent {
}
