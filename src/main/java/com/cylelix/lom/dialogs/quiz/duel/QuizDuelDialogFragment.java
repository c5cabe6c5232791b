/*
 * Builds a duel prompt from its arguments. newInstance stores the duel details as strings,
 * onCreate parses the opponent's JSON and looks up the quiz sequence of the training, and
 * onViewCreated adds one alert screen with the opponent's avatar, name and message. The
 * forCreation flag chooses both the wording and what the first button does: challenge the opponent
 * through DuelManager.createDuel, or answer an existing duel through DuelManager.beginDuel. That
 * button dismisses the dialog before acting; the second button only dismisses.
 */
package com.cylelix.lom.dialogs.quiz.duel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceQuiz;
import com.cylelix.lom.dialogs.AbstractPictoDialogFragment;
import com.cylelix.lom.dialogs.alert.AlertDialogView;
import com.cylelix.lom.utils.duels.DuelManager;

import org.json.JSONObject;

/**
 * Asks before a duel: for a received duel, shows the opponent's message and starts the answer; for a
 * new duel (forCreation), asks whether to challenge the chosen learner.
 */
public class QuizDuelDialogFragment extends AbstractPictoDialogFragment
{
    /**
     * Argument keys; the JSON objects are stored as strings because a Bundle cannot hold a
     * JSONObject.
     */
    private static final String ARG_DUEL_DATA = "arg_duel_data";
    private static final String ARG_OPPONENT_DATA = "arg_opponent_data";
    private static final String ARG_DUEL_MESSAGE = "arg_duel_message";
    private static final String ARG_DUEL_ID = "arg_duel_id";
    private static final String ARG_SEQUENCE_ID = "arg_sequence_id";
    private static final String ARG_TRAINING_ID = "arg_training_id";
    private static final String ARG_BACKSTACK_CODE = "arg_backstack_code";
    private static final String ARG_FOR_CREATION = "arg_for_creation";

    private JSONObject opponentData;
    private SequenceQuiz sequenceQuiz;

    public static QuizDuelDialogFragment newInstance(JSONObject duelData, JSONObject opponentData, String duelMessage, String duelID, String sequenceUid,
                                                     String trainingUid, String backstackCode, boolean forCreation)
    {
        Bundle args = new Bundle();
        // A null JSON object is stored as a null string rather than serialized.
        args.putString(ARG_DUEL_DATA, duelData == null ? null : duelData.toString());
        args.putString(ARG_OPPONENT_DATA, opponentData == null ? null : opponentData.toString());
        args.putString(ARG_DUEL_MESSAGE, duelMessage);
        args.putString(ARG_DUEL_ID, duelID);
        args.putString(ARG_SEQUENCE_ID, sequenceUid);
        args.putString(ARG_TRAINING_ID, trainingUid);
        args.putString(ARG_BACKSTACK_CODE, backstackCode);
        args.putBoolean(ARG_FOR_CREATION, forCreation);
        QuizDuelDialogFragment fragment = new QuizDuelDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static QuizDuelDialogFragment newInstanceForCreation(JSONObject opponentData, SequenceQuiz sequenceQuiz, String backstackCode)
    {
        // A new duel has no duel data, message or id yet, so those are null and forCreation is
        // true.
        return newInstance(null, opponentData, null, null, sequenceQuiz.getUid(), sequenceQuiz.getTraining().getUid(), backstackCode, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        try {
            // If parsing throws, the opponent becomes an empty object, and the optString reads
            // below then return empty strings.
            opponentData = new JSONObject(getArguments().getString(ARG_OPPONENT_DATA));
        }
        catch (Exception e) {
            opponentData = new JSONObject();
        }
        // The sequence uid and the training uid together find the quiz sequence.
        sequenceQuiz = (SequenceQuiz) Sequence.sequenceForTraining(getArguments().getString(ARG_SEQUENCE_ID), getArguments().getString(ARG_TRAINING_ID));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        final Bundle args = getArguments();
        final boolean forCreation = args.getBoolean(ARG_FOR_CREATION);
        // Texts are localized in the training's language rather than the app's.
        String language = sequenceQuiz.getTrainingLanguage();
        // First and last name are joined by one space: "Ana" and "Lee" give "Ana Lee".
        String name = ValuesUtils.stringFromObject(opponentData.optString("firstname")) + " " + ValuesUtils.stringFromObject(opponentData.optString("lastname"));
        String avatar = opponentData.optString("avatar");
        // An empty avatar, or the literal text "null", falls back to the bundled default picture;
        // otherwise the avatar value is turned into its ranking image URL.
        String picto = TextUtils.isEmpty(avatar) || avatar.equals("null") ? "ui/gameQuiz/default_opponent_avatar.png" : Learner.getAvatarRankingImageDownloadUrl(avatar);
        // A new duel shows the localized invitation; a received duel shows the message passed in.
        String message = forCreation ? localization.localizedString("OpponentView.creationDuel.message", language) : args.getString(ARG_DUEL_MESSAGE);

        AlertDialogView screen = new AlertDialogView(getContext());
        screen.configure(picto,
                name,
                message,
                localization.localizedString(forCreation ? "globals.challenge" : "QuizPopupViewController.challenge.button", language),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        // Closes the dialog before starting the duel, and hands the backstack code
                        // on to DuelManager.
                        dismiss();
                        if (forCreation) {
                            DuelManager.createDuel(sequenceQuiz, opponentData, args.getString(ARG_BACKSTACK_CODE));
                        }
                        else {
                            DuelManager.beginDuel(args.getString(ARG_DUEL_ID), sequenceQuiz, args.getString(ARG_BACKSTACK_CODE));
                        }
                    }
                },
                localization.localizedString("globals.later", language),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        dismiss();
                    }
                });
        // addNewScreen from the base class shows the view; this popup adds a single screen.
        addNewScreen(screen);
    }

    @Override
    protected Drawable getPictoDrawable()
    {
        // The dialog's picto is the info picture from the app's assets, while the alert screen
        // gets the opponent's picture separately.
        return AssetsManager.sharedInstance().imageForFile("ui/dialog/alert_info.png");
    }
}
