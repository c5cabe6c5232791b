// Stand-in for the app's backend server (the real one is not served): a small HTTP server on this machine
// (the JDK's com.sun.net.httpserver, bound to 127.0.0.1) that answers every call of the app's
// serverConnection services from the data it holds (BackendSeed) and keeps what the app sends.
// Start: `main` (prints its address); point the app at it with -Dlom.server.domain=127.0.0.1:<port>.
package backend;

import static backend.SampleTraining.arr;
import static backend.SampleTraining.obj;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Every answer is {"response": ...} (errors: {"error": ...} with their status). Calls that no present service makes,
 * chosen here: POST device/login {login, password}; POST device/learner/{uid}/sessions (a session: activityId,
 * activityType, trainingId, points, progress, time, data, date, opponentId (creates a duel), hostSessionId (answers
 * the duel of that host session), liveSessionId); POST device/learner/{uid}/purchases (an in-app purchase: reference,
 * trainingId, products, amount, currencyCode); GET/POST login/{saml|web|scorm}?callback=URL (an HTML form; a good
 * login redirects to URL?guid=...); GET content/{trainingId}/{version}/{file}; GET {image} (the catalogue's images, where
 * the app asks for them: the content domain's root); GET help (the help page, an HTML page).
 * A catalogue training gives its archive as rootURL + the "file" of archiveManifest (JSON text {file, size, md5});
 * assetsManifest is JSON text [{file, size, md5}] of the medias beside it; the archive holds training.json.
 * The language a learner's calls send (X-TOM-APPLICATION-LANGUAGE) is kept as the learner's, which the profile answers.
 */
public class BackendServer extends BackendData {
    private HttpServer server;

    public BackendServer() {
        try {
            BackendSeed.seed(this);
            for (JSONObject training : trainings.values()) {
                String folder = contentFolder(training);
                files.put(folder + SampleTraining.ARCHIVE_FILE, SampleTraining.archive(training, BackendSeed.SAMPLE_TRAINING.equals(training.getString("id"))));
                files.put(folder + SampleTraining.IMAGE_FILE, SampleTraining.IMAGE);
            }
            files.put(SampleTraining.IMAGE_FILE, SampleTraining.IMAGE);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer();
        backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in at " + backend.getBaseURL() + " (run the app with -Dlom.server.domain=" + backend.getDomain() + ")");
    }

    public void start() throws IOException {
        start(0);
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** "127.0.0.1:port", the value of the app's lom.server.domain setting. */
    public String getDomain() {
        return "127.0.0.1:" + getPort();
    }

    public String getBaseURL() {
        return "http://" + getDomain() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            String viewer = exchange.getRequestHeaders().getFirst("X-TOM-LEARNER-ID");
            String language = exchange.getRequestHeaders().getFirst("X-TOM-APPLICATION-LANGUAGE");
            synchronized (this) {
                if (learners.containsKey(viewer) && language != null) learners.get(viewer).put("defaultLanguageCode", language);
                answer = route(exchange.getRequestMethod(), path.split("/"), query(exchange.getRequestURI().getRawQuery()), body, viewer);
            }
        } catch (JSONException e) {
            answer = error(400, "Bad JSON: " + e.getMessage());
        } catch (RuntimeException e) {
            answer = error(500, String.valueOf(e));
        }
        if (answer.location != null) {
            exchange.getResponseHeaders().set("Location", answer.location);
        }
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    private Answer route(String method, String[] s, Map<String, String> q, String text, String viewer) throws JSONException {
        boolean get = "GET".equals(method), post = "POST".equals(method), put = "PUT".equals(method);
        byte[] file = files.get(String.join("/", s));
        if (file != null && get) return bytes(file, s[s.length - 1].endsWith(".zip") ? "application/zip" : "image/png");
        if (is(s, "login/*") && (get || post)) return loginPage(s[1], get ? q : query(text));
        if (is(s, "help") && get) return bytes(("<html><head><title>Help</title></head><body><h1>Help</h1><p>Open a training from the home or"
                + " the catalogue, then play its activities. Your messages and duels are in the menu's Messages.</p></body></html>")
                .getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        if (is(s, "user/*/avatar")) return avatar(s[1], put ? new JSONObject(text) : null);
        JSONObject body = post || put ? (text.trim().isEmpty() ? new JSONObject() : new JSONObject(text)) : null;
        if (is(s, "device/login") && post) return login(body);
        if (is(s, "device/anonymoususer") && post) return anonymousUser();
        if (is(s, "device/user/reset/password") && post) return resetPassword(body);
        if (is(s, "device/user/*/answer-question") && post) return answerQuestion(s[2], body);
        if (is(s, "device/welcome") && get) return welcome(q.get("learnerId"));
        if (is(s, "device/trainings") && get) return trainings(q.get("learnerId"));
        if (is(s, "device/training/register") && post) return register(body);
        if (is(s, "device/training/*") && get) return trainings.containsKey(s[2]) ? ok(catalogueEntry(trainings.get(s[2]), q.get("learnerId"))) : error(404, "Unknown training");
        if (is(s, "device/training/*/activity/*/results") && get) return activityResults(s[4], viewer);
        if (is(s, "device/training/*/livesession-register") && post) return liveRegister(s[2], body);
        if (is(s, "device/training/*/livesession/*/*/opened") && get) return ok(obj("opened", set(liveOpenedSequences, s[4]).contains(s[5])));
        if (is(s, "device/training/*/livesession/*/*/config") && get) return tagCloudConfig(s[5]);
        if (is(s, "device/wall") && get) return wallPage(q);
        if (is(s, "device/wall/action/*") && post) return wallAction(s[3], body);
        if (is(s, "device/learners/search") && get) return search(q.get("learnerId"), q.get("searchQuery"));
        if (is(s, "device/duel/*") && get) return duels.containsKey(s[2]) ? ok(duel(duels.get(s[2]), viewer)) : error(404, "Unknown duel");
        if (is(s, "device/duel/*/start") && post) return startDuel(s[2], viewer);
        if (is(s, "device/*/ranking/*") && get) return ranking(s[1], s[3]);
        String uid = s.length > 2 ? s[2] : null;
        JSONObject me = learners.get(uid);
        if ((is(s, "device/learner/**") || is(s, "device/user/**")) && me == null) return error(404, "Unknown learner");
        if (is(s, "device/learner/*/profile") && get) return profile(me, q.get("trainingId"));
        if (is(s, "device/learner/*/detaileddata/*") && get) return detailedData(uid, s[4]);
        if (is(s, "device/learner/*/communications/*") && get) return communications(uid, Long.parseLong(s[4]));
        if (is(s, "device/learner/*/communication/*") && get) return message(uid, s[4]);
        if (is(s, "device/learner/*/pushconfig") && post) return pushConfig(uid, body);
        if (is(s, "device/learner/*/sessions") && post) return session(me, body);
        if (is(s, "device/learner/*/purchases") && post) return purchase(uid, body);
        if (is(s, "device/learner/*/duels/*") && get) return duelsList(uid, s[4], q.get("activityId"));
        if (is(s, "device/learner/*/randomopponent/*") && get) return randomOpponent(uid, s[4], q.get("liveSessionId"));
        if (is(s, "device/learner/*/poke/*") && post) return poke(me, s[4], body);
        if (is(s, "device/learner/*/friends/*") && get) return friendsList(uid, s[4], q.get("liveSessionId"));
        if (is(s, "device/user/*/friend") && put) return addFriend(uid, body);
        if (is(s, "device/user/*/unfriend") && put) return ok(obj("removed", set(friends, uid).remove(body.optString("friendId"))));
        return error(404, "No such call: " + method + " " + String.join("/", s));
    }

    //region Login

    private Answer login(JSONObject body) throws JSONException {
        JSONObject learner = learnerByLogin(body.optString("login"));
        if (learner == null || !learner.getString("password").equals(body.optString("password"))) {
            return error(401, "Wrong login or password");
        }
        return ok(obj("guid", learner.getString("guid"), "learner", profileMap(learner)));
    }

    private Answer anonymousUser() throws JSONException {
        String guid = "guest-" + (++counter);
        learners.put(guid, obj("guid", guid, "login", guid, "password", "", "firstname", "", "lastname", "", "guest", true));
        return ok(obj("guid", guid));
    }

    private Answer resetPassword(JSONObject body) throws JSONException {
        JSONObject learner = learnerByLogin(body.optString("login"));
        if (learner == null) return error(404, "Unknown login");
        resetRequests.add(obj("login", learner.getString("login"), "date", now()));
        return ok(obj("question", learner.getString("securityQuestion")));
    }

    private Answer answerQuestion(String login, JSONObject body) throws JSONException {
        JSONObject learner = learnerByLogin(login);
        if (learner == null) return error(404, "Unknown login");
        if (!learner.getString("securityAnswer").equalsIgnoreCase(body.optString("answer").trim())) return error(403, "Wrong answer");
        resetRequests.add(obj("login", login, "answered", true, "date", now()));
        return ok(obj("sent", learner.getString("email")));
    }

    /** The SAML, Web and SCORM login pages: a form whose good login redirects to the callback URL with the learner's guid. */
    private Answer loginPage(String kind, Map<String, String> form) {
        if (!kind.matches("saml|web|scorm")) return error(404, "Unknown login page");
        String callback = form.containsKey("callback") ? form.get("callback") : "lom://login";
        String message = "";
        if (form.containsKey("login")) {
            JSONObject learner = learnerByLogin(form.get("login"));
            if (learner != null && learner.optString("password").equals(form.get("password"))) {
                Answer redirect = bytes(new byte[0], "text/html");
                redirect.status = 302;
                redirect.location = callback + (callback.contains("?") ? "&" : "?") + "guid=" + learner.optString("guid");
                return redirect;
            }
            message = "<p>Wrong login or password</p>";
        }
        String html = "<html><body><h1>" + kind.toUpperCase() + " login</h1>" + message + "<form method=\"post\" action=\"/login/" + kind + "\">"
                + "<input name=\"login\"><input name=\"password\" type=\"password\"><input name=\"callback\" type=\"hidden\" value=\""
                + callback.replace("\"", "&quot;") + "\"><button type=\"submit\">Log in</button></form></body></html>";
        Answer page = bytes(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        page.status = message.isEmpty() ? 200 : 401;
        return page;
    }

    //endregion

    //region Catalogue and home

    private Answer trainings(String learnerId) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject training : trainings.values()) {
            list.put(catalogueEntry(training, learnerId));
        }
        JSONArray categoriesList = new JSONArray();
        for (JSONObject category : categories) {
            categoriesList.put(category);
        }
        return ok(obj("trainings", list, "categories", categoriesList));
    }

    private JSONObject catalogueEntry(JSONObject training, String learnerId) throws JSONException {
        JSONObject entry = new JSONObject(training.toString());
        for (String key : new String[]{"open", "code", "lockedAccess"}) entry.remove(key);
        JSONArray badges = entry.getJSONArray("badges");
        for (int i = 0; i < badges.length(); i++) badges.getJSONObject(i).remove("points");
        JSONObject learner = learners.get(learnerId);
        // No learner named (an app without login): an open training is every learner's
        entry.put("learnerAccess", (learner == null ? training.getBoolean("open") : hasAccess(learnerId, training.getString("id")))
                ? "downloadable" : training.getString("lockedAccess"));
        entry.put("locks", arr());
        String folder = contentFolder(training);
        byte[] archive = files.get(folder + SampleTraining.ARCHIVE_FILE), image = files.get(folder + SampleTraining.IMAGE_FILE);
        entry.put("rootURL", getBaseURL() + folder);
        entry.put("archiveManifest", obj("file", SampleTraining.ARCHIVE_FILE, "size", archive.length, "md5", SampleTraining.md5(archive)).toString());
        entry.put("assetsManifest", arr(obj("file", SampleTraining.IMAGE_FILE, "size", image.length, "md5", SampleTraining.md5(image))).toString());
        entry.put("updateSize", archive.length);
        entry.put("totalDownloadSize", archive.length + image.length);
        entry.put("requiredPlatformVersion", 6);
        return entry;
    }

    private Answer welcome(String learnerId) throws JSONException {
        JSONArray featured = new JSONArray(), sectionsList = new JSONArray();
        for (JSONObject item : wall) {
            if (item.getBoolean("featured")) featured.put(wallItem(item, learnerId));
        }
        // a link of the seed to this server's pages names it {server}
        for (JSONObject section : sections) sectionsList.put(new JSONObject(section.toString().replace("{server}", getBaseURL())));
        return ok(obj("sections", sectionsList, "featuredCommunications", featured));
    }

    private Answer register(JSONObject body) throws JSONException {
        String learnerId = body.optString("learnerId");
        if (!learners.containsKey(learnerId)) return error(404, "Unknown learner");
        for (JSONObject training : trainings.values()) {
            if (training.getString("code").equalsIgnoreCase(body.optString("code").trim())) {
                String trainingId = training.getString("id");
                boolean duplicate = hasAccess(learnerId, trainingId);
                set(registrations, learnerId).add(trainingId);
                return ok(obj("status", duplicate ? "duplicate" : "created", "trainingId", trainingId));
            }
        }
        return ok(obj("status", "no-content", "trainingId", ""));
    }

    //endregion

    //region Learner: profile, progress, sessions, purchases, avatar, push

    private Answer profile(JSONObject learner, String trainingId) throws JSONException {
        String uid = learner.getString("guid");
        long time = 0, firstSession = 0;
        JSONArray sessionDates = new JSONArray();
        JSONObject trainingsData = new JSONObject();
        for (JSONObject session : list(sessions, uid)) {
            time += session.optLong("time");
            firstSession = firstSession == 0 ? session.getLong("date") : Math.min(firstSession, session.getLong("date"));
            sessionDates.put(session.getLong("date"));
        }
        for (JSONObject training : trainings.values()) {
            String id = training.getString("id");
            if ((trainingId == null || trainingId.equals(id)) && hasAccess(uid, id)) {
                trainingsData.put(id, obj("points", points(uid, id, null), "badges", unlockedBadges(uid, training)));
            }
        }
        long read = communicationsRead.containsKey(uid) ? communicationsRead.get(uid) : 0;
        int unread = 0;
        for (JSONObject message : messages) {
            if (visible(message, uid) && message.getLong("date") > read) unread++;
        }
        return ok(obj("learner", profileMap(learner), "time", time, "firstSession", firstSession, "sessions", sessionDates,
                "trainings", trainingsData, "newCommunicationsCount", unread));
    }

    /** A badge is unlocked by the session that brings the learner's points in its training to the badge's points. */
    private JSONArray unlockedBadges(String uid, JSONObject training) throws JSONException {
        JSONArray unlocked = new JSONArray(), badges = training.getJSONArray("badges");
        for (int i = 0; i < badges.length(); i++) {
            long total = 0;
            for (JSONObject session : list(sessions, uid)) {
                if (!training.getString("id").equals(session.optString("trainingId"))) continue;
                total += session.optLong("points");
                if (total >= badges.getJSONObject(i).getLong("points")) {
                    unlocked.put(obj("id", badges.getJSONObject(i).getString("id"), "unlockedTimestamp", session.getLong("date")));
                    break;
                }
            }
        }
        return unlocked;
    }

    private Answer detailedData(String uid, String trainingId) throws JSONException {
        Map<String, JSONObject> bySequence = new LinkedHashMap<>();
        long time = 0;
        for (JSONObject session : list(sessions, uid)) {
            if (!trainingId.equals(session.optString("trainingId"))) continue;
            time += session.optLong("time");
            JSONObject sequence = bySequence.get(session.optString("activityId"));
            if (sequence == null) {
                sequence = obj("id", session.optString("activityId"), "completed", false, "succeeded", false, "viewedCardsCount", 0, "sessionsCount", 0);
                bySequence.put(session.optString("activityId"), sequence);
            }
            sequence.put("sessionsCount", sequence.getInt("sessionsCount") + 1);
            sequence.put("completed", sequence.getBoolean("completed") || session.optDouble("progress", 0) >= 1);
            sequence.put("succeeded", sequence.getBoolean("succeeded") || session.optLong("points") > 0);
            JSONObject data = session.optJSONObject("data");
            sequence.put("viewedCardsCount", Math.max(sequence.getInt("viewedCardsCount"), data == null ? 0 : data.optInt("viewedCardsCount")));
        }
        return ok(obj("points", points(uid, trainingId, null), "time", time, "sequences", new JSONArray(bySequence.values())));
    }

    /** Keeps a session; one with an opponent creates a duel, one with a host session answers that duel. */
    private Answer session(JSONObject learner, JSONObject body) throws JSONException {
        String uid = learner.getString("guid");
        String id = "session-" + (++counter);
        JSONObject session = new JSONObject(body.toString()).put("id", id).put("learnerId", uid).put("date", body.optLong("date", now()));
        JSONObject answer = obj("id", id);
        if (!body.optString("hostSessionId").isEmpty()) {
            JSONObject duel = null;
            for (JSONObject d : duels.values()) {
                if (d.getString("hostSession").equals(body.getString("hostSessionId")) && d.getString("opponent").equals(uid)) duel = d;
            }
            if (duel == null || !"pending".equals(duel.getString("status"))) return error(404, "No duel to answer");
            duel.put("opponentSession", id).put("opponentPoints", body.optLong("points")).put("status", "finished");
            long host = duel.getLong("hostPoints"), opponent = body.optLong("points");
            duel.put("winner", host == opponent ? "" : host > opponent ? duel.getString("host") : uid);
            addMessage(duel.getString("host"), "push", learner.getString("firstname") + " answered your duel: " + opponent + " to " + host,
                    duel.getString("trainingId"), duel.getString("id"));
            answer.put("duelId", duel.getString("id"));
        } else if (!body.optString("opponentId").isEmpty()) {
            if (!learners.containsKey(body.getString("opponentId"))) return error(404, "Unknown opponent");
            JSONObject data = body.optJSONObject("data");
            String duelId = "duel-" + (++counter);
            duels.put(duelId, obj("id", duelId, "host", uid, "opponent", body.getString("opponentId"), "trainingId", body.optString("trainingId"),
                    "activityId", body.optString("activityId"), "hostSession", id, "hostPoints", body.optLong("points"), "date", now(),
                    "status", "pending", "duelMessage", data == null ? "" : data.optString("duelMessage"),
                    "quizConfiguration", data == null || data.optJSONObject("quizConfiguration") == null ? obj("questionsCount", 2, "quizDuration", 60)
                            : data.getJSONObject("quizConfiguration"), "hostData", data == null ? obj() : data));
            addMessage(body.getString("opponentId"), "quizduel", learner.getString("firstname") + " challenges you to a duel",
                    body.optString("trainingId"), duelId);
            answer.put("duelId", duelId);
        }
        list(sessions, uid).add(session);
        return ok(answer);
    }

    private Answer purchase(String uid, JSONObject body) throws JSONException {
        if (!trainings.containsKey(body.optString("trainingId"))) return error(404, "Unknown training");
        purchases.add(new JSONObject(body.toString()).put("learnerId", uid));
        set(registrations, uid).add(body.getString("trainingId"));
        return ok(obj("status", "ok", "trainingId", body.getString("trainingId")));
    }

    private Answer avatar(String uid, JSONObject body) throws JSONException {
        if (!learners.containsKey(uid)) return error(404, "Unknown learner");
        if (body == null) {
            return avatars.containsKey(uid) ? bytes(avatars.get(uid), "image/jpeg") : error(404, "No avatar");
        }
        avatars.put(uid, Base64.getMimeDecoder().decode(body.getString("data")));
        return ok(obj("avatar", "user/" + uid + "/avatar"));
    }

    private Answer pushConfig(String uid, JSONObject body) throws JSONException {
        JSONObject device = body.getJSONObject("adddevice");
        List<JSONObject> tokens = list(pushTokens, uid);
        for (JSONObject token : tokens) {
            if (token.getString("token").equals(device.getString("token"))) return ok(obj("added", false));
        }
        tokens.add(device);
        return ok(obj("added", true));
    }

    //endregion
}
