/*
 * Runs a small multi-screen flow inside a picto dialog for adding a quiz opponent: a login or
 * email input, a loading screen while FriendsServerConnection.addFriend runs, then a result or
 * error screen. Screens are stacked with addNewScreen and addNewScreenAndGo and popped with
 * removeLastScreen, so cancelling the loading screen or retrying after an error goes back to the
 * input. The sequence quiz and its training are rebuilt in onCreate from uids kept in the
 * arguments. Every screen reads its labels in the training's current language, so training must be
 * set before onViewCreated. On success an analytics event is tracked and OpponentAddedEvent is
 * posted on the default EventBus.
 */
package com.cylelix.lom.dialogs.quiz.addFriend;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.cylelix.framework.utils.CollectionUtils;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceQuiz;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.dialogs.AbstractPictoDialogFragment;
import com.cylelix.lom.dialogs.alert.AlertDialogView;
import com.cylelix.lom.dialogs.alert.EditDialogView;
import com.cylelix.lom.dialogs.alert.LoadingDialogView;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;
import com.cylelix.lom.serverConnection.services.FriendsServerConnection;
import com.cylelix.lom.utils.BackstackCode;
import com.cylelix.lom.utils.analytics.EventsTrackingManager;
import com.cylelix.lom.utils.duels.DuelManager;

import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class QuizAddFriendDialogFragment extends AbstractPictoDialogFragment {

    /**
     * The two keys together identify the quiz, since the sequence uid is looked up within its
     * training.
     */
    protected static final String ARG_SEQUENCE_ID = "arg_sequence_id";
    protected static final String ARG_TRAINING_ID = "arg_training_id";

    protected SequenceQuiz sequenceQuiz;
    protected Training training;

    /**
     * Both uids are stored only when a quiz is given; with null, onCreate leaves sequenceQuiz and
     * training null.
     */
    public static QuizAddFriendDialogFragment newInstance(final SequenceQuiz sequenceQuiz)
    {
        final QuizAddFriendDialogFragment fragment = new QuizAddFriendDialogFragment();
        final Bundle arg = new Bundle();
        if (sequenceQuiz != null) {
            arg.putString(ARG_SEQUENCE_ID, sequenceQuiz.getUid());
            arg.putString(ARG_TRAINING_ID, sequenceQuiz.getTraining().getUid());
        }
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        final String sequenceID = getArguments().getString(ARG_SEQUENCE_ID);
        final String trainingID = getArguments().getString(ARG_TRAINING_ID);
        if (!TextUtils.isEmpty(sequenceID)) {
            // The lookup is scoped by the training uid, and the cast expects the found sequence to
            // be a quiz. training is then taken from the sequence, not looked up from trainingID.
            this.sequenceQuiz = (SequenceQuiz) Sequence.sequenceForTraining(sequenceID, trainingID);
            this.training = this.sequenceQuiz.getTraining();
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The input screen is pushed first and sits at the bottom of the stack that later screens
        // return to.
        showLoginScreen();
    }

    private void showLoginScreen()
    {
        final EditDialogView screen = new EditDialogView(getContext());
        screen.configure("ui/dialog/add_opponent.png",
                localization.localizedString("OpponentsListViewController.enterOpponentLoginOrEmail.caption", training.getCurrentLanguageCode()),
                "",
                localization.localizedString("globals.add", training.getCurrentLanguageCode()),
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View view)
                    {
                        // The login is whatever the input holds at the moment of the click.
                        showLoadingScreen(screen.getData());
                    }
                },
                localization.localizedString("globals.cancel", training.getCurrentLanguageCode()),
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View view)
                    {
                        QuizAddFriendDialogFragment.this.dismiss();
                    }
                }
        );
        addNewScreen(screen);
    }

    private void showLoadingScreen(final String login)
    {
        // Cancel here pops only this screen and does not stop the request; the callbacks below
        // check this screen's parent and then return.
        final LoadingDialogView screen = new LoadingDialogView(getContext());
        screen.configure("ui/dialog/add_opponent.png",
                localization.localizedString("globals.cancel", training.getCurrentLanguageCode()),
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View view)
                    {
                        removeLastScreen();
                    }
                }
        );
        // The loading screen is pushed before the request is sent, so even a quick reply finds it
        // in place.
        addNewScreenAndGo(screen);

        // The request carries the training uid and the raw login text; one of the two actions runs
        // when it completes.
        FriendsServerConnection.addFriend(sequenceQuiz.getTraining().getUid(), login,
                new ServerConnectionRequestSuccessAction() {
                    @Override
                    public void execute(final ServerConnectionRequest request, final JSONObject jsonData, final Response response)
                    {
                        // A request whose loading screen was cancelled, or whose dialog closed, shows nothing.
                        if (!isAdded() || screen.getParent() == null) {
                            return;
                        }
                        showResultScreen(jsonData);
                    }
                }, new ServerConnectionRequestErrorAction() {
                    @Override
                    public void execute(final ServerConnectionRequest request, final Response response, final String responseString, final Exception e)
                    {
                        if (!isAdded() || screen.getParent() == null) {
                            return;
                        }
                        // response may be null here; showErrorScreen treats that as a network
                        // failure.
                        showErrorScreen(response);
                    }
                }, null);
    }

    /**
     * A 409 status from the add request is read as the user trying to add themselves.
     */
    private static final int ERROR_CAN_NOT_ADD_YOURSELF = 409;

    private void showResultScreen(final JSONObject jsonData)
    {
        // orderedMapFromPairs takes alternating keys and values, giving training → training uid
        // and sequence → quiz uid.
        final Map<String, String> bundle = CollectionUtils.orderedMapFromPairs("training", training.getUid(), "sequence", sequenceQuiz.getUid());
        EventsTrackingManager.sharedInstance().trackEvent("QuizDuelOpponentAdded", "Action", bundle, false);

        EventBus.getDefault().post(new OpponentAddedEvent());

        // Expected reply: {"response": {"learner": {..., "avatar": ...},
        // "trainingAccessibleByFriend": true|false}}; optJSONObject returns null for a missing
        // key, and optBoolean returns false.
        final JSONObject opponentData = jsonData.optJSONObject("response").optJSONObject("learner");
        String avatar = opponentData.optString("avatar");
        final boolean trainingAccessibleByOpponent = jsonData.optJSONObject("response").optBoolean("trainingAccessibleByFriend");

        AlertDialogView screen;
        // Android's optString returns the text "null" for a JSON null, so "avatar": null gives
        // "null" and falls back to the default picture. Any other non-empty value is turned into a
        // download URL.
        if (!TextUtils.isEmpty(avatar) && !avatar.equals("null")) {
            avatar = Learner.getAvatarRankingImageDownloadUrl(avatar);
        } else {
            avatar = "ui/gameQuiz/default_opponent_avatar.png";
        }
        // If the new friend can open the same training, the screen offers an immediate challenge;
        // otherwise it only confirms the add.
        if (trainingAccessibleByOpponent) {
            screen = new AlertDialogView(getContext());
            screen.configure(avatar,
                    null,
                    localization.localizedString("OpponentsListViewController.opponentAddedChallengeHim.caption", training.getCurrentLanguageCode()),
                    localization.localizedString("globals.challenge", training.getCurrentLanguageCode()),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(final View view)
                        {
                            // The dialog is closed first, then a duel is created against the
                            // learner object from the reply, with SEQUENCE_QUIZ as the back-stack
                            // code.
                            dismiss();
                            DuelManager.createDuel(sequenceQuiz, opponentData, BackstackCode.SEQUENCE_QUIZ);
                        }
                    },
                    localization.localizedString("globals.later", training.getCurrentLanguageCode()),
                    new View.OnClickListener() {
                @Override
                public void onClick(final View view)
                {
                    dismiss();
                }
            });
        } else {
            screen = new AlertDialogView(getContext());
            screen.configure(avatar,
                    null,
                    localization.localizedString("OpponentsListViewController.opponentAddedNotInTraining.caption", training.getCurrentLanguageCode()),
                    localization.localizedString("globals.ok", training.getCurrentLanguageCode()),
                    new View.OnClickListener() {
                @Override
                public void onClick(final View view)
                {
                    dismiss();
                }
            });
        }
        addNewScreenAndGo(screen);
    }

    private void showErrorScreen(final Response response)
    {
        final String picto;
        final String message;
        // A null response means no HTTP reply arrived. Examples: 404 gives the info picto and the
        // unknown-friend text, 409 gives the cannot-add-yourself text, and 500 falls to the
        // default network error.
        if (response == null) {
            picto = "ui/dialog/alert_error.png";
            message = localization.localizedString("globals.standard.network.error.message", training.getCurrentLanguageCode());
        } else {
            switch (response.code()) {
                case 404: {
                    picto = "ui/dialog/alert_info.png";
                    message = localization.localizedString("OpponentsListViewController.friendUnknown.message", training.getCurrentLanguageCode());
                    break;
                }
                case ERROR_CAN_NOT_ADD_YOURSELF: {
                    picto = "ui/dialog/alert_info.png";
                    message = localization.localizedString("OpponentsListViewController.cannotAddYourself.message", training.getCurrentLanguageCode());
                    break;
                }
                default: {
                    picto = "ui/dialog/alert_error.png";
                    message = localization.localizedString("globals.standard.network.error.message", training.getCurrentLanguageCode());
                    break;
                }
            }
        }
        // Retry goes back to the input screen, while cancel closes the whole dialog.
        final AlertDialogView screen = new AlertDialogView(getContext());
        screen.configure(picto,
                null,
                message,
                localization.localizedString("globals.retry", training.getCurrentLanguageCode()),
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View view)
                    {
                        // Drop both the error and the loading screen to get back to the login input
                        removeLastScreen();
                        removeLastScreen();
                    }
                },
                localization.localizedString("globals.cancel", training.getCurrentLanguageCode()),
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View view)
                    {
                        dismiss();
                    }
                }
        );
        addNewScreenAndGo(screen);
    }

    @Override
    protected Drawable getPictoDrawable()
    {
        return AssetsManager.sharedInstance().imageForFile("ui/dialog/add_opponent.png");
    }

    @Override
    protected void resizeDialog()
    {
        final DisplayMetrics displaymetrics = new DisplayMetrics();
        // getActivity() and getDialog() must be non-null here, so this only works while the
        // fragment is attached and its dialog exists.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // The dialog takes 85% of the screen width and wraps its content in height; a
        // 1080-pixel-wide display gives 918 pixels.
        final int width = (int) (displaymetrics.widthPixels * 0.85f);
        final int i = (int) (width * 0.9f);
        final WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = width;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
    }

    /**
     * Carries no data; subscribers learn only that an add succeeded.
     */
    public static class OpponentAddedEvent {}
}
