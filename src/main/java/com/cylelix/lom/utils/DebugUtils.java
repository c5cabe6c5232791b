package com.cylelix.lom.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.utils.configurationManager.ApplicationConfiguration;

import java.io.File;

/**
 * Tools of the menu's debug entry (shown when the learner's profile has debug entries).
 */
public class DebugUtils {

    /**
     * Exports the local database (RealmManager.copyRealmDatabaseToSDCard) and offers to send it by
     * mail to the contact address.
     */
    public static void sendRealmDatabaseByMail(Context context) {
        RealmManager.sharedInstance().copyRealmDatabaseToSDCard();
        File exportRealmFile = new File(context.getExternalFilesDir("files"), "export.realm");
        if (!exportRealmFile.exists()) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileproviderlegacy", exportRealmFile);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/octet-stream");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{ApplicationConfiguration.sharedInstance().contactMail()});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Realm database");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, null));
    }
}
