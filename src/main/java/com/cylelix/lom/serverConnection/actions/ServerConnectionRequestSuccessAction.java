package com.cylelix.lom.serverConnection.actions;

import com.cylelix.lom.serverConnection.ServerConnectionRequest;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * Success callback of a request, run on the main thread with the parsed answer of the server.
 */
public abstract class ServerConnectionRequestSuccessAction {
    public abstract void execute(ServerConnectionRequest request, JSONObject responseJson, Response response);
}
