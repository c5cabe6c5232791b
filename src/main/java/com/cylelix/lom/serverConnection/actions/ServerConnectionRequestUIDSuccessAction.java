/*
 * Abstract callback type that takes a request UID together with the request, the parsed JSONObject
 * body and the okhttp Response; subclasses implement execute.
 */
package com.cylelix.lom.serverConnection.actions;

import com.cylelix.lom.serverConnection.ServerConnectionRequest;

import okhttp3.Response;

import org.json.JSONObject;

public abstract class ServerConnectionRequestUIDSuccessAction {
    public abstract void execute(String requestUID, ServerConnectionRequest request,JSONObject responseJson, Response response);
}
