/*
 * Downloads the training catalogue and mirrors it into the local Realm store. refreshTrainings
 * builds the URL and queues the request. On success it runs one asynchronous transaction:
 * injectTrainings first syncs trainings together with their badges, products and lock conditions.
 * injectCategories then syncs categories, using the training map that the first step returns.
 * Local trainings, categories, badges and products that are absent from the reply are deleted. A
 * TrainingsUpdatedEvent is posted after the transaction, whether it commits or fails.
 */
package com.cylelix.lom.serverConnection.services;

import android.text.TextUtils;

import com.cylelix.framework.utils.CollectionUtils;
import com.cylelix.framework.utils.DataUtils;
import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.framework.utils.LogUtils;
import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Badge;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Product;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.model.impl.TrainingCategory;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.data.types.GuestAccessType;
import com.cylelix.lom.data.types.LearnerAccessType;
import com.cylelix.lom.events.TrainingsUpdatedEvent;
import com.cylelix.lom.serverConnection.ServerConnection;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.ServerURLBuilder;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;
import com.cylelix.lom.utils.LoginManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;

import io.realm.Realm;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class TrainingsUpdateServerConnection {

    /**
     * Convenience overload with no success, error or finally action; the result is observable only
     * through the TrainingsUpdatedEvent.
     */
    public static void refreshTrainings() {
        refreshTrainings(null, null);
    }

    public static void refreshTrainings(final ServerConnectionRequestSuccessAction successAction, final ServerConnectionRequestErrorAction errorAction) {
        refreshTrainings(successAction, errorAction, null);
    }

    public static void refreshTrainings(final ServerConnectionRequestSuccessAction successAction, final ServerConnectionRequestErrorAction errorAction, final ServerConnectionRequestFinallyAction finallyAction) {
        URL url;
        // The learnerId query parameter is added only when login is required and the current
        // learner has a non-empty UID. Otherwise the list is requested without it.
        if (LoginManager.sharedInstance().loginRequired() && !TextUtils.isEmpty(Learner.currentLearner().getUid())) {
            url = ServerURLBuilder.serverURL("device/trainings", "learnerId=" + Learner.currentLearner().getUid());
        } else {
            url = ServerURLBuilder.serverURL("device/trainings");
        }

        ServerConnectionRequest request = ServerConnectionRequest.actionForURL(url);
        request.setSuccessAction(new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(final ServerConnectionRequest request, final JSONObject jsonData, final Response response) {
                final JSONObject data = jsonData.optJSONObject("response");
                Realm realm = RealmManager.sharedInstance().getDefaultRealm();

                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The order matters: categories link to trainings through the map built
                        // here, so trainings must be created or recreated first.
                        Map<String, Training> trainings = injectTrainings(data, realm);
                        injectCategories(data, trainings, realm);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        if (successAction != null) {
                            successAction.execute(request, jsonData, response);
                        }
                        // The event is posted after the caller's action on both the success path
                        // and the error path, so listeners are notified even when the local write
                        // failed.
                        EventBus.getDefault().post(new TrainingsUpdatedEvent());
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        if (errorAction != null) {
                            errorAction.execute(request, response, jsonData.toString(), new Exception(error));
                        }
                        EventBus.getDefault().post(new TrainingsUpdatedEvent());
                    }
                });
            }
        });
        // The caller's error action is reused unchanged for request failures, with the same
        // signature as the transaction-failure call above.
        request.setErrorAction(errorAction);
        request.setFinallyAction(finallyAction);
        ServerConnection.sharedInstance().addServerRequest(request);
    }

    private static final String TRAININGS_KEY = "trainings";

    /**
     * All local trainings start in trainingsToDelete. Each training matched or created from the
     * reply is removed from that list, and whatever remains is deleted at the end. The returned
     * map is keyed by training UID and feeds injectCategories.
     */
    private static Map<String, Training> injectTrainings(JSONObject data, Realm realm) {
        List<Training> trainings = Training.allTrainings(realm);
        List<Training> trainingsToDelete = new ArrayList<>(trainings);

        Map<String, Training> mapTrainings = new HashMap<>();
        for (Training training : trainings) {
            mapTrainings.put(training.getUid(), training);
        }

        // With no "trainings" array, nothing is matched and every local training is deleted below.
        JSONArray tmp = data.optJSONArray(TRAININGS_KEY);
        if (tmp != null) {
            List<Map<String, Object>> trainingsData = JSONUtils.jsonArrayToList(tmp);
            for (Map<String, Object> trainingData : trainingsData) {
                // The server's "id" field is matched against the local training UID.
                Training training = mapTrainings.get(trainingData.get("id"));
                if (training == null) {
                    // Unknown trainings are inserted and then configured from the same data, and
                    // added to the map so that categories can link to them.
                    training = Training.insertNewTraining(trainingData, realm);
                    training.configureWithMap(trainingData, realm);
                    mapTrainings.put(training.getUid(), training);
                } else {

                    // case 1: login required and user logged
                    if (LoginManager.sharedInstance().loginRequired() && LoginManager.sharedInstance().userLogged(realm)) {
                        // In the login case, a training that is accessible locally is rebuilt
                        // whenever the server's learnerAccess is anything other than Downloadable.
                        // Otherwise it is updated in place with refreshTraining.
                        if (training.isAccessible() && LearnerAccessType.fromString(ValuesUtils.stringFromObject(trainingData.get("learnerAccess"))) != LearnerAccessType.Downloadable) {
                            // if access rights were dropped, delete + recreate training
                            training.delete();
                            training = Training.insertNewTraining(trainingData, realm);
                            training.configureWithMap(trainingData, realm);
                            // The map entry must point at the new object, because injectCategories
                            // looks trainings up through this map.
                            mapTrainings.put(training.getUid(), training);
                        } else {
                            training.refreshTraining(trainingData);
                        }
                    }
                    // case 2: guest access
                    else {
                        // This branch covers both the case where login is not required and the
                        // case where login is required but no user is logged in. Here the
                        // guestAccess field drives the same rebuild-or-refresh choice.
                        if (training.isAccessible() && GuestAccessType.fromString(ValuesUtils.stringFromObject(trainingData.get("guestAccess"))) != GuestAccessType.Downloadable) {
                            // if access rights were dropped, delete + recreate training
                            training.delete();
                            training = Training.insertNewTraining(trainingData, realm);
                            training.configureWithMap(trainingData, realm);
                            mapTrainings.put(training.getUid(), training);
                        } else {
                            training.refreshTraining(trainingData);
                        }
                    }
                }

                // badges
                injectBadges((List<Map<String, Object>>) trainingData.get(Training.relationshipsMapping("badges")), training, realm);

                // products
                injectProducts((List<Map<String, Object>>) trainingData.get(Training.relationshipsMapping("products")), training, realm);

                // Lock conditions come from the "locks" field and are applied after badges and
                // products, on the final training object, which may be a recreated one.
                training.refreshTrainingLockConditionsWithData((List) trainingData.get(LOCK_CONDITIONS_KEY), realm);

                // Marks this training as still sent by the server, so the sweep below keeps it.
                trainingsToDelete.remove(training);
            }

        }

        // delete trainings no longer sent by the server
        for (Training training : trainingsToDelete) {
            training.delete();
        }

        return mapTrainings;
    }

    private static final String LOCK_CONDITIONS_KEY = "locks";

    private static final String CATEGORIES_KEY = "categories";

    /**
     * Works in two passes. The first pass creates or updates every category and keeps its cleaned
     * data by UID, so the second pass can resolve child UIDs regardless of their order in the
     * array. The second pass then links children and trainings. Finally, each touched training
     * gets its category list and root category, and categories missing from the reply are deleted.
     */
    private static void injectCategories(JSONObject data, Map<String, Training> mapTrainings, Realm realm) {
        List<TrainingCategory> categories = TrainingCategory.allTrainingCategories(realm);
        List<TrainingCategory> categoriesToDelete = new ArrayList<>(categories);

        Map<String, TrainingCategory> mapCategories = new HashMap<>();
        for (TrainingCategory category : categories) {
            mapCategories.put(category.getUid(), category);
        }

        // With no "categories" array, no training's categories are updated and every local
        // category is deleted.
        JSONArray tmp = data.optJSONArray(CATEGORIES_KEY);
        List<Training> updatedTrainings = new ArrayList<>();
        Map<String, List<TrainingCategory>> mapTrainingCategories = new HashMap<>();

        if (tmp != null) {
            Map<String, Map<String, Object>> mapCategoriesData = new HashMap<>();

            List<Map<String, Object>> categoriesData = JSONUtils.jsonArrayToList(tmp);
            for (Map<String, Object> categoryData : categoriesData) {
                // Strings are cleaned before use, and the id lookup and all later reads use the
                // cleaned map.
                Map<String, Object> cleanedData = DataUtils.cleanMapStrings(categoryData);
                TrainingCategory category = mapCategories.get(cleanedData.get("id"));
                if (category == null) {
                    category = (TrainingCategory) EntitiesFactory.insertNewEntity("TrainingCategory", realm);
                }
                category.configureWithMap(cleanedData, realm);

                // The key is read through getUid() after configureWithMap, so it is the UID that
                // configureWithMap stored on a newly inserted category.
                mapCategoriesData.put(category.getUid(), cleanedData);

                mapCategories.put(category.getUid(), category);

                categoriesToDelete.remove(category);
            }

            final String childrenKey = TrainingCategory.relationshipsKeyMapping("children");
            final String trainingsKey = TrainingCategory.relationshipsKeyMapping("trainings");

            // process relationships
            for (String uid : mapCategoriesData.keySet()) {
                TrainingCategory category = mapCategories.get(uid);
                Map<String, Object> cleanedData = mapCategoriesData.get(uid);

                // The position counter restarts for each parent. For example, children [a, b, c]
                // get positions 0, 1 and 2, in server order.
                int idx = 0;

                List<String> childrenUIDs = (List<String>) cleanedData.get(childrenKey);
                List<String> trainingsUIDs = (List<String>) cleanedData.get(trainingsKey);

                // children
                if (childrenUIDs != null) {
                    for (String childUID : childrenUIDs) {
                        TrainingCategory child = mapCategories.get(childUID);
                        child.setPosition(idx);
                        category.addChildrenObject(child);
                        idx++;
                    }
                }

                // trainings
                if (trainingsUIDs != null) {
                    for (String trainingUID : trainingsUIDs) {
                        // Training UIDs not present in the map are only logged and skipped.
                        Training training = mapTrainings.get(trainingUID);
                        if (training == null) {
                            LogUtils.d(TrainingsUpdateServerConnection.class.getSimpleName(), "Unknown training <" + trainingUID + ">");
                        } else {
                            List<TrainingCategory> tmpCategories = mapTrainingCategories.get(training.getUid());
                            if (tmpCategories == null) {
                                tmpCategories = new ArrayList<>();
                                mapTrainingCategories.put(training.getUid(), tmpCategories);
                            }
                            tmpCategories.add(category);
                            // A training listed under several categories is added once per
                            // category. The loop below then handles it repeatedly with the same
                            // accumulated list.
                            updatedTrainings.add(training);
                        }
                    }
                }

                // The style is reloaded per category after its children have been attached.
                StyleManager.reloadStyleManagerForTrainingCategory(category);
            }
        }

        // update training Root Categories
        for (Training updatedTraining : updatedTrainings) {
            List<TrainingCategory> trainingCategories = mapTrainingCategories.get(updatedTraining.getUid());
            updatedTraining.setTrainingCategories(trainingCategories);
            // The root is taken from the first category in the list. That order follows the
            // HashMap key iteration above, so for a training in several categories the chosen root
            // is not tied to server order.
            if (!trainingCategories.isEmpty()) {
                TrainingCategory category = trainingCategories.get(0);
                updatedTraining.setRootCategory(category.rootCategory());
            }
        }

        // delete useless categories
        for (TrainingCategory categoryToDelete : categoriesToDelete) {
            categoryToDelete.delete();
        }
    }

    /**
     * Diffs the training's badges by UID. Matched badges are removed from currentBadges, and
     * unknown ones are inserted and linked to the training. A badge is reconfigured only when the
     * incoming timestamp is newer: stored 100 and incoming 120 reconfigures it, while incoming 100
     * leaves it as is. Badges left in currentBadges are deleted, so null or empty data deletes all
     * of the training's badges.
     */
    private static void injectBadges(List<Map<String, Object>> badgesData, Training training, Realm realm) {
        Map<String, Badge> currentBadges = new HashMap<>();
        for (Badge badge : training.getBadges()) {
            currentBadges.put(badge.getUid(), badge);
        }

        if (!CollectionUtils.isEmpty(badgesData)) {
            for (Map<String, Object> mapBadge : badgesData) {
                String badgeUID = (String) mapBadge.get("id");
                Badge badge = currentBadges.get(badgeUID);
                if (badge != null) {
                    currentBadges.remove(badgeUID);
                } else {
                    badge = (Badge) EntitiesFactory.insertNewEntity("Badge", realm);
                    badge.setTraining(training);
                }
                long timestamp = ValuesUtils.longFromObject(mapBadge.get("timestamp"));
                if (badge.getTimestamp() < timestamp) {
                    badge.configureWithMap(mapBadge, realm);
                }
            }
        }

        for (Badge badge : currentBadges.values()) {
            badge.delete();
        }
    }

    /**
     * Same diff as injectBadges, applied to products: match by UID, insert and link unknown
     * products, reconfigure only on a newer timestamp, and delete the products the reply no longer
     * lists.
     */
    private static void injectProducts(List<Map<String, Object>> productsData, Training training, Realm realm) {
        Map<String, Product> currentProducts = new HashMap<>();
        for (Product product : training.getProducts()) {
            currentProducts.put(product.getUid(), product);
        }

        if (!CollectionUtils.isEmpty(productsData)) {
            for (Map<String, Object> mapProduct : productsData) {
                String productUID = (String) mapProduct.get("id");
                Product product = currentProducts.get(productUID);
                if (product != null) {
                    currentProducts.remove(productUID);
                } else {
                    product = (Product) EntitiesFactory.insertNewEntity("Product", realm);
                    product.setTraining(training);
                }
                long timestamp = ValuesUtils.longFromObject(mapProduct.get("timestamp"));
                if (product.getTimestamp() < timestamp) {
                    product.configureWithMap(mapProduct, realm);
                }
            }
        }

        for (Product product : currentProducts.values()) {
            product.delete();
        }
    }
}
