/*
 * Replaces every Message stored in the default Realm with entries read from a JSON array asset,
 * and returns three fixed ranking entries as maps. insertFakeMessage deletes in one committed
 * transaction, then parses the asset and inserts all messages in a second transaction, giving each
 * message an earlier date than the one before it. The podium getters share no state with the
 * message import or with each other.
 */
package com.cylelix.lom.utils;

import android.content.Context;

import com.cylelix.framework.utils.FileUtils;
import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Message;

import io.realm.RealmResults;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class FakeData
{
    /**
     * Asset-relative path joined with File.separator. The file must hold a top-level JSON array of
     * objects whose uid, title, message, type, image, avatar and trainingID values feed the
     * Message setters below.
     */
    public static final String MESSAGES_DATA_FILE = "applicationData" + File.separator + "messages_data.json";

    public static void insertFakeMessage(Context context)
    {
        // The deletion is committed on its own before the import starts. If reading or parsing the
        // asset fails later, the old messages are already gone and the table stays empty.
        RealmResults resultMessages = RealmManager.sharedInstance().getDefaultRealm().where(Message.REALM_CLASS).findAll();

        // APAGA TOUT
        RealmManager.sharedInstance().getDefaultRealm().beginTransaction();
        resultMessages.clear();
        RealmManager.sharedInstance().getDefaultRealm().commitTransaction();

        try
        {
            String fileContent = FileUtils.stringContent(AssetsManager.sharedInstance().inputStreamForFile(MESSAGES_DATA_FILE));
            JSONArray jsonArray = new JSONArray(fileContent);
            List<Map<String, Object>> messages = JSONUtils.jsonArrayToList(jsonArray);

            // Every insert runs in this single transaction, so either all messages from the file
            // are committed together or, after an exception, none are.
            RealmManager.sharedInstance().getDefaultRealm().beginTransaction();

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());

            // Dates step back two days per message in file order. The first entry gets the current
            // time, the second two days earlier and the third four days earlier, so the file's
            // first entry is the newest.
            for (Map<String, Object> messageData : messages)
            {
                Message message = (Message) EntitiesFactory.insertNewEntity("Message");

                message.setUid(ValuesUtils.stringFromObject(messageData.get("uid")));
                message.setShortText(ValuesUtils.stringFromObject(messageData.get("title")));
                message.setLongText(ValuesUtils.stringFromObject(messageData.get("message")));
                message.setType(ValuesUtils.integerFromObject(messageData.get("type")));
                message.setCoverImage(ValuesUtils.stringFromObject(messageData.get("image")));
                message.setDate(calendar.getTime());
                message.setAuthor(ValuesUtils.stringFromObject(messageData.get("avatar")));
                message.setTrainingUid(ValuesUtils.stringFromObject(messageData.get("trainingID")));

                calendar.add(Calendar.DAY_OF_YEAR, -2);
            }

            RealmManager.sharedInstance().getDefaultRealm().commitTransaction();

        }
        catch (Exception e)
        {
            e.printStackTrace();

            // The check is needed because reading or parsing can fail before the insert
            // transaction has begun, and then there is nothing to cancel.
            if (RealmManager.sharedInstance().getDefaultRealm().isInTransaction())
            {
                RealmManager.sharedInstance().getDefaultRealm().cancelTransaction();
            }
        }

    }

    public static Map<String, Object> getPodium1()
    {
        // Each getter builds a new HashMap on every call, so a caller may change the result
        // freely. All three use the same keys, with points falling as position goes from 1 to 3,
        // and is_user is true only in the second.
        Map<String, Object> podium = new HashMap<>();
        podium.put("position", 1);
        podium.put("avatar", "img/proto_only/avatar.png");
        podium.put("name", "Jane-Alexandra VERY LONG NAME");
        podium.put("points", 1854);
        podium.put("is_user", false);
        return podium;
    }

    public static Map<String, Object> getPodium2()
    {
        Map<String, Object> podium = new HashMap<>();
        podium.put("position", 2);
        podium.put("avatar", "img/proto_only/avatar.png");
        podium.put("name", "Jane Doe");
        podium.put("points", 1654);
        podium.put("is_user", true);
        return podium;
    }

    public static Map<String, Object> getPodium3()
    {
        Map<String, Object> podium = new HashMap<>();
        podium.put("position", 3);
        podium.put("avatar", "img/proto_only/avatar.png");
        podium.put("name", "John Doe");
        podium.put("points", 1621);
        podium.put("is_user", false);
        return podium;
    }

}
