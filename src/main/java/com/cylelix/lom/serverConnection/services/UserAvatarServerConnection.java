package com.cylelix.lom.serverConnection.services;

import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Base64OutputStream;

import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.serverConnection.ServerConnection;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.ServerURLBuilder;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * Uploads the learner's avatar. Every failure before the request is queued is reported through
 * errorAction with a null request and response, then through finallyAction.
 */
public class UserAvatarServerConnection {

    /**
     * Upload the new avatar image to the server.
     *
     * The new image is:
     *   - Scaled so that its smaller side is 240 pixels
     *   - Compressed to jpeg with quality 80
     *
     * @param avatar           Raw avatar to upload
     * @param successAction    The action to be executed when the connection succeeds
     * @param errorAction      The action to be executed when the connection fails
     * @param finallyAction    The action to be executed once the request is done, after potential
     *                         error or success actions
     */
    public static void updateUserAvatar(Bitmap avatar, final ServerConnectionRequestSuccessAction successAction, final ServerConnectionRequestErrorAction errorAction, final ServerConnectionRequestFinallyAction finallyAction) {
        try {
            // Compute resize ratio so that the smaller side matches 240
            float ratio = Math.max(240 / (float)avatar.getWidth(), 240 / (float)avatar.getHeight());
            // For a 480x320 image the ratio is max(0.5, 0.75) = 0.75, giving 360x240. Taking the
            // max scales up images smaller than 240. Rounding up with ceil stops float error from
            // dropping the small side to 239.
            int newWidth = (int) Math.ceil(avatar.getWidth() * ratio);
            int newHeight = (int) Math.ceil(avatar.getHeight() * ratio);

            Bitmap resizedAvatar = Bitmap.createScaledBitmap(avatar, newWidth, newHeight, true);
            // createScaledBitmap can return the source itself when the size is unchanged.
            // Recycling it in that case would recycle the bitmap about to be compressed and
            // uploaded.
            if (avatar != resizedAvatar) {
                // Don't forget to recycle the original bitmap, which may have been allocated in native memory
                avatar.recycle();
            }

            // Same reporting as the outer catch, so a compression or encoding failure still
            // reaches both callbacks exactly once.
            try {
                // Convert bitmap to base64 for upload
                ByteArrayOutputStream bytesos = new ByteArrayOutputStream();
                // Base64.DEFAULT inserts line breaks, so the uploaded string contains newlines.
                Base64OutputStream baos = new Base64OutputStream(bytesos, Base64.DEFAULT);
                resizedAvatar.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                // Closing the base64 stream writes its last encoded bytes
                if (baos != null) {
                    baos.close();
                }
                // Base64 output is pure ASCII, so decoding the bytes as UTF-8 gives the encoded
                // text unchanged.
                String avatarBase64 = bytesos.toString("UTF-8");
                if (bytesos != null) {
                    bytesos.close();
                }
                // Ownership of resizedAvatar passes to uploadAvatar, which recycles it only on
                // success.
                UserAvatarServerConnection.uploadAvatar(avatarBase64, resizedAvatar, successAction, errorAction, finallyAction);
            }
            catch (Exception e) {
                if (errorAction != null) {
                    errorAction.execute(null, null, null, e);
                }
                if (finallyAction != null) {
                    finallyAction.execute(null);
                }
            }
        }
        catch (Exception e) {
            if (errorAction != null) {
                errorAction.execute(null, null, null, e);
            }
            if (finallyAction != null) {
                finallyAction.execute(null);
            }
        }
    }

    /**
     * Upload avatar to server with a base64 string of the jpeg avatar
     *
     * @param avatarBase64     Bitmap formatted to JPEG then converted to Base64
     * @param avatar           Resized bitmap, recycled once the upload succeeds
     * @param successAction    The action to be executed when the connection succeeds
     * @param errorAction      The action to be executed when the connection fails
     * @param finallyAction    The action to be executed once the request is done, after potential
     *                         error or success actions
     */
    private static void uploadAvatar(String avatarBase64, final Bitmap avatar, final ServerConnectionRequestSuccessAction successAction, final ServerConnectionRequestErrorAction errorAction, final ServerConnectionRequestFinallyAction finallyAction) {
        Learner currentLearner = Learner.currentLearner();
        // Learner.currentLearner() must be non-null here, or building the path throws.
        final String requestURLString = "user/" + currentLearner.getUid() + "/avatar";
        Map<String, Object> data = new HashMap<>();
        data.put("data", avatarBase64);
        String body = JSONUtils.javaMapToJSONObject(data).toString();
        URL requestURL = ServerURLBuilder.serverURL(requestURLString);
        // PUT with a JSON body of the form {"data": "<base64 jpeg>"}.
        ServerConnectionRequest serverRequest = ServerConnectionRequest.putActionForURL(requestURL, body);
        serverRequest.setSuccessAction(new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(ServerConnectionRequest request, JSONObject data, Response response) {
                if (successAction != null) {
                    successAction.execute(request, data, response);
                }
                // Recycled after the caller's success action, so that action can still use the
                // bitmap. On error it is not recycled here.
                avatar.recycle();
            }
        });
        serverRequest.setErrorAction(errorAction);
        serverRequest.setFinallyAction(finallyAction);
        ServerConnection.sharedInstance().addServerRequest(serverRequest);
    }
}
