package com.cylelix.lom.data.model.impl;

import android.text.TextUtils;

import com.cylelix.lom.data.archive.ArchivableMap;
import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmSession;

import java.util.Map;

/**
 * One play of a sequence by the learner: its points, progress and data, kept until uploaded to the server.
 */
public class Session extends RootObject {

    public static final Class<RealmSession> REALM_CLASS = RealmSession.class;

    public Session(RealmSession realmSession) {
        super(realmSession);
    }

    private RealmSession realm() {
        return (RealmSession) realmObject;
    }

    @Override
    public String getUid() {
        return realm().getUid();
    }

    public void setPoints(long points) {
        realm().setPoints(points);
    }

    public void setProgress(double progress) {
        realm().setProgress(progress);
    }

    /** The learner challenged by this session's quiz (the upload creates the duel). */
    public void setOpponentId(String opponentId) {
        realm().setOpponentId(opponentId);
    }

    /** The host's session of the duel this session answers. */
    public void setHostSessionId(String hostSessionId) {
        realm().setHostSessionId(hostSessionId);
    }

    public void setCanBeUploaded(boolean canBeUploaded) {
        realm().setCanBeUploaded(canBeUploaded);
    }

    /** The session's data (an empty map when it has none). */
    public ArchivableMap<String, Object> getData() {
        return TextUtils.isEmpty(realm().getData()) ? new ArchivableMap<String, Object>() : ArchivableMap.unarchive(realm().getData());
    }

    /** The session's data, kept as JSON. */
    public void setData(Map<String, ?> data) {
        realm().setData(data == null ? null : new ArchivableMap<String, Object>(data).archive());
    }

    /** Sets one key of the session's data, keeping the others. */
    public void updateDataSubKey(String key, Object value) {
        ArchivableMap<String, Object> data = getData();
        data.put(key, value);
        setData(data);
    }
}
