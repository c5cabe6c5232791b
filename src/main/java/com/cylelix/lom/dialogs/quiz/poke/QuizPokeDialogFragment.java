/*
 * Builds the duel reminder dialog from a duel and a quiz sequence. newInstance flattens the duel
 * JSON and two ids into string arguments. onCreate rebuilds the JSON and looks up the training
 * language, which onViewCreated then uses for every text of the alert screen. The remind button
 * closes the dialog and posts a QuizPokeEvent carrying the opponent's guid on the default
 * EventBus, so whichever subscriber handles it does the sending; the later button only closes.
 */
package com.cylelix.lom.dialogs.quiz.poke;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceQuiz;
import com.cylelix.lom.dialogs.AbstractPictoDialogFragment;
import com.cylelix.lom.dialogs.alert.AlertDialogView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Offered on a sent duel the opponent has not answered yet: "remind" posts a QuizPokeEvent for the
 * opponent (the quiz screen sends the poke), "later" closes.
 */
public class QuizPokeDialogFragment extends AbstractPictoDialogFragment
{
    private static final String ARG_DUEL_DATA = "arg_duel_data";
    private static final String ARG_SEQUENCE_ID = "arg_sequence_id";
    private static final String ARG_TRAINING_ID = "arg_training_id";

    private JSONObject duelData;
    private String trainingLanguage;

    public static QuizPokeDialogFragment newInstance(JSONObject duelData, SequenceQuiz sequence)
    {
        Bundle args = new Bundle();
        // The duel goes in as its JSON text because a Bundle cannot hold a JSONObject; onCreate
        // parses it back.
        args.putString(ARG_DUEL_DATA, duelData.toString());
        args.putString(ARG_SEQUENCE_ID, sequence.getUid());
        // Only the two ids are stored, not the sequence itself, and onCreate finds the sequence
        // again from this pair.
        args.putString(ARG_TRAINING_ID, sequence.getTraining().getUid());
        QuizPokeDialogFragment fragment = new QuizPokeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Any failure to parse, including a missing argument, leaves an empty duel, so the dialog
        // still opens with blank name parts and an empty guid.
        try {
            duelData = new JSONObject(getArguments().getString(ARG_DUEL_DATA));
        }
        catch (Exception e) {
            duelData = new JSONObject();
        }
        // All texts of the dialog are looked up in this training language rather than the app's
        // current one; localization is the base class's field.
        trainingLanguage = Sequence.sequenceForTraining(getArguments().getString(ARG_SEQUENCE_ID), getArguments().getString(ARG_TRAINING_ID)).getTrainingLanguage();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // A duel without an opponent object gets an empty one, so the optString calls below return
        // empty strings instead of failing.
        final JSONObject opponent = duelData.optJSONObject("opponent") == null ? new JSONObject() : duelData.optJSONObject("opponent");
        String name = ValuesUtils.stringFromObject(opponent.optString("firstname")) + " " + ValuesUtils.stringFromObject(opponent.optString("lastname"));

        AlertDialogView screen = new AlertDialogView(getContext());
        screen.configure("ui/dialog/alert_info.png",
                name,
                localization.localizedString("PokePopupViewController.message", trainingLanguage),
                localization.localizedString("PokePopupViewController.poke.button", trainingLanguage),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        // Dismissed before posting, so the dialog is gone whatever the subscriber
                        // does next.
                        dismiss();
                        EventBus.getDefault().post(new QuizPokeEvent(opponent.optString("guid")));
                    }
                },
                localization.localizedString("globals.later", trainingLanguage),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        dismiss();
                    }
                });
        addNewScreen(screen);
    }

    @Override
    protected Drawable getPictoDrawable()
    {
        return AssetsManager.sharedInstance().imageForFile("ui/dialog/alert_info.png");
    }

    public static class QuizPokeEvent
    {
        public final String learnerID;

        public QuizPokeEvent(String learnerID)
        {
            this.learnerID = learnerID;
        }
    }
}
