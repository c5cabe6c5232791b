/*
 * Owns the app's single default Realm database: it seeds it from a bundled asset, opens, closes
 * and deletes it, and can export a copy for inspection. initialize must run first, since
 * sharedInstance stays null until then and later calls depend on the stored context. Each open
 * goes through defaultRealmConfiguration, which pins schema version 7 and attaches the migration.
 * That migration chains seven steps; each one runs only when the stored version equals its source
 * version and returns the next version, so any older file is upgraded step by step to version 7.
 */
package com.cylelix.lom.data.realm;

import android.content.Context;

import com.cylelix.framework.utils.FileUtils;
import com.cylelix.framework.utils.LogUtils;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.ApplicationEvent;
import com.cylelix.lom.data.model.impl.Badge;
import com.cylelix.lom.data.model.impl.Block;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.CardSurvey;
import com.cylelix.lom.data.model.impl.Coaching;
import com.cylelix.lom.data.model.impl.IAPRequest;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Product;
import com.cylelix.lom.data.model.impl.Profile;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceQuizAnswer;
import com.cylelix.lom.data.model.impl.SequenceQuizQuestion;
import com.cylelix.lom.data.model.impl.Session;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.model.impl.TrainingCategory;
import com.cylelix.lom.data.model.impl.TrainingGameResult;
import com.cylelix.lom.data.types.OpenBadgesStatus;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Locale;

@SuppressWarnings({"unused", "WeakerAccess"})
public class RealmManager {

    private static final String TAG = RealmManager.class.getSimpleName();

    static RealmManager sharedInstance;

    // The instance is set before the copy, so the manager exists even when seeding fails.
    public static void initialize(Context context) {
        sharedInstance = new RealmManager(context);
        File realmFile = new File(context.getFilesDir()
                + File.separator
                + REALM_NAME);
        // Seeding happens only on first run, when no default.realm is in the files directory; an
        // existing file, possibly migrated already, is never overwritten.
        if (!realmFile.exists()) {
            try {
                // Any failure, such as a missing asset, is only printed; startup goes on, and the
                // realm opened later starts empty.
                FileUtils.copyFile(AssetsManager.sharedInstance().inputStreamForFile(REALM_NAME), realmFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static RealmManager sharedInstance() {
        return sharedInstance;
    }

    private Context context;
    private Realm defaultRealm;

    private RealmManager(Context context) {
        this.context = context;
    }

    // Must match the target of the last migrateToVersion step. Adding a version means bumping this
    // and appending a new step after migrateToVersion7 in migrate.
    private static final int REALM_SCHEMA_VERSION = 7;
    private static final String REALM_NAME = "default.realm";

    public Realm getDefaultRealm() {
        return defaultRealm;
    }

    public void openRealms() {
        openDefaultRealm();
    }

    // Unlike closeDefaultRealm, this leaves defaultRealm pointing at the closed instance, so the
    // null checks in the delete methods still see it.
    public void closeRealms() {
        defaultRealm.close();
    }

    public void deleteRealms() {
        if (defaultRealm != null) {
            closeDefaultRealm();
        }
        // The realm is closed first because Realm refuses to delete a file that still has open
        // instances.
        Realm.deleteRealm(defaultRealmConfiguration());
        LogUtils.d(TAG, "Default REALM deleted");
    }

    public void openDefaultRealm() {
        // Opening with a stored schema version below 7 triggers the migration below before the
        // instance is returned.
        defaultRealm = Realm.getInstance(defaultRealmConfiguration());
        LogUtils.d(TAG, "Default REALM opened");
    }

    public void closeDefaultRealm() {
        defaultRealm.close();
        defaultRealm = null;
    }

    public void deleteDefaultRealm() {
        if (defaultRealm != null) {
            closeDefaultRealm();
        }
        Realm.deleteRealm(defaultRealmConfiguration());
    }

    public RealmConfiguration defaultRealmConfiguration() {
        // A new configuration is built on each call; open and delete both use it, so they refer to
        // the same file name and version.
        return new RealmConfiguration.Builder(context)
                .schemaVersion(REALM_SCHEMA_VERSION)
                .name(REALM_NAME)
                .migration(migration)
                .build();
    }

    /* ****************************************************************************************************************
     * COPY DATABASE TO SD CARD
     * ****************************************************************************************************************/

    @SuppressWarnings("ConstantConditions")
    public void copyRealmDatabaseToSDCard() {
        // Exports whatever realm is currently held, so openDefaultRealm must have been called
        // first.
        Realm realm = getDefaultRealm();
        try {
            // The copy goes to the app's external files area, which adb can read, not to the
            // database's own directory.
            File exportRealmFile = new File(context.getExternalFilesDir("files"), "export.realm");
            // if there is already a database with the same name – delete it
            exportRealmFile.delete();

            // export a local database
            realm.writeCopyTo(exportRealmFile);

            // The log prints the full path and a ready-made adb pull command that copies the
            // export to the desktop.
            LogUtils.d(TAG,
                "##################################################################################################################" +
                "\n# Database copied to " + exportRealmFile.getAbsolutePath() +
                "\n# " + String.format(Locale.getDefault(), "adb pull %1$s ~/Desktop/", exportRealmFile.getAbsolutePath()) +
                "\n##################################################################################################################");

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /* ****************************************************************************************************************
     * MIGRATIONS
     * ****************************************************************************************************************/

    RealmMigration migration = new RealmMigration() {

        @Override
        public void migrate(DynamicRealm realm, long currentVersion, long newVersion) {
            LogUtils.d(TAG, "DATABASE MIGRATION FROM v" + currentVersion + " to v" + newVersion);
            RealmSchema schema = realm.getSchema();
            // Every step is called in order whatever the start version. Each step that runs
            // returns its version plus one, which the next step then matches. Example: a file at
            // v4 skips steps one to four, then v5, v6 and v7 run in turn.
            currentVersion = migrateToVersion1(currentVersion, schema);
            currentVersion = migrateToVersion2(currentVersion, schema);
            currentVersion = migrateToVersion3(currentVersion, schema);
            currentVersion = migrateToVersion4(currentVersion, schema);
            currentVersion = migrateToVersion5(currentVersion, schema);
            currentVersion = migrateToVersion6(currentVersion, schema);
            currentVersion = migrateToVersion7(currentVersion, schema);
            // When all steps ran, the value logged here equals newVersion.
            LogUtils.d(TAG, "DATABASE MIGRATION COMPLETED : v" + currentVersion);
        }
    };

    private long migrateToVersion1(long currentVersion, RealmSchema schema) {
        // Every step tests for equality, not less-than, so each runs at most once and only right
        // after the step before it.
        if (currentVersion == 0) {
            schema.get(Learner.REALM_CLASS.getSimpleName())
                    .addField("openBadgesStatus", int.class)
                    .addField("userNotifiedOfOpenBadgesSyncError", boolean.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            // Rows created before this version get open badges disabled and no
                            // pending sync error notice.
                            obj.set("openBadgesStatus", OpenBadgesStatus.disabled.getIntValue());
                            obj.set("userNotifiedOfOpenBadgesSyncError", false);
                        }
                    });
            // The pre-increment inside this log string is what advances currentVersion; removing
            // the log line would stop every later step from running.
            LogUtils.d(TAG, "----> Database migration from v" + currentVersion + " to v" + ++currentVersion + " successful");
        }
        return currentVersion;
    }

    private long migrateToVersion2(long currentVersion, RealmSchema schema) {
        if (currentVersion == 1) {
            schema.get(TrainingCategory.REALM_CLASS.getSimpleName())
                    .addField("localizedTitle", String.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            // Existing categories seed the localized title from their current
                            // title, so a row with title "Safety" gets localizedTitle "Safety".
                            obj.set("localizedTitle", obj.getString("title"));
                        }
                    });
            LogUtils.d(TAG, "----> Database migration from v" + currentVersion + " to v" + ++currentVersion + " successful");
        }
        return currentVersion;
    }

    private long migrateToVersion3(long currentVersion, RealmSchema schema) {
        if (currentVersion == 2) {
            schema.get(Training.REALM_CLASS
                    .getSimpleName())
                    .addField("lockStepsBeforeDueDates", boolean.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            // Existing trainings do not lock steps before due dates, and existing
                            // sequences may not be launched more than once.
                            obj.set("lockStepsBeforeDueDates", false);
                        }
                    });
            schema.get(Sequence.REALM_CLASS
                    .getSimpleName())
                    .addField("multipleLaunchesEnabled", boolean.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("multipleLaunchesEnabled", false);
                        }
                    });
            schema.get(Card.REALM_CLASS
                    .getSimpleName())
                    .addField("cachedAttributedCommentCaption", String.class)
                    .addField("noAnswerAllowed", boolean.class)
                    .addField("question", String.class)
                    .addField("commentEnabled", boolean.class)
                    .addField("commentCaption", String.class)
                    .addField("commentThreshold", int.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            // Existing cards get null text fields, disabled comments and a
                            // threshold of 0.
                            obj.set("cachedAttributedCommentCaption", null);
                            obj.set("noAnswerAllowed", false);
                            obj.set("question", null);
                            obj.set("commentEnabled", false);
                            obj.set("commentCaption", null);
                            obj.set("commentThreshold", 0);
                        }
                    });
            LogUtils.d(TAG, "----> Database migration from v" + currentVersion + " to v" + ++currentVersion + " successful");
        }
        return currentVersion;
    }

    private long migrateToVersion4(long currentVersion, RealmSchema schema) {
        if (currentVersion == 3) {
            schema.get(CardSurvey.REALM_CLASS.getSimpleName())
                    .addField("cachedAttributedQuestion", String.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("cachedAttributedQuestion", null);
                        }
                    });

            // IAPRequest gets products as a String column, not a link, so it has no schema
            // dependency on Product.
            schema.create(IAPRequest.REALM_CLASS
                    .getSimpleName())
                    .addField("date", long.class)
                    .addField("reference", String.class)
                    .addField("uid", String.class)
                    .addField("learnerId", String.class)
                    .addField("trainingId", String.class)
                    .addField("uploading", boolean.class)
                    .addField("products", String.class);

            // Product is created here before Training links to it, because the list field below
            // needs its schema. Product also links back to one Training.
            schema.create(Product.REALM_CLASS
                    .getSimpleName())
                    .addField("uid", String.class)
                    .addField("localizedName", String.class)
                    .addField("localizedProductDescription", String.class)
                    .addField("name", String.class)
                    .addField("sku", String.class)
                    .addField("productDescription", String.class)
                    .addField("timestamp", long.class)
                    .addField("purchased", boolean.class)
                    .addField("params", String.class)
                    .addRealmObjectField("training", schema.get(Training.REALM_CLASS
                            .getSimpleName()));

            // Training gains a list of Product links; existing trainings start with an empty list.
            schema.get(Training.REALM_CLASS
                    .getSimpleName())
                    .addRealmListField("products", schema.get(Product.REALM_CLASS
                            .getSimpleName()));
            LogUtils.d(TAG, "----> Database migration from v" + currentVersion + " to v" + ++currentVersion + " successful");
        }
        return currentVersion;
    }

    private long migrateToVersion5(long currentVersion, RealmSchema schema) {
        // The step advances to v5 even when both fields were already present.
        if (currentVersion == 4) {
            // The field may already exist
            if (!schema.get(IAPRequest.REALM_CLASS
                    .getSimpleName()).hasField("amount")) {
                schema.get(IAPRequest.REALM_CLASS
                        .getSimpleName())
                        .addField("amount", double.class)
                        .transform(new RealmObjectSchema.Function() {
                            @Override
                            public void apply(DynamicRealmObject obj) {
                                // A freshly added amount starts at 0.0 on existing requests and
                                // currencyCode at null.
                                obj.set("amount", 0d);
                            }
                        });
            }
            // The field may already exist
            if (!schema.get(IAPRequest.REALM_CLASS
                    .getSimpleName()).hasField("currencyCode")) {
                schema.get(IAPRequest.REALM_CLASS
                        .getSimpleName())
                        .addField("currencyCode", String.class)
                        .transform(new RealmObjectSchema.Function() {
                            @Override
                            public void apply(DynamicRealmObject obj) {
                                obj.set("currencyCode", null);
                            }
                        });
            }
            LogUtils.d(TAG, "----> Database migration from v" + currentVersion + " to v" + ++currentVersion + " successful");
        }
        return currentVersion;
    }

    private long migrateToVersion6(long currentVersion, RealmSchema schema) {
        if (currentVersion == 5) {
            // ApplicationEvent stores its date as a Date column, unlike IAPRequest, which keeps a
            // long.
            schema.create(ApplicationEvent.REALM_CLASS.getSimpleName())
                    .addField("uid", String.class)
                    .addField("date", Date.class)
                    .addField("trainingUid", String.class)
                    .addField("type", int.class)
                    .addField("content", String.class);

            // SequenceQuizAnswer is created before SequenceQuizQuestion because the question's
            // rightAnswer link needs the answer schema.
            schema.create(SequenceQuizAnswer.REALM_CLASS.getSimpleName())
                    .addField("uid", String.class)
                    .addField("caption", String.class)
                    .addField("position", short.class);

            // The question links to its Sequence and to one right answer; its answers list is
            // added further down, after both classes exist.
            schema.create(SequenceQuizQuestion.REALM_CLASS.getSimpleName())
                    .addField("uid", String.class)
                    .addField("image", String.class)
                    .addRealmObjectField("sequence", schema.get(Sequence.REALM_CLASS.getSimpleName()))
                    .addRealmObjectField("rightAnswer", schema.get(SequenceQuizAnswer.REALM_CLASS.getSimpleName()))
                    .addField("commentLink", String.class)
                    .addField("question", String.class)
                    .addField("comment", String.class)
                    .addField("position", int.class)
                    .addField("tag", String.class)
                    .addField("rightAnswered", boolean.class)
                    .addField("commentImage", String.class)
                    .addField("presentedCount", int.class);

            // Sequence gets its questions list only now, after SequenceQuizQuestion has been
            // created.
            schema.get(Sequence.REALM_CLASS.getSimpleName())
                    .addField("drawMethod", String.class)
                    .addField("end", String.class)
                    .addField("targetImage", String.class)
                    .addField("correctionEnabled", boolean.class)
                    .addField("opponentCursorImage", String.class)
                    .addRealmListField("questions", schema.get(SequenceQuizQuestion.REALM_CLASS.getSimpleName()))
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("drawMethod", null);
                            obj.set("end", null);
                            obj.set("targetImage", null);
                            obj.set("correctionEnabled", false);
                            obj.set("opponentCursorImage", null);
                        }
                    });

            schema.get(Session.REALM_CLASS.getSimpleName())
                    .addField("opponentId", String.class)
                    .addField("hostSessionId", String.class)
                    .addField("canBeUploaded", boolean.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("opponentId", null);
                            obj.set("hostSessionId", null);
                            obj.set("canBeUploaded", false);
                        }
                    });

            // Questions and answers refer to each other in both directions, so these two links are
            // added only once both classes exist.
            schema.get(SequenceQuizQuestion.REALM_CLASS.getSimpleName())
                    .addRealmListField("answers", schema.get(SequenceQuizAnswer.REALM_CLASS.getSimpleName()))
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("answers", null);
                        }
                    });

            schema.get(SequenceQuizAnswer.REALM_CLASS.getSimpleName())
                    .addRealmObjectField("question", schema.get(SequenceQuizQuestion.REALM_CLASS.getSimpleName()))
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("question", null);
                        }
                    });

            // Cached attributed-text columns are dropped from many classes. Card loses
            // cachedAttributedCommentCaption, added in the v3 step, which means a file coming from
            // v2 gains that field and then loses it within one migration.
            schema.get(TrainingGameResult.REALM_CLASS.getSimpleName())
                    .removeField("cachedAttributedMessage");
            schema.get(Training.REALM_CLASS.getSimpleName())
                    .removeField("cachedAttributedTrainingDescription");
            schema.get(Profile.REALM_CLASS.getSimpleName())
                    .removeField("cachedAttributedProfileDescription");
            schema.get(Coaching.REALM_CLASS.getSimpleName())
                    .removeField("cachedAttributedCoachingDescription");
            schema.get(Block.REALM_CLASS.getSimpleName())
                    .removeField("cachedAttributedTextDescription");
            schema.get(Badge.REALM_CLASS.getSimpleName())
                    .removeField("cachedAttributedBadgeDescription");
            schema.get(Sequence.REALM_CLASS.getSimpleName())
                    .removeField("cachedAttributedSequenceIntroduction")
                    .removeField("cachedAttributedSequenceCompletion")
                    .removeField("cachedAttributedNoRecommandationText");
            schema.get(Card.REALM_CLASS.getSimpleName())
                    .removeField("cachedAttributedCommentCaption")
                    .removeField("cachedAttributedQuestion")
                    .removeField("cachedAttributedSituation");

            LogUtils.d(TAG, "----> Database migration from v" + currentVersion + " to v" + ++currentVersion + " successful");
        }
        return currentVersion;
    }


    // 7
    private long migrateToVersion7(long currentVersion, RealmSchema schema) {
        // Live-mode fields are added to Sequence, Session, Training and Learner; every existing
        // row starts with live disabled and null ids and codes.
        if (currentVersion == 6) {
            schema.get(Sequence.REALM_CLASS.getSimpleName())
                    .addField("liveEnabled", boolean.class)
                    .addField("succeeded", boolean.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("liveEnabled", false);
                            obj.set("succeeded", false);
                        }
                    });
            schema.get(Session.REALM_CLASS.getSimpleName())
                    .addField("liveSessionId", String.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("liveSessionId", null);
                        }
                    });

            schema.get(Training.REALM_CLASS.getSimpleName())
                    .addField("liveEnabled", boolean.class)
                    .addField("liveSessionId", String.class)
                    .addField("liveSessionCode", String.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("liveEnabled", false);
                            obj.set("liveSessionId", null);
                            obj.set("liveSessionCode", null);
                        }
                    });
            schema.get(Learner.REALM_CLASS.getSimpleName())
                    .addField("userNotifiedOfAvatarConfigurationOnLive", boolean.class)
                    .addField("lastLaunch", long.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("userNotifiedOfAvatarConfigurationOnLive", false);

                            Date d = new Date();
                            // lastLaunch is kept in whole seconds: for example 1,234,567 ms gives
                            // 1,234 s, since integer division drops the remainder. Every existing
                            // learner gets the migration time as its last launch.
                            long secondsSinceEpoch = d.getTime() / 1000L;

                            obj.set("lastLaunch", secondsSinceEpoch);
                        }
                    });
            // Same pre-increment as the other steps. The returned 7 is what migrate logs as the
            // final version.
            LogUtils.d(TAG, "----> Database migration from v" + currentVersion + " to v" + ++currentVersion + " successful");
        }
        return currentVersion;
    }
}
