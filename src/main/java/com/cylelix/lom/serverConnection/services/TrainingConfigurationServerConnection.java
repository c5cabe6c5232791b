/*
 * Refreshes one training from the server and writes the result into Realm. The public
 * refreshTraining queues the request, adding the learner id as a query parameter when login is
 * required. Its success action runs an asynchronous Realm transaction that reloads the training by
 * UID and applies the response's training fields, badges and lock conditions. Only then does it
 * call the caller's success action, or the error action if the transaction fails. injectBadges
 * reconciles stored badges with the server list: it updates known ones when the incoming timestamp
 * is newer, inserts new ones and deletes any the server no longer lists.
 */
package com.cylelix.lom.serverConnection.services;

import android.text.TextUtils;

import com.cylelix.framework.utils.CollectionUtils;
import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Badge;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.serverConnection.ServerConnection;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.ServerURLBuilder;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;
import com.cylelix.lom.utils.LoginManager;

import io.realm.Realm;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONObject;

public class TrainingConfigurationServerConnection {

    /**
     * Response key holding the list of lock conditions.
     */
    private static final String LOCK_CONDITIONS_KEY = "locks";

    /**
     * Fire-and-forget refresh with no callbacks.
     */
    public static void refreshTraining(Training training) {
        refreshTraining(training, null, null, null);
    }

    public static void refreshTraining(final Training training, final ServerConnectionRequestSuccessAction successAction, final ServerConnectionRequestErrorAction errorAction, final ServerConnectionRequestFinallyAction finallyAction) {
        URL url;
        // The learnerId query parameter is added only when login is required and the learner has a
        // non-empty UID; otherwise the plain training path is used.
        if (LoginManager.sharedInstance().loginRequired() && !TextUtils.isEmpty(Learner.currentLearner().getUid())) {
            url = ServerURLBuilder.serverURL("device/training/" + training.getUid(), "learnerId=" + Learner.currentLearner().getUid());
        } else {
            url = ServerURLBuilder.serverURL("device/training/" + training.getUid());
        }
        ServerConnectionRequest request = ServerConnectionRequest.actionForURL(url);
        // Only the UID is captured, because Realm managed objects cannot be used on the background
        // thread that the async transaction runs on.
        final String trainingID = training.getUid();
        request.setSuccessAction(new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(final ServerConnectionRequest request, final JSONObject jsonData, final Response response) {
                Realm realm = RealmManager.sharedInstance().getDefaultRealm();
                // Returns at once; OnSuccess runs after the write commits and OnError after it
                // fails, so the caller's success action sees the stored data.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Re-fetched through the transaction's own Realm instance for the same
                        // reason.
                        Training training = EntitiesFactory.entityForUID(Training.class.getSimpleName(), trainingID, realm);
                        refreshTraining(training, jsonData.optJSONObject("response"), realm);
                    }
                }, new Realm.Transaction.OnSuccess() {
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
                            // The caller's error action gets the response JSON as its text with
                            // the Realm failure wrapped in an Exception; the same action also
                            // receives request failures through setErrorAction below.
                            errorAction.execute(request, response, jsonData.toString(), new Exception(error));
                        }
                    }
                });
            }
        });
        request.setErrorAction(errorAction);
        request.setFinallyAction(finallyAction);
        ServerConnection.sharedInstance().addServerRequest(request);
    }

    @SuppressWarnings("unchecked")
    private static void refreshTraining(Training training, JSONObject data, Realm realm) {
        Map<String, Object> trainingData = JSONUtils.jsonObjectToMap(data);
        training.refreshTraining(trainingData);

        injectBadges((List<Map<String, Object>>) trainingData.get(Training.relationshipsMapping("badges")), training, realm);

        training.refreshTrainingLockConditionsWithData((List<Map<String, Object>>) trainingData.get(LOCK_CONDITIONS_KEY), realm);
    }

    /**
     * For stored badges {a, b} and a server list [a, c], badge a is kept and possibly updated, c
     * is inserted and linked to the training, and b is deleted. A null or empty list deletes every
     * stored badge.
     */
    private static void injectBadges(List<Map<String, Object>> badgesData, Training training, Realm realm) {
        Map<String, Badge> currentBadges = new HashMap<>();
        for (Badge badge : training.getBadges()) {
            currentBadges.put(badge.getUid(), badge);
        }

        // CollectionUtils.isEmpty guards both a null and an empty list, so the update loop is
        // skipped and only the deletion loop runs.
        if (!CollectionUtils.isEmpty(badgesData)) {
            for (Map<String, Object> mapBadge : badgesData) {
                String badgeUID = (String) mapBadge.get("id");
                Badge badge = currentBadges.get(badgeUID);
                if (badge != null) {
                    // Removing a matched badge from the map leaves only the badges the server did
                    // not send, which the final loop deletes.
                    currentBadges.remove(badgeUID);
                } else {
                    badge = EntitiesFactory.insertNewEntity(Badge.class.getSimpleName(), realm);
                    badge.setTraining(training);
                }

                long timestamp = ValuesUtils.longFromObject(mapBadge.get("timestamp"));
                // A badge is configured only when the incoming timestamp is strictly newer, so an
                // equal timestamp leaves the stored badge unchanged.
                if (badge.getTimestamp() < timestamp) {
                    badge.configureWithMap(mapBadge, realm);
                }
            }
        }

        // Badges no longer sent by the server are removed
        for (Badge badge : currentBadges.values()) {
            badge.delete();
        }
    }
}
