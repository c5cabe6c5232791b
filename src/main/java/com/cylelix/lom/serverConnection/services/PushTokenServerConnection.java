/*
 * Stores a push notification token on the current learner and registers it with the server. The
 * public method posts its work to the main looper, where it saves the token in the default Realm
 * inside a transaction and then calls the private overload. That overload POSTs a JSON body naming
 * the OS and the token to the learner's pushconfig endpoint. Success and failure are only logged;
 * nothing is reported back to the caller.
 */
package com.cylelix.lom.serverConnection.services;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.cylelix.framework.utils.LogUtils;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.serverConnection.ServerConnection;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.ServerURLBuilder;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;

import java.net.URL;

import okhttp3.Response;

import org.json.JSONObject;

public class PushTokenServerConnection {

	/**
	 * Log tag for the outcome messages below.
	 */
	private static final String TAG = PushTokenServerConnection.class.getSimpleName();

	/**
	 * Sends the push notification's token to the server
	 */
	public static void sendPushTokenToServer(Context context, final String token) {
		// The Realm write and the request run on the main thread whatever thread calls this, and
		// the caller returns before they happen.
		Handler mainHandler = new Handler(context.getMainLooper());
		Runnable myRunnable = new Runnable() {
			@Override
			public void run() {
				// With no learner UID the token is neither saved nor sent.
				if (Learner.currentLearner().getUid() != null) {
					RealmManager.sharedInstance().getDefaultRealm().beginTransaction();

					Learner.currentLearner().setPushToken(token);
					
					RealmManager.sharedInstance().getDefaultRealm().commitTransaction();

					// Sent only after the commit, so the stored token is in place first.
					sendPushTokenToServer(token);
				}
			}
		};
		mainHandler.post(myRunnable);
	}

	private static void sendPushTokenToServer(final String deviceToken) {
		// Checks again for an empty learner UID or token, because the caller only checked the UID
		// for null; either being empty means nothing is sent.
		if (!TextUtils.isEmpty(Learner.currentLearner().getUid()) && !TextUtils.isEmpty(deviceToken)) {
			try {
				URL url = ServerURLBuilder.serverURL("device/learner/" + Learner.currentLearner().getUid() + "/pushconfig");
				// Body shape is {"adddevice":{"os":"android","token":"<token>"}}.
				String data = "{\"adddevice\":{\"os\":\"android\",\"token\":\"" + deviceToken + "\"}}";
				ServerConnectionRequest request = ServerConnectionRequest.postActionForURL(url, data);
				request.setSuccessAction(new ServerConnectionRequestSuccessAction() {
					@Override
					public void execute(ServerConnectionRequest request, JSONObject jsonData, Response response) {
						LogUtils.d(TAG, "Push token successfully sent to server");
						LogUtils.d(TAG, jsonData.toString());
					}
				});
				request.setErrorAction(new ServerConnectionRequestErrorAction() {
					@Override
					public void execute(ServerConnectionRequest request, Response response, String responseString, Exception exception) {
						// The exception can be null, as when the server answers with an error; the
						// response text is logged in both cases.
						if (exception != null) {
							LogUtils.d(TAG, "Error while sending push token to server: " + exception.getMessage());
						}
						LogUtils.d(TAG, responseString);
					}
				});
				ServerConnection.sharedInstance().addServerRequest(request);
			} catch (Exception e) {

			}
		}
	}
}
