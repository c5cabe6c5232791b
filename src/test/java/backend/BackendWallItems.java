/*
 * Appends count extra text items to the server's wall list, so paging has more to walk through
 * than the seed holds. Each item has an id, a title and a description numbered from 1.
 */
package backend;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Test helper: more wall items on the stand-in server than its seed holds, to page through.
 */
public class BackendWallItems {

    public static void add(BackendServer server, int count) throws JSONException {
        long now = System.currentTimeMillis() / 1000;
        for (int i = 1; i <= count; i++) {
            // Dates are in seconds, each item one second older than the one before: with count 3,
            // the items fall at now-20001, now-20002 and now-20003.
            server.wall.add(new JSONObject().put("id", "extra-" + i).put("type", "text").put("title", "Extra " + i)
                    .put("data", new JSONObject().put("description", "Extra item " + i + ".")).put("date", now - 20000 - i)
                    .put("position", 0).put("featured", false).put("likeEnabled", true).put("shareEnabled", true)
                    .put("shareUrl", "http://localhost/wall/extra-" + i).put("authorDisplayName", "The team").put("authorAvatarImage", ""));
        }
    }
}
