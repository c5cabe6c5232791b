// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (com.google.firebase:firebase-messaging), which
// the build does not take: a plain Service whose subclass receives the pushes (onMessageReceived) and the device's
// token (onNewToken). Nothing delivers pushes here; a test or a debug tool calls those methods.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
