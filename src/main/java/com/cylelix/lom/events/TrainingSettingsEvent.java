package com.cylelix.lom.events;

/**
 * Posted to open the current training's settings.
 */
public class TrainingSettingsEvent {
}
