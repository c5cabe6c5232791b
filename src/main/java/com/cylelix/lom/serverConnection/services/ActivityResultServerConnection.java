/*
 * Queues a request for a sequence's activity result. The URL path comes from the sequence itself,
 * and the caller's three callbacks are attached unchanged. The request is then handed to the
 * shared ServerConnection to run.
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

public class ActivityResultServerConnection {

    public static void activityResult(Sequence sequence, ServerConnectionRequestSuccessAction successAction, ServerConnectionRequestErrorAction errorAction, ServerConnectionRequestFinallyAction finallyAction){
        URL url;
        // Live-enabled sequences add their training's liveSessionId as a query parameter; other
        // sequences send the path with no query.
        if(sequence.isLiveEnabled()) {
            url = ServerURLBuilder.serverURL(sequence.activityResultServerPath(), "liveSessionId="+sequence.getTraining().getLiveSessionId());
        } else {
            url = ServerURLBuilder.serverURL(sequence.activityResultServerPath());
        }
        ServerConnectionRequest request = ServerConnectionRequest.actionForURL(url);
        request.setSuccessAction(successAction);
        request.setErrorAction(errorAction);
        request.setFinallyAction(finallyAction);
        ServerConnection.sharedInstance().addServerRequest(request);
    }

}
