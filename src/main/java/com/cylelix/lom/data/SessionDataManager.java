/*
 * Queries the current learner's sessions that may be uploaded and are not flagged as uploading,
 * flags each one in its own write transaction, then queues one POST per session on the shared
 * ServerConnection. The request's success callback deletes the session from Realm, and its error
 * callback clears the uploading flag so that a later uploadData call picks the session up again.
 * The uploading flag is the only state these steps share, and it keeps a session from being queued
 * twice while its request is pending.
 */
package com.cylelix.lom.data;

import android.text.TextUtils;

import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.lom.data.archive.ArchivableMap;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.realm.RealmSession;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.serverConnection.ServerConnection;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.ServerURLBuilder;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.Realm;
import okhttp3.Response;

/**
 * Sends the learner's stored sessions to the server (POST device/learner/{uid}/sessions), one request a
 * session. A session is sent once it can be uploaded and is not being sent already; the server's
 * answer removes it from the device, a failure leaves it for the next upload.
 */
public class SessionDataManager {

    private static SessionDataManager instance;

    /**
     * Created lazily; the method is synchronized so that concurrent first calls share one
     * instance.
     */
    public static synchronized SessionDataManager sharedInstance() {
        if (instance == null) {
            instance = new SessionDataManager();
        }
        return instance;
    }

    public void uploadData() {
        Learner learner = Learner.currentLearner();
        // Without a current learner that has a uid there is no URL to post to, so nothing is sent
        // and the sessions stay stored.
        if (learner == null || TextUtils.isEmpty(learner.getUid())) {
            return;
        }
        Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        // A copy: the results follow the query, and a session being sent no longer matches it.
        List<RealmSession> sessions = new ArrayList<>(realm.where(RealmSession.class)
                .equalTo("learnerId", learner.getUid())
                .equalTo("canBeUploaded", true)
                .equalTo("uploading", false)
                .findAll());
        for (RealmSession session : sessions) {
            // The session is flagged before its request is queued, so an uploadData call made
            // while that request is in flight skips it, because the query excludes uploading
            // sessions.
            realm.beginTransaction();
            session.setUploading(true);
            realm.commitTransaction();
            uploadSession(learner.getUid(), session);
        }
    }

    private void uploadSession(String learnerUid, final RealmSession session) {
        Map<String, Object> body = new HashMap<>();
        body.put("activityId", session.getActivityId());
        body.put("activityType", session.getActivityType());
        body.put("trainingId", session.getTrainingId());
        body.put("trainingVersion", session.getTrainingVersion());
        body.put("trainingLanguageCode", session.getTrainingLanguageCode());
        body.put("points", session.getPoints());
        body.put("progress", session.getProgress());
        body.put("time", session.getTime());
        body.put("date", session.getCreated());
        // Session data is stored as an archived string; an empty one is sent as an empty map
        // instead of null.
        body.put("data", TextUtils.isEmpty(session.getData()) ? new HashMap<String, Object>() : ArchivableMap.unarchive(session.getData()));
        // Only the links the session has: a duel's opponent, the duel it answers, its live session.
        if (!TextUtils.isEmpty(session.getOpponentId())) {
            // Empty ids are left out entirely, so the body never carries an empty opponentId,
            // hostSessionId or liveSessionId.
            body.put("opponentId", session.getOpponentId());
        }
        if (!TextUtils.isEmpty(session.getHostSessionId())) {
            body.put("hostSessionId", session.getHostSessionId());
        }
        if (!TextUtils.isEmpty(session.getLiveSessionId())) {
            body.put("liveSessionId", session.getLiveSessionId());
        }

        ServerConnectionRequest request = ServerConnectionRequest.postActionForURL(
                ServerURLBuilder.serverURL("device/learner/" + learnerUid + "/sessions"),
                JSONUtils.javaMapToJSONObject(body).toString());
        request.setSuccessAction(new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(ServerConnectionRequest request, JSONObject jsonData, Response response) {
                Realm realm = RealmManager.sharedInstance().getDefaultRealm();
                realm.beginTransaction();
                // Deleting the session on success is what stops it from being sent again.
                session.removeFromRealm();
                realm.commitTransaction();
            }
        });
        request.setErrorAction(new ServerConnectionRequestErrorAction() {
            @Override
            public void execute(ServerConnectionRequest request, Response response, String content, Exception exception) {
                Realm realm = RealmManager.sharedInstance().getDefaultRealm();
                realm.beginTransaction();
                // Clearing the flag returns the session to the query of the next uploadData, so a
                // failed request is retried then rather than here.
                session.setUploading(false);
                realm.commitTransaction();
            }
        });
        ServerConnection.sharedInstance().addServerRequest(request);
    }
}
