package com.cylelix.lom.communications.events;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.communications.messages.MessageListAdapter;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Message;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.events.PushReceivedEvent;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;
import com.cylelix.lom.serverConnection.services.MessagesServerConnection;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.views.NoDataView;
import com.cylelix.lom.views.itemDecorators.DividerItemDecorator;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class EventListFragment extends AbstractFragment implements SwipeRefreshLayout.OnRefreshListener
{
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.no_data) NoDataView noDataView;

    private MessageListAdapter adapter;
    private List<Message> items;

    public static EventListFragment newInstance()
    {
        return new EventListFragment();
    }

    RealmChangeListener realmListener = new RealmChangeListener()
    {
        @Override
        public void onChange()
        {
            if (!isRemoving())
            {
                updateData();
            }
        }
    };

    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_message_list;
    }

    @Override
    protected void configureStyle()
    {
        if (getView() != null)
        {
            int backgroundColor = StyleManager.sharedInstance().colorForKey("messages.background");
            getView().setBackgroundColor(backgroundColor);
        }

        int refreshColor = StyleManager.sharedInstance().colorForKey("pullToRefresh.arrow");
        swipeRefreshLayout.setColorSchemeColors(refreshColor);
        swipeRefreshLayout.setOnRefreshListener(this);

        noDataView.configure("ui/placeholders/messages.png", LocalizationManager.sharedInstance().localizedString("EventsViewController.placeholder.caption"), AssetsManager.sharedInstance());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        items = new ArrayList<>();
        if (adapter == null)
        {
            adapter = new MessageListAdapter();
        }

        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.BLACK);
        gd.setSize(2, 2);
        recyclerView.addItemDecoration(new DividerItemDecorator(getContext(), gd, 0, false, false));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        updateData();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        RealmManager.sharedInstance().getDefaultRealm().addChangeListener(realmListener);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop()
    {
        if (getUserVisibleHint())
        {
            markMessagesAsRead();
        }
        EventBus.getDefault().unregister(this);
        RealmManager.sharedInstance().getDefaultRealm().removeChangeListener(realmListener);
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        // Leaving the events page marks what it showed as read.
        if (getUserVisibleHint() && !isVisibleToUser && isResumed())
        {
            markMessagesAsRead();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void updateData()
    {
        items.clear();

        List<Message> messages = Message.quizDuelMessages(RealmManager.sharedInstance().getDefaultRealm());

        items.addAll(messages);
        adapter.setData(items, null);

        if (items.isEmpty())
        {
            recyclerView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }
        else
        {
            recyclerView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh()
    {
        swipeRefreshLayout.setRefreshing(true);
        refreshData();
    }

    private void refreshData()
    {
        MessagesServerConnection.refreshMessages(new ServerConnectionRequestSuccessAction()
                                                 {
                                                     @Override
                                                     public void execute(ServerConnectionRequest request, JSONObject jsonData, Response response)
                                                     {
                                                         if (isVisible())
                                                         {
                                                             updateData();
                                                         }
                                                     }
                                                 }, new ServerConnectionRequestErrorAction()
                                                 {
                                                     @Override
                                                     public void execute(ServerConnectionRequest request, Response response, String responseString, Exception exception)
                                                     {
                                                     }
                                                 }, new ServerConnectionRequestFinallyAction()
                                                 {
                                                     @Override
                                                     public void execute(ServerConnectionRequest request)
                                                     {
                                                         if (swipeRefreshLayout != null)
                                                         {
                                                             swipeRefreshLayout.setRefreshing(false);
                                                         }
                                                     }
                                                 }
        );
    }

    private void markMessagesAsRead()
    {
        Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        List<Message> unreadMessages = Message.unreadQuizDuelMessages(realm);
        realm.beginTransaction();
        for (Message message : unreadMessages)
        {
            message.setRead(true);
        }
        realm.commitTransaction();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PushReceivedEvent pushEvent)
    {
        refreshData();
    }
}
