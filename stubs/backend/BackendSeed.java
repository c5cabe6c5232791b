// Stand-in for the data of the app's backend server (not served): the learners, trainings, categories, home
// sections, wall items and messages that the stand-in server (BackendServer) starts with. Plain and small.
package backend;

import static backend.SampleTraining.IMAGE_FILE;
import static backend.SampleTraining.arr;
import static backend.SampleTraining.obj;

import org.json.JSONException;
import org.json.JSONObject;

final class BackendSeed {
    static final String SAMPLE_TRAINING = "training-1";

    private BackendSeed() {}

    static void seed(BackendServer s) throws JSONException {
        long now = System.currentTimeMillis() / 1000;
        s.learners.put("learner-1", obj("guid", "learner-1", "login", "learner", "password", "password", "firstname", "Alice",
                "lastname", "Martin", "email", "learner@localhost", "securityQuestion", "Your first pet?", "securityAnswer", "cat", "guest", false));
        s.learners.put("learner-2", obj("guid", "learner-2", "login", "friend", "password", "password", "firstname", "Bob",
                "lastname", "Durand", "email", "friend@localhost", "securityQuestion", "Your first pet?", "securityAnswer", "dog", "guest", false,
                "debug", arr("database")));

        // "open": every learner may download it; otherwise a learner needs the registration "code"
        s.trainings.put("training-1", training("training-1", "Sample training", 0, true, "SAMPLE", "visible", "downloadable", null, null)
                .put("badges", arr(obj("id", "badge-1", "name", "First points", "badgeDescription", "Score 10 points.", "smallImage", IMAGE_FILE,
                        "bigImage", IMAGE_FILE, "position", 0, "timestamp", 1, "points", 10))));
        s.trainings.put("training-2", training("training-2", "Second training", 1, false, "CODE2", "visible", "visible", "live-2", "LIVE2"));
        s.trainings.put("training-3", training("training-3", "Private training", 2, false, "CODE3", "none", "none", null, null));
        s.liveOpenedSequences.put("live-2", new java.util.HashSet<>(java.util.Collections.singleton("training-2-seq-1")));
        // The words the friend sent in the sample's tag cloud
        BackendData.list(s.sessions, "learner-2").add(obj("id", "session-0", "learnerId", "learner-2", "trainingId", SAMPLE_TRAINING,
                "activityId", "seq-tag-cloud", "points", 0, "progress", 1, "time", 30, "date", now - 600, "data", obj("words", arr("apple", "pear", "leek"))));

        s.categories.add(obj("id", "category-root", "title", "All trainings", "image", IMAGE_FILE, "colorTheme", "#3366cc", "position", 0,
                "children", arr("category-a", "category-b"), "trainings", arr()));
        s.categories.add(obj("id", "category-a", "title", "Basics", "image", IMAGE_FILE, "colorTheme", "#33aa66", "position", 0,
                "children", arr(), "trainings", arr("training-1", "training-2")));
        s.categories.add(obj("id", "category-b", "title", "Advanced", "image", IMAGE_FILE, "colorTheme", "#aa3366", "position", 1,
                "children", arr(), "trainings", arr("training-3")));

        s.sections.add(obj("id", "section-trainings", "title", "Our trainings", "type", "trainings", "position", 0,
                "content", arr("training-1", "training-2", "training-3")));
        s.sections.add(obj("id", "section-categories", "title", "Categories", "type", "categories", "position", 1,
                "content", arr("category-a", "category-b")));
        s.sections.add(obj("id", "section-utils", "title", "Useful", "type", "utils", "position", 2, "content", arr(
                obj("type", "training", "title", "Start the sample", "picto", IMAGE_FILE, "image", IMAGE_FILE, "data", obj("trainingId", SAMPLE_TRAINING)),
                obj("type", "link", "title", "Help", "picto", IMAGE_FILE, "image", IMAGE_FILE, "data", obj("url", "{server}help", "inAppBrowser", true)))));

        s.wall.add(wallItem("wall-1", "text", "Welcome to the wall", false, now - 3600));
        s.wall.add(wallItem("wall-2", "image", "New training online", true, now - 7200));
        s.wall.add(wallItem("wall-3", "video", "A short video", false, now - 10800));
        s.wall.add(wallItem("wall-4", "push", "Don't forget today's activity", false, now - 14400));

        s.messages.add(obj("id", "message-1", "type", "longtext", "shortText", "Welcome", "longText", "Welcome to the app.",
                "author", "The team", "date", now - 86400, "featured", false));
        s.messages.add(obj("id", "message-2", "type", "training", "shortText", "Try the sample training", "longText", "It has every kind of activity.",
                "trainingId", SAMPLE_TRAINING, "coverImage", IMAGE_FILE, "author", "The team", "date", now - 3600, "featured", true));
        s.messages.add(obj("id", "message-3", "type", "weblink", "shortText", "Our website", "url", "http://localhost/",
                "author", "The team", "date", now - 60, "featured", false));
    }

    private static JSONObject training(String id, String title, int position, boolean open, String code, String lockedAccess,
                                       String guestAccess, String liveSessionId, String liveSessionCode) throws JSONException {
        return obj("id", id, "version", 1, "title", title, "trainingDescription", "About " + title + ".", "coverImage", IMAGE_FILE,
                "thumbnailImage", IMAGE_FILE, "descriptionImage", IMAGE_FILE, "colorTheme", "#3366cc", "position", position,
                "sandbox", false, "rankingEnabled", true, "badgesEnabled", true, "liveEnabled", liveSessionId != null,
                "liveSessionId", liveSessionId == null ? "" : liveSessionId, "liveSessionCode", liveSessionCode == null ? "" : liveSessionCode,
                "inlineTags", arr(position == 2 ? "advanced" : "basics", title.toLowerCase().split(" ")[0]), "defaultLanguageCode", "en", "availableLanguagesCodes", arr("en"),
                "timestamp", 1, "changelog", "First version", "badges", arr(), "products", arr(),
                "open", open, "code", code, "lockedAccess", lockedAccess, "guestAccess", guestAccess);
    }

    private static JSONObject wallItem(String id, String type, String title, boolean featured, long date) throws JSONException {
        return obj("id", id, "type", type, "title", title, "data", obj("image", IMAGE_FILE, "description", title + "."), "date", date,
                "position", 0, "featured", featured, "likeEnabled", true, "shareEnabled", true, "shareUrl", "http://localhost/wall/" + id,
                "authorDisplayName", "The team", "authorAvatarImage", "");
    }
}
