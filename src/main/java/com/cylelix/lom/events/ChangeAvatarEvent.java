package com.cylelix.lom.events;

/**
 * Posted to ask for the learner's avatar to be changed (avatar choice).
 */
public class ChangeAvatarEvent {
}
