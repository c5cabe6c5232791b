package com.cylelix.lom.utils.inAppBilling.helper;

/**
 * The store's description of a product (SKU) given with a purchase.
 */
public class SkuDetails {
}
