package com.cylelix.lom.events;

/**
 * Posted once unlock conditions have been checked and some unlocked, so that locks are redrawn.
 */
public class UnlockConditionRefreshEvent {
}
