// Stand-in for the app's backend server (not served): the data the stand-in server (BackendServer) holds and keeps
// from the app's calls, and its answers to the social calls (messages, wall, friends, duels, ranking, live sessions).
package backend;

import static backend.SampleTraining.obj;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

abstract class BackendData {
    static final long DUEL_DURATION = 24 * 3600;
    static final long POKE_DELAY_MS = 60 * 1000;

    final Map<String, JSONObject> learners = new LinkedHashMap<>();
    final Map<String, JSONObject> trainings = new LinkedHashMap<>();
    final List<JSONObject> categories = new ArrayList<>(), sections = new ArrayList<>(), wall = new ArrayList<>(), messages = new ArrayList<>();
    final Map<String, Set<String>> liveOpenedSequences = new HashMap<>();
    final Map<String, Set<String>> registrations = new HashMap<>(), friends = new HashMap<>(), likes = new HashMap<>(),
            shares = new HashMap<>(), liveRegistrations = new HashMap<>();
    final Map<String, List<JSONObject>> sessions = new HashMap<>(), pushTokens = new HashMap<>();
    final Map<String, byte[]> avatars = new HashMap<>(), files = new HashMap<>();
    final Map<String, Long> pokes = new HashMap<>(), communicationsRead = new HashMap<>();
    final Map<String, JSONObject> duels = new LinkedHashMap<>();
    final List<JSONObject> purchases = new ArrayList<>(), resetRequests = new ArrayList<>();
    final Random random = new Random();
    int counter;

    static final class Answer {
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        byte[] body;
        String location;
    }

    abstract String getBaseURL();

    //region Messages and wall

    Answer communications(String uid, long since) throws JSONException {
        JSONArray data = new JSONArray();
        for (JSONObject message : messages) {
            if (visible(message, uid) && message.getLong("date") >= since) data.put(messageMap(message));
        }
        communicationsRead.put(uid, now());
        return ok(obj("data", data, "timestamp", now()));
    }

    Answer message(String uid, String id) throws JSONException {
        for (JSONObject message : messages) {
            if (message.getString("id").equals(id) && visible(message, uid)) return ok(messageMap(message));
        }
        return error(404, "Unknown message");
    }

    Answer wallPage(Map<String, String> q) throws JSONException {
        int page = Math.max(1, q.containsKey("page") ? Integer.parseInt(q.get("page")) : 1);
        int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : 10;
        List<JSONObject> sorted = new ArrayList<>(wall);
        sorted.sort((a, b) -> Long.compare(b.optLong("date"), a.optLong("date")));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * limit; i < Math.min(sorted.size(), page * limit); i++) {
            list.put(wallItem(sorted.get(i), q.get("learnerId")));
        }
        return ok(obj("list", list, "page", page));
    }

    JSONObject wallItem(JSONObject item, String learnerId) throws JSONException {
        String id = item.getString("id");
        return new JSONObject(item.toString()).put("liked", set(likes, id).contains(learnerId)).put("likesCount", set(likes, id).size())
                .put("shared", set(shares, id).contains(learnerId)).put("sharesCount", set(shares, id).size());
    }

    Answer wallAction(String action, JSONObject body) throws JSONException {
        String id = body.optString("communicationId"), learnerId = body.optString("learnerId");
        JSONObject item = null;
        for (JSONObject candidate : wall) if (candidate.getString("id").equals(id)) item = candidate;
        if (item == null || !learners.containsKey(learnerId)) return error(404, "Unknown communication or learner");
        switch (action) {
            case "like": set(likes, id).add(learnerId); break;
            case "unlike": set(likes, id).remove(learnerId); break;
            case "shared": set(shares, id).add(learnerId); break;
            default: return error(404, "Unknown action");
        }
        return ok(wallItem(item, learnerId));
    }

    //endregion

    //region Friends, duels, ranking, live

    Answer addFriend(String uid, JSONObject body) throws JSONException {
        JSONObject friend = learnerByLogin(body.optString("login"));
        if (friend == null) return error(404, "Unknown learner");
        if (friend.getString("guid").equals(uid)) return error(409, "That is yourself");
        set(friends, uid).add(friend.getString("guid"));
        return ok(obj("learner", publicLearner(friend), "trainingAccessibleByFriend", hasAccess(friend.getString("guid"), body.optString("trainingId"))));
    }

    Answer friendsList(String uid, String trainingId, String liveSessionId) throws JSONException {
        JSONArray list = new JSONArray();
        for (String friendId : set(friends, uid)) {
            if (hasAccess(friendId, trainingId) && (liveSessionId == null || set(liveRegistrations, liveSessionId).contains(friendId))) {
                list.put(publicLearner(learners.get(friendId)));
            }
        }
        return ok(obj("list", list));
    }

    Answer search(String learnerId, String text) throws JSONException {
        JSONArray list = new JSONArray();
        String needle = text == null ? "" : text.toLowerCase();
        for (JSONObject learner : learners.values()) {
            String haystack = (learner.getString("login") + " " + learner.getString("firstname") + " " + learner.getString("lastname")).toLowerCase();
            if (!learner.getBoolean("guest") && !learner.getString("guid").equals(learnerId) && haystack.contains(needle)) {
                list.put(publicLearner(learner).put("friend", set(friends, learnerId).contains(learner.getString("guid"))));
            }
        }
        return ok(obj("list", list));
    }

    Answer randomOpponent(String uid, String trainingId, String liveSessionId) throws JSONException {
        List<JSONObject> candidates = new ArrayList<>();
        for (JSONObject learner : learners.values()) {
            String id = learner.getString("guid");
            if (!id.equals(uid) && !learner.getBoolean("guest") && hasAccess(id, trainingId)
                    && (liveSessionId == null || set(liveRegistrations, liveSessionId).contains(id))) candidates.add(learner);
        }
        return candidates.isEmpty() ? error(404, "No opponent") : ok(publicLearner(candidates.get(random.nextInt(candidates.size()))));
    }

    Answer poke(JSONObject learner, String target, JSONObject body) throws JSONException {
        if (!learners.containsKey(target)) return error(404, "Unknown learner");
        String key = learner.getString("guid") + ">" + target;
        Long last = pokes.get(key);
        if (last != null && System.currentTimeMillis() - last < POKE_DELAY_MS) return error(429, "Too many pokes");
        pokes.put(key, System.currentTimeMillis());
        addMessage(target, "push", learner.getString("firstname") + " is waiting for your answer", body.optString("trainingId"), body.optString("activityId"));
        return ok(obj());
    }

    Answer duelsList(String uid, String trainingId, String activityId) throws JSONException {
        JSONArray received = new JSONArray(), sent = new JSONArray();
        for (JSONObject duel : duels.values()) {
            if (!"pending".equals(duel.getString("status")) || remaining(duel) <= 0 || !trainingId.equals(duel.getString("trainingId"))
                    || (activityId != null && !activityId.equals(duel.getString("activityId")))) continue;
            if (duel.getString("opponent").equals(uid)) received.put(duel(duel, uid));
            if (duel.getString("host").equals(uid)) sent.put(duel(duel, uid));
        }
        return ok(obj("received", received, "sent", sent));
    }

    Answer startDuel(String duelId, String viewer) throws JSONException {
        JSONObject duel = duels.get(duelId);
        if (duel == null) return error(404, "Unknown duel");
        if (!"pending".equals(duel.getString("status")) || remaining(duel) <= 0) return error(410, "Duel over");
        duel.put("started", true);
        return ok(duel(duel, viewer));
    }

    /** A duel as the viewer sees it: "opponent" is the other learner (the host when the viewer is unknown). */
    JSONObject duel(JSONObject duel, String viewer) throws JSONException {
        String other = duel.getString("host").equals(viewer) ? duel.getString("opponent") : duel.getString("host");
        return obj("id", duel.getString("id"), "opponent", publicLearner(learners.get(other)), "trainingId", duel.getString("trainingId"),
                "activityId", duel.getString("activityId"), "hostSessionId", duel.getString("hostSession"), "status", duel.getString("status"),
                "remaining", remaining(duel), "started", duel.optBoolean("started"), "winner", duel.optString("winner"),
                "data", obj("duelMessage", duel.getString("duelMessage"), "duelData", obj("host", obj("quizConfiguration", duel.get("quizConfiguration"),
                        "points", duel.getLong("hostPoints"), "data", duel.get("hostData")))));
    }

    Answer ranking(String uid, String trainingId) throws JSONException {
        List<JSONObject> entries = new ArrayList<>();
        for (JSONObject learner : learners.values()) {
            String id = learner.getString("guid");
            if (!learner.getBoolean("guest") && hasAccess(id, trainingId)) {
                entries.add(obj("guid", id, "name", learner.getString("firstname") + " " + learner.getString("lastname"),
                        "avatar", avatarPath(id), "points", points(id, trainingId, null), "is_user", id.equals(uid)));
            }
        }
        entries.sort((a, b) -> Long.compare(b.optLong("points"), a.optLong("points")));
        for (int i = 0; i < entries.size(); i++) entries.get(i).put("position", i + 1);
        return ok(obj("ranking", new JSONArray(entries)));
    }

    Answer activityResults(String activityId, String viewer) throws JSONException {
        long count = 0, total = 0, best = 0;
        for (List<JSONObject> learnerSessions : sessions.values()) {
            for (JSONObject session : learnerSessions) {
                if (!activityId.equals(session.optString("activityId"))) continue;
                count++;
                total += session.optLong("points");
                best = Math.max(best, session.optLong("points"));
            }
        }
        return ok(obj("sessionsCount", count, "averagePoints", count == 0 ? 0 : (double) total / count, "bestPoints", best,
                "learnerPoints", viewer == null ? 0 : points(viewer, null, activityId)));
    }

    Answer liveRegister(String trainingId, JSONObject body) throws JSONException {
        JSONObject training = trainings.get(trainingId);
        if (training == null || training.getString("liveSessionCode").isEmpty()
                || !training.getString("liveSessionCode").equalsIgnoreCase(body.optString("code").trim())) return error(404, "Unknown live session code");
        set(liveRegistrations, training.getString("liveSessionId")).add(body.optString("learnerId"));
        return ok(obj("liveSessionId", training.getString("liveSessionId"), "trainingId", trainingId));
    }

    /** A tag cloud's words are the ones learners sent in their sessions of that sequence ("words" of the session data). */
    Answer tagCloudConfig(String sequenceId) throws JSONException {
        Map<String, Integer> words = new LinkedHashMap<>();
        for (List<JSONObject> learnerSessions : sessions.values()) {
            for (JSONObject session : learnerSessions) {
                JSONObject data = session.optJSONObject("data");
                JSONArray sent = data == null || !sequenceId.equals(session.optString("activityId")) ? null : data.optJSONArray("words");
                for (int i = 0; sent != null && i < sent.length(); i++) words.merge(sent.getString(i).toLowerCase(), 1, Integer::sum);
            }
        }
        return ok(obj("maxWordsCount", 3, "words", new JSONObject(words)));
    }

    //endregion

    //region Helpers

    boolean hasAccess(String learnerId, String trainingId) {
        JSONObject learner = learners.get(learnerId), training = trainings.get(trainingId);
        if (learner == null || training == null) return false;
        if (learner.optBoolean("guest")) return "downloadable".equals(training.optString("guestAccess")) || set(registrations, learnerId).contains(trainingId);
        return training.optBoolean("open") || set(registrations, learnerId).contains(trainingId);
    }

    long points(String uid, String trainingId, String activityId) {
        long points = 0;
        for (JSONObject session : list(sessions, uid)) {
            if ((trainingId == null || trainingId.equals(session.optString("trainingId")))
                    && (activityId == null || activityId.equals(session.optString("activityId")))) points += session.optLong("points");
        }
        return points;
    }

    long remaining(JSONObject duel) throws JSONException {
        return Math.max(0, duel.getLong("date") + DUEL_DURATION - now());
    }

    void addMessage(String learnerId, String type, String text, String trainingId, String content) throws JSONException {
        messages.add(obj("id", "message-" + (messages.size() + 1), "learnerId", learnerId, "type", type, "shortText", text, "longText", text,
                "trainingId", trainingId, "content", content, "author", "", "date", now(), "featured", false));
    }

    static boolean visible(JSONObject message, String uid) {
        return !message.has("learnerId") || message.optString("learnerId").equals(uid);
    }

    static JSONObject messageMap(JSONObject message) throws JSONException {
        JSONObject map = new JSONObject(message.toString());
        map.remove("learnerId");
        return map;
    }

    JSONObject learnerByLogin(String login) {
        for (JSONObject learner : learners.values()) {
            if (!learner.optBoolean("guest") && learner.optString("login").equalsIgnoreCase(login == null ? "" : login.trim())) return learner;
        }
        return null;
    }

    String avatarPath(String uid) {
        return avatars.containsKey(uid) ? "user/" + uid + "/avatar" : "";
    }

    JSONObject publicLearner(JSONObject learner) throws JSONException {
        return obj("guid", learner.getString("guid"), "login", learner.getString("login"), "firstname", learner.getString("firstname"),
                "lastname", learner.getString("lastname"), "avatar", avatarPath(learner.getString("guid")));
    }

    JSONObject profileMap(JSONObject learner) throws JSONException {
        return publicLearner(learner).put("email", learner.optString("email")).put("defaultLanguageCode", learner.optString("defaultLanguageCode", "en")).put("openBadgesStatus", 0)
                .put("debug", learner.opt("debug"));
    }

    static String contentFolder(JSONObject training) throws JSONException {
        return "content/" + training.getString("id") + "/" + training.getInt("version") + "/";
    }

    static <T> Set<T> set(Map<String, Set<T>> map, String key) {
        return map.computeIfAbsent(key, k -> new HashSet<>());
    }

    static List<JSONObject> list(Map<String, List<JSONObject>> map, String key) {
        return map.computeIfAbsent(key, k -> new ArrayList<>());
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Pattern segments: "*" is any one segment, a final "**" any rest. */
    static boolean is(String[] segments, String pattern) {
        String[] p = pattern.split("/");
        boolean rest = p[p.length - 1].equals("**");
        if (rest ? segments.length < p.length : segments.length != p.length) return false;
        for (int i = 0; i < p.length; i++) {
            if (!p[i].equals("*") && !p[i].equals("**") && !p[i].equals(segments[i])) return false;
        }
        return true;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null || raw.isEmpty()) return values;
        for (String pair : raw.split("&")) {
            int equal = pair.indexOf('=');
            if (equal > 0) values.put(decode(pair.substring(0, equal)), decode(pair.substring(equal + 1)));
        }
        return values;
    }

    static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) > 0; ) out.write(buffer, 0, read);
        return out.toByteArray();
    }

    static Answer ok(Object response) throws JSONException {
        return bytes(obj("response", response).toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    static Answer error(int status, String message) {
        Answer answer = new Answer();
        answer.status = status;
        answer.body = ("{\"error\":" + JSONObject.quote(message) + "}").getBytes(StandardCharsets.UTF_8);
        return answer;
    }

    static Answer bytes(byte[] body, String contentType) {
        Answer answer = new Answer();
        answer.body = body;
        answer.contentType = contentType;
        return answer;
    }

    //endregion
}
