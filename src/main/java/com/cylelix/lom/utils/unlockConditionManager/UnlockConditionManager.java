package com.cylelix.lom.utils.unlockConditionManager;

import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.model.impl.UnlockCondition;
import com.cylelix.lom.data.types.UnlockConditionType;
import com.cylelix.lom.events.UnlockConditionRefreshEvent;
import com.cylelix.lom.utils.unlockConditionManager.Strategies.UnlockConditionManagerStrategy;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import io.realm.Realm;

/**
 * Checks unlock conditions through the strategy registered for their type (the application
 * registers UnlockConditionManagerStrategyDefault at start). A type without a strategy (such as
 * Nearable, whose beacon unlocking is not part of the app) is never unlocked here.
 */
public class UnlockConditionManager {

    /**
     * Run once a condition has been unlocked on the learner's action.
     */
    public interface UnlockConditionSuccessAction {
        void execute(UnlockCondition unlockCondition);
    }

    /**
     * Run when unlocking on the learner's action failed, with the reason.
     */
    public interface UnlockConditionFailureAction {
        void execute(UnlockCondition unlockCondition, Exception reason);
    }

    private static UnlockConditionManager instance;

    private final Map<UnlockConditionType, UnlockConditionManagerStrategy> strategies = new HashMap<>();

    public static synchronized UnlockConditionManager sharedInstance() {
        if (instance == null) {
            instance = new UnlockConditionManager();
        }
        return instance;
    }

    /**
     * The strategy then handles the conditions of its type, in place of any registered before.
     */
    public void registerStrategy(UnlockConditionManagerStrategy strategy) {
        strategies.put(strategy.unlockConditionType(), strategy);
    }

    /**
     * The strategy of the condition's type, or null when that type has none.
     */
    public UnlockConditionManagerStrategy strategyForUnlockCondition(UnlockCondition unlockCondition) {
        return strategies.get(UnlockConditionType.unlockConditionTypeFromInteger(unlockCondition.getType()));
    }

    /**
     * Unlocks the condition if it is met. The caller holds the write transaction on realm.
     */
    public void checkUnlockCondition(UnlockCondition unlockCondition, Realm realm) {
        UnlockConditionManagerStrategy strategy = strategyForUnlockCondition(unlockCondition);
        if (strategy != null) {
            strategy.checkUnlockCondition(unlockCondition, realm);
        }
    }

    /**
     * Checks every condition of the training not yet triggered, e.g. after a session; when some got
     * unlocked, an UnlockConditionRefreshEvent is posted so that the locks are drawn again. The
     * caller holds the write transaction on realm. Returns the number of conditions unlocked.
     */
    public int checkUnlockConditions(Training training, Realm realm) {
        int unlocked = 0;
        for (UnlockCondition unlockCondition : training.getUnlockConditions()) {
            if (unlockCondition.isTriggered()) {
                continue;
            }
            checkUnlockCondition(unlockCondition, realm);
            if (unlockCondition.isTriggered()) {
                unlocked++;
            }
        }
        if (unlocked > 0) {
            EventBus.getDefault().post(new UnlockConditionRefreshEvent());
        }
        return unlocked;
    }
}
