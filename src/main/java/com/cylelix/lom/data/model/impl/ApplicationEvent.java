package com.cylelix.lom.data.model.impl;

import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmApplicationEvent;

import java.util.Date;

/**
 * An event of the application shown to the learner: a duel received, won or lost, a badge unlocked.
 */
public class ApplicationEvent extends RootObject {

    public static final Class<RealmApplicationEvent> REALM_CLASS = RealmApplicationEvent.class;

    public ApplicationEvent(RealmApplicationEvent realmApplicationEvent) {
        super(realmApplicationEvent);
    }

    private RealmApplicationEvent realm() {
        return (RealmApplicationEvent) realmObject;
    }

    @Override
    public String getUid() {
        return realm().getUid();
    }

    public int getType() {
        return realm().getType();
    }

    public Date getDate() {
        return realm().getDate();
    }
}
