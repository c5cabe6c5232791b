/*
 * Opens the quiz screens of a duel, either by posting a NavigationEvent on the EventBus or through
 * NavigationUtils.showSequence. createDuel navigates at once, while showDuel and beginDuel first
 * ask DuelsServerConnection and navigate only from the success callback, showing a localized alert
 * from the error callback instead. showDuel turns a duel id into its sequence and reopens that
 * sequence with duel-response options. beginDuel starts the duel and passes the server's duel data
 * on to the duel quiz screen. No state is kept between calls.
 */
package com.cylelix.lom.utils.duels;

import android.content.Context;
import android.os.Bundle;

import com.cylelix.framework.utils.AlertsUtils;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceQuiz;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.sequences.single.quiz.game.QuizDuelCreationFragment;
import com.cylelix.lom.sequences.single.quiz.game.QuizDuelFragment;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;
import com.cylelix.lom.serverConnection.services.DuelsServerConnection;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.OptionsKeys;
import com.cylelix.lom.utils.localization.LocalizationManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import okhttp3.Response;

/**
 * Opens the quiz of a duel: the one that challenges an opponent, or the answer to a received duel
 * (started on the server first, which hands back the duel with the host's quiz), also from a duel
 * message.
 */
public class DuelManager
{
    public static void createDuel(SequenceQuiz sequenceQuiz, JSONObject opponentData, String backstackCode)
    {
        // No server call is made here, and the opponent data reaches the creation screen as given.
        EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(QuizDuelCreationFragment.newInstance(sequenceQuiz, opponentData, backstackCode)));
    }

    /**
     * The quiz of the duel (its description names the training and the sequence), opened with the
     * options that answer the duel, as the quiz screen's received duels do.
     */
    public static void showDuel(final Context context, String duelID)
    {
        DuelsServerConnection.duelDescription(duelID, new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(ServerConnectionRequest request, JSONObject jsonData, Response response)
            {
                // The duel's fields sit in the "response" object of the reply.
                JSONObject duelData = jsonData.optJSONObject("response");
                // The sequence is looked up by the duel's activityId and trainingId, and a null
                // result means the user has no such sequence to open.
                Sequence sequence = Sequence.sequenceForTraining(duelData.optString("activityId"), duelData.optString("trainingId"));
                if (sequence == null) {
                    AlertsUtils.sharedInstance().showAlertInfo(LocalizationManager.sharedInstance().localizedString("MessagesViewController.trainingMessages.noAccess.caption"));
                    // Return so that nothing is opened after the no-access alert.
                    return;
                }
                Bundle options = new Bundle();
                options.putString(OptionsKeys.TYPE, OptionsKeys.TYPE_DUEL_RESPONSE);
                // This takes the duel id from the server's reply, not the duelID argument.
                options.putString(OptionsKeys.DUEL_ID, duelData.optString("id"));
                NavigationUtils.showSequence(context, sequence, options);
            }
        }, new ServerConnectionRequestErrorAction() {
            @Override
            public void execute(ServerConnectionRequest request, Response response, String responseString, Exception exception)
            {
                // Unlike beginDuel, this message is localized without a training language.
                AlertsUtils.sharedInstance().showAlertError(LocalizationManager.sharedInstance().localizedString("SequenceQuizViewController.duel.standard.error.message"));
            }
        }, null);
    }

    public static void beginDuel(String duelID, final SequenceQuiz sequenceQuiz, final String backstackCode)
    {
        DuelsServerConnection.startDuel(duelID, new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(ServerConnectionRequest request, JSONObject jsonData, Response response)
            {
                // The whole duel object, with the host's quiz, goes to QuizDuelFragment unchanged.
                JSONObject duelData = jsonData.optJSONObject("response");
                EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(QuizDuelFragment.newInstance(duelData, sequenceQuiz, backstackCode)));
            }
        }, new ServerConnectionRequestErrorAction() {
            @Override
            public void execute(ServerConnectionRequest request, Response response, String responseString, Exception exception)
            {
                // The error text is localized in the quiz's training language, which is why
                // sequenceQuiz must be final so the callback can reach it.
                AlertsUtils.sharedInstance().showAlertError(LocalizationManager.sharedInstance().localizedString("SequenceQuizViewController.duel.standard.error.message", sequenceQuiz.getTrainingLanguage()));
            }
        }, null);
    }
}
