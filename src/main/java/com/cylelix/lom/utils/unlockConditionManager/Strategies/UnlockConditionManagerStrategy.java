package com.cylelix.lom.utils.unlockConditionManager.Strategies;

import android.content.Context;
import android.os.Bundle;

import com.cylelix.lom.data.model.impl.UnlockCondition;
import com.cylelix.lom.data.types.UnlockConditionType;
import com.cylelix.lom.utils.unlockConditionManager.UnlockConditionManager;

import io.realm.Realm;

/**
 * How the unlock conditions of one type are met: checked against the learner's progress, or met
 * through an action of the learner.
 */
public abstract class UnlockConditionManagerStrategy {

    /**
     * The type of the conditions this strategy handles.
     */
    public abstract UnlockConditionType unlockConditionType();

    /**
     * Unlocks the condition if it is met. The caller holds the write transaction on realm.
     */
    public abstract void checkUnlockCondition(UnlockCondition unlockCondition, Realm realm);

    /**
     * Whether a triggered condition may be locked again (before its progress is synced again).
     */
    public abstract boolean canBeReset(UnlockCondition unlockCondition);

    public abstract boolean canBeUnlockedOnUserAction(UnlockCondition unlockCondition);

    /**
     * Starts unlocking the condition on the learner's action; the handler lets the caller cancel it.
     * Null when this type cannot be unlocked that way.
     */
    public abstract UnlockConditionManagerStrategyHandler executeStrategyOnUserAction(UnlockCondition unlockCondition,
                                                                                      Context context,
                                                                                      UnlockConditionManager.UnlockConditionSuccessAction success,
                                                                                      UnlockConditionManager.UnlockConditionFailureAction failure,
                                                                                      Bundle params);

    public abstract boolean userMustBeAuthenticated(UnlockCondition unlockCondition);

    /**
     * Why the content stays locked, as shown to the learner.
     */
    public abstract Exception lockReason(UnlockCondition unlockCondition);
}
