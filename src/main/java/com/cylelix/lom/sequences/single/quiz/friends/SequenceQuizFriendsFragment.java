/*
 * Shows the friends a learner can challenge in a sequence quiz, loads them from the server, and
 * lets the learner remove one by swiping or add one through a dialog. Data enters through
 * updateData, which runs on every resume, on pull-to-refresh and after an opponent-added event. It
 * sorts the server list, puts a null header entry at index 0 and hands the list to the adapter in
 * updateUI. A swipe calls removeFriend and changes the adapter only once the server answers. The
 * fragment is registered on the default EventBus between attach and detach, so it hears the
 * header's add click and the add dialog's result.
 */
package com.cylelix.lom.sequences.single.quiz.friends;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.cylelix.framework.utils.AlertsUtils;
import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceQuiz;
import com.cylelix.lom.dialogs.quiz.addFriend.QuizAddFriendDialogFragment;
import com.cylelix.lom.sequences.SequenceFragment;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;
import com.cylelix.lom.serverConnection.services.FriendsServerConnection;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.RecyclerViewUtils;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.views.NoDataView;
import com.cylelix.lom.views.itemDecorators.DividerItemDecorator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class SequenceQuizFriendsFragment extends SequenceFragment implements SwipeRefreshLayout.OnRefreshListener
{
    /**
     * Key of the friends array inside the "response" object of the friends-list reply.
     */
    private static final String LIST_KEY = "list";

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.no_data) NoDataView noDataView;
    @BindView(R.id.loading_bar) ProgressBar loadingBar;
    @BindView(R.id.swipe_refresh) SwipeRefreshLayout swipeRefreshLayout;

    private SequenceQuizFriendsAdapter adapter;
    /**
     * Holds a null at index 0 for the header in the initial list, after a successful load and
     * after a failed one.
     */
    private List<Map<String, Object>> friendsData;

    private LocalizationManager localization;

    public static SequenceQuizFriendsFragment newInstance(Sequence sequence)
    {
        Bundle bundle = new Bundle();
        // Only the uids go into the arguments, not the sequence object.
        bundle.putString("arg_sequence_uid", sequence.getUid());
        bundle.putString("arg_training_uid", sequence.getTraining().getUid());
        SequenceQuizFriendsFragment sequenceQuizFriendsFragment = new SequenceQuizFriendsFragment();
        sequenceQuizFriendsFragment.setArguments(bundle);
        return sequenceQuizFriendsFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The adapter outlives the view: when the view is rebuilt, the same adapter and its rows
        // are attached again instead of being reset.
        if (adapter == null)
        {
            adapter = new SequenceQuizFriendsAdapter();
            friendsData = new ArrayList<>();
            // A header-only list, so the header shows before the first load finishes.
            friendsData.add(null);
            adapter.setData(friendsData, sequenceQuiz());
        }

        //Recycler View Setup
        GradientDrawable gd = new GradientDrawable();
        // A transparent square of the separator height serves as the divider, so rows are spaced
        // apart without a visible line.
        int gdSize = getResources().getDimensionPixelSize(R.dimen.quiz_home_invitation_separator_height);
        gd.setColor(Color.TRANSPARENT);
        gd.setSize(gdSize, gdSize);
        recyclerView.addItemDecoration(new DividerItemDecorator(getContext(), gd, 0, false, false));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        ItemTouchHelper mItemTouchHelper = RecyclerViewUtils.setUpItemTouchHelper(recyclerView, new RecyclerViewUtils.SwipeBlocker()
        {
            @Override
            public boolean canBeSwiped(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
            {
                // Nothing can be swiped in a live session, and the header never can.
                return !sequenceQuiz().isLiveEnabled() && !(viewHolder instanceof SequenceQuizFriendsAdapter.HeaderViewHolder);
            }
        });

        RecyclerView.ItemDecoration itemDecoratorHelper = RecyclerViewUtils.setUpAnimationDecoratorHelper(recyclerView);
        mItemTouchHelper.attachToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(itemDecoratorHelper);

        adapter.addSwipeListener(new RecyclerViewUtils.SwipeToDeleteRecyclerViewAdapter.RecyclerViewSwipeListener()
        {
            @Override
            public void onItemSwiped(final int position, Object item)
            {
                // Blocks the screen while the removal request runs; the localization field it
                // reads is set in configureStyle.
                AlertsUtils.sharedInstance().showBlockingProcessing(getContext(), localization.localizedString("globals.saving", trainingLanguage));
                Map<String, Object> data = (Map<String, Object>) item;
                // The server removal is keyed by the row's "guid" field.
                String guid = ValuesUtils.stringFromObject(data.get("guid"));
                FriendsServerConnection.removeFriend(guid, new ServerConnectionRequestSuccessAction()
                {
                    @Override
                    public void execute(ServerConnectionRequest request, JSONObject jsonData, Response response)
                    {
                        AlertsUtils.sharedInstance().hideBlockingProcessing(getActivity());
                        // The row leaves the list only once the server confirms the removal.
                        adapter.removeFromAdapter(position);
                    }
                }, new ServerConnectionRequestErrorAction()
                {
                    @Override
                    public void execute(ServerConnectionRequest request, Response response, String responseString, Exception exception)
                    {
                        AlertsUtils.sharedInstance().hideBlockingProcessing(getActivity());
                        // Rebinding the slot brings the swiped-away row back into view, since it
                        // was not removed.
                        adapter.notifyItemChanged(position);
                        AlertsUtils.sharedInstance().showAlertError(exception.getLocalizedMessage());
                    }
                }, new ServerConnectionRequestFinallyAction()
                {
                    @Override
                    public void execute(ServerConnectionRequest request)
                    {
                        // The header always counts as one item, so a count of 1 or less means no
                        // friends are left.
                        if (adapter.getItemCount() <=1)
                            noDataView.setVisibility(View.VISIBLE);
                        else
                            noDataView.setVisibility(View.GONE);
                    }
                });
            }
        });

    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Paired with the unregister in onDetach, so events reach this fragment only while it is
        // attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reloads with the loading bar on each resume.
        updateData(false);
    }

    @Override
    public void onDetach()
    {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_sequence_quiz_friends;
    }

    @Override
    protected void configureStyle()
    {
        // Sets the localization field that the swipe callback reads later.
        localization = LocalizationManager.sharedInstance();

        ConfigurationManager configurationManager = ConfigurationManager.sharedInstance();
        recyclerView.setBackgroundColor(configurationManager.colorForKey("training.ranking.list.background"));

        String pullToRefreshColorString = "pullToRefresh.arrow";
        int pullToRefreshColor = configurationManager.colorForKey(pullToRefreshColorString);
        swipeRefreshLayout.setColorSchemeColors(pullToRefreshColor);
        swipeRefreshLayout.setOnRefreshListener(this);

        // A live session gets a caption saying there are no opponents; otherwise the caption
        // invites adding one, which matches the header hiding its add button in live sessions.
        String noDataString = sequenceQuiz().isLiveEnabled() ?
                "OpponentsListViewController.noOpponentsLiveSession.caption" :
                "OpponentsListViewController.addOpponent.caption";

        noDataView.configure("ui/placeholders/no_opponents.png",
                localization.localizedString(noDataString, trainingLanguage) ,
                AssetsManager.forID(trainingUid));
    }

    private SequenceQuiz sequenceQuiz()
    {
        // Casts the base class's sequence; this fragment assumes it was given a quiz sequence.
        return (SequenceQuiz) sequence;
    }

    private void updateData(final boolean fromPullToRefresh)
    {
        // A pull-to-refresh already shows its own spinner, so the loading bar is used only for the
        // other reloads.
        if (!fromPullToRefresh)
            loadingBar.setVisibility(View.VISIBLE);
        FriendsServerConnection.friendsList(sequenceQuiz(), new ServerConnectionRequestSuccessAction()
        {
            @Override
            public void execute(ServerConnectionRequest request, JSONObject jsonData, Response response)
            {
                JSONObject jsonResponse = jsonData.optJSONObject("response");
                JSONArray opponentsArray = jsonResponse.optJSONArray(LIST_KEY);
                // The parsed list replaces friendsData but reaches the adapter only in the finally
                // action.
                friendsData = JSONUtils.jsonArrayToList(opponentsArray);

                // Orders by last name, then by first name on ties, using String.compareTo, which
                // is case-sensitive: "Zane" sorts before "adams" because capital letters have
                // lower code points.
                Collections.sort(friendsData, new Comparator<Map<String, Object>>() {
                    private static final String LASTNAME_KEY = "lastname";
                    private static final String FIRSTNAME_KEY = "firstname";
                    @Override
                    public int compare(Map<String, Object> friend1, Map<String, Object> friend2)
                    {
                        int result;

                        String friend1LastName = ValuesUtils.stringFromObject(friend1.get(LASTNAME_KEY));
                        String friend2LastName = ValuesUtils.stringFromObject(friend2.get(LASTNAME_KEY));

                        result = friend1LastName.compareTo(friend2LastName);
                        if (result == 0)
                        {
                            String friend1FirstName = ValuesUtils.stringFromObject(friend1.get(FIRSTNAME_KEY));
                            String friend2FirstName = ValuesUtils.stringFromObject(friend2.get(FIRSTNAME_KEY));

                            result = friend1FirstName.compareTo(friend2FirstName);
                        }
                        return result;
                    }
                });
                // Inserted after sorting, so the header stays first and never takes part in a
                // comparison.
                friendsData.add(0, null);
            }
        }, new ServerConnectionRequestErrorAction()
        {
            @Override
            public void execute(ServerConnectionRequest request, Response response, String responseString, Exception error)
            {
                // On failure the list is reset to the header alone, so the no-data view appears.
                friendsData = new ArrayList<>();
                friendsData.add(null);
            }

        }, new ServerConnectionRequestFinallyAction()
        {
            @Override
            public void execute(ServerConnectionRequest request)
            {
                // The view binding clears loadingBar on unbind, so a reply that arrives after the
                // view is gone skips all view work.
                if (loadingBar != null)
                {
                    // Stops the pull spinner whichever path started the load.
                    if (swipeRefreshLayout.isRefreshing())
                        swipeRefreshLayout.setRefreshing(false);
                    if (!fromPullToRefresh)
                        loadingBar.setVisibility(View.GONE);
                    updateUI();
                }
            }
        });
    }

    private void updateUI()
    {
        // Hands the current list to the adapter, which redraws every row.
        adapter.setData(friendsData, sequenceQuiz());
        if (adapter.getItemCount() <=1)
            noDataView.setVisibility(View.VISIBLE);
        else
            noDataView.setVisibility(View.GONE);
    }

    @Subscribe
    public void onEvent(SequenceQuizFriendsHeaderView.QuizAddFriendClickEvent event)
    {
        // Triggered by the header's add button through the event bus.
        QuizAddFriendDialogFragment quizAddFriendDialogFragment = QuizAddFriendDialogFragment.newInstance(sequenceQuiz());
        NavigationUtils.showDialogFragment(quizAddFriendDialogFragment);
    }

    @Subscribe
    public void onEvent(QuizAddFriendDialogFragment.OpponentAddedEvent event)
    {
        // Reloads with the loading bar after the add dialog reports a new opponent.
        updateData(false);
    }

    @Override
    public void onRefresh()
    {
        // Keeps the spinner showing until the finally action of updateData turns it off.
        swipeRefreshLayout.setRefreshing(true);
        updateData(true);
    }
}
