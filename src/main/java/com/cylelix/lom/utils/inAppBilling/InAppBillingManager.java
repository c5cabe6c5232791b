package com.cylelix.lom.utils.inAppBilling;

import com.cylelix.lom.utils.inAppBilling.helper.Purchase;
import com.cylelix.lom.utils.inAppBilling.helper.SkuDetails;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * In-app purchases of the learner. No store is connected in this build: nothing is owned until a
 * purchase completes (purchaseFinished), so restoring finds no purchases. Outcomes are posted as
 * InAppPurchaseEvent.
 */
public class InAppBillingManager {

    public enum InAppPurchaseState {
        PurchasesRestoredSuccessful,
        NoPurchasesRestored,
        PurchasesRestoredFailed
    }

    public static class InAppPurchaseEvent {
        public InAppPurchaseState state;

        public InAppPurchaseEvent(InAppPurchaseState state) {
            this.state = state;
        }
    }

    private static InAppBillingManager sharedInstance;

    private final List<Purchase> ownedPurchases = new ArrayList<>();

    public static InAppBillingManager sharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new InAppBillingManager();
        }
        return sharedInstance;
    }

    private InAppBillingManager() {
    }

    /**
     * A purchase the store confirmed: it is owned from now on.
     */
    public void purchaseFinished(Purchase purchase, SkuDetails skuDetails) {
        ownedPurchases.add(purchase);
    }

    /**
     * Restores the owned purchases: successful when there is at least one, otherwise none restored.
     */
    public void restorePurchases() {
        EventBus.getDefault().post(new InAppPurchaseEvent(ownedPurchases.isEmpty()
                ? InAppPurchaseState.NoPurchasesRestored
                : InAppPurchaseState.PurchasesRestoredSuccessful));
    }
}
