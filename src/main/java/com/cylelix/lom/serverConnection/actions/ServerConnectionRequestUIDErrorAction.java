/*
 * Abstract callback type that takes a request UID together with the request, the okhttp Response,
 * the raw response text and an Exception; subclasses implement execute.
 */
package com.cylelix.lom.serverConnection.actions;

import com.cylelix.lom.serverConnection.ServerConnectionRequest;

import okhttp3.Response;

public abstract class ServerConnectionRequestUIDErrorAction {
    public abstract void execute(String requestUID, ServerConnectionRequest request, Response response,String responseString, Exception exception);
}
