package com.cylelix.lom.events;

/**
 * Posted once the learner's avatar has changed; views showing it redraw it.
 */
public class AvatarUpdatedEvent {
}
