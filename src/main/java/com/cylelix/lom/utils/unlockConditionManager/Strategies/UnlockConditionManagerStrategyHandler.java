package com.cylelix.lom.utils.unlockConditionManager.Strategies;

/**
 * An unlocking started on the learner's action (see
 * UnlockConditionManagerStrategy.executeStrategyOnUserAction), which may still be running.
 */
public abstract class UnlockConditionManagerStrategyHandler {

    /**
     * Stops the unlocking; neither its success nor its failure action runs afterwards.
     */
    public abstract void cancel();
}
