package com.cylelix.lom.events.login;

/**
 * Posted once the learner is logged in and the profile stored; the login screen then closes.
 */
public class UserLoginCompletedEvent {
}
