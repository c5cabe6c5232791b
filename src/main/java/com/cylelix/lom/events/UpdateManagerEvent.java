package com.cylelix.lom.events;

import com.cylelix.lom.data.dataUpdate.steps.UpdateManagerStep;

/**
 * Posted by a step of a training update when it has completed or failed; the UpdateManager then runs the next
 * step or stops the update.
 */
public class UpdateManagerEvent {

    public enum UpdateManagerEventType {
        StepCompleted,
        StepFailure
    }

    private final UpdateManagerEventType eventType;
    private final UpdateManagerStep step;

    private UpdateManagerEvent(UpdateManagerEventType eventType, UpdateManagerStep step) {
        this.eventType = eventType;
        this.step = step;
    }

    public static UpdateManagerEvent stepCompletedEvent(UpdateManagerStep step) {
        return new UpdateManagerEvent(UpdateManagerEventType.StepCompleted, step);
    }

    public static UpdateManagerEvent stepFailure(UpdateManagerStep step) {
        return new UpdateManagerEvent(UpdateManagerEventType.StepFailure, step);
    }

    public UpdateManagerEventType getEventType() {
        return eventType;
    }

    public UpdateManagerStep getStep() {
        return step;
    }
}
