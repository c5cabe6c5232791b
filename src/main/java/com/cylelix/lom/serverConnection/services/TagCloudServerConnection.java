/*
 * Queues a request for the configuration of a sequence within its training's live session, passing
 * the caller's success, error and finally actions straight through.
 */
package com.cylelix.lom.serverConnection.services;

import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.serverConnection.ServerConnection;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.ServerURLBuilder;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;

import java.net.URL;

public class TagCloudServerConnection {

    public static void getConfiguration(Sequence sequence, ServerConnectionRequestSuccessAction successAction, ServerConnectionRequestErrorAction errorAction, ServerConnectionRequestFinallyAction finallyAction) {
        // For training "t1", live session "ls2" and sequence "s3" this gives
        // device/training/t1/livesession/ls2/s3/config, the same prefix that the live session
        // "opened" check uses.
        URL url = ServerURLBuilder.serverURL("device/training/" + sequence.getTraining().getUid() + "/livesession/" + sequence.getTraining().getLiveSessionId() + "/" + sequence.getUid() + "/config");
        ServerConnectionRequest request = ServerConnectionRequest.actionForURL(url);
        request.setSuccessAction(successAction);
        request.setErrorAction(errorAction);
        request.setFinallyAction(finallyAction);
        ServerConnection.sharedInstance().addServerRequest(request);
    }

}
