package com.cylelix.lom.utils.liveSession;

import android.content.Context;
import android.text.TextUtils;

import com.cylelix.framework.utils.AlertsUtils;
import com.cylelix.lom.data.SessionDataManager;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.realm.RealmSession;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;
import com.cylelix.lom.serverConnection.services.LiveSessionServerConnection;
import com.cylelix.lom.utils.localization.LocalizationManager;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.realm.Realm;
import okhttp3.Response;

/**
 * Live sessions: the sessions of live sequences are kept from the regular upload when their
 * activity closes (closeCurrentActivity(false, ...)) and sent here at once; a live sequence may
 * only be played once the trainer has opened it in the live session.
 */
public class LiveSessionUtils {

    private static final String OPENED_KEY = "opened";

    public static void syncLiveSession(Context context) {
        syncLiveSession(context, null);
    }

    /**
     * Releases the held sessions of live sequences for upload and uploads them, then runs
     * completion.
     */
    public static void syncLiveSession(Context context, Runnable completion) {
        Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        List<RealmSession> heldSessions = new ArrayList<>();
        for (RealmSession session : realm.where(RealmSession.class).equalTo("canBeUploaded", false).findAll()) {
            if (!TextUtils.isEmpty(session.getLiveSessionId())) {
                heldSessions.add(session);
            }
        }
        if (!heldSessions.isEmpty()) {
            realm.beginTransaction();
            for (RealmSession session : heldSessions) {
                session.setCanBeUploaded(true);
            }
            realm.commitTransaction();
        }
        SessionDataManager.sharedInstance().uploadData();
        if (completion != null) {
            completion.run();
        }
    }

    /**
     * Asks the server whether the sequence is opened in its training's live session: runs
     * activeAction if so, else tells the learner to wait for the trainer and runs inactiveAction.
     */
    public static void liveSessionActive(final Context context, Sequence sequence, final Runnable activeAction, final Runnable inactiveAction) {
        AlertsUtils.sharedInstance().showProcessing(context, LocalizationManager.sharedInstance().localizedString("globals.loading"));
        LiveSessionServerConnection.checkOpenedActivity(sequence, new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(ServerConnectionRequest request, JSONObject jsonData, Response response) {
                AlertsUtils.sharedInstance().hideProcessing();
                Map<String, Object> responseMap = ServerConnectionRequest.serverResponse(jsonData);
                if (responseMap != null && Boolean.TRUE.equals(responseMap.get(OPENED_KEY))) {
                    if (activeAction != null) {
                        activeAction.run();
                    }
                } else {
                    AlertsUtils.sharedInstance().showAlertInfo(LocalizationManager.sharedInstance().localizedString("LiveSession.activityNotOpened.message"));
                    if (inactiveAction != null) {
                        inactiveAction.run();
                    }
                }
            }
        }, new ServerConnectionRequestErrorAction() {
            @Override
            public void execute(ServerConnectionRequest request, Response response, String responseString, Exception exception) {
                AlertsUtils.sharedInstance().hideProcessing();
                AlertsUtils.sharedInstance().showAlertError(LocalizationManager.sharedInstance().localizedString("globals.standard.network.error.message"));
                if (inactiveAction != null) {
                    inactiveAction.run();
                }
            }
        }, null);
    }
}
