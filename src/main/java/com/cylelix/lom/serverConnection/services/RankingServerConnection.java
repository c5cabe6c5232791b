/*
 * Keeps ranking responses in memory per training and refreshes them from the server.
 * refreshRanking queues a request for the current learner's ranking in one training and, on
 * success, stores the unwrapped response under the training UID before chaining to the caller's
 * success action. cachedRankingForTraining reads the stored map back through updateCachedRanking.
 * The cache belongs to the single instance that sharedInstance creates on first use.
 */
package com.cylelix.lom.serverConnection.services;

import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.serverConnection.ServerConnection;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.ServerURLBuilder;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;

import org.json.JSONObject;

public class RankingServerConnection {

    /**
     * Created on the first sharedInstance call.
     */
    private static RankingServerConnection INSTANCE = null;

    /**
     * Training UID to unwrapped ranking response; a ConcurrentHashMap, so put throws on a null key
     * or value.
     */
    private Map<String, Map<String, Object>> cache;

    private RankingServerConnection() {
        cache = new ConcurrentHashMap<>();
    }

    public static RankingServerConnection sharedInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RankingServerConnection();
        }
        return INSTANCE;
    }

    /**
     * Returns null when no ranking has been fetched yet for this training, for example before the
     * first refreshRanking succeeds.
     */
    public Map<String, Object> cachedRankingForTraining(Training training) {
        Map<String, Object> ranking = cache.get(training.getUid());
        if (ranking != null) {
            updateCachedRanking(ranking);
        }
        return ranking;
    }

    public void refreshRanking(final Training training, final ServerConnectionRequestSuccessAction successBlock, ServerConnectionRequestErrorAction errorBlock, ServerConnectionRequestFinallyAction finallyBlock) {
        // For learner "l1" and training "t9" the path is device/l1/ranking/t9.
        String slug = String.format("device/%1$s/ranking/%2$s", Learner.currentLearner().getUid(), training.getUid());
        ServerConnectionRequest serverRequest = ServerConnectionRequest.actionForURL(ServerURLBuilder.serverURL(slug));
        serverRequest.setSuccessAction(new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(ServerConnectionRequest request, JSONObject jsonData, Response response) {
                Map<String, Object> responseMap = ServerConnectionRequest.serverResponse(jsonData);
                // Replaces any earlier entry before the caller's action runs, so that action can
                // already read the new ranking through cachedRankingForTraining; a failed request
                // leaves the old entry in place.
                cache.put(training.getUid(), responseMap);
                if (successBlock != null) {
                    successBlock.execute(request, jsonData, response);
                }
            }
        });
        serverRequest.setErrorAction(errorBlock);
        serverRequest.setFinallyAction(finallyBlock);
        ServerConnection.sharedInstance().addServerRequest(serverRequest);
    }

    /**
     * Applied to every cache hit in cachedRankingForTraining before it is returned.
     */
    public Map<String, Object> updateCachedRanking(Map<String, Object> ranking) {
        // Currently returns the ranking unchanged
        return ranking;
    }
}
