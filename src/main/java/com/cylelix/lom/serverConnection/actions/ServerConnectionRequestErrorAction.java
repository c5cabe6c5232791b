package com.cylelix.lom.serverConnection.actions;

import com.cylelix.lom.serverConnection.ServerConnectionRequest;

import okhttp3.Response;

/**
 * Error callback of a request, run on the main thread. The response is null when the server could
 * not be reached; otherwise its status code tells the error.
 */
public abstract class ServerConnectionRequestErrorAction {
    public abstract void execute(ServerConnectionRequest request, Response response, String responseString, Exception exception);
}
