package com.cylelix.lom.serverConnection.services;

import com.cylelix.framework.utils.CollectionUtils;
import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Communication;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.data.types.WallItemType;
import com.cylelix.lom.serverConnection.ServerConnection;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.ServerURLBuilder;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;

import io.realm.Realm;
import io.realm.RealmResults;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * Wall communications: paged fetch stored in Realm, plus like, unlike and shared actions that
 * change no local data.
 */
@SuppressWarnings("unused")
public class WallServerConnection {

    private static final String LEARNER_ID = "learnerId";
    private static final String COMMUNICATION_ID = "communicationId";

    /**
     * Get a page of communications
     *
     * @param communicationsPerPage Number of communications per page
     * @param successAction         The action to be executed when the connection succeeds
     * @param errorAction           The action to be executed when the connection fails
     * @param finallyAction         The action to be executed once the request is done, after
     *                              potential error or success actions
     */
    public static void getCommunications(final int communicationsPerPage, final ServerConnectionRequestSuccessAction successAction, final ServerConnectionRequestErrorAction errorAction, final ServerConnectionRequestFinallyAction finallyAction) {
        // Always fetches page 1, which replaces the stored non-featured communications.
        getCommunications(1, communicationsPerPage, successAction, errorAction, finallyAction);
    }

    /**
     * Get a page of communications
     *
     * @param page                  The page's number
     * @param communicationsPerPage Number of communications per page
     * @param successAction         The action to be executed when the connection succeeds
     * @param errorAction           The action to be executed when the connection fails
     * @param finallyAction         The action to be executed once the request is done, after
     *                              potential error or success actions
     */
    public static void getCommunications(final int page, final int communicationsPerPage, final ServerConnectionRequestSuccessAction successAction, final ServerConnectionRequestErrorAction errorAction, final ServerConnectionRequestFinallyAction finallyAction) {
        // Pages are numbered from 1, and limit is the page size.
        URL requestURL = ServerURLBuilder.serverURL("device/wall", "learnerId=" + Learner.currentLearner().getUid() + "&page=" + page + "&limit=" + communicationsPerPage);
        final ServerConnectionRequest request = ServerConnectionRequest.actionForURL(requestURL);
        request.setSuccessAction(new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(final ServerConnectionRequest request, final JSONObject jsonData, final Response response) {

                // Everything injected sits under the "response" key of the JSON.
                final Map<String, Object> responseMap = (Map<String, Object>) JSONUtils.jsonObjectToMap(jsonData).get("response");
                final Realm realm = RealmManager.sharedInstance().getDefaultRealm();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Deletion and insertion happen in one transaction, so a failure while
                        // injecting rolls back the deletion too. Featured items survive; pages
                        // after 1 only add or update.
                        if (page == 1) { // Clear already fetched non-featured communications
                            RealmResults communicationsToDelete = realm.where(Communication.REALM_CLASS).equalTo("featured", false).findAll();
                            communicationsToDelete.clear();
                        }
                        WallServerConnection.injectData(responseMap, realm);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    // Called only after the commit, so the caller reads the new page from Realm.
                    @Override
                    public void onSuccess() {
                        if (successAction != null) {
                            successAction.execute(request, jsonData, response);
                        }
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        if (errorAction != null) {
                            errorAction.execute(request, response, jsonData.toString(), new Exception(error));
                        }
                    }
                });
            }
        });
        // errorAction covers request failures; failed writes reach it through OnError above.
        // finallyAction is tied to the request, not to the transaction.
        request.setErrorAction(errorAction);
        request.setFinallyAction(finallyAction);

        ServerConnection.sharedInstance().addServerRequest(request);
    }

    /**
     * Configure communications with the given data
     *
     * @param data  The data as a Map
     * @param realm The realm used to save data
     */
    private static void injectData(Map<String, Object> data, Realm realm) {

        // A missing or empty "list" writes nothing. On page 1 the earlier deletion still commits,
        // leaving only featured items.
        final List<Map<String, Object>> messagesData = (List<Map<String, Object>>) data.get("list");

        if (messagesData == null || messagesData.isEmpty()) {
            return;

        }
        // The loop runs over map keys, so each id is configured once per response.
        final Map<String, Map<String, Object>> mapMessagesData = CollectionUtils.listToMapUsingKey("id", messagesData);
        List<String> uids = CollectionUtils.extractValuesFromMapList("id", messagesData);
        // Existing communications are loaded in one lookup; ids not found are created in the loop.
        final List<Communication> messages = EntitiesFactory.entitiesForUIDs("Communication", uids, realm);

        final Map<String, Communication> mapMessages = new HashMap<>();
        for (Communication message : messages) {
            mapMessages.put(message.getUid(), message);
        }

        for (String messageUid : mapMessagesData.keySet()) {
            Communication message = mapMessages.get(messageUid);
            if (message == null) {
                message = (Communication) EntitiesFactory.insertNewEntity("Communication", realm);
            }

            // The type is checked only after configuring, so a stored communication updated to an
            // unrecognised type is also removed.
            message.configureWithMap(mapMessagesData.get(messageUid), realm);

            // Server response contains new message type or error
            if (message.communicationType() == WallItemType.Unknown) {
                message.delete();
            }
        }
    }

    /**
     * Like a communication
     *
     * @param communicationID Identifier of the communication to like
     * @param successAction   The action to be executed when the connection succeeds
     * @param errorAction     The action to be executed when the connection fails
     * @param finallyAction   The action to be executed once the request is done, after potential
     *                        error or success actions
     */
    public static void like(String communicationID, final ServerConnectionRequestSuccessAction successAction, final ServerConnectionRequestErrorAction errorAction, final ServerConnectionRequestFinallyAction finallyAction) {
        URL requestURL = ServerURLBuilder.serverURL("device/wall/action/like");
        // Body is {"communicationId": ..., "learnerId": ...}, sent as POST.
        Map<String, Object> dataToUpload = new HashMap<>();
        dataToUpload.put(COMMUNICATION_ID, communicationID);
        dataToUpload.put(LEARNER_ID, Learner.currentLearner().getUid());

        String body = JSONUtils.javaMapToJSONObject(dataToUpload).toString();
        final ServerConnectionRequest request = ServerConnectionRequest.postActionForURL(requestURL, body);
        request.setSuccessAction(new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(final ServerConnectionRequest request, final JSONObject jsonData, final Response response) {

                if (successAction != null) {
                    successAction.execute(request, jsonData, response);
                }
            }
        });
        // The wrappers let callers pass null for any action.
        request.setErrorAction(new ServerConnectionRequestErrorAction() {
            @Override
            public void execute(final ServerConnectionRequest request, final Response response, final String responseString, final Exception exception) {

                if (errorAction != null) {
                    errorAction.execute(request, response, responseString, exception);
                }
            }
        });
        request.setFinallyAction(new ServerConnectionRequestFinallyAction() {
            @Override
            public void execute(ServerConnectionRequest request) {

                if (finallyAction != null) {
                    finallyAction.execute(request);
                }
            }
        });
        ServerConnection.sharedInstance().addServerRequest(request);
    }

    /**
     * Remove the "like" status
     *
     * @param communicationID Identifier of the communication to unlike
     * @param successAction   The action to be executed when the connection succeeds
     * @param errorAction     The action to be executed when the connection fails
     * @param finallyAction   The action to be executed once the request is done, after potential
     *                        error or success actions
     */
    public static void unlike(String communicationID, final ServerConnectionRequestSuccessAction successAction, final ServerConnectionRequestErrorAction errorAction, final ServerConnectionRequestFinallyAction finallyAction) {
        URL requestURL = ServerURLBuilder.serverURL("device/wall/action/unlike");
        // Same body shape and wrapper pattern as like, on the unlike endpoint.
        Map<String, Object> dataToUpload = new HashMap<>();
        dataToUpload.put(COMMUNICATION_ID, communicationID);
        dataToUpload.put(LEARNER_ID, Learner.currentLearner().getUid());

        String body = JSONUtils.javaMapToJSONObject(dataToUpload).toString();
        final ServerConnectionRequest request = ServerConnectionRequest.postActionForURL(requestURL, body);
        request.setSuccessAction(new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(final ServerConnectionRequest request, final JSONObject jsonData, final Response response) {

                if (successAction != null) {
                    successAction.execute(request, jsonData, response);
                }
            }
        });
        request.setErrorAction(new ServerConnectionRequestErrorAction() {
            @Override
            public void execute(final ServerConnectionRequest request, final Response response, final String responseString, final Exception exception) {

                if (errorAction != null) {
                    errorAction.execute(request, response, responseString, exception);
                }
            }
        });
        request.setFinallyAction(new ServerConnectionRequestFinallyAction() {
            @Override
            public void execute(ServerConnectionRequest request) {

                if (finallyAction != null) {
                    finallyAction.execute(request);
                }
            }
        });
        ServerConnection.sharedInstance().addServerRequest(request);
    }

    /**
     * Mark the communication as shared
     *
     * @param communicationID Identifier of the communication to share
     * @param successAction   The action to be executed when the connection succeeds
     * @param errorAction     The action to be executed when the connection fails
     * @param finallyAction   The action to be executed once the request is done, after potential
     *                        error or success actions
     */
    public static void shared(String communicationID, final ServerConnectionRequestSuccessAction successAction, final ServerConnectionRequestErrorAction errorAction, final ServerConnectionRequestFinallyAction finallyAction) {
        URL requestURL = ServerURLBuilder.serverURL("device/wall/action/shared");
        // Same body shape and wrapper pattern as like, on the shared endpoint.
        Map<String, Object> dataToUpload = new HashMap<>();
        dataToUpload.put(COMMUNICATION_ID, communicationID);
        dataToUpload.put(LEARNER_ID, Learner.currentLearner().getUid());

        String body = JSONUtils.javaMapToJSONObject(dataToUpload).toString();
        final ServerConnectionRequest request = ServerConnectionRequest.postActionForURL(requestURL, body);
        request.setSuccessAction(new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(final ServerConnectionRequest request, final JSONObject jsonData, final Response response) {

                if (successAction != null) {
                    successAction.execute(request, jsonData, response);
                }
            }
        });
        request.setErrorAction(new ServerConnectionRequestErrorAction() {
            @Override
            public void execute(final ServerConnectionRequest request, final Response response, final String responseString, final Exception exception) {

                if (errorAction != null) {
                    errorAction.execute(request, response, responseString, exception);
                }
            }
        });
        request.setFinallyAction(new ServerConnectionRequestFinallyAction() {
            @Override
            public void execute(ServerConnectionRequest request) {

                if (finallyAction != null) {
                    finallyAction.execute(request);
                }
            }
        });
        ServerConnection.sharedInstance().addServerRequest(request);
    }

}
