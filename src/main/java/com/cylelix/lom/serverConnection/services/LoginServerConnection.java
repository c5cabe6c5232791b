package com.cylelix.lom.serverConnection.services;

import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.events.login.UserLoginCompletedEvent;
import com.cylelix.lom.events.login.UserProfileUpdatedEvent;
import com.cylelix.lom.serverConnection.ServerConnection;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.ServerURLBuilder;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;
import com.cylelix.lom.utils.configurationManager.ApplicationConfiguration;

import io.realm.Realm;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Logs the learner in, with a login and a password, or with the guid that a login page (SAML, Web, SCORM) gave.
 * The learner is stored as the current learner, then UserLoginCompletedEvent is posted.
 */
public class LoginServerConnection {

    private static final String LOGIN_KEY = "login";
    private static final String PASSWORD_KEY = "password";
    private static final String GUID_KEY = "guid";
    private static final String LEARNER_KEY = "learner";

    /**
     * Posts the credentials. The server answers the learner's guid and profile; a wrong login or password is an
     * error (401) and nothing is stored.
     */
    public static void login(String login, String password, final ServerConnectionRequestSuccessAction successAction,
                             ServerConnectionRequestErrorAction errorAction, ServerConnectionRequestFinallyAction finallyAction) {
        Map<String, Object> dataToUpload = new HashMap<>();
        dataToUpload.put(LOGIN_KEY, login);
        dataToUpload.put(PASSWORD_KEY, password);

        String body = JSONUtils.javaMapToJSONObject(dataToUpload).toString();

        URL url = ServerURLBuilder.serverURL(ApplicationConfiguration.sharedInstance().loginUrl());
        ServerConnectionRequest request = ServerConnectionRequest.postActionForURL(url, body);
        request.setSuccessAction(new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(ServerConnectionRequest request, JSONObject jsonData, Response response) {
                Map<String, Object> responseMap = ServerConnectionRequest.serverResponse(jsonData);
                storeLearner((String) responseMap.get(GUID_KEY), (Map<String, Object>) responseMap.get(LEARNER_KEY));
                loginCompleted(successAction, request, jsonData, response);
            }
        });
        request.setErrorAction(errorAction);
        request.setFinallyAction(finallyAction);
        ServerConnection.sharedInstance().addServerRequest(request);
    }

    /**
     * Logs in the learner whose guid a login page gave: the learner's profile is fetched, then stored with the guid.
     * An unknown guid is an error (404) and nothing is stored.
     */
    public static void loginWithGUID(final String guid, final ServerConnectionRequestSuccessAction successAction,
                                     ServerConnectionRequestErrorAction errorAction, ServerConnectionRequestFinallyAction finallyAction) {
        URL url = ServerURLBuilder.serverURL("device/learner/" + guid + "/profile");
        ServerConnectionRequest request = ServerConnectionRequest.actionForURL(url);
        request.setSuccessAction(new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(ServerConnectionRequest request, JSONObject jsonData, Response response) {
                Map<String, Object> responseMap = ServerConnectionRequest.serverResponse(jsonData);
                storeLearner(guid, (Map<String, Object>) responseMap.get(LEARNER_KEY));
                loginCompleted(successAction, request, jsonData, response);
            }
        });
        request.setErrorAction(errorAction);
        request.setFinallyAction(finallyAction);
        ServerConnection.sharedInstance().addServerRequest(request);
    }

    /** The learner, with the guid and profile the server gave, becomes the current learner, logged in. */
    private static void storeLearner(final String guid, final Map<String, Object> learnerData) {
        RealmManager.sharedInstance().getDefaultRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Learner learner = Learner.currentLearner(realm);
                learner.setUid(guid);
                if (learnerData != null) {
                    learner.configureWithMap(learnerData, realm);
                }
                learner.setLoginComplete(true);
            }
        });
    }

    private static void loginCompleted(ServerConnectionRequestSuccessAction successAction, ServerConnectionRequest request, JSONObject jsonData, Response response) {
        if (successAction != null) {
            successAction.execute(request, jsonData, response);
        }
        EventBus.getDefault().post(new UserProfileUpdatedEvent());
        EventBus.getDefault().post(new UserLoginCompletedEvent());
    }
}
