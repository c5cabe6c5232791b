/*
 * Queues server requests about a training's live session on the shared ServerConnection: a POST
 * that registers the current learner with a session code, and body-less requests from actionForURL
 * that ask whether a sequence has been opened in the session. Each method builds a path from
 * training, live session and sequence UIDs, turns it into a URL with ServerURLBuilder, attaches
 * the caller's success, error and finally actions unchanged, and returns before any response
 * arrives. Results reach the caller only through those actions.
 */
package com.cylelix.lom.serverConnection.services;

import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.model.impl.UnlockCondition;
import com.cylelix.lom.serverConnection.ServerConnection;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.ServerURLBuilder;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;

import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LiveSessionServerConnection {

    /**
     * JSON key under which the live session code travels in the registration body.
     */
    private static final String LIVE_SESSION_CODE_KEY = "code";

    /**
     * Needs a current learner, whose UID goes into the body as learnerId next to the code, while
     * the training UID goes into the path.
     */
    public static void registerLearnerToLiveSession(String liveSessionCode, Training training, ServerConnectionRequestSuccessAction successAction, ServerConnectionRequestErrorAction errorAction, ServerConnectionRequestFinallyAction finallyAction) {
        Map<String, Object> bodyData = new HashMap<>();
        bodyData.put("learnerId", Learner.currentLearner().getUid());
        bodyData.put(LIVE_SESSION_CODE_KEY, liveSessionCode);
        // The map is serialised through JSONUtils, so the body is a JSON object such as
        // {"learnerId": "...", "code": "..."}, with no fixed key order.
        String body = JSONUtils.javaMapToJSONObject(bodyData).toString();
        URL url = ServerURLBuilder.serverURL("device/training/" + training.getUid() + "/livesession-register");
        ServerConnectionRequest request = ServerConnectionRequest.postActionForURL(url, body);
        request.setSuccessAction(successAction);
        request.setErrorAction(errorAction);
        request.setFinallyAction(finallyAction);
        // Only queues the request; the method returns at once and the actions fire later.
        ServerConnection.sharedInstance().addServerRequest(request);
    }

    /**
     * Takes the training and the sequence from the unlock condition, so training "t1", live
     * session "ls2" and unlocked sequence "s3" give device/training/t1/livesession/ls2/s3/opened.
     */
    public static void checkOpenedActivity(UnlockCondition unlockCondition, ServerConnectionRequestSuccessAction successAction, ServerConnectionRequestErrorAction errorAction, ServerConnectionRequestFinallyAction finallyAction) {
        String path = String.format(Locale.getDefault(), "device/training/%1$s/livesession/%2$s/%3$s/opened", unlockCondition.getTraining().getUid(), unlockCondition.getTraining().getLiveSessionId(), unlockCondition.getUnlockedSequence().getUid());
        URL url = ServerURLBuilder.serverURL(path);
        ServerConnectionRequest request = ServerConnectionRequest.actionForURL(url);
        request.setSuccessAction(successAction);
        request.setErrorAction(errorAction);
        request.setFinallyAction(finallyAction);
        ServerConnection.sharedInstance().addServerRequest(request);
    }

    /**
     * Builds the same path as the overload above, with the sequence itself as the last segment, so
     * a change to the path format must be made in both.
     */
    public static void checkOpenedActivity(Sequence sequence, ServerConnectionRequestSuccessAction successAction, ServerConnectionRequestErrorAction errorAction, ServerConnectionRequestFinallyAction finallyAction) {
        String path = String.format(Locale.getDefault(), "device/training/%1$s/livesession/%2$s/%3$s/opened", sequence.getTraining().getUid(), sequence.getTraining().getLiveSessionId(), sequence.getUid());
        URL url = ServerURLBuilder.serverURL(path);
        ServerConnectionRequest request = ServerConnectionRequest.actionForURL(url);
        request.setSuccessAction(successAction);
        request.setErrorAction(errorAction);
        request.setFinallyAction(finallyAction);
        ServerConnection.sharedInstance().addServerRequest(request);
    }

}
