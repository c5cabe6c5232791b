/*
 * Lists messages from the default Realm and keeps the list current. The list is loaded in
 * onViewCreated and reloaded whenever the Realm reports a change while the fragment is started. It
 * is also refreshed from the server on a pull-to-refresh gesture or when a push event arrives.
 * onStart and onStop pair the Realm listener with the EventBus registration, and onStop also marks
 * unread push messages as read. An AllMessagesReadEvent asks the user to confirm, then marks every
 * listed message as read.
 */
package com.cylelix.lom.communications.messages;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.cylelix.framework.utils.AlertsUtils;
import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Message;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.dialogs.alert.AlertDialogFragment;
import com.cylelix.lom.events.AllMessagesReadEvent;
import com.cylelix.lom.events.PushReceivedEvent;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;
import com.cylelix.lom.serverConnection.services.MessagesServerConnection;
import com.cylelix.lom.utils.analytics.EventsTrackingManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.views.NoDataView;
import com.cylelix.lom.views.itemDecorators.DividerItemDecorator;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MessageListFragment extends AbstractFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.no_data)
    NoDataView noDataView;

    private static final String ARG_MESSAGE_UID = "arg_message_uid";

    /**
     * UID of the row to highlight, passed to the adapter on every reload; it may be null.
     */
    private String messageUid;
    private MessageListAdapter adapter;
    /**
     * The last list loaded by updateData. The mark-all-read action walks this list rather than
     * running a new query.
     */
    private List<Message> messages;

    /**
     * Reloads on any change to the default Realm, except while the fragment is being removed.
     */
    RealmChangeListener realmListener = new RealmChangeListener() {
        @Override
        public void onChange() {
            if (!isRemoving()){
                updateData();
            }
        }
    };

    public static MessageListFragment newInstance(String messageUid){
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE_UID, messageUid);
        MessageListFragment instance = new MessageListFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null){
            messageUid = arguments.getString(ARG_MESSAGE_UID);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter lives as long as the fragment instance, so a recreated view reuses it.
        if (adapter == null){
            adapter = new MessageListAdapter();
        }

        // divider between items
        GradientDrawable gd = new GradientDrawable();
        // A solid black 2 by 2 pixel shape is the drawable handed to the decorator.
        gd.setColor(Color.BLACK);
        gd.setSize(2, 2);
        recyclerView.addItemDecoration(new DividerItemDecorator(getContext(), gd, 0, false, false));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // Fills the list immediately instead of waiting for the first Realm change.
        updateData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Added here and removed in onStop, so Realm changes and events only reach this fragment
        // while it is started.
        RealmManager.sharedInstance().getDefaultRealm().addChangeListener(realmListener);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Runs before the listener and subscriptions are removed.
        markUnreadPushMessagesAsRead();

        EventBus.getDefault().unregister(this);
        RealmManager.sharedInstance().getDefaultRealm().removeChangeListener(realmListener);
        super.onStop();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_message_list;
    }

    @Override
    protected void configureStyle() {
        // getView() is null when no view exists, so the background is set only when it does.
        if (getView() != null){
            int backgroundColor = StyleManager.sharedInstance().colorForKey("messages.background");
            getView().setBackgroundColor(backgroundColor);
        }

        int pullToRefreshArrowColor = StyleManager.sharedInstance().colorForKey("pullToRefresh.arrow");
        swipeRefreshLayout.setColorSchemeColors(pullToRefreshArrowColor);
        // This fragment handles the pull gesture itself through onRefresh.
        swipeRefreshLayout.setOnRefreshListener(this);

        // Placeholder image and localized caption, shown when the list is empty.
        noDataView.configure("ui/placeholders/messages.png", LocalizationManager.sharedInstance().localizedString("MessagesViewController.placeholder.caption"), AssetsManager.sharedInstance());
    }

    private void updateData(){
        // Queries again on every call, then hands the result and the highlighted UID to the
        // adapter. An empty result hides the list and shows the placeholder instead.
        messages = Message.nonQuizMessages(RealmManager.sharedInstance().getDefaultRealm());
        adapter.setData(messages, messageUid);

        if (messages.isEmpty()){
            recyclerView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is shown even when a push event starts the refresh, not only after the
        // gesture.
        swipeRefreshLayout.setRefreshing(true);
        refreshData();
    }

    private void refreshData(){
        MessagesServerConnection.refreshMessages(new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(ServerConnectionRequest request, JSONObject response, okhttp3.Response response1) {
                // Reloads the list only while the fragment is visible.
                if (isVisible()) {
                    updateData();
                }
            }
        }, new ServerConnectionRequestErrorAction() {
            @Override
            public void execute(ServerConnectionRequest request, okhttp3.Response response, String errorMessage, Exception error) {
                //need no action
            }
        }, new ServerConnectionRequestFinallyAction() {
            @Override
            public void execute(ServerConnectionRequest request) {
                // Stops the spinner. The null check covers a request that ends after the view
                // reference is gone.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    private void markUnreadPushMessagesAsRead(){
        Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        List<Message> unreadMessages = Message.unreadPushMessages(realm);
        // Every unread push message is flagged inside one transaction, so all the changes are
        // committed together.
        realm.beginTransaction();
        for (Message message : unreadMessages) {
            message.setRead(true);
        }
        realm.commitTransaction();
    }

    @Subscribe
    public void onEvent(AllMessagesReadEvent event) {
        // Asks for confirmation. Only the confirm action changes data; the cancel button passes a
        // null action.
        AlertsUtils.sharedInstance().showYesNoAlert(
                AlertDialogFragment.DialogType.Info,
                null,
                LocalizationManager.sharedInstance().localizedString("MessagesViewController.actionSheet.title"),
                LocalizationManager.sharedInstance().localizedString("MessagesViewController.actionSheet.read.button.caption"),
                new AlertsUtils.Action() {
                    @Override
                    public void executeAction() {
                        // Marks every message in the last loaded list as read in one transaction,
                        // then records an analytics event.
                        RealmManager.sharedInstance().getDefaultRealm().beginTransaction();
                        for (Message message : messages) {
                            message.setRead(true);
                        }
                        RealmManager.sharedInstance().getDefaultRealm().commitTransaction();
                        EventsTrackingManager.sharedInstance().trackEvent("MessagesMarkAsRead", "Action");
                    }
                },
                LocalizationManager.sharedInstance().localizedString("globals.cancel"),
                null
        );
    }

    /**
     * Delivered on the main thread, so the spinner and the request start from the UI thread. The
     * other handler uses EventBus's default mode, which runs on the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PushReceivedEvent event) {
        refreshData();
    }
}
