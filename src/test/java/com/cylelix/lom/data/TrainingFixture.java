package com.cylelix.lom.data;

import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Session;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.realm.RealmManager;

import org.json.JSONObject;

import java.util.Map;

import io.realm.Realm;

/**
 * The app's default Realm (the application opens it at start), and trainings installed from their
 * archive JSON as the update does.
 */
public class TrainingFixture {

    /**
     * Coaching c1 holds s1 (a challenge, scored, with one quiz card) and s2 (regular, one info card);
     * coaching c2 holds s3, which the condition u1 unlocks once s1 is done.
     */
    public static final String TRAINING_T1 = "{\"id\": \"t1\", \"version\": 2, \"title\": \"Selling\", \"defaultLanguageCode\": \"en\","
            + " \"coachings\": ["
            + "  {\"id\": \"c1\", \"type\": 0, \"title\": \"Basics\", \"position\": 0, \"sequences\": ["
            + "    {\"id\": \"s1\", \"type\": 1, \"title\": \"Challenge\", \"position\": 0, \"cards\": ["
            + "      {\"id\": \"k1\", \"type\": 3, \"position\": 0,"
            + "       \"blocksQuestion\": [{\"id\": \"b1\", \"type\": 0, \"text\": \"2 + 2?\", \"position\": 0}],"
            + "       \"blocksAnswers\": [{\"id\": \"b2\", \"type\": 0, \"text\": \"4\", \"right\": true, \"position\": 0},"
            + "                         {\"id\": \"b3\", \"type\": 0, \"text\": \"5\", \"position\": 1}]}]},"
            + "    {\"id\": \"s2\", \"type\": 0, \"title\": \"Lesson\", \"position\": 1, \"cards\": ["
            + "      {\"id\": \"k2\", \"type\": 0, \"position\": 0, \"blocks\": [{\"id\": \"b4\", \"type\": 0, \"text\": \"Hello\"}]}]}]},"
            + "  {\"id\": \"c2\", \"type\": 0, \"title\": \"Further\", \"position\": 1, \"sequences\": ["
            + "    {\"id\": \"s3\", \"type\": 0, \"title\": \"Closing\", \"position\": 0, \"cards\": ["
            + "      {\"id\": \"k3\", \"type\": 0, \"position\": 0, \"blocks\": [{\"id\": \"b5\", \"type\": 0, \"text\": \"Bye\"}]}]}]}],"
            + " \"unlockConditions\": [{\"id\": \"u1\", \"type\": 0, \"unlockedSequence\": \"s3\", \"sequences\": [\"s1\"]}]}";

    public static Realm defaultRealm() {
        return RealmManager.sharedInstance().getDefaultRealm();
    }

    public static void deleteRealms() {
        RealmManager.sharedInstance().deleteRealms();
    }

    /**
     * Stores (or updates) the training of the archive JSON, in one transaction.
     */
    public static Training install(String json) throws Exception {
        Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        Map<String, Object> data = JSONUtils.jsonObjectToMap(new JSONObject(json));
        realm.beginTransaction();
        Training training = EntitiesFactory.entityForUID("Training", (String) data.get("id"), realm);
        if (training == null) {
            training = Training.insertNewTraining(data, realm);
        }
        training.configureWithMap(data, realm);
        realm.commitTransaction();
        return training;
    }

    /**
     * A session block as the players write it.
     */
    public static ActivitiesTracker.SessionBlock session(final double progress, final long points) {
        return new ActivitiesTracker.SessionBlock() {
            @Override
            public void configureSession(Session session) {
                session.setProgress(progress);
                session.setPoints(points);
            }
        };
    }
}
