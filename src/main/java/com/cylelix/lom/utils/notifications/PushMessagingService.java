/*
 * Handles push messages from Firebase Cloud Messaging. onNewToken forwards a new token to the
 * server. onMessageReceived switches to the main thread and, when the current learner has a uid,
 * records the uids of the stored messages, posts PushReceivedEvent and refreshes the messages from
 * the server. On success, postNewMessages compares the refreshed messages with that snapshot and
 * queues a banner for each message that is new and unread. Each banner's button opens its message.
 */
package com.cylelix.lom.utils.notifications;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Message;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.events.PushReceivedEvent;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;
import com.cylelix.lom.serverConnection.services.MessagesServerConnection;
import com.cylelix.lom.serverConnection.services.PushTokenServerConnection;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.utils.messages.MessageDescriptionSnackbar;
import com.cylelix.lom.utils.messages.MessageQueue;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Receives the pushes while the app runs: the shown lists refresh (PushReceivedEvent), the
 * messages are fetched and each new unread one is shown as an in-app message (a banner through
 * the MessageQueue, whose button opens it). A new device token is sent to the server.
 */
public class PushMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        PushTokenServerConnection.sendPushTokenToServer(getApplicationContext(), token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Realm and the screens are used from the main thread only.
        Context context = getApplicationContext();
        new Handler(context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(Learner.currentLearner().getUid())) {
                    return;
                }
                // The snapshot is taken before the refresh so that postNewMessages can tell which
                // messages the refresh added; taken afterwards, every message would look known.
                final Set<String> knownUids = storedMessageUids();
                EventBus.getDefault().post(new PushReceivedEvent());
                // postNewMessages runs only from this success action.
                MessagesServerConnection.refreshMessages(new ServerConnectionRequestSuccessAction() {
                    @Override
                    public void execute(ServerConnectionRequest request, JSONObject jsonData, Response response) {
                        postNewMessages(knownUids);
                    }
                }, null, null);
            }
        });
    }

    private static Set<String> storedMessageUids() {
        Set<String> uids = new HashSet<>();
        for (Message message : allMessages(RealmManager.sharedInstance().getDefaultRealm())) {
            uids.add(message.getUid());
        }
        return uids;
    }

    /**
     * Lists the non-quiz messages followed by the quiz duel messages. Both the snapshot and the
     * later comparison use this list, so they cover the same kinds of messages.
     */
    private static List<Message> allMessages(Realm realm) {
        List<Message> messages = new ArrayList<>(Message.nonQuizMessages(realm));
        messages.addAll(Message.quizDuelMessages(realm));
        return messages;
    }

    private static void postNewMessages(Set<String> knownUids) {
        for (final Message message : allMessages(RealmManager.sharedInstance().getDefaultRealm())) {
            // A banner is queued only if the message's uid was absent before the refresh and the
            // message is unread. For example, with stored uids {a, b} and refreshed uids {a, b, c,
            // d} where d is already read, only c is queued.
            if (!knownUids.contains(message.getUid()) && !message.isRead()) {
                MessageQueue.sharedInstance().postMessage(MessageDescriptionSnackbar.pushMessageWithSnackbar(null,
                        message.getAvatarImageDownloadUrl(),
                        message.getShortText(),
                        LocalizationManager.sharedInstance().localizedString("globals.see"),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The banner's button may be pressed after the Realm object was
                                // deleted; isValid keeps navigation from using such an object.
                                if (message.isValid()) {
                                    NavigationUtils.showMessage(v.getContext(), message);
                                }
                            }
                        }));
            }
        }
    }
}
