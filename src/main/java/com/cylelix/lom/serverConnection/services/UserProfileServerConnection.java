package com.cylelix.lom.serverConnection.services;

import com.cylelix.framework.utils.CollectionUtils;
import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Badge;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.LearnerActivity;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.data.types.OpenBadgesStatus;
import com.cylelix.lom.events.RefreshStudiousnessEvent;
import com.cylelix.lom.events.login.UserProfileUpdatedEvent;
import com.cylelix.lom.serverConnection.ServerConnection;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.ServerURLBuilder;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.messages.MessageDescriptionOpenBadges;
import com.cylelix.lom.utils.messages.MessageQueue;
import com.cylelix.lom.utils.preferences.PreferencesManager;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Fetches the learner profile and merges it into Realm. Server values only ever raise local scores
 * and times; they never lower them.
 */
@SuppressWarnings("unused")
public class UserProfileServerConnection {

    private static final String LEARNER_KEY = "learner";
    private static final String TRAININGS_KEY = "trainings";
    private static final String TIME_KEY = "time";
    private static final String SESSIONS_KEY = "sessions";
    private static final String BADGES_KEY = "badges";
    private static final String TRAINING_POINTS_KEY = "points";
    private static final String NEW_COMMUNICATIONS_COUNT_KEY = "newCommunicationsCount";

    /**
     * Get informations about the current user
     * All informations-items are stored in the realm object
     */
    public static void refreshUserProfile() {
        refreshUserProfile(null, null, null);
    }

    /**
     * Get informations about the current user
     * All informations-items are stored in the realm object
     *
     * @param successAction    The action to be executed when the connection succeeds
     * @param errorAction      The action to be executed when the connection fails
     * @param finallyAction    The action to be executed once the request is done, after potential
     *                         error or success actions
     */
    public static void refreshUserProfile(final ServerConnectionRequestSuccessAction successAction, final ServerConnectionRequestErrorAction errorAction, final ServerConnectionRequestFinallyAction finallyAction) {
        refreshUserProfile(null, successAction, errorAction, finallyAction);
    }

    /**
     * Get informations about the current user
     * Note: if the training parameter is set, the response has a different content
     * All informations-items are stored in the realm object
     *
     * @param training         If not null, get informations about the given trainings
     * @param successAction    The action to be executed when the connection succeeds
     * @param errorAction      The action to be executed when the connection fails
     * @param finallyAction    The action to be executed once the request is done, after potential
     *                         error or success actions
     */
    public static void refreshUserProfile(Training training, final ServerConnectionRequestSuccessAction successAction, final ServerConnectionRequestErrorAction errorAction, final ServerConnectionRequestFinallyAction finallyAction) {
        URL requestURL;
        if (training == null) {
            requestURL = ServerURLBuilder.serverURL("device/learner/" + Learner.currentLearner().getUid() + "/profile");
        } else {
            // With trainingId set, the response describes that training, and injectData then
            // mostly takes the trainings branch.
            requestURL = ServerURLBuilder.serverURL("device/learner/" + Learner.currentLearner().getUid() + "/profile", "trainingId=" + training.getUid());
        }

        final ServerConnectionRequest request = ServerConnectionRequest.actionForURL(requestURL);
        request.setSuccessAction(new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(final ServerConnectionRequest request, final JSONObject jsonData, final Response response) {

                // Converted on the callback thread, before the transaction, so the async
                // transaction captures a plain map.
                final Map<String, Object> responseMap = ServerConnectionRequest.serverResponse(jsonData);
                final Realm realm = RealmManager.sharedInstance().getDefaultRealm();
                // successAction waits for the commit, so callers see the written data.
                // finallyAction belongs to the request, not to this transaction, so it is not
                // ordered after the write.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        UserProfileServerConnection.injectData(responseMap, realm);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        if (ConfigurationManager.sharedInstance().isOpenBadgesEnabled()) {

                            Learner learner = Learner.currentLearner();
                            OpenBadgesStatus status = OpenBadgesStatus.openBadgesStatusFromInteger(learner.getOpenBadgesStatus());
                            // The message is posted only while the status is expired and the
                            // learner has not yet been told.
                            if (status == OpenBadgesStatus.expired && !learner.isUserNotifiedOfOpenBadgesSyncError()) {
                                MessageQueue.sharedInstance().postMessage(MessageDescriptionOpenBadges.message());
                            }
                        }

                        if (successAction != null) {
                            successAction.execute(request, jsonData, response);
                        }
                        EventBus.getDefault().post(new UserProfileUpdatedEvent());
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        if (errorAction != null) {
                            // A failed write reports through errorAction, and successAction is
                            // then never called.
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

    /**
     * Configure the learner with the given data
     * The call is done on the current thread
     *
     * @param data  The data as a map
     * @param realm The realm used to save data
     */
    private static void injectData(Map<String, Object> data, Realm realm) {
        // Runs inside the Realm transaction. The learner is configured before the trainings.
        configureLearner(data, realm);

        Map<String, Object> trainingsData = (Map<String, Object>) data.get(TRAININGS_KEY);
        if (trainingsData != null) {
            configureTrainings(trainingsData, realm);
        }

        int unreadCommunicationNumber = ValuesUtils.integerFromObject(data.get(NEW_COMMUNICATIONS_COUNT_KEY));
        // Stored in preferences rather than Realm.
        PreferencesManager.sharedInstance().setIntValue("unreadCommunicationsCount", unreadCommunicationNumber);

    }

    private static void configureLearner(Map<String, Object> data, Realm realm) {

        Learner learner = Learner.currentLearner(realm);

        Map<String, Object> learnerData = (Map<String, Object>) data.get(LEARNER_KEY);
        if (learnerData != null) {
            learner.configureWithMap(learnerData, realm);
        }

        // Update overall time spent with the server value only if it is greater than the value in local database
        // since the one computed locally is the only one modified when a training is played.
        if (learner.getOverallTimeSpent() < ValuesUtils.longFromObject(data.get(TIME_KEY))) {
            learner.setOverallTimeSpent(ValuesUtils.longFromObject(data.get(TIME_KEY)));
        }

        // A firstSession of 0 means no value. Otherwise only an earlier date replaces the local
        // one.
        long firstLaunch = ValuesUtils.longFromObject(data.get("firstSession"));
        if (firstLaunch != 0 && firstLaunch < learner.getFirstLaunch()) {
            learner.setFirstLaunch(firstLaunch);
        }

        List<Long> sessions = (List<Long>) data.get(SESSIONS_KEY);
        if (!CollectionUtils.isEmpty(sessions)) {

            // Builds one OR query: timestamp == s1 OR timestamp == s2 ..., finding which sessions
            // already exist locally.
            RealmQuery query = realm.where(LearnerActivity.REALM_CLASS);
            if (!CollectionUtils.isEmpty(sessions)) {
                query.beginGroup();
                int i = 0;
                for (Object session : sessions) {
                    if (i > 0) {
                        query.or();
                    }
                    query.equalTo("timestamp", ValuesUtils.integerFromObject(session));
                    i++;
                }
                query.endGroup();
            }

            RealmResults queryResult = query.findAll();

            List<LearnerActivity> existingLearnerActivities = EntitiesFactory.entitiesForRealmObjects(queryResult);
            // The set removes duplicate server sessions. Sessions already stored are then removed,
            // so only new timestamps get inserted.
            Set<Long> learnerActivitiesToInject = new HashSet<>(sessions);
            for (LearnerActivity learnerActivity : existingLearnerActivities) {
                learnerActivitiesToInject.remove(learnerActivity.getTimestamp());
            }

            if (!learnerActivitiesToInject.isEmpty()) {
                for (Object obj : learnerActivitiesToInject) {
                    LearnerActivity learnerActivity = (LearnerActivity) EntitiesFactory.insertNewEntity("LearnerActivity", realm);
                    learnerActivity.setLearner(learner);
                    learnerActivity.setTimestamp(ValuesUtils.longFromObject(obj));
                }
                // Studiousness is recomputed and the event posted only when at least one activity
                // was added.
                learner.refreshLearnerStudiousness(realm);
                EventBus.getDefault().post(new RefreshStudiousnessEvent());
            }
        }
    }

    /**
     * Links the returned trainings to the learner, raises scores and unlocks badges. A key with no
     * local training is skipped at the null check.
     */
    private static void configureTrainings(final Map<String, Object> trainingsData, Realm realm) {

        List<Training> trainings = EntitiesFactory.entitiesForUIDs("Training", new ArrayList<String>(trainingsData.keySet()), realm);

        Map<String, Training> mapTrainings = new HashMap<>();
        for (Training training : trainings) {
            mapTrainings.put(training.getUid(), training);
        }

        List<Training> currentTrainings = Learner.currentLearner().getTrainings().list();
        List<String> currentTrainingsUids = new ArrayList<>();
        for (Training training: currentTrainings) {
            currentTrainingsUids.add(training.getUid());
        }

        // Only trainings not yet linked are appended, so existing order is kept and no training is
        // linked twice.
        for (String trainingUid : mapTrainings.keySet()) {
            if (!currentTrainingsUids.contains(trainingUid)) {
                currentTrainings.add(mapTrainings.get(trainingUid));
            }
        }

        Learner.currentLearner().setTrainings(currentTrainings);

        Map<String, Training> trainingsMap = new HashMap<>();
        for (Training training : trainings) {
            trainingsMap.put(training.getUid(), training);
        }

        for (String key : trainingsData.keySet()) {
            final Map<String, Object> data = (Map<String, Object>) trainingsData.get(key);
            long points = ValuesUtils.longFromObject(data.get(TRAINING_POINTS_KEY));

            Training training = trainingsMap.get(key);
            if (training != null) {

                // Update the training score with the server value only if it is greater than the value in local database
                if (training.getUserScore() < points) {
                    training.setUserScore(points);
                }

                List badgesData = (List<Map<String, Object>>) data.get(BADGES_KEY);
                List badgesUIDs = CollectionUtils.extractValuesFromMapList("id", badgesData);

                // An absent or empty badges list skips badge work for this training only. The loop
                // carries on with the next one.
                if (badgesUIDs == null || badgesUIDs.isEmpty()) { //No badges to unlock
                    continue;
                }

                Map<String, Object> orderedBadgesData = CollectionUtils.listToMapUsingKey("id", badgesData);
                List<Badge> badges = Badge.badgesWithUIDsForTraining(realm, badgesUIDs, training);

                for (Badge badge : badges) {
                    // Badges are only ever unlocked here, never locked again.
                    badge.setUnlocked(true);
                    Map<String, Object> badgeData = (Map) orderedBadgesData.get(badge.getUid());
                    // unlockedTimestamp is in seconds. For example, 1500000000 becomes
                    // 1500000000000 ms, and the long multiplier avoids int overflow.
                    Date unlockedDate = new Date(ValuesUtils.longFromObject(badgeData.get("unlockedTimestamp")) * 1000L);
                    badge.setUnlockedDate(unlockedDate);
                }
            }
        }
    }
}
