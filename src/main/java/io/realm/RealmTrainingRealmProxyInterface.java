/*
 * Declares the get and set pairs through which Realm reads and writes a training record, each pair
 * bound to one stored property by the name after the dollar sign. Scalar properties hold identity,
 * display text, image strings, flags, language codes, timing and scoring values. Object properties
 * link single related records, and RealmList properties hold ordered to-many links. Writes through
 * the setters on a managed object must happen inside a Realm write transaction. No pair depends on
 * another, so calls may come in any order.
 */
package io.realm;

import com.cylelix.lom.data.model.realm.RealmBadge;
import com.cylelix.lom.data.model.realm.RealmCoaching;
import com.cylelix.lom.data.model.realm.RealmLearner;
import com.cylelix.lom.data.model.realm.RealmNotion;
import com.cylelix.lom.data.model.realm.RealmProduct;
import com.cylelix.lom.data.model.realm.RealmProfile;
import com.cylelix.lom.data.model.realm.RealmStep;
import com.cylelix.lom.data.model.realm.RealmTip;
import com.cylelix.lom.data.model.realm.RealmToolboxCategory;
import com.cylelix.lom.data.model.realm.RealmTrainingCategory;
import com.cylelix.lom.data.model.realm.RealmTrainingUpdate;
import com.cylelix.lom.data.model.realm.RealmUnlockCondition;

import java.util.Date;

/**
 * Realm's proxy for the training model implements this interface, so each getter and setter
 * reaches one column or link rather than a plain Java field.
 */
public interface RealmTrainingRealmProxyInterface {
    /**
     * Primitive pairs such as this boolean cannot carry null, unlike the String, Date and object
     * pairs below.
     */
    public boolean realmGet$sandbox();
    public void realmSet$sandbox(boolean value);
    /**
     * uid is a plain String; nothing declared here makes it a key or forbids null.
     */
    public String realmGet$uid();
    public void realmSet$uid(String value);
    /**
     * title and localizedTitle are independent columns, so writing one never changes the other;
     * the same holds for the description and inline-tag pairs.
     */
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$localizedTitle();
    public void realmSet$localizedTitle(String value);
    public String realmGet$trainingDescription();
    public void realmSet$trainingDescription(String value);
    public String realmGet$localizedTrainingDescription();
    public void realmSet$localizedTrainingDescription(String value);
    public String realmGet$coverImage();
    public void realmSet$coverImage(String value);
    public String realmGet$thumbnailImage();
    public void realmSet$thumbnailImage(String value);
    public String realmGet$descriptionImage();
    public void realmSet$descriptionImage(String value);
    public String realmGet$colorTheme();
    public void realmSet$colorTheme(String value);
    /**
     * position is a bare int with no range or uniqueness declared here.
     */
    public int realmGet$position();
    public void realmSet$position(int value);
    public boolean realmGet$updateAvailable();
    public void realmSet$updateAvailable(boolean value);
    public boolean realmGet$completed();
    public void realmSet$completed(boolean value);
    public boolean realmGet$rankingEnabled();
    public void realmSet$rankingEnabled(boolean value);
    public boolean realmGet$badgesEnabled();
    public void realmSet$badgesEnabled(boolean value);
    public boolean realmGet$accessible();
    public void realmSet$accessible(boolean value);
    public boolean realmGet$liveEnabled();
    public void realmSet$liveEnabled(boolean value);
    public boolean realmGet$showNavigationBar();
    public void realmSet$showNavigationBar(boolean value);
    public String realmGet$inlineTags();
    public void realmSet$inlineTags(String value);
    public String realmGet$localizedInlineTags();
    public void realmSet$localizedInlineTags(String value);
    public boolean realmGet$showToolbar();
    public void realmSet$showToolbar(boolean value);
    /**
     * availableLanguagesCodes is a single String, not a list, so any grouping of several codes
     * inside it is a text format that writers and readers must agree on.
     */
    public String realmGet$defaultLanguageCode();
    public void realmSet$defaultLanguageCode(String value);
    public String realmGet$defaultSubtitlesLanguageCode();
    public void realmSet$defaultSubtitlesLanguageCode(String value);
    public String realmGet$currentLanguageCode();
    public void realmSet$currentLanguageCode(String value);
    public String realmGet$availableLanguagesCodes();
    public void realmSet$availableLanguagesCodes(String value);
    public boolean realmGet$microLearningEnabled();
    public void realmSet$microLearningEnabled(boolean value);
    public boolean realmGet$generateStepsDuringWeekEnd();
    public void realmSet$generateStepsDuringWeekEnd(boolean value);
    public int realmGet$generatedStepsPeriod();
    public void realmSet$generatedStepsPeriod(int value);
    public int realmGet$defaultTrainingPathDaysInterval();
    public void realmSet$defaultTrainingPathDaysInterval(int value);
    public boolean realmGet$trainingPathGenerated();
    public void realmSet$trainingPathGenerated(boolean value);
    public String realmGet$liveSessionId();
    public void realmSet$liveSessionId(String value);
    public String realmGet$liveSessionCode();
    public void realmSet$liveSessionCode(String value);
    public boolean realmGet$progressSynced();
    public void realmSet$progressSynced(boolean value);
    /**
     * Both dates are reference types and may read back as null.
     */
    public Date realmGet$lastAccessDate();
    public void realmSet$lastAccessDate(Date value);
    public Date realmGet$firstLaunchDate();
    public void realmSet$firstLaunchDate(Date value);
    /**
     * lastSessionTime and timestamp are long while overallTimeSpent and progress are double, and
     * no unit is declared, so code that mixes them must convert explicitly.
     */
    public long realmGet$lastSessionTime();
    public void realmSet$lastSessionTime(long value);
    public double realmGet$overallTimeSpent();
    public void realmSet$overallTimeSpent(double value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public double realmGet$progress();
    public void realmSet$progress(double value);
    public long realmGet$userScore();
    public void realmSet$userScore(long value);
    public int realmGet$version();
    public void realmSet$version(int value);
    public String realmGet$changelog();
    public void realmSet$changelog(String value);
    /**
     * type, learnerAccess and guestAccess are bare ints whose values are not checked on write.
     */
    public int realmGet$type();
    public void realmSet$type(int value);
    public boolean realmGet$offlineVideos();
    public void realmSet$offlineVideos(boolean value);
    public String realmGet$assetsManifest();
    public void realmSet$assetsManifest(String value);
    public int realmGet$learnerAccess();
    public void realmSet$learnerAccess(int value);
    public int realmGet$guestAccess();
    public void realmSet$guestAccess(int value);
    /**
     * On a managed object, setting a single link to null removes the link without deleting the
     * target record.
     */
    public RealmStep realmGet$suggestedStep();
    public void realmSet$suggestedStep(RealmStep value);
    /**
     * This link and RealmTrainingUpdate's training link are separate one-way links, so setting one
     * side leaves the other unchanged.
     */
    public RealmTrainingUpdate realmGet$update();
    public void realmSet$update(RealmTrainingUpdate value);
    public RealmTrainingCategory realmGet$rootCategory();
    public void realmSet$rootCategory(RealmTrainingCategory value);
    public RealmLearner realmGet$learner();
    public void realmSet$learner(RealmLearner value);
    /**
     * On a managed object each RealmList getter returns a live list backed by the database, so
     * edits to it are persisted and need a write transaction.
     */
    public RealmList<RealmProfile> realmGet$profiles();
    public void realmSet$profiles(RealmList<RealmProfile> value);
    public RealmList<RealmStep> realmGet$steps();
    public void realmSet$steps(RealmList<RealmStep> value);
    public RealmList<RealmCoaching> realmGet$coachings();
    public void realmSet$coachings(RealmList<RealmCoaching> value);
    public RealmList<RealmTip> realmGet$tips();
    public void realmSet$tips(RealmList<RealmTip> value);
    public RealmList<RealmNotion> realmGet$notions();
    public void realmSet$notions(RealmList<RealmNotion> value);
    public RealmList<RealmUnlockCondition> realmGet$unlockConditions();
    public void realmSet$unlockConditions(RealmList<RealmUnlockCondition> value);
    /**
     * rootCategory is a separate single link, so neither accessor implies that the root appears in
     * this list.
     */
    public RealmList<RealmTrainingCategory> realmGet$trainingCategories();
    public void realmSet$trainingCategories(RealmList<RealmTrainingCategory> value);
    public RealmList<RealmToolboxCategory> realmGet$toolboxCategories();
    public void realmSet$toolboxCategories(RealmList<RealmToolboxCategory> value);
    public RealmList<RealmProduct> realmGet$products();
    public void realmSet$products(RealmList<RealmProduct> value);
    public RealmList<RealmBadge> realmGet$badges();
    public void realmSet$badges(RealmList<RealmBadge> value);
}
