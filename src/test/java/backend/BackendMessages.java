package backend;

/**
 * Test helper: a stand-in server without any message.
 */
public class BackendMessages {

    public static void clear(BackendServer server) {
        server.messages.clear();
    }
}
