/*
 * Fetches the current learner's messages from the server and mirrors them as Message entities in
 * the default Realm. refreshMessages asks for the changes since the learner's stored push refresh
 * timestamp and hands the response to injectData, which deletes, updates or inserts messages and
 * moves that timestamp forward. retrieveMessage fetches one message by id and inserts or updates
 * it. Both write inside a transaction opened in their own success action and only then chain to
 * the caller's success action, so the caller already sees the stored data; error and finally
 * actions are passed through untouched.
 */
package com.cylelix.lom.serverConnection.services;

import com.cylelix.framework.utils.CollectionUtils;
import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Message;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.serverConnection.ServerConnection;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.ServerURLBuilder;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;

import io.realm.Realm;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONObject;

public class MessagesServerConnection {

    /**
     * Top-level response key holding the server time that becomes the next refresh point.
     */
    private static final String MESSAGES_TIMESTAMP_KEY = "timestamp";
    /**
     * Per-message flag marking a message to be removed locally.
     */
    private static final String DELETED_KEY = "deleted";

    /**
     * Fire-and-forget refresh with no callbacks.
     */
    public static void refreshMessages() {
        refreshMessages(null, null, null);
    }

    /**
     * Inserts or updates exactly one message, keyed by messageID, from the server's "response"
     * object.
     */
    public static void retrieveMessage(String messageID, ServerConnectionRequestSuccessAction successAction, ServerConnectionRequestErrorAction errorAction, ServerConnectionRequestFinallyAction finallyAction) {
        URL url = ServerURLBuilder.serverURL("device/learner/" + Learner.currentLearner().getUid() + "/communication/" + messageID);
        ServerConnectionRequest request = ServerConnectionRequest.actionForURL(url);
        request.setSuccessAction(new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(final ServerConnectionRequest request, JSONObject jsonData, Response response) {
                // The payload sits under "response"; the cast assumes it is a JSON object.
                Map<String, Object> responseMap = (Map<String, Object>) JSONUtils.jsonObjectToMap(jsonData).get("response");
                Realm realm = RealmManager.sharedInstance().getDefaultRealm();
                // Looked up before the transaction opens; a missing entity is created inside it,
                // so repeated calls update one entity instead of adding copies.
                Message message = EntitiesFactory.entityForUID(Message.class.getSimpleName(), messageID);

                realm.beginTransaction();
                if (message == null) {
                    message = EntitiesFactory.insertNewEntity(Message.class.getSimpleName(), realm);
                }
                message.configureWithMap(responseMap, realm);
                realm.commitTransaction();

                // The caller's action runs only after the commit, so it can read the stored
                // message.
                if (successAction != null) {
                    successAction.execute(request, jsonData, response);
                }
            }
        });
        request.setErrorAction(errorAction);
        request.setFinallyAction(finallyAction);
        ServerConnection.sharedInstance().addServerRequest(request);
    }

    public static void refreshMessages(ServerConnectionRequestSuccessAction successAction, ServerConnectionRequestErrorAction errorAction, ServerConnectionRequestFinallyAction finallyAction) {
        // The path ends in the learner's last refresh timestamp, which injectData advances, so
        // each successful call asks for the changes made after the previous one.
        URL url = ServerURLBuilder.serverURL("device/learner/" + Learner.currentLearner().getUid() + "/communications/" + Learner.currentLearner().getLastPushRefreshTimestamp());
        ServerConnectionRequest request = ServerConnectionRequest.actionForURL(url);
        request.setSuccessAction(new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(final ServerConnectionRequest request, JSONObject jsonData, Response response) {
                Map<String, Object> responseMap = (Map<String, Object>) JSONUtils.jsonObjectToMap(jsonData).get("response");
                Realm realm = RealmManager.sharedInstance().getDefaultRealm();

                // The learner's timestamp and the message changes are written in this one
                // transaction and commit together.
                realm.beginTransaction();
                injectData(responseMap, realm);
                realm.commitTransaction();

                if (successAction != null) {
                    successAction.execute(request, jsonData, response);
                }
            }
        });
        request.setErrorAction(errorAction);
        request.setFinallyAction(finallyAction);
        ServerConnection.sharedInstance().addServerRequest(request);
    }

    /**
     * Expects a "data" list of message maps, each with an "id" and an optional "deleted" flag,
     * plus a top-level "timestamp". A null or empty list changes nothing, not even the stored
     * timestamp.
     */
    private static void injectData(Map<String, Object> data, Realm realm) {
        List<Map<String, Object>> messagesData = (List<Map<String, Object>>) data.get("data");
        if (messagesData != null && !messagesData.isEmpty()) {
            // Indexes the entries by id and also gathers the ids for a single batch lookup below.
            Map<String, Map<String, Object>> mapMessagesData = CollectionUtils.listToMapUsingKey("id", messagesData);
            List<String> UIDs = CollectionUtils.extractValuesFromMapList("id", messagesData);

            List<String> uidsToDelete = new ArrayList<>();
            List<String> uidsToUpdate = new ArrayList<>();

            // Partitions the ids: for [{id:"a", deleted:true}, {id:"b"}], "a" goes to deletion and
            // "b" to update.
            for (String key : mapMessagesData.keySet()) {
                if (ValuesUtils.booleanFromObject(mapMessagesData.get(key).get(DELETED_KEY))) {
                    uidsToDelete.add(key);
                } else {
                    uidsToUpdate.add(key);
                }
            }

            // Stored only when at least one entry arrived, and inside the caller's open
            // transaction.
            long timestamp = ValuesUtils.longFromObject(data.get(MESSAGES_TIMESTAMP_KEY));
            Learner.currentLearner().setLastPushRefreshTimestamp(timestamp);

            // One batch query for the messages already stored, indexed by UID so the loop below
            // avoids a lookup per id.
            List<Message> messages = EntitiesFactory.entitiesForUIDs(Message.class.getSimpleName(), UIDs);
            Map<String, Message> mapMessages = new HashMap<>();
            for (Message message : messages) {
                mapMessages.put(message.getUid(), message);
            }
            for (String messageUid : mapMessagesData.keySet()) {
                Message message = mapMessages.get(messageUid);
                // A deleted id with no local message is skipped, so no entity is created just to
                // be removed.
                if (uidsToDelete.contains(messageUid)) {
                    if (message != null) {
                        message.delete();
                    }
                } else {
                    // Ids not yet stored get a new entity before being configured from their map.
                    if (message == null) {
                        message = EntitiesFactory.insertNewEntity(Message.class.getSimpleName(), realm);
                    }
                    message.configureWithMap(mapMessagesData.get(messageUid), realm);
                }
            }
        }
    }

}
