// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase:firebase-messaging): a push's data
// (string keys and values) and its id.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;
    private final String messageId;

    public RemoteMessage(String messageId, Map<String, String> data) {
        this.messageId = messageId;
        this.data = data == null ? new HashMap<String, String>() : new HashMap<>(data);
    }

    public Map<String, String> getData() {
        return Collections.unmodifiableMap(data);
    }

    public String getMessageId() {
        return messageId;
    }
}
