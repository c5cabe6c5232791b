package com.cylelix.lom.serverConnection.actions;

import com.cylelix.lom.serverConnection.ServerConnectionRequest;

/**
 * Run on the main thread after the success or the error action of a request.
 */
public abstract class ServerConnectionRequestFinallyAction {
    public abstract void execute(ServerConnectionRequest request);
}
