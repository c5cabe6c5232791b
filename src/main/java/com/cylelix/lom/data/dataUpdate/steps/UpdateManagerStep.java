package com.cylelix.lom.data.dataUpdate.steps;

import com.cylelix.lom.data.model.impl.TrainingUpdate;
import com.cylelix.lom.data.types.TrainingUpdateStatus;

/**
 * One step of a training update. startProcess runs it; the step posts UpdateManagerEvent.stepCompletedEvent or
 * stepFailure when it is done. executeCompletion is called once the step has completed, before the next one starts,
 * inside a write transaction of the default Realm (the update may have been removed by then: check isValid()).
 */
public abstract class UpdateManagerStep
{
    protected TrainingUpdate update;

    public UpdateManagerStep(TrainingUpdate update)
    {
        this.update = update;
    }

    public abstract void startProcess();

    public abstract void cancelProcess();

    public abstract void executeCompletion(TrainingUpdate update);

    /** The state the update is in while this step runs. */
    public abstract TrainingUpdateStatus status();
}
