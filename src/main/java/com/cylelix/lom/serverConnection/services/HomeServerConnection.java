/*
 * Refreshes the home screen from the server and mirrors the response into Realm as an ordered list
 * of home sections and a set of featured communications. The request's success action is a
 * wrapper: it converts the JSON to a map and writes it in an asynchronous Realm transaction. Only
 * after that transaction finishes does it call the caller's success or error action and post a
 * HomeUpdatedEvent. Sections are matched by ID, reordered and pruned, while featured flags are set
 * on listed communications and cleared on the rest.
 */
package com.cylelix.lom.serverConnection.services;

import android.text.TextUtils;

import com.cylelix.framework.utils.CollectionUtils;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Communication;
import com.cylelix.lom.data.model.impl.HomeSection;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.data.types.WallItemType;
import com.cylelix.lom.events.HomeUpdatedEvent;
import com.cylelix.lom.serverConnection.ServerConnection;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.ServerURLBuilder;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;
import com.cylelix.lom.utils.LoginManager;

import io.realm.Realm;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class HomeServerConnection {

    private static final String FEATURED_KEY = "featuredCommunications";
    private static final String SECTIONS_KEY = "sections";

    /**
     * All callbacks are null here. The wrapper skips a null success or error action, so only the
     * Realm update and the event remain.
     */
    public static void refreshHome() {
        refreshHome(null, null, null);
    }

    public static void refreshHome(final ServerConnectionRequestSuccessAction successAction, final ServerConnectionRequestErrorAction errorAction, ServerConnectionRequestFinallyAction finallyAction){
        URL url;
        // learnerId is sent only when login is required and the current learner has a non-empty
        // UID; otherwise the welcome path is sent without it.
        if (LoginManager.sharedInstance().loginRequired() && !TextUtils.isEmpty(Learner.currentLearner().getUid())) {
            url = ServerURLBuilder.serverURL("device/welcome","learnerId="+Learner.currentLearner().getUid());
        } else {
            url = ServerURLBuilder.serverURL("device/welcome");
        }
        ServerConnectionRequest request = ServerConnectionRequest.actionForURL(url);
        request.setSuccessAction(new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(final ServerConnectionRequest request, final JSONObject responseJson, final Response response) {
                // The response map is built once here, and the background transaction below
                // captures it.
                final Map<String, Object> responseMap = ServerConnectionRequest.serverResponse(responseJson);
                final Realm realm = RealmManager.sharedInstance().getDefaultRealm();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        injectData(responseMap, realm);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // This runs after the async write has committed, so the caller's success
                        // action already sees the new sections and featured messages.
                        if (successAction != null) {
                            successAction.execute(request, responseJson, response);
                        }
                        EventBus.getDefault().post(new HomeUpdatedEvent());
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        if (errorAction != null) {
                            // A failed write reaches the caller's error action with the response
                            // JSON text and the Realm error wrapped in an Exception;
                            // HomeUpdatedEvent is posted either way.
                            errorAction.execute(request, response, responseJson.toString(), new Exception(error));
                        }
                        EventBus.getDefault().post(new HomeUpdatedEvent());
                    }
                });
            }
        });
        // finallyAction is attached to the request itself, not to the transaction callbacks above.
        request.setErrorAction(errorAction);
        request.setFinallyAction(finallyAction);
        ServerConnection.sharedInstance().addServerRequest(request);
    }


    private static void injectData(Map<String, Object> data, Realm realm) {
        injectSections((List)data.get(SECTIONS_KEY), realm);
        injectFeaturedMessages((List)data.get(FEATURED_KEY), realm);
    }

    private static void injectSections(List sections, Realm realm) {
        // Existing sections are indexed by UID so that each incoming entry can reuse its stored
        // section.
        List<HomeSection> currentsHomeSections = HomeSection.allHomeSections(realm);
        Map<String, HomeSection> mapSections = new HashMap<>();
        for (HomeSection homeSection : currentsHomeSections) {
            mapSections.put(homeSection.getUid(), homeSection);
        }
        int i = 0;
        // The incoming order sets each position. For example, stored A, B, C and a response of [C,
        // D] give C position 0 and a new D position 1, and A and B are deleted below.
        for (Map<String, Object> homeSectionData : (List<Map<String, Object>>)sections) {
            HomeSection homeSection = mapSections.get(homeSectionData.get("id"));
            if (homeSection == null) {
                homeSection = (HomeSection)EntitiesFactory.insertNewEntity("HomeSection", realm);
            }
            homeSection.configureWithMap(homeSectionData, realm);
            homeSection.setPosition(i);
            // A section handled here leaves the map, so the loop below deletes only sections
            // missing from the response.
            mapSections.remove(homeSection.getUid());
            i++;
        }
        for (HomeSection homeSectionToDelete : mapSections.values()) {
            homeSectionToDelete.delete();
        }
    }

    private static void injectFeaturedMessages(List featuredMessages, Realm realm) {
        List<Communication> currentFeaturedMessages = EntitiesFactory.entitiesForRealmObjects(Communication.featuredCommunications(realm));
        // When CollectionUtils.isEmpty reports no entries, every currently featured communication
        // loses its featured flag and none is deleted.
        if (CollectionUtils.isEmpty(featuredMessages)) {
            for (Communication communication : currentFeaturedMessages) {
                communication.setFeatured(false);
            }
        } else {
            Map<String, Communication> currentFeaturedMessagesMap = new HashMap<>();
            for (Communication message : currentFeaturedMessages) {
                currentFeaturedMessagesMap.put(message.getUid(), message);
            }

            // Incoming messages are keyed by their "id". entitiesForUIDs supplies the stored
            // Communication entities for those IDs, which are checked below when a message is not
            // already featured.
            Map<String, Object> messagesMap = CollectionUtils.listToMapUsingKey("id", featuredMessages);
            List<Communication> messagesToInsert = EntitiesFactory.entitiesForUIDs("Communication", new ArrayList(messagesMap.keySet()), realm);
            Map<String, Communication> messagesToFeature = new HashMap<>();
            for (Communication message : messagesToInsert) {
                messagesToFeature.put(message.getUid(), message);
            }

            // Each incoming message takes one of three paths: it is already featured and only
            // refreshed, it is stored and now flagged, or it is newly inserted and flagged. For
            // example, featured {1, 2} and a response of {2, 3} with 3 stored refresh 2, feature 3
            // and unfeature 1.
            for (String messageUID : messagesMap.keySet()) {
                Map<String, Object> messageData = (Map)messagesMap.get(messageUID);
                Communication message = currentFeaturedMessagesMap.get(messageUID);
                if (message != null) {
                    message.configureWithMap(messageData, realm);
                    // Removing it here keeps the closing loop from unfeaturing a message the
                    // response still lists.
                    currentFeaturedMessagesMap.remove(messageUID);
                } else {
                    message = messagesToFeature.get(messageUID);
                    if (message != null) {
                        message.configureWithMap(messageData, realm);
                        messagesToFeature.get(messageUID).setFeatured(true);
                    } else {
                        message = (Communication)EntitiesFactory.insertNewEntity("Communication", realm);
                        message.configureWithMap(messageData, realm);
                        message.setFeatured(true);
                        // A new message whose type resolves to WallItemType.Unknown is deleted
                        // right after it is created.
                        if (message.communicationType() == WallItemType.Unknown) {
                            message.delete();
                        }
                    }
                }
            }
            // What remains was featured before but is missing from the response, so it loses the
            // flag.
            for (Communication communication : currentFeaturedMessagesMap.values()) {
                communication.setFeatured(false);
            }
        }
    }
}
