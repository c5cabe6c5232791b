/*
 * Accessor pairs for the three fields of RealmLearnerActivity, implemented over a table row by
 * RealmLearnerActivityRealmProxy.
 */
package io.realm;

import com.cylelix.lom.data.model.realm.RealmLearner;

public interface RealmLearnerActivityRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public RealmLearner realmGet$learner();
    public void realmSet$learner(RealmLearner value);
}
