/*
 * Shows a quiz sequence's duel screen: a button header followed by lists of received and sent duel
 * invitations, reloaded from the server on every resume, on pull-to-refresh and on push events.
 * updateData stores the server lists in two fields, and its finally callback passes them to the
 * adapter through updateUI, which also switches the empty placeholder. Header-button clicks and
 * poke requests arrive as EventBus events, which are delivered only between onResume and onPause.
 * Random and friend duels go through executeIfLiveIsActive before navigating. handleOptions acts
 * on launch options once and then clears them.
 */
package com.cylelix.lom.sequences.single.quiz;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.cylelix.framework.utils.AlertsUtils;
import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceQuiz;
import com.cylelix.lom.dialogs.alert.AlertDialogFragment;
import com.cylelix.lom.dialogs.quiz.poke.QuizPokeDialogFragment;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.events.PushReceivedEvent;
import com.cylelix.lom.sequences.SequenceFragment;
import com.cylelix.lom.sequences.single.quiz.friends.SequenceQuizFriendsFragment;
import com.cylelix.lom.sequences.single.quiz.game.QuizDuelCreationFragment;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;
import com.cylelix.lom.serverConnection.services.DuelsServerConnection;
import com.cylelix.lom.utils.BackstackCode;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.duels.DuelManager;
import com.cylelix.lom.utils.liveSession.LiveSessionUtils;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.views.NoDataView;
import com.cylelix.lom.views.itemDecorators.DividerItemDecorator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONObject;

public class SequenceQuizFragment extends SequenceFragment implements SwipeRefreshLayout.OnRefreshListener
{
    /**
     * Keys of the two arrays inside the "response" object of the refresh-duels reply.
     */
    private static final String RECEIVED_KEY = "received";
    private static final String SENT_KEY = "sent";

    /**
     * HTTP 429 Too Many Requests; a poke refused with this status gets an info alert instead of
     * the generic network error.
     */
    private static final int TOO_MANY_REQUESTS = 429;

    /**
     * Both are assigned in configureStyle, not onCreate, so the alert and poke-error paths that
     * read localization depend on configureStyle having run.
     */
    private ConfigurationManager configuration;
    private LocalizationManager localization;

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.no_data) NoDataView noDataView;
    @BindView(R.id.swipe_refresh) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.loading_bar) ProgressBar loadingBar;

    /**
     * Kept on the fragment rather than the view, so a recreated view reattaches the same adapter
     * together with its last data.
     */
    private SequenceQuizInvitationAdapter adapter;
    /**
     * These stay null until the first successful refresh; the adapter treats null like an empty
     * list.
     */
    private List<Map<String, Object>> receivedDuelData;
    private List<Map<String, Object>> sentDuelData;

    public static SequenceQuizFragment newInstance(Sequence sequence) {
        return newInstance(sequence, null);
    }

    /**
     * The options bundle is nested under "arg_options" only when it is non-null; both uids are
     * always stored.
     */
    public static SequenceQuizFragment newInstance(Sequence sequence, Bundle options) {
        Bundle args = new Bundle();
        args.putString("arg_sequence_uid", sequence.getUid());
        args.putString("arg_training_uid", sequence.getTraining().getUid());
        if (options != null) {
            args.putBundle("arg_options", options);
        }
        SequenceQuizFragment fragment = new SequenceQuizFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is built once. On the first view, both lists are still null, so it holds
        // only the button header until data arrives.
        if (adapter == null) {
            adapter = new SequenceQuizInvitationAdapter();
            adapter.setData(receivedDuelData, sentDuelData, sequenceQuiz());
        }
        // A transparent square of separator height makes each divider an empty gap between rows
        // rather than a drawn line.
        GradientDrawable gd = new GradientDrawable();
        int size = getResources().getDimensionPixelSize(R.dimen.quiz_home_invitation_separator_height);
        gd.setColor(Color.TRANSPARENT);
        gd.setSize(size, size);
        recyclerView.addItemDecoration(new DividerItemDecorator(getContext(), gd, 0, false, false));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Registration here is paired with unregister in onPause, because EventBus refuses to
        // register the same subscriber twice. Data is reloaded on every resume.
        EventBus.getDefault().register(this);
        updateData(false);
    }

    @Override
    public void onPause()
    {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    // Super methods
    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_sequence_quiz;
    }

    @Override
    protected void configureStyle()
    {
        localization = LocalizationManager.sharedInstance();
        configuration = ConfigurationManager.sharedInstance();

        // Colors come from the configuration by key; the pull-to-refresh listener is attached
        // here, so onRefresh only fires after this runs.
        recyclerView.setBackgroundColor(configuration.colorForKey("training.ranking.list.background"));

        int color = ConfigurationManager.sharedInstance().colorForKey("pullToRefresh.arrow");
        swipeRefreshLayout.setColorSchemeColors(color);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The placeholder text is localized in the training language, and its image is resolved
        // through the asset manager for this training.
        noDataView.configure("ui/placeholders/no_duels.png", localization.localizedString("SequenceQuizViewController.noDuels.placeholder", trainingLanguage), AssetsManager.forID(trainingUid));
    }

    private SequenceQuiz sequenceQuiz(){
        return (SequenceQuiz)sequence;
    }

    @Override
    public String backStackCode()
    {
        return BackstackCode.SEQUENCE_QUIZ;
    }

    @Override
    protected void handleOptions()
    {
        // Only two option types are recognised; any other type, or a missing one, is ignored but
        // still cleared below.
        if (options != null) {
            String type = options.getString("options_type");
            if ("options_type_duel_response".equals(type)) {
                String duelID = options.getString("options_duel_id");
                DuelManager.beginDuel(duelID, sequenceQuiz(), backStackCode());
            }
            else if ("options_type_duel_start".equals(type)) {
                try {
                    // Opponent data arrives as a JSON string. If parsing fails, the exception is
                    // caught and no screen is pushed.
                    JSONObject opponentDuelData = new JSONObject(options.getString("options_opponent_data"));
                    QuizDuelCreationFragment fragment = QuizDuelCreationFragment.newInstance(sequenceQuiz(), opponentDuelData, BackstackCode.SEQUENCE_QUIZ);
                    EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(fragment));
                }
                catch (Exception e) {
                    //malformed json, not much we can do here
                }
            }
        }
        // Cleared so the same launch options are not acted on again by a later call.
        options = null;
    }

    // Data
    private void updateData(final boolean fromPullToRefresh)
    {
        // A pull-to-refresh already shows the swipe spinner, so the central loading bar is shown
        // only for other reloads.
        if (!fromPullToRefresh) {
            loadingBar.setVisibility(View.VISIBLE);
        }

        DuelsServerConnection.refreshDuels(sequenceQuiz(), new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(ServerConnectionRequest request, JSONObject jsonData, Response response)
            {
                // Both lists are replaced together from response.received and response.sent.
                receivedDuelData = JSONUtils.jsonArrayToList(jsonData.optJSONObject("response").optJSONArray(RECEIVED_KEY));
                sentDuelData = JSONUtils.jsonArrayToList(jsonData.optJSONObject("response").optJSONArray(SENT_KEY));
            }
        }, new ServerConnectionRequestErrorAction() {
            // On error, the previous lists are left as they were, so the finally step re-renders
            // the last known data.
            @Override
            public void execute(ServerConnectionRequest request, Response response, String responseString, Exception exception)
            {
            }
        }, new ServerConnectionRequestFinallyAction() {
            @Override
            public void execute(ServerConnectionRequest request)
            {
                // ButterKnife unbind sets loadingBar to null. If the view is gone when the reply
                // arrives, all UI work is skipped, including the adapter update.
                if (loadingBar != null) {
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    // Mirrors the check in the opening lines: only the loading bar that was shown
                    // gets hidden.
                    if (!fromPullToRefresh) {
                        loadingBar.setVisibility(View.GONE);
                    }
                    updateUI();
                }
            }
        });
    }

    private void updateUI()
    {
        // setData rebuilds the adapter's flattened list from scratch and notifies the
        // RecyclerView.
        adapter.setData(receivedDuelData, sentDuelData, sequenceQuiz());
        // A count of 1 means only the button header exists. For example, empty received and sent
        // lists give [header] and show the placeholder, while one received duel gives header,
        // caption and duel, a count of 3, which hides it.
        if (adapter.getItemCount() <= 1) {
            noDataView.setVisibility(View.VISIBLE);
        }
        else {
            noDataView.setVisibility(View.GONE);
        }
    }

    private void startDuelWithOpponent(final JSONObject opponentData)
    {
        // Asks for confirmation first. Yes pushes the duel creation screen with this opponent and
        // a back-stack code that returns here; No does nothing.
        AlertsUtils.sharedInstance().showYesNoAlert(AlertDialogFragment.DialogType.Info,
                                                    null,
                                                    null,
                                                    localization.localizedString("SequenceQuizViewController.alert.startChallenge.random.message", trainingLanguage),
                                                    localization.localizedString("globals.yes", trainingLanguage),
                                                    new AlertsUtils.Action() {
                                                        @Override
                                                        public void executeAction()
                                                        {
                                                            EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(QuizDuelCreationFragment.newInstance(sequenceQuiz(), opponentData, BackstackCode.SEQUENCE_QUIZ)));
                                                        }
                                                    },
                                                    localization.localizedString("globals.no", trainingLanguage),
                                                    new AlertsUtils.Action() {
                                                        @Override
                                                        public void executeAction()
                                                        {
                                                            //nothing to do here
                                                        }
                                                    });
    }

    private void executeStartRandomDuel()
    {
        // The blocking overlay stays up until the finally callback hides it, whether the search
        // succeeded or failed.
        AlertsUtils.sharedInstance().showBlockingProcessing(getContext(), LocalizationManager.sharedInstance().localizedString("globals.loading", trainingLanguage));
        DuelsServerConnection.findRandomOpponent(sequenceQuiz().getTraining(),
                                                 new ServerConnectionRequestSuccessAction() {
                                                     @Override
                                                     public void execute(ServerConnectionRequest request, JSONObject jsonData, Response response)
                                                     {
                                                         // The opponent is the reply's "response" object; no
                                                         // duel is created until the user confirms.
                                                         startDuelWithOpponent(jsonData.optJSONObject("response"));
                                                     }
                                                 }, new ServerConnectionRequestErrorAction() {
                    @Override
                    public void execute(ServerConnectionRequest request, Response response, String responseString, Exception exception)
                    {
                        AlertsUtils.sharedInstance().showAlertError(LocalizationManager.sharedInstance().localizedString("SequenceQuizViewController.duel.standard.error.message", trainingLanguage));
                    }
                }, new ServerConnectionRequestFinallyAction() {
                    @Override
                    public void execute(ServerConnectionRequest request)
                    {
                        AlertsUtils.sharedInstance().hideBlockingProcessing(getActivity());
                    }
                }
        );
    }

    /**
     * With a null sequence the action never runs. When live is enabled, the action and a fallback
     * that navigates back are handed to LiveSessionUtils.liveSessionActive, which chooses between
     * them. Otherwise the action runs at once.
     */
    private void executeIfLiveIsActive(Runnable action) {
        if (sequence != null) {
            if (sequence.isLiveEnabled()) {
                LiveSessionUtils.liveSessionActive(getContext(), sequence, action, new Runnable() {
                    @Override
                    public void run()
                    {
                        NavigationUtils.goBack();
                    }
                });
            }
            else {
                action.run();
            }
        }
    }

    // Custom callbacks
    @Subscribe
    public void onEvent(SequenceQuizInvitationButtonsHeaderView.QuizRandomClickEvent event)
    {
        // The random-duel button in the list header posts this event; the opponent search starts
        // only after the live-session gate lets it through.
        executeIfLiveIsActive(new Runnable() {
            @Override
            public void run()
            {
                executeStartRandomDuel();
            }
        });
    }

    @Subscribe
    public void onEvent(SequenceQuizInvitationButtonsHeaderView.QuizOpponentClickEvent event)
    {
        executeIfLiveIsActive(new Runnable() {
            @Override
            public void run()
            {
                // Pushes the friends list for choosing an opponent, through the same live-session
                // gate.
                EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(SequenceQuizFriendsFragment.newInstance(sequenceQuiz())));
            }
        });

    }

    @Override
    public void onRefresh()
    {
        // Refreshing is set explicitly here, and the finally callback in updateData clears it once
        // the request ends.
        swipeRefreshLayout.setRefreshing(true);
        updateData(true);
    }

    @Subscribe
    public void onEvent(final QuizPokeDialogFragment.QuizPokeEvent event)
    {
        // The finally action is null here; a successful poke needs no UI change.
        DuelsServerConnection.pokeLearner(event.learnerID, sequence, new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(ServerConnectionRequest request, JSONObject jsonData, Response response)
            {
                //poke succeed, nothing to do
            }
        }, new ServerConnectionRequestErrorAction() {
            @Override
            public void execute(ServerConnectionRequest request, Response response, String responseString, Exception exception)
            {
                // A null response, such as a failed connection, falls through to the generic
                // network error.
                if(response != null && response.code() == TOO_MANY_REQUESTS){
                    AlertsUtils.sharedInstance().showAlertInfo(localization.localizedString("PokePopupViewController.tooManyPoke.message", trainingLanguage));
                }
                else {
                    AlertsUtils.sharedInstance().showAlertError(localization.localizedString("globals.standard.network.error.message", trainingLanguage));
                }
            }
        }, null);
    }

    /**
     * MAIN thread mode runs this on the UI thread, whichever thread posted the push, because
     * updateData touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushReceivedEvent event){
        updateData(false);
    }
}
