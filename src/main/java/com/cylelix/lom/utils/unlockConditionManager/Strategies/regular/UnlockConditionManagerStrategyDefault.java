/*
 * Implements the default unlock strategy, which unlocks a condition automatically when every
 * linked coaching is completed and every linked sequence is completed, with scored-activity
 * sequences also succeeded. After unlocking, it records an analytics event. It offers no
 * user-triggered unlock, needs no authentication, allows reset, and builds a localized lock
 * message based on whether the condition unlocks a coaching.
 */
package com.cylelix.lom.utils.unlockConditionManager.Strategies.regular;

import android.content.Context;
import android.os.Bundle;

import com.cylelix.framework.utils.CollectionUtils;
import com.cylelix.lom.data.model.impl.Coaching;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.UnlockCondition;
import com.cylelix.lom.data.types.ImmutableList;
import com.cylelix.lom.data.types.UnlockConditionType;
import com.cylelix.lom.utils.analytics.EventsTrackingManager;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.utils.unlockConditionManager.Strategies.UnlockConditionManagerStrategy;
import com.cylelix.lom.utils.unlockConditionManager.Strategies.UnlockConditionManagerStrategyHandler;
import com.cylelix.lom.utils.unlockConditionManager.UnlockConditionManager;

import io.realm.Realm;

import java.util.Map;

public class UnlockConditionManagerStrategyDefault extends UnlockConditionManagerStrategy {

    @Override
    public UnlockConditionType unlockConditionType() {
        return UnlockConditionType.DEFAULT;
    }

    @Override
    public void checkUnlockCondition(UnlockCondition unlockCondition, Realm realm) {
        // Already-triggered conditions are left untouched, so forceUnlock and the tracking event
        // are not repeated for them.
        if (unlockCondition.isTriggered()) {
            return;
        }

        ImmutableList<Coaching> linkedCoachings = unlockCondition.getCoachings();
        ImmutableList<Sequence> linkedSequences = unlockCondition.getSequences();

        // A condition with no linked coachings or sequences never unlocks here; without this check
        // both loops would pass trivially and unlock it at once.
        if (linkedCoachings.size() == 0 && linkedSequences.size() == 0) {
            return;
        }

        // Any incomplete coaching aborts the check, and the condition stays locked until a later
        // call.
        for (Coaching coaching : linkedCoachings) {
            if (!coaching.isCompleted()) {
                return;
            }
        }

        for (Sequence sequence : linkedSequences) {
            // Scored activities need both success and completion; other types need completion
            // only. For example, a scored sequence that is completed but not succeeded returns
            // early.
            if ((sequence.sequenceType().isScoredActivity() && !sequence.isSucceeded()) || !sequence.isCompleted()) {
                return;
            }
        }

        // The unlock is written through the caller's realm before the event is tracked with an
        // ordered map of training uid and condition uid.
        unlockCondition.forceUnlock(realm);
        Map<String, String> data = CollectionUtils.orderedMapFromPairs("training", unlockCondition.getTraining().getUid(), "unlock_condition", unlockCondition.getUid());
        EventsTrackingManager.sharedInstance().trackEvent("UnlockedByActivity", "UnlockCondition", data, false);
    }

    @Override
    public boolean canBeReset(UnlockCondition unlockCondition) {
        return true;
    }

    @Override
    public boolean canBeUnlockedOnUserAction(UnlockCondition unlockCondition) {
        return false;
    }

    @Override
    public UnlockConditionManagerStrategyHandler executeStrategyOnUserAction(UnlockCondition unlockCondition,
                                                                             Context context,
                                                                             UnlockConditionManager.UnlockConditionSuccessAction success,
                                                                             UnlockConditionManager.UnlockConditionFailureAction failure,
                                                                             Bundle params) {
        // No handler is returned, matching canBeUnlockedOnUserAction returning false.
        return null;
    }

    @Override
    public boolean userMustBeAuthenticated(UnlockCondition unlockCondition) {
        return false;
    }

    @Override
    public Exception lockReason(UnlockCondition unlockCondition) {
        // The coaching message is used when the condition has an unlocked coaching; otherwise the
        // sequence message is used.
        return new Exception(unlockCondition.getUnlockedCoaching() != null ? LocalizationManager.sharedInstance().localizedString("UnlockCondition.challengeLocked.coaching.message") : LocalizationManager.sharedInstance().localizedString("UnlockCondition.challengeLocked.sequence.message"));
    }

}
