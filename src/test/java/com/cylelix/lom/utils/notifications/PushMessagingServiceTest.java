package com.cylelix.lom.utils.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.google.firebase.messaging.RemoteMessage;
import com.cylelix.lom.data.model.impl.Message;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.multiTrainings.LoggedInLearnerTest;
import com.cylelix.lom.utils.messages.MessageQueue;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Push (job 26): a message sent by the server while the app runs is fetched when the push arrives
 * and only that new message is queued as an in-app message.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessagingServiceTest extends LoggedInLearnerTest {

    @Test
    public void aPushQueuesTheNewMessageOnly() throws Exception {
        QueueListener queueListener = new QueueListener();
        EventBus.getDefault().register(queueListener);

        // The friend pokes the learner: the server keeps a new message for the learner
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.getBaseURL() + "device/learner/learner-2/poke/learner-1").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write("{\"trainingId\":\"\",\"activityId\":\"\"}".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());

        PushMessagingService service = Robolectric.setupService(PushMessagingService.class);
        service.onMessageReceived(new RemoteMessage("push-1", new HashMap<String, String>()));
        waitUntil(() -> !queueListener.queued.isEmpty());
        assertEquals(4, Message.nonQuizMessages(RealmManager.sharedInstance().getDefaultRealm()).size());
        EventBus.getDefault().unregister(queueListener);
        assertEquals(1, queueListener.queued.size());
    }

    /** Counts the messages queued, whoever shows them. */
    public static class QueueListener {
        final List<MessageQueue.MessagePostedEvent> queued = new ArrayList<>();

        @Subscribe
        public void onEvent(MessageQueue.MessagePostedEvent event) {
            queued.add(event);
        }
    }
}
