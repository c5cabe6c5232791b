/*
 * Registers an anonymous user by posting the configured application ID, then stores the returned
 * identifier on the current learner. The caller's success action is wrapped: the wrapper first
 * writes the learner in a Realm transaction and then calls the caller's action. The error and
 * finally actions are attached as given, and the request goes to the shared ServerConnection.
 */
package com.cylelix.lom.serverConnection.services;

import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.realm.RealmManager;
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

import org.json.JSONObject;

public class AnonymousUserServerConnection {

    public static void createAnonymousUser(final ServerConnectionRequestSuccessAction successAction, final ServerConnectionRequestErrorAction errorAction, ServerConnectionRequestFinallyAction finallyAction){
        URL url =ServerURLBuilder.serverURL("device/anonymoususer");

        Map<String, Object> bodyData = new HashMap<>();
        bodyData.put("appId", ApplicationConfiguration.sharedInstance().serverApplicationID());

        String body = JSONUtils.javaMapToJSONObject(bodyData).toString();

        ServerConnectionRequest request = ServerConnectionRequest.postActionForURL(url,body);
        request.setSuccessAction(new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(ServerConnectionRequest request, final JSONObject jsonData, Response response) {
                // executeTransaction runs synchronously, so the learner is already updated when
                // the caller's success action below runs.
                final Learner currentLearner = Learner.currentLearner();
                RealmManager.sharedInstance().getDefaultRealm().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        JSONObject responseJSON = jsonData.optJSONObject("response");
                        // Without a "response" object nothing changes, yet the caller's success
                        // action still runs; a missing "guid" makes optString return the empty
                        // string, which is stored with loginComplete set to true.
                        if (responseJSON != null) {
                            currentLearner.setUid(responseJSON.optString("guid"));
                            currentLearner.setLoginComplete(true);
                        }
                    }
                });
                if (successAction != null) {
                    successAction.execute(request, jsonData, response);
                }
            }
        });
        request.setErrorAction(errorAction);
        request.setFinallyAction(finallyAction);
        ServerConnection.sharedInstance().addServerRequest(request);
    }
}
