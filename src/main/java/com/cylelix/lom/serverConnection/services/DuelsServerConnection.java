/*
 * Builds and queues the duel requests: fetching one duel, listing the current learner's duels for
 * a sequence, starting a duel, finding a random opponent and poking another learner. Each method
 * builds a URL from the given duel, training or sequence IDs, adds a body where needed, attaches
 * the caller's three callbacks and hands the request to the shared ServerConnection. Nothing is
 * read back here; results come only through the callbacks. Every method except duelDescription and
 * startDuel also depends on Learner.currentLearner() for its path.
 */
package com.cylelix.lom.serverConnection.services;

import android.text.TextUtils;

import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.serverConnection.ServerConnection;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.ServerURLBuilder;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class DuelsServerConnection {
    private static final String TRAINING_ID_KEY = "trainingId";
    private static final String ACTIVITY_ID_KEY = "activityId";

    /**
     * Fetches one duel by ID with no body; the duel ID is appended to the path as given.
     */
    public static void duelDescription(String duelID, ServerConnectionRequestSuccessAction successAction, ServerConnectionRequestErrorAction errorAction, ServerConnectionRequestFinallyAction finallyAction) {
         URL url =ServerURLBuilder.serverURL("device/duel/" + duelID);
         ServerConnectionRequest request = ServerConnectionRequest.actionForURL(url);
         request.setSuccessAction(successAction);
         request.setErrorAction(errorAction);
         request.setFinallyAction(finallyAction);
         ServerConnection.sharedInstance().addServerRequest(request);
    }

    public static void refreshDuels(Sequence sequence, ServerConnectionRequestSuccessAction successAction, ServerConnectionRequestErrorAction errorAction, ServerConnectionRequestFinallyAction finallyAction) {

        // The path holds the learner and training UIDs, and the sequence UID goes in the query.
        // For example, learner L, training T and sequence S give
        // device/learner/L/duels/T?activityId=S.
        URL url = ServerURLBuilder.serverURL("device/learner" + "/" + Learner.currentLearner().getUid() + "/" + "duels/"+sequence.getTraining().getUid(),ACTIVITY_ID_KEY+"="+sequence.getUid());
        ServerConnectionRequest request = ServerConnectionRequest.actionForURL(url);
        request.setSuccessAction(successAction);
        request.setErrorAction(errorAction);
        request.setFinallyAction(finallyAction);
        ServerConnection.sharedInstance().addServerRequest(request);
    }

    public static void startDuel(String duelID, ServerConnectionRequestSuccessAction successAction, ServerConnectionRequestErrorAction errorAction, ServerConnectionRequestFinallyAction finallyAction) {

        URL url = ServerURLBuilder.serverURL("device/duel/" + duelID +"/start");
        // Starting a duel needs no payload, so an empty string is posted as the body.
        ServerConnectionRequest request = ServerConnectionRequest.postActionForURL(url, "");
        request.setSuccessAction(successAction);
        request.setErrorAction(errorAction);
        request.setFinallyAction(finallyAction);
        ServerConnection.sharedInstance().addServerRequest(request);
    }

    public static void findRandomOpponent(Training training, ServerConnectionRequestSuccessAction successAction, ServerConnectionRequestErrorAction errorAction, ServerConnectionRequestFinallyAction finallyAction) {

        URL url;
        // TextUtils.isEmpty is true for null or "", so liveSessionId is added only when the
        // training has one. Unlike friendsList, this tests the ID itself rather than
        // sequence.isLiveEnabled().
        if (TextUtils.isEmpty(training.getLiveSessionId())) {
            url = ServerURLBuilder.serverURL("device/learner/" + Learner.currentLearner().getUid() + "/randomopponent/" + training.getUid());
        } else {
            url = ServerURLBuilder.serverURL("device/learner/" + Learner.currentLearner().getUid() + "/randomopponent/" + training.getUid(), "liveSessionId=" + training.getLiveSessionId());
        }
        ServerConnectionRequest request = ServerConnectionRequest.actionForURL(url);
        request.setSuccessAction(successAction);
        request.setErrorAction(errorAction);
        request.setFinallyAction(finallyAction);
        ServerConnection.sharedInstance().addServerRequest(request);
    }

    public static void pokeLearner(String learnerID,Sequence sequence, ServerConnectionRequestSuccessAction successAction, ServerConnectionRequestErrorAction errorAction, ServerConnectionRequestFinallyAction finallyAction) {

        Map<String, Object> dataToUpload = new HashMap<>();
        // The body names the training and activity the poke relates to, while the poking learner
        // and the target learnerID go in the path.
        dataToUpload.put(TRAINING_ID_KEY, sequence.getTraining().getUid());
        dataToUpload.put(ACTIVITY_ID_KEY, sequence.getUid());

        String body = JSONUtils.javaMapToJSONObject(dataToUpload).toString();

        URL url = ServerURLBuilder.serverURL("device/learner" + "/" + Learner.currentLearner().getUid() + "/" + "poke/"+learnerID);
        ServerConnectionRequest request = ServerConnectionRequest.postActionForURL(url, body);
        request.setSuccessAction(successAction);
        request.setErrorAction(errorAction);
        request.setFinallyAction(finallyAction);
        ServerConnection.sharedInstance().addServerRequest(request);
    }

}
