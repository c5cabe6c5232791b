/*
 * Fetches the current learner's detailed progress for one training from the server and writes it
 * into the local Realm store. The request is queued on the shared ServerConnection. On success,
 * the response's "response" map is applied to the training inside an asynchronous Realm
 * transaction, each unlock condition is reset and re-checked, and the training is flagged as
 * synced. The caller's success action runs only after that transaction commits. Its error action
 * runs when either the request or the transaction fails.
 */
package com.cylelix.lom.serverConnection.services;

import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.model.impl.UnlockCondition;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.serverConnection.ServerConnection;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.ServerURLBuilder;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;

import io.realm.Realm;

import java.net.URL;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONObject;

public class TrainingProgressSyncServerConnection {


    public static void refreshTrainingProgress(final Training training, final ServerConnectionRequestSuccessAction successAction, final ServerConnectionRequestErrorAction errorAction, final ServerConnectionRequestFinallyAction finallyAction) {
        // The UID is captured as a plain string because the transaction runs on a background
        // thread and must reload the training from its own Realm instance; Realm objects cannot
        // cross threads.
        final String trainingUID = training.getUid();

        // Builds the path device/learner/<current learner UID>/detaileddata/<training UID>.
        URL url = ServerURLBuilder.serverURL(String.format("device/learner/%1$s/detaileddata/%2$s",Learner.currentLearner().getUid(),training.getUid()));
        ServerConnectionRequest request = ServerConnectionRequest.actionForURL(url);
        request.setSuccessAction(new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(final ServerConnectionRequest request, final JSONObject jsonData, final Response response) {
                Map<String,Object> responseData = (Map<String,Object>) JSONUtils.jsonObjectToMap(jsonData).get("response");

                Realm realm = RealmManager.sharedInstance().getDefaultRealm();

                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Re-fetched by UID through the transaction's Realm, since the object
                        // passed by the caller belongs to another thread's Realm.
                        Training aTraining = (Training)EntitiesFactory.entityForUID("Training",trainingUID,realm);
                        aTraining.refreshTrainingWithProgressData(responseData,realm);
                        // Locks are recomputed after the progress data is applied, so each unlock
                        // condition is evaluated against the fresh progress.
                        refreshLocks(aTraining,realm);
                        aTraining.setProgressSynced(true);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        if(successAction != null){
                            successAction.execute(request, jsonData, response);
                        }
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        if (errorAction != null) {
                            // A failed transaction is reported through the same error action as a
                            // network failure. The raw JSON is passed as the response string and
                            // the Throwable is wrapped in an Exception.
                            errorAction.execute(request, response, jsonData.toString(), new Exception(error));
                        }
                    }
                });
            }
        });
        request.setErrorAction(errorAction);
        // Unlike the success action, the finally action is attached to the request itself and is
        // not chained to the Realm transaction here.
        request.setFinallyAction(finallyAction);
        ServerConnection.sharedInstance().addServerRequest(request);
    }

    /**
     * Runs inside the caller's transaction. For each unlock condition of the training,
     * reset(realm) clears its state before checkUnlockCondition evaluates it again.
     */
    private static void refreshLocks(Training training, Realm realm) {
        List<UnlockCondition> unlockConditions = training.getUnlockConditions().list();
        for (UnlockCondition unlockCondition : unlockConditions) {
            unlockCondition.reset(realm);
            unlockCondition.checkUnlockCondition();
        }
    }

}
