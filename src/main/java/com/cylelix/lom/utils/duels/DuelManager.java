package com.cylelix.lom.utils.duels;

import com.cylelix.framework.utils.AlertsUtils;
import com.cylelix.lom.data.model.impl.SequenceQuiz;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.sequences.single.quiz.game.QuizDuelCreationFragment;
import com.cylelix.lom.sequences.single.quiz.game.QuizDuelFragment;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;
import com.cylelix.lom.serverConnection.services.DuelsServerConnection;
import com.cylelix.lom.utils.localization.LocalizationManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import okhttp3.Response;

/**
 * Opens the quiz of a duel: the one that challenges an opponent, or the answer to a received duel
 * (started on the server first, which hands back the duel with the host's quiz).
 */
public class DuelManager
{
    public static void createDuel(SequenceQuiz sequenceQuiz, JSONObject opponentData, String backstackCode)
    {
        EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(QuizDuelCreationFragment.newInstance(sequenceQuiz, opponentData, backstackCode)));
    }

    public static void beginDuel(String duelID, final SequenceQuiz sequenceQuiz, final String backstackCode)
    {
        DuelsServerConnection.startDuel(duelID, new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(ServerConnectionRequest request, JSONObject jsonData, Response response)
            {
                JSONObject duelData = jsonData.optJSONObject("response");
                EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(QuizDuelFragment.newInstance(duelData, sequenceQuiz, backstackCode)));
            }
        }, new ServerConnectionRequestErrorAction() {
            @Override
            public void execute(ServerConnectionRequest request, Response response, String responseString, Exception exception)
            {
                AlertsUtils.sharedInstance().showAlertError(LocalizationManager.sharedInstance().localizedString("SequenceQuizViewController.duel.standard.error.message", sequenceQuiz.getTrainingLanguage()));
            }
        }, null);
    }
}
