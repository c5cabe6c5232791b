/*
 * Queues the friend requests for the current learner: adding a friend by login, removing one by
 * ID, listing friends for a training and searching learners. Adding and removing send small JSON
 * bodies through putActionForURL, while listing and searching carry their parameters in the path
 * and query string. Each method attaches the caller's success, error and finally actions unchanged
 * and hands the request to the shared ServerConnection. The private constructor leaves the class
 * usable only through its static methods.
 */
package com.cylelix.lom.serverConnection.services;

import com.cylelix.framework.utils.LogUtils;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.serverConnection.ServerConnection;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.ServerURLBuilder;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Locale;

import org.json.JSONObject;

public class FriendsServerConnection {
    private static final String TAG = FriendsServerConnection.class.getSimpleName();
    private static final String TRAINING_ID_KEY = "trainingId";
    private static final String FRIEND_ID_KEY = "friendId";

    private FriendsServerConnection() {}

    public static void addFriend(String trainingId, String friendLogin, ServerConnectionRequestSuccessAction successAction, ServerConnectionRequestErrorAction errorAction, ServerConnectionRequestFinallyAction finallyAction) {
        // body starts as null. If building the JSON throws, the stack trace is printed and the
        // request is still built and queued with a null body.
        String body = null;
        try {
            JSONObject bodyData = new JSONObject();
            bodyData.put("login", friendLogin);
            bodyData.put("trainingId", trainingId);
            body = bodyData.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The current learner's UID selects the user path, while the friend is identified by login
        // in the body.
        URL url = ServerURLBuilder.serverURL("device/user/" + Learner.currentLearner().getUid() + "/friend");
        ServerConnectionRequest request = ServerConnectionRequest.putActionForURL(url,body);
        request.setSuccessAction(successAction);
        request.setErrorAction(errorAction);
        request.setFinallyAction(finallyAction);

        ServerConnection.sharedInstance().addServerRequest(request);
    }

    /**
     * Unlike addFriend, this identifies the friend by ID under the friendId key.
     */
    public static void removeFriend(String friendID, ServerConnectionRequestSuccessAction successAction, ServerConnectionRequestErrorAction errorAction, ServerConnectionRequestFinallyAction finallyAction) {
        String body = null;
        try {
            JSONObject bodyData = new JSONObject();
            bodyData.put(FRIEND_ID_KEY, friendID);
            body = bodyData.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        URL url = ServerURLBuilder.serverURL("device/user/" + Learner.currentLearner().getUid() + "/unfriend");
        ServerConnectionRequest request = ServerConnectionRequest.putActionForURL(url, body);
        request.setSuccessAction(successAction);
        request.setErrorAction(errorAction);
        request.setFinallyAction(finallyAction);
        ServerConnection.sharedInstance().addServerRequest(request);
    }

    public static void friendsList(Sequence sequence, ServerConnectionRequestSuccessAction successAction, ServerConnectionRequestErrorAction errorAction, ServerConnectionRequestFinallyAction finallyAction) {
        Training training = sequence.getTraining();
        URL url;
        // Live-enabled sequences add the training's liveSessionId as a query parameter, the same
        // rule the activity-result request uses.
        if (sequence.isLiveEnabled()) {
            url = ServerURLBuilder.serverURL("device/learner" + "/" + Learner.currentLearner().getUid() + "/" + "friends" + "/" + training.getUid(), "liveSessionId=" + training.getLiveSessionId());
        } else {
            url = ServerURLBuilder.serverURL("device/learner" + "/" + Learner.currentLearner().getUid() + "/" + "friends" + "/" + training.getUid());
        }
        ServerConnectionRequest request = ServerConnectionRequest.actionForURL(url);
        request.setSuccessAction(successAction);
        request.setErrorAction(errorAction);
        request.setFinallyAction(finallyAction);
        ServerConnection.sharedInstance().addServerRequest(request);
    }

    public static void searchFriend(String search, Sequence sequence,ServerConnectionRequestSuccessAction successAction, ServerConnectionRequestErrorAction errorAction, ServerConnectionRequestFinallyAction finallyAction) {
        Training training = sequence.getTraining();
        // This stays empty if encoding fails, and the search URL is then built with no query
        // parameters.
        String queryParams = "";
        try {
            // Only the search text is URL-encoded, as UTF-8 with spaces turned into +; for
            // example, "ann lee" gives searchQuery=ann+lee. The learner and training UIDs are
            // inserted as they are.
            queryParams = String.format(Locale.getDefault(),
                    "learnerId=%1$s&trainingId=%2$s&searchQuery=%3$s",
                    Learner.currentLearner().getUid(),
                    training.getUid(),
                    URLEncoder.encode(search,"utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            LogUtils.e(TAG, "Query params can not be encoded: " + e.getMessage());
        }
        // Search uses a fixed path and carries every parameter in the query.
        URL url = ServerURLBuilder.serverURL("device/learners/search",queryParams);
        ServerConnectionRequest request = ServerConnectionRequest.actionForURL(url);
        request.setSuccessAction(successAction);
        request.setErrorAction(errorAction);
        request.setFinallyAction(finallyAction);
        ServerConnection.sharedInstance().addServerRequest(request);

    }
}
