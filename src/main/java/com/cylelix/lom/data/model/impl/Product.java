/*
 * Wraps a RealmProduct sold for a training. configureWithMap writes only the server keys that are
 * present and never writes the purchased state. setTraining links the product and the training in
 * both directions, and productTrackingID builds the analytics event name from the SKU.
 */
package com.cylelix.lom.data.model.impl;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.archive.ArchivableMap;
import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmProduct;
import com.cylelix.lom.data.model.realm.RealmTraining;

import java.util.Map;

import io.realm.Realm;

/**
 * A product sold in-app for a training.
 */
public class Product extends RootObject {

    public static final Class<RealmProduct> REALM_CLASS = RealmProduct.class;

    /**
     * Prefixed to the SKU to form the purchase event name.
     */
    private static final String TRACKING_ID_PREFIX = "InAppPurchased.";

    public Product(RealmProduct realmProduct) {
        super(realmProduct);
    }

    private RealmProduct realm() {
        return (RealmProduct) realmObject;
    }

    /** Reads the product from the server data; its purchased state is kept. */
    public void configureWithMap(Map<String, Object> data, Realm realm) {
        RealmProduct o = realm();
        if (data.containsKey("id")) o.setUid(ValuesUtils.stringFromObject(data.get("id")));
        if (data.containsKey("name")) o.setName(ValuesUtils.stringFromObject(data.get("name")));
        if (data.containsKey("productDescription")) o.setProductDescription(ValuesUtils.stringFromObject(data.get("productDescription")));
        if (data.containsKey("sku")) o.setSku(ValuesUtils.stringFromObject(data.get("sku")));
        // A params map is turned into a stored string through ArchivableMap.archive; any other
        // value is stored as its string form.
        if (data.containsKey("params")) {
            Object params = data.get("params");
            o.setParams(params instanceof Map ? new ArchivableMap<String, Object>(ValuesUtils.mapFromObject(params)).archive() : ValuesUtils.stringFromObject(params));
        }
        if (data.containsKey("timestamp")) o.setTimestamp(ValuesUtils.longFromObject(data.get("timestamp")));
    }

    /** The name of the analytics event sent for a purchase of this product. */
    public String productTrackingID() {
        // For example, the SKU "gold" gives "InAppPurchased.gold".
        return TRACKING_ID_PREFIX + realm().getSku();
    }

    @Override
    public String getUid() {
        return realm().getUid();
    }

    public String getSku() {
        return realm().getSku();
    }

    public long getTimestamp() {
        return realm().getTimestamp();
    }

    public Training getTraining() {
        // Returns null when no training is linked; otherwise it wraps a new Training each time it
        // is called.
        return realm().getTraining() == null ? null : new Training(realm().getTraining());
    }

    /** Attaches the product to the training (and to the training's products). */
    public void setTraining(Training training) {
        RealmTraining realmTraining = (RealmTraining) training.getRealmObject();
        // Sets the product's training link, then adds the product to that training's product list.
        realm().setTraining(realmTraining);
        // The contains check keeps a repeated call from adding the product to the training's list
        // twice.
        if (!realmTraining.getProducts().contains(realm())) {
            realmTraining.getProducts().add(realm());
        }
    }
}
