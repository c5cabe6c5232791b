// Stand-in for the content of the backend server of the app (not served): builds the trainings' archives that the
// real back office publishes, in the training JSON that the app's model readers take (Training.configureWithMap and the readers of its parts).
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * A training's archive: a zip holding "training.json" (the training object WITH its content: profiles, notions,
 * coachings, unlockConditions, steps, tips); the images the cards show are its medias, beside it. The sample training carries
 * a sequence of every kind and a card of every kind; the other trainings carry one coaching with one sequence.
 */
final class SampleTraining {
    static final String ARCHIVE_FILE = "training.zip";
    static final String TRAINING_FILE = "training.json";
    static final String IMAGE_FILE = "image.png";
    /** A 1x1 PNG, the image of every card and training. */
    static final byte[] IMAGE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    private SampleTraining() {}

    static byte[] archive(JSONObject catalogueEntry, boolean full) throws IOException, JSONException {
        JSONObject training = new JSONObject(catalogueEntry.toString());
        for (String key : new String[]{"learnerAccess", "guestAccess", "locks", "rootURL", "archiveManifest", "updateSize", "totalDownloadSize"}) {
            training.remove(key);
        }
        String id = training.getString("id");
        if (full) {
            fullContent(training, id);
        } else {
            training.put("coachings", arr(coaching(id + "-coaching-1", 0, "Essentials", 0,
                    sequence(id + "-seq-1", 0, "First steps", 0, card(id + "-card-1", 0, 0), card(id + "-card-2", 3, 1)))));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(TRAINING_FILE));
            zip.write(training.toString(2).getBytes("UTF-8"));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    private static void fullContent(JSONObject t, String id) throws JSONException {
        t.put("profiles", arr(obj("id", "profile-1", "title", "Explorer", "profileDescription", "You try first.", "hiddenFromResults", false),
                obj("id", "profile-2", "title", "Planner", "profileDescription", "You plan first.", "hiddenFromResults", false)));
        t.put("notions", arr(obj("id", "notion-1", "title", "Basics"), obj("id", "notion-2", "title", "Practice")));

        JSONObject regular = sequence("seq-regular", 0, "Discover", 0, card("card-info", 0, 0), card("card-flash", 1, 1),
                card("card-quiz", 3, 2), card("card-exercise", 4, 3), card("card-transition", 7, 4));
        regular.getJSONArray("cards").getJSONObject(0).put("notions", arr("notion-1"));
        JSONObject challenge = sequence("seq-challenge", 1, "Challenge", 1, card("card-challenge-1", 3, 0), card("card-challenge-2", 3, 1));
        // The challenge counts right answers, the training game points (its situations' answers give 3 or 0).
        challenge.put("duration", 60).put("successThreshold", 2);
        JSONObject survey = sequence("seq-survey", 2, "Survey", 2, card("card-survey", 6, 0));
        JSONObject profiling = sequence("seq-profiling", 3, "Your profile", 3, card("card-profiling", 3, 0));
        profiling.put("sequenceProfiles", arr(obj("id", "sp-1", "profile", "profile-1", "position", 0), obj("id", "sp-2", "profile", "profile-2", "position", 1)));
        JSONArray profilingAnswers = profiling.getJSONArray("cards").getJSONObject(0).getJSONArray("blocksAnswers");
        profilingAnswers.getJSONObject(0).put("value", arr(obj("profile", "profile-1", "points", 2)));
        profilingAnswers.getJSONObject(1).put("value", arr(obj("profile", "profile-2", "points", 2)));
        JSONObject game = sequence("seq-training-game", 5, "Role play", 4, card("card-situation", 5, 0));
        game.put("successThreshold", 3).put("quitThreshold", -5);
        game.put("results", arr(obj("id", "result-1", "position", 0, "from", 0, "to", 2, "message", "Keep practising", "image", IMAGE_FILE),
                obj("id", "result-2", "position", 1, "from", 3, "to", 10, "message", "Well done", "image", IMAGE_FILE)));
        JSONObject memo = sequence("seq-memo", 6, "Memory", 5, card("card-memo-1", 2, 0), card("card-memo-2", 2, 1));
        JSONObject quiz = sequence("seq-quiz", 7, "Quiz duel", 6);
        quiz.put("configuration", obj("questionsCount", 2));
        // The quiz players read the duration (seconds) and the successThreshold (the right answers that reach the target).
        quiz.put("duration", 60);
        quiz.put("successThreshold", 2);
        quiz.put("questions", arr(question("question-1", "Which one is a fruit?", 0, "Apple", "Carrot"),
                question("question-2", "Which one is blue?", 1, "Sky", "Grass")));
        JSONObject gapFill = sequence("seq-gap-fill", 8, "Fill the gaps", 7);
        gapFill.put("configuration", obj("questionsCount", 2, "backgroundImage", IMAGE_FILE));
        gapFill.put("sentences", arr(obj("id", "sentence-1", "sentence", "The sky is ___.", "rightAnswer", "blue", "otherAnswers", arr("green", "red"), "position", 0),
                obj("id", "sentence-2", "sentence", "Grass is ___.", "rightAnswer", "green", "otherAnswers", arr("blue", "pink"), "position", 1)));
        JSONObject wordsPicker = sequence("seq-words-picker", 9, "Pick the words", 8);
        wordsPicker.put("levels", arr(obj("id", "level-1", "introduction", "Pick the fruits", "backgroundImage", IMAGE_FILE, "cursorImage", IMAGE_FILE,
                "correctWords", arr("apple", "pear"), "wrongWords", arr("carrot", "leek"), "position", 0)));
        JSONObject wordsPool = sequence("seq-words-pool", 10, "Sort the words", 9);
        wordsPool.put("wordsPoolCategories", arr(obj("id", "category-1", "name", "Fruits", "categoryImage", IMAGE_FILE, "words", arr("apple", "pear"), "position", 0),
                obj("id", "category-2", "name", "Vegetables", "categoryImage", IMAGE_FILE, "words", arr("carrot", "leek"), "position", 1)));
        wordsPool.put("duration", 60).put("successThreshold", 3);
        wordsPool.getJSONObject("configuration").put("backgroundImage", IMAGE_FILE).put("cursorImage", IMAGE_FILE);
        wordsPicker.put("successThreshold", 2);
        gapFill.put("successThreshold", 1);
        JSONObject sushi = sequence("seq-sushi", 11, "Sushi game", 10, card("card-sushi", 3, 0));
        JSONObject assessment = sequence("seq-assessment", 12, "Assessment", 11, card("card-assessment", 3, 0));
        // Its words are the ones learners sent, which the live session's configuration gives.
        JSONObject tagCloud = sequence("seq-tag-cloud", 13, "Your words", 12);

        JSONObject toolbox = coaching("coaching-toolbox", 1, "Toolbox", 1);
        toolbox.put("toolboxCategories", arr(obj("id", "toolbox-category-1", "title", "Sheets", "image", IMAGE_FILE, "position", 0, "layout", 0, "status", 0,
                "sequences", arr(sequence("seq-toolbox", 4, "Reminder sheet", 0, card("card-toolbox", 0, 0))), "children", arr())));
        t.put("coachings", arr(coaching("coaching-start", 0, "Getting started", 0, regular, challenge, survey, profiling, game, memo, quiz,
                gapFill, wordsPicker, wordsPool, sushi, assessment, tagCloud), toolbox));
        t.put("unlockConditions", arr(obj("id", "unlock-toolbox", "type", 0, "data", obj(), "unlockedCoaching", "coaching-toolbox",
                "coachings", arr(), "sequences", arr("seq-regular"))));
        t.put("steps", arr(obj("id", "step-1", "date", System.currentTimeMillis() / 1000 + 86400, "first", true, "done", false, "sequence", "seq-regular")));
        t.put("tips", arr(obj("id", "tip-1", "message", "Play the memory game again tomorrow.", "image", IMAGE_FILE, "sequence", "seq-memo")));
    }

    private static JSONObject coaching(String id, int type, String title, int position, JSONObject... sequences) throws JSONException {
        return obj("id", id, "type", type, "title", title, "coachingDescription", title + ": what you will learn.", "picto", IMAGE_FILE,
                "image", IMAGE_FILE, "position", position, "layout", 0, "visible", true, "shouldDisplayIntroduction", false, "sequences", arr((Object[]) sequences));
    }

    private static JSONObject sequence(String id, int type, String title, int position, JSONObject... cards) throws JSONException {
        return obj("id", id, "type", type, "title", title, "picto", IMAGE_FILE, "position", position, "timestamp", 1,
                "sequenceIntroductionTitle", title, "sequenceIntroduction", "Let's start.", "sequenceCompletionTitle", "Done",
                "sequenceCompletion", "You finished " + title + ".", "successThreshold", 50, "startPoints", 0, "maxPoints", 10,
                "configuration", obj("sequenceConclusionSuccess", "Success", "sequenceConclusionFailure", "Try again", "sequenceConclusionPerfect", "Perfect"),
                "cards", arr((Object[]) cards));
    }

    /** Card types: 0 info, 1 flash, 2 memo, 3 quiz, 4 exercise, 5 situation, 6 survey, 7 transition. */
    private static JSONObject card(String id, int type, int position) throws JSONException {
        JSONObject card = obj("id", id, "type", type, "position", position, "layout", 0, "timestamp", 1, "image", IMAGE_FILE,
                "blocks", arr(text(id + "-text", "Card " + id + ".", 0), obj("id", id + "-image", "type", 1, "position", 1, "image", IMAGE_FILE, "fitWidth", true)));
        if (type == 1 || type == 2) {
            card.put("blocksRecto", arr(text(id + "-recto", "Question side", 0)));
            card.put("blocksVerso", arr(text(id + "-verso", "Answer side", 0)));
        } else if (type == 3 || type == 5 || type == 6) {
            card.put("question", "Which answer is right?");
            card.put("blocksQuestion", arr(text(id + "-question", "Which answer is right?", 0)));
            JSONObject right = text(id + "-answer-1", "This one", 0).put("right", true);
            JSONObject wrong = text(id + "-answer-2", "That one", 1).put("right", false);
            if (type == 5) {
                card.put("situation", "A customer asks for help.");
                right.put("value", obj("points", 3));
                wrong.put("value", obj("points", 0));
            }
            card.put("blocksAnswers", arr(right, wrong));
            card.put("blocksComment", arr(text(id + "-comment", "Because it is.", 0)));
            card.put("commentEnabled", type == 6);
        } else if (type == 4) {
            card.put("buttonCaption", "Done");
        }
        return card;
    }

    private static JSONObject question(String id, String question, int position, String right, String wrong) throws JSONException {
        return obj("id", id, "question", question, "image", IMAGE_FILE, "comment", right + " is right.", "position", position,
                "answers", arr(obj("id", id + "-a1", "caption", right, "position", 0, "right", true),
                        obj("id", id + "-a2", "caption", wrong, "position", 1, "right", false)));
    }

    private static JSONObject text(String id, String text, int position) throws JSONException {
        return obj("id", id, "type", 0, "position", position, "text", text);
    }

    static JSONObject obj(Object... keysAndValues) throws JSONException {
        JSONObject o = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    static JSONArray arr(Object... values) {
        JSONArray a = new JSONArray();
        for (Object value : values) {
            a.put(value);
        }
        return a;
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
