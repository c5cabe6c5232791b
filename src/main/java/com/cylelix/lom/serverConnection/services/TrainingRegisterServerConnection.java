/*
 * Registers the current learner to a training by code, then makes sure that training is stored
 * locally before reporting success. A POST carrying the learner UID and the code goes to
 * device/training/register. On reply, the home is refreshed and the status and trainingId fields
 * decide the outcome: a missing id is an error, and "no-content" is a success with no training.
 * "duplicate" with a locally known training returns at once. Any other case refreshes the
 * trainings list and then the user profile, in sequence, before reporting success. Callers receive
 * results through the three nested abstract action classes rather than the generic server actions.
 */
package com.cylelix.lom.serverConnection.services;

import android.text.TextUtils;

import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.serverConnection.ServerConnection;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.ServerURLBuilder;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;

import java.net.URL;

import okhttp3.Response;

import org.json.JSONObject;

public class TrainingRegisterServerConnection {

    private static final String LEARNER_ID_KEY = "learnerId";
    private static final String TRAINING_CODE_KEY = "code";

    private static final String STATUS_KEY = "status";
    private static final String TRAINING_ID_KEY = "trainingId";

    private static final String STATUS_CREATED_VALUE = "created";
    private static final String STATUS_DUPLICATED_VALUE = "duplicate";
    private static final String STATUS_NO_CONTENT_VALUE = "no-content";


    public static void registerToTraining(final String trainingCode, final SuccessAction successAction, final ErrorAction errorAction, final FinallyAction finallyAction) {
        // If building the JSON fails, the exception is only printed and the request is still
        // posted with a null body.
        String body = null;
        try {
            JSONObject bodyData = new JSONObject();
            bodyData.put(LEARNER_ID_KEY, Learner.currentLearner().getUid());
            bodyData.put(TRAINING_CODE_KEY, trainingCode);
            body = bodyData.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        URL url = ServerURLBuilder.serverURL("device/training/register");
        ServerConnectionRequest request = ServerConnectionRequest.postActionForURL(url, body);
        request.setSuccessAction(new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(ServerConnectionRequest request, JSONObject jsonData, Response response) {
                // The home refresh is triggered on every successful reply, before the status is
                // examined.
                HomeServerConnection.refreshHome();

                JSONObject responseData = jsonData.optJSONObject("response");

                String status = responseData.optString(STATUS_KEY);
                final String trainingId = responseData.optString(TRAINING_ID_KEY);

                // The branch also requires a non-null error action, so an empty trainingId with no
                // error action falls through to the status checks below. The error callback
                // receives null for both the response and the exception.
                if (TextUtils.isEmpty(trainingId) && errorAction != null) {
                    errorAction.execute(null, null);
                } else if (STATUS_NO_CONTENT_VALUE.equalsIgnoreCase(status)) {
                    if (successAction != null) {
                        // This branch, the missing-id branch above and the duplicate shortcut
                        // below do not call the finally action. Only the request error action and
                        // userRegisteredToTraining call it.
                        successAction.execute(false, null);
                    }
                } else {
                    final boolean userAlreadyRegistered = STATUS_DUPLICATED_VALUE.equalsIgnoreCase(status);
                    // shortcut
                    if (userAlreadyRegistered) {
                        Training training = (Training) EntitiesFactory.entityForUID("Training", trainingId);
                        if (training != null) {
                            if (successAction != null) {
                                successAction.execute(userAlreadyRegistered, training);
                            }
                            return;
                        }
                    }
                    userRegisteredToTraining(trainingId, userAlreadyRegistered, successAction, errorAction, finallyAction);
                }
            }
        });
        // Request-level failures are adapted to ErrorAction(response, exception), followed by the
        // finally action.
        request.setErrorAction(new ServerConnectionRequestErrorAction() {
            @Override
            public void execute(ServerConnectionRequest request, Response response, String responseString, Exception e) {
                if (errorAction != null) {
                    errorAction.execute(response, e);
                }
                if (finallyAction != null) {
                    finallyAction.execute();
                }
            }
        });

        ServerConnection.sharedInstance().addServerRequest(request);
    }

    /**
     * First refreshes the whole trainings list, so that the newly registered training is written
     * locally. It then looks the training up and refreshes the user profile for it. Every terminal
     * path calls the error or success action and then the finally action.
     */
    private static void userRegisteredToTraining(final String trainingId, final boolean userAlreadyRegistered, final SuccessAction successAction, final ErrorAction errorAction, final FinallyAction finallyAction) {
        TrainingsUpdateServerConnection.refreshTrainings(new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(ServerConnectionRequest request, JSONObject jsonData, Response response) {
                // This runs from the refreshTrainings success action, which fires only after that
                // method's Realm transaction has committed, so a registered training should
                // already be stored.
                final Training training = (Training) EntitiesFactory.entityForUID("Training", trainingId);
                if (training == null) {
                    if (errorAction != null) {
                        errorAction.execute(null, null);
                    }
                    if (finallyAction != null) {
                        finallyAction.execute();
                    }
                    return;
                }

                // The trailing null means the profile request gets no finally action of its own,
                // because both callbacks here call this method's finally action themselves.
                UserProfileServerConnection.refreshUserProfile(training, new ServerConnectionRequestSuccessAction() {
                    @Override
                    public void execute(ServerConnectionRequest request, JSONObject jsonData, Response response) {
                        if (successAction != null) {
                            successAction.execute(userAlreadyRegistered, training);
                        }
                        if (finallyAction != null) {
                            finallyAction.execute();
                        }
                    }
                }, new ServerConnectionRequestErrorAction() {
                    @Override
                    public void execute(ServerConnectionRequest request, Response response, String responseString, Exception e) {
                        if (errorAction != null) {
                            errorAction.execute(response, e);
                        }
                        if (finallyAction != null) {
                            finallyAction.execute();
                        }
                    }
                }, null);

            }
        }, new ServerConnectionRequestErrorAction() {
            @Override
            public void execute(ServerConnectionRequest request, Response response, String responseString, Exception e) {
                if (errorAction != null) {
                    errorAction.execute(response, e);
                }
                if (finallyAction != null) {
                    finallyAction.execute();
                }
            }
        });
    }

    /**
     * userAlreadyRegistered is true when the server status was "duplicate". The training is null
     * only in the "no-content" case.
     */
    public abstract static class SuccessAction {
        public abstract void execute(boolean userAlreadyRegistered, Training training);
    }

    /**
     * Both arguments are null when the failure is a missing training id or training rather than a
     * failed request.
     */
    public abstract static class ErrorAction {
        public abstract void execute(Response response, Exception e);
    }

    public abstract static class FinallyAction {
        public abstract void execute();
    }
}
