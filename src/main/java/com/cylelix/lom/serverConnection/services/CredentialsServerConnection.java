/*
 * Sends the two password-recovery calls, each with a JSON body built from a map. Each is posted
 * through the shared ServerConnection with the caller's success, error and finally actions
 * attached unchanged. Neither method waits for or reads the response; results reach the caller
 * only through those actions.
 */
package com.cylelix.lom.serverConnection.services;

import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.lom.serverConnection.ServerConnection;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.ServerURLBuilder;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class CredentialsServerConnection {

    private static final String LOGIN_KEY = "login";
    private static final String ANSWER_KEY = "answer";

    /**
     * Posts {"login": login} to the reset endpoint, so the login travels only in the body.
     */
    public static void resetPassword (String login, ServerConnectionRequestSuccessAction successAction,
                                      ServerConnectionRequestErrorAction errorAction, ServerConnectionRequestFinallyAction finallyAction)
    {
        Map<String, Object> dataToUpload = new HashMap<>();
        dataToUpload.put(LOGIN_KEY,login);

        // JSONUtils turns the map into a JSONObject, and its string form becomes the request body.
        String body = JSONUtils.javaMapToJSONObject(dataToUpload).toString();

        URL url = ServerURLBuilder.serverURL("device/user/reset/password");
        ServerConnectionRequest request = ServerConnectionRequest.postActionForURL(url,body);
        request.setSuccessAction(successAction);
        request.setErrorAction(errorAction);
        request.setFinallyAction(finallyAction);

        ServerConnection.sharedInstance().addServerRequest(request);

    }

    public static void answerQuestion (String login, String answer, ServerConnectionRequestSuccessAction successAction,
                                      ServerConnectionRequestErrorAction errorAction, ServerConnectionRequestFinallyAction finallyAction)
    {
        Map<String, Object> dataToUpload = new HashMap<>();
        dataToUpload.put(ANSWER_KEY, answer);

        String body = JSONUtils.javaMapToJSONObject(dataToUpload).toString();

        // Here the login goes into the URL path as given and only the answer is in the body. For
        // example, login bob and answer blue give the path device/user/bob/answer-question with
        // the body {"answer":"blue"}.
        URL url = ServerURLBuilder.serverURL("device/user/"+login+"/answer-question");
        ServerConnectionRequest request = ServerConnectionRequest.postActionForURL(url,body);
        request.setSuccessAction(successAction);
        request.setErrorAction(errorAction);
        request.setFinallyAction(finallyAction);

        ServerConnection.sharedInstance().addServerRequest(request);

    }

}
