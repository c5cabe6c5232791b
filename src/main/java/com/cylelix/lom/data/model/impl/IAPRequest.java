package com.cylelix.lom.data.model.impl;

import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmIAPRequest;

/**
 * An in-app purchase waiting to be sent to the server.
 */
public class IAPRequest extends RootObject {

    public static final Class<RealmIAPRequest> REALM_CLASS = RealmIAPRequest.class;

    public IAPRequest(RealmIAPRequest realmIAPRequest) {
        super(realmIAPRequest);
    }

    @Override
    public String getUid() {
        return ((RealmIAPRequest) realmObject).getUid();
    }
}
