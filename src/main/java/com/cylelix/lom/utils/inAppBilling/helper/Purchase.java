package com.cylelix.lom.utils.inAppBilling.helper;

/**
 * An in-app purchase made on the store, known by its order id.
 */
public class Purchase {

    private final String orderId;

    public Purchase(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
