/*
 * Stores one training record and everything hung off it. That covers text in default and localized
 * forms, images and theme, language settings, feature flags, progress and timing values, version
 * and update data, and access levels. It also holds single links to a suggested step, an update, a
 * root category and a learner, plus lists of profiles, steps, coachings, tips, notions, unlock
 * conditions, categories, toolbox categories, products and badges. Each getter and setter forwards
 * to its realmGet$/realmSet$ twin, which on an unmanaged object reads or writes the private field
 * of the same name. No method derives one field from another, so values that belong together are
 * kept in step by whoever writes them.
 */
package com.cylelix.lom.data.model.realm;

import java.util.Date;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmTrainingRealmProxyInterface;

/**
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmTraining extends RealmObject implements RealmTrainingRealmProxyInterface {

    private boolean sandbox;
    /**
     * uid carries no primary-key annotation in this class, so Realm does not reject two trainings
     * with the same uid. Lookups by uid rely on the writers keeping it unique.
     */
    private String uid;
    /**
     * title and localizedTitle are separate fields. getLocalizedTitle returns null when only title
     * was set, with no fallback, so a reader wanting one must pick title itself. The same holds
     * for localizedTrainingDescription and localizedInlineTags.
     */
    private String title;
    private String localizedTitle;
    private String trainingDescription;
    private String localizedTrainingDescription;
    /**
     * The image fields are stored as plain Strings, with no check that they resolve to anything.
     */
    private String coverImage;
    private String thumbnailImage;
    private String descriptionImage;
    /**
     * colorTheme is kept as a String, and parsing it into a color is left to the reader.
     */
    private String colorTheme;
    /**
     * Ordering value. Any int is stored, duplicates included.
     */
    private int position;
    /**
     * updateAvailable and the update link are independent. Setting update does not set this flag,
     * and clearing the flag does not remove update, so code applying an update must change both.
     */
    private boolean updateAvailable;
    /**
     * completed is its own flag and is not derived from progress. If only progress was written, a
     * training can hold a high progress value while still reading completed as false.
     */
    private boolean completed;
    /**
     * These feature flags default to false, so a training read before they are filled in reports
     * every one of them off.
     */
    private boolean rankingEnabled;
    private boolean badgesEnabled;
    private boolean accessible;
    private boolean liveEnabled;
    /**
     * showNavigationBar and showToolbar are independent, and both read false until set.
     */
    private boolean showNavigationBar;
    /**
     * Each tag set is one String, and splitting it into separate tags is done by the reader.
     */
    private String inlineTags;
    private String localizedInlineTags;
    private boolean showToolbar;
    /**
     * defaultLanguageCode, currentLanguageCode and availableLanguagesCodes are stored separately.
     * Nothing checks that the current or default code appears in the available set.
     */
    private String defaultLanguageCode;
    /**
     * defaultSubtitlesLanguageCode is kept apart from defaultLanguageCode. It may differ from it,
     * or be null while the other is set.
     */
    private String defaultSubtitlesLanguageCode;
    private String currentLanguageCode;
    /**
     * One String holds all available codes, so its separator format is fixed by the code that
     * writes it.
     */
    private String availableLanguagesCodes;
    private boolean microLearningEnabled;
    /**
     * These values configure step generation, but nothing in this class generates steps.
     * trainingPathGenerated is only a stored flag that the generating code sets.
     */
    private boolean generateStepsDuringWeekEnd;
    /**
     * generatedStepsPeriod and defaultTrainingPathDaysInterval are plain ints with no range check,
     * so zero or negative values are stored as given.
     */
    private int generatedStepsPeriod;
    private int defaultTrainingPathDaysInterval;
    private boolean trainingPathGenerated;
    /**
     * liveSessionId and liveSessionCode are two independent Strings, both null until set.
     */
    private String liveSessionId;
    private String liveSessionCode;
    /**
     * progressSynced is not cleared by setProgress. Code that changes progress must set it to
     * false itself if the new value still has to be sent.
     */
    private boolean progressSynced;
    /**
     * Both dates are null until set. On an unmanaged training the setter stores the caller's Date
     * object itself.
     */
    private Date lastAccessDate;
    private Date firstLaunchDate;
    /**
     * lastSessionTime, overallTimeSpent and timestamp carry no unit in this class.
     * overallTimeSpent is stored, not computed from sessions, so increasing it means reading,
     * adding and writing back. For example, 120.0 plus 30.5 gives 150.5.
     */
    private long lastSessionTime;
    private double overallTimeSpent;
    private long timestamp;
    private double progress;
    /**
     * userScore is stored as given, and no code here adds session points to it.
     */
    private long userScore;
    /**
     * version and changelog are set independently, so writing a new version leaves the old
     * changelog in place.
     */
    private int version;
    private String changelog;
    /**
     * type is a raw int with no named values here.
     */
    private int type;
    /**
     * offlineVideos is only a stored flag, and setting it downloads nothing.
     */
    private boolean offlineVideos;
    /**
     * assetsManifest is one String whose content format is decided by its writer and reader.
     */
    private String assetsManifest;
    /**
     * learnerAccess and guestAccess are raw ints. Any value is stored, and no meaning or range is
     * checked here.
     */
    private int learnerAccess;
    private int guestAccess;
    /**
     * suggestedStep is a separate link, not one chosen from steps. Nothing ensures it is an
     * element of the steps list, so changing steps can leave it pointing at a step no longer
     * listed.
     */
    private RealmStep suggestedStep;
    /**
     * Null until set. setUpdate(null) detaches the update without touching updateAvailable.
     */
    private RealmTrainingUpdate update;
    /**
     * rootCategory is a single link kept apart from trainingCategories, so adding a category to
     * one does not add it to the other.
     */
    private RealmTrainingCategory rootCategory;
    private RealmLearner learner;
    /**
     * Each RealmList field is null on a new unmanaged training, so a call such as
     * getSteps().add(step) throws a NullPointerException until a list is assigned. On a managed
     * training, Realm supplies the lists.
     */
    private RealmList<RealmProfile> profiles;
    /**
     * Order in steps is insertion order. Nothing sorts it by date or rejects a duplicate step.
     */
    private RealmList<RealmStep> steps;
    private RealmList<RealmCoaching> coachings;
    /**
     * Adding a tip here sets no field on the tip. Each RealmTip links to a sequence through its
     * own field, not to this training.
     */
    private RealmList<RealmTip> tips;
    private RealmList<RealmNotion> notions;
    private RealmList<RealmUnlockCondition> unlockConditions;
    private RealmList<RealmTrainingCategory> trainingCategories;
    /**
     * Each RealmToolboxCategory has its own training link. Adding one here does not set that link,
     * and setting the link does not add it here, so both sides are updated together.
     */
    private RealmList<RealmToolboxCategory> toolboxCategories;
    private RealmList<RealmProduct> products;
    private RealmList<RealmBadge> badges;

    /**
     * Realm needs this public no-argument constructor. Every field starts at null, 0, 0.0 or
     * false.
     */
    public RealmTraining() {
    }

    public boolean isSandbox() {
        return realmGet$sandbox();
    }

    public void setSandbox(boolean sandbox) {
        realmSet$sandbox(sandbox);
    }

    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getLocalizedTitle() {
        return realmGet$localizedTitle();
    }

    public void setLocalizedTitle(String localizedTitle) {
        realmSet$localizedTitle(localizedTitle);
    }

    public String getTrainingDescription() {
        return realmGet$trainingDescription();
    }

    public void setTrainingDescription(String trainingDescription) {
        realmSet$trainingDescription(trainingDescription);
    }

    public String getLocalizedTrainingDescription() {
        return realmGet$localizedTrainingDescription();
    }

    public void setLocalizedTrainingDescription(String localizedTrainingDescription) {
        realmSet$localizedTrainingDescription(localizedTrainingDescription);
    }

    public String getCoverImage() {
        return realmGet$coverImage();
    }

    public void setCoverImage(String coverImage) {
        realmSet$coverImage(coverImage);
    }

    public String getThumbnailImage() {
        return realmGet$thumbnailImage();
    }

    public void setThumbnailImage(String thumbnailImage) {
        realmSet$thumbnailImage(thumbnailImage);
    }

    public String getDescriptionImage() {
        return realmGet$descriptionImage();
    }

    public void setDescriptionImage(String descriptionImage) {
        realmSet$descriptionImage(descriptionImage);
    }

    public String getColorTheme() {
        return realmGet$colorTheme();
    }

    public void setColorTheme(String colorTheme) {
        realmSet$colorTheme(colorTheme);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    /**
     * Reports only the stored flag. It does not look at getUpdate or compare versions.
     */
    public boolean isUpdateAvailable() {
        return realmGet$updateAvailable();
    }

    public void setUpdateAvailable(boolean updateAvailable) {
        realmSet$updateAvailable(updateAvailable);
    }

    public boolean isCompleted() {
        return realmGet$completed();
    }

    public void setCompleted(boolean completed) {
        realmSet$completed(completed);
    }

    public boolean isRankingEnabled() {
        return realmGet$rankingEnabled();
    }

    public void setRankingEnabled(boolean rankingEnabled) {
        realmSet$rankingEnabled(rankingEnabled);
    }

    public boolean isBadgesEnabled() {
        return realmGet$badgesEnabled();
    }

    public void setBadgesEnabled(boolean badgesEnabled) {
        realmSet$badgesEnabled(badgesEnabled);
    }

    public boolean isAccessible() {
        return realmGet$accessible();
    }

    public void setAccessible(boolean accessible) {
        realmSet$accessible(accessible);
    }

    public boolean isLiveEnabled() {
        return realmGet$liveEnabled();
    }

    public void setLiveEnabled(boolean liveEnabled) {
        realmSet$liveEnabled(liveEnabled);
    }

    public boolean isShowNavigationBar() {
        return realmGet$showNavigationBar();
    }

    public void setShowNavigationBar(boolean showNavigationBar) {
        realmSet$showNavigationBar(showNavigationBar);
    }

    public String getInlineTags() {
        return realmGet$inlineTags();
    }

    public void setInlineTags(String inlineTags) {
        realmSet$inlineTags(inlineTags);
    }

    public String getLocalizedInlineTags() {
        return realmGet$localizedInlineTags();
    }

    public void setLocalizedInlineTags(String localizedInlineTags) {
        realmSet$localizedInlineTags(localizedInlineTags);
    }

    public boolean isShowToolbar() {
        return realmGet$showToolbar();
    }

    public void setShowToolbar(boolean showToolbar) {
        realmSet$showToolbar(showToolbar);
    }

    public String getDefaultLanguageCode() {
        return realmGet$defaultLanguageCode();
    }

    public void setDefaultLanguageCode(String defaultLanguageCode) {
        realmSet$defaultLanguageCode(defaultLanguageCode);
    }

    public String getDefaultSubtitlesLanguageCode() {
        return realmGet$defaultSubtitlesLanguageCode();
    }

    public void setDefaultSubtitlesLanguageCode(String defaultSubtitlesLanguageCode) {
        realmSet$defaultSubtitlesLanguageCode(defaultSubtitlesLanguageCode);
    }

    public String getCurrentLanguageCode() {
        return realmGet$currentLanguageCode();
    }

    public void setCurrentLanguageCode(String currentLanguageCode) {
        realmSet$currentLanguageCode(currentLanguageCode);
    }

    public String getAvailableLanguagesCodes() {
        return realmGet$availableLanguagesCodes();
    }

    public void setAvailableLanguagesCodes(String availableLanguagesCodes) {
        realmSet$availableLanguagesCodes(availableLanguagesCodes);
    }

    public boolean isMicroLearningEnabled() {
        return realmGet$microLearningEnabled();
    }

    public void setMicroLearningEnabled(boolean microLearningEnabled) {
        realmSet$microLearningEnabled(microLearningEnabled);
    }

    public boolean isGenerateStepsDuringWeekEnd() {
        return realmGet$generateStepsDuringWeekEnd();
    }

    public void setGenerateStepsDuringWeekEnd(boolean generateStepsDuringWeekEnd) {
        realmSet$generateStepsDuringWeekEnd(generateStepsDuringWeekEnd);
    }

    /**
     * Returns 0 on a training whose period was never set, so callers that divide or loop by it
     * must handle zero.
     */
    public int getGeneratedStepsPeriod() {
        return realmGet$generatedStepsPeriod();
    }

    public void setGeneratedStepsPeriod(int generatedStepsPeriod) {
        realmSet$generatedStepsPeriod(generatedStepsPeriod);
    }

    public int getDefaultTrainingPathDaysInterval() {
        return realmGet$defaultTrainingPathDaysInterval();
    }

    public void setDefaultTrainingPathDaysInterval(int defaultTrainingPathDaysInterval) {
        realmSet$defaultTrainingPathDaysInterval(defaultTrainingPathDaysInterval);
    }

    public boolean isTrainingPathGenerated() {
        return realmGet$trainingPathGenerated();
    }

    public void setTrainingPathGenerated(boolean trainingPathGenerated) {
        realmSet$trainingPathGenerated(trainingPathGenerated);
    }

    public String getLiveSessionId() {
        return realmGet$liveSessionId();
    }

    public void setLiveSessionId(String liveSessionId) {
        realmSet$liveSessionId(liveSessionId);
    }

    public String getLiveSessionCode() {
        return realmGet$liveSessionCode();
    }

    public void setLiveSessionCode(String liveSessionCode) {
        realmSet$liveSessionCode(liveSessionCode);
    }

    public boolean isProgressSynced() {
        return realmGet$progressSynced();
    }

    /**
     * On a managed training this setter, like every setter here, must run inside a Realm write
     * transaction, or Realm throws an IllegalStateException.
     */
    public void setProgressSynced(boolean progressSynced) {
        realmSet$progressSynced(progressSynced);
    }

    public Date getLastAccessDate() {
        return realmGet$lastAccessDate();
    }

    public void setLastAccessDate(Date lastAccessDate) {
        realmSet$lastAccessDate(lastAccessDate);
    }

    public Date getFirstLaunchDate() {
        return realmGet$firstLaunchDate();
    }

    public void setFirstLaunchDate(Date firstLaunchDate) {
        realmSet$firstLaunchDate(firstLaunchDate);
    }

    public long getLastSessionTime() {
        return realmGet$lastSessionTime();
    }

    public void setLastSessionTime(long lastSessionTime) {
        realmSet$lastSessionTime(lastSessionTime);
    }

    public double getOverallTimeSpent() {
        return realmGet$overallTimeSpent();
    }

    public void setOverallTimeSpent(double overallTimeSpent) {
        realmSet$overallTimeSpent(overallTimeSpent);
    }

    /**
     * Returns the stored value unchanged. 0 means it was never set or was set to 0.
     */
    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    public double getProgress() {
        return realmGet$progress();
    }

    /**
     * Stores any double as given, without touching completed or progressSynced.
     */
    public void setProgress(double progress) {
        realmSet$progress(progress);
    }

    public long getUserScore() {
        return realmGet$userScore();
    }

    public void setUserScore(long userScore) {
        realmSet$userScore(userScore);
    }

    public int getVersion() {
        return realmGet$version();
    }

    public void setVersion(int version) {
        realmSet$version(version);
    }

    public String getChangelog() {
        return realmGet$changelog();
    }

    public void setChangelog(String changelog) {
        realmSet$changelog(changelog);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public boolean isOfflineVideos() {
        return realmGet$offlineVideos();
    }

    public void setOfflineVideos(boolean offlineVideos) {
        realmSet$offlineVideos(offlineVideos);
    }

    public String getAssetsManifest() {
        return realmGet$assetsManifest();
    }

    public void setAssetsManifest(String assetsManifest) {
        realmSet$assetsManifest(assetsManifest);
    }

    public int getLearnerAccess() {
        return realmGet$learnerAccess();
    }

    public void setLearnerAccess(int learnerAccess) {
        realmSet$learnerAccess(learnerAccess);
    }

    public int getGuestAccess() {
        return realmGet$guestAccess();
    }

    public void setGuestAccess(int guestAccess) {
        realmSet$guestAccess(guestAccess);
    }

    public RealmStep getSuggestedStep() {
        return realmGet$suggestedStep();
    }

    /**
     * Accepts null to clear the suggestion. On an unmanaged training the given step is kept by
     * reference.
     */
    public void setSuggestedStep(RealmStep suggestedStep) {
        realmSet$suggestedStep(suggestedStep);
    }

    public RealmTrainingUpdate getUpdate() {
        return realmGet$update();
    }

    public void setUpdate(RealmTrainingUpdate update) {
        realmSet$update(update);
    }

    public RealmTrainingCategory getRootCategory() {
        return realmGet$rootCategory();
    }

    public void setRootCategory(RealmTrainingCategory rootCategory) {
        realmSet$rootCategory(rootCategory);
    }

    public RealmLearner getLearner() {
        return realmGet$learner();
    }

    public void setLearner(RealmLearner learner) {
        realmSet$learner(learner);
    }

    public RealmList<RealmProfile> getProfiles() {
        return realmGet$profiles();
    }

    public void setProfiles(RealmList<RealmProfile> profiles) {
        realmSet$profiles(profiles);
    }

    public RealmList<RealmStep> getSteps() {
        return realmGet$steps();
    }

    /**
     * On an unmanaged training this replaces the stored list reference, so a list obtained earlier
     * from getSteps is no longer the one held.
     */
    public void setSteps(RealmList<RealmStep> steps) {
        realmSet$steps(steps);
    }

    public RealmList<RealmCoaching> getCoachings() {
        return realmGet$coachings();
    }

    public void setCoachings(RealmList<RealmCoaching> coachings) {
        realmSet$coachings(coachings);
    }

    public RealmList<RealmTip> getTips() {
        return realmGet$tips();
    }

    public void setTips(RealmList<RealmTip> tips) {
        realmSet$tips(tips);
    }

    public RealmList<RealmNotion> getNotions() {
        return realmGet$notions();
    }

    public void setNotions(RealmList<RealmNotion> notions) {
        realmSet$notions(notions);
    }

    public RealmList<RealmUnlockCondition> getUnlockConditions() {
        return realmGet$unlockConditions();
    }

    public void setUnlockConditions(RealmList<RealmUnlockCondition> unlockConditions) {
        realmSet$unlockConditions(unlockConditions);
    }

    public RealmList<RealmTrainingCategory> getTrainingCategories() {
        return realmGet$trainingCategories();
    }

    public void setTrainingCategories(RealmList<RealmTrainingCategory> trainingCategories) {
        realmSet$trainingCategories(trainingCategories);
    }

    public RealmList<RealmToolboxCategory> getToolboxCategories() {
        return realmGet$toolboxCategories();
    }

    public void setToolboxCategories(RealmList<RealmToolboxCategory> toolboxCategories) {
        realmSet$toolboxCategories(toolboxCategories);
    }

    public RealmList<RealmProduct> getProducts() {
        return realmGet$products();
    }

    public void setProducts(RealmList<RealmProduct> products) {
        realmSet$products(products);
    }

    public RealmList<RealmBadge> getBadges() {
        return realmGet$badges();
    }

    public void setBadges(RealmList<RealmBadge> badges) {
        realmSet$badges(badges);
    }

    /**
     * Each realmGet$/realmSet$ body touches only its own field. On an unmanaged training, reads
     * and writes therefore have no transaction or thread rules and no side effects on other
     * fields.
     */
    public boolean realmGet$sandbox() {
        return sandbox;
    }

    public void realmSet$sandbox(boolean value) {
        this.sandbox = value;
    }

    public String realmGet$uid() {
        return uid;
    }

    public void realmSet$uid(String value) {
        this.uid = value;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String value) {
        this.title = value;
    }

    public String realmGet$localizedTitle() {
        return localizedTitle;
    }

    public void realmSet$localizedTitle(String value) {
        this.localizedTitle = value;
    }

    public String realmGet$trainingDescription() {
        return trainingDescription;
    }

    public void realmSet$trainingDescription(String value) {
        this.trainingDescription = value;
    }

    public String realmGet$localizedTrainingDescription() {
        return localizedTrainingDescription;
    }

    public void realmSet$localizedTrainingDescription(String value) {
        this.localizedTrainingDescription = value;
    }

    public String realmGet$coverImage() {
        return coverImage;
    }

    public void realmSet$coverImage(String value) {
        this.coverImage = value;
    }

    public String realmGet$thumbnailImage() {
        return thumbnailImage;
    }

    public void realmSet$thumbnailImage(String value) {
        this.thumbnailImage = value;
    }

    public String realmGet$descriptionImage() {
        return descriptionImage;
    }

    public void realmSet$descriptionImage(String value) {
        this.descriptionImage = value;
    }

    public String realmGet$colorTheme() {
        return colorTheme;
    }

    public void realmSet$colorTheme(String value) {
        this.colorTheme = value;
    }

    public int realmGet$position() {
        return position;
    }

    public void realmSet$position(int value) {
        this.position = value;
    }

    public boolean realmGet$updateAvailable() {
        return updateAvailable;
    }

    public void realmSet$updateAvailable(boolean value) {
        this.updateAvailable = value;
    }

    public boolean realmGet$completed() {
        return completed;
    }

    public void realmSet$completed(boolean value) {
        this.completed = value;
    }

    public boolean realmGet$rankingEnabled() {
        return rankingEnabled;
    }

    public void realmSet$rankingEnabled(boolean value) {
        this.rankingEnabled = value;
    }

    public boolean realmGet$badgesEnabled() {
        return badgesEnabled;
    }

    public void realmSet$badgesEnabled(boolean value) {
        this.badgesEnabled = value;
    }

    public boolean realmGet$accessible() {
        return accessible;
    }

    public void realmSet$accessible(boolean value) {
        this.accessible = value;
    }

    public boolean realmGet$liveEnabled() {
        return liveEnabled;
    }

    public void realmSet$liveEnabled(boolean value) {
        this.liveEnabled = value;
    }

    public boolean realmGet$showNavigationBar() {
        return showNavigationBar;
    }

    public void realmSet$showNavigationBar(boolean value) {
        this.showNavigationBar = value;
    }

    public String realmGet$inlineTags() {
        return inlineTags;
    }

    public void realmSet$inlineTags(String value) {
        this.inlineTags = value;
    }

    public String realmGet$localizedInlineTags() {
        return localizedInlineTags;
    }

    public void realmSet$localizedInlineTags(String value) {
        this.localizedInlineTags = value;
    }

    public boolean realmGet$showToolbar() {
        return showToolbar;
    }

    public void realmSet$showToolbar(boolean value) {
        this.showToolbar = value;
    }

    public String realmGet$defaultLanguageCode() {
        return defaultLanguageCode;
    }

    public void realmSet$defaultLanguageCode(String value) {
        this.defaultLanguageCode = value;
    }

    public String realmGet$defaultSubtitlesLanguageCode() {
        return defaultSubtitlesLanguageCode;
    }

    public void realmSet$defaultSubtitlesLanguageCode(String value) {
        this.defaultSubtitlesLanguageCode = value;
    }

    public String realmGet$currentLanguageCode() {
        return currentLanguageCode;
    }

    public void realmSet$currentLanguageCode(String value) {
        this.currentLanguageCode = value;
    }

    public String realmGet$availableLanguagesCodes() {
        return availableLanguagesCodes;
    }

    public void realmSet$availableLanguagesCodes(String value) {
        this.availableLanguagesCodes = value;
    }

    public boolean realmGet$microLearningEnabled() {
        return microLearningEnabled;
    }

    public void realmSet$microLearningEnabled(boolean value) {
        this.microLearningEnabled = value;
    }

    public boolean realmGet$generateStepsDuringWeekEnd() {
        return generateStepsDuringWeekEnd;
    }

    public void realmSet$generateStepsDuringWeekEnd(boolean value) {
        this.generateStepsDuringWeekEnd = value;
    }

    public int realmGet$generatedStepsPeriod() {
        return generatedStepsPeriod;
    }

    public void realmSet$generatedStepsPeriod(int value) {
        this.generatedStepsPeriod = value;
    }

    public int realmGet$defaultTrainingPathDaysInterval() {
        return defaultTrainingPathDaysInterval;
    }

    public void realmSet$defaultTrainingPathDaysInterval(int value) {
        this.defaultTrainingPathDaysInterval = value;
    }

    /**
     * Reads false on a new training until realmSet$trainingPathGenerated(true) is called.
     */
    public boolean realmGet$trainingPathGenerated() {
        return trainingPathGenerated;
    }

    public void realmSet$trainingPathGenerated(boolean value) {
        this.trainingPathGenerated = value;
    }

    public String realmGet$liveSessionId() {
        return liveSessionId;
    }

    public void realmSet$liveSessionId(String value) {
        this.liveSessionId = value;
    }

    public String realmGet$liveSessionCode() {
        return liveSessionCode;
    }

    public void realmSet$liveSessionCode(String value) {
        this.liveSessionCode = value;
    }

    public boolean realmGet$progressSynced() {
        return progressSynced;
    }

    public void realmSet$progressSynced(boolean value) {
        this.progressSynced = value;
    }

    public Date realmGet$lastAccessDate() {
        return lastAccessDate;
    }

    public void realmSet$lastAccessDate(Date value) {
        this.lastAccessDate = value;
    }

    public Date realmGet$firstLaunchDate() {
        return firstLaunchDate;
    }

    /**
     * Overwrites any earlier date, so nothing keeps the first value once set. Code that wants it
     * fixed must check getFirstLaunchDate for null before writing.
     */
    public void realmSet$firstLaunchDate(Date value) {
        this.firstLaunchDate = value;
    }

    public long realmGet$lastSessionTime() {
        return lastSessionTime;
    }

    public void realmSet$lastSessionTime(long value) {
        this.lastSessionTime = value;
    }

    public double realmGet$overallTimeSpent() {
        return overallTimeSpent;
    }

    public void realmSet$overallTimeSpent(double value) {
        this.overallTimeSpent = value;
    }

    public long realmGet$timestamp() {
        return timestamp;
    }

    public void realmSet$timestamp(long value) {
        this.timestamp = value;
    }

    public double realmGet$progress() {
        return progress;
    }

    public void realmSet$progress(double value) {
        this.progress = value;
    }

    public long realmGet$userScore() {
        return userScore;
    }

    /**
     * Overwrites the score with no summing or bounds check, so negative values are kept.
     */
    public void realmSet$userScore(long value) {
        this.userScore = value;
    }

    public int realmGet$version() {
        return version;
    }

    public void realmSet$version(int value) {
        this.version = value;
    }

    public String realmGet$changelog() {
        return changelog;
    }

    public void realmSet$changelog(String value) {
        this.changelog = value;
    }

    public int realmGet$type() {
        return type;
    }

    public void realmSet$type(int value) {
        this.type = value;
    }

    public boolean realmGet$offlineVideos() {
        return offlineVideos;
    }

    public void realmSet$offlineVideos(boolean value) {
        this.offlineVideos = value;
    }

    public String realmGet$assetsManifest() {
        return assetsManifest;
    }

    public void realmSet$assetsManifest(String value) {
        this.assetsManifest = value;
    }

    public int realmGet$learnerAccess() {
        return learnerAccess;
    }

    public void realmSet$learnerAccess(int value) {
        this.learnerAccess = value;
    }

    public int realmGet$guestAccess() {
        return guestAccess;
    }

    public void realmSet$guestAccess(int value) {
        this.guestAccess = value;
    }

    /**
     * Returns the same RealmStep object that was set, so changes made through it show up wherever
     * that step is held.
     */
    public RealmStep realmGet$suggestedStep() {
        return suggestedStep;
    }

    public void realmSet$suggestedStep(RealmStep value) {
        this.suggestedStep = value;
    }

    public RealmTrainingUpdate realmGet$update() {
        return update;
    }

    public void realmSet$update(RealmTrainingUpdate value) {
        this.update = value;
    }

    public RealmTrainingCategory realmGet$rootCategory() {
        return rootCategory;
    }

    public void realmSet$rootCategory(RealmTrainingCategory value) {
        this.rootCategory = value;
    }

    public RealmLearner realmGet$learner() {
        return learner;
    }

    public void realmSet$learner(RealmLearner value) {
        this.learner = value;
    }

    public RealmList<RealmProfile> realmGet$profiles() {
        return profiles;
    }

    public void realmSet$profiles(RealmList<RealmProfile> value) {
        this.profiles = value;
    }

    public RealmList<RealmStep> realmGet$steps() {
        return steps;
    }

    public void realmSet$steps(RealmList<RealmStep> value) {
        this.steps = value;
    }

    public RealmList<RealmCoaching> realmGet$coachings() {
        return coachings;
    }

    public void realmSet$coachings(RealmList<RealmCoaching> value) {
        this.coachings = value;
    }

    public RealmList<RealmTip> realmGet$tips() {
        return tips;
    }

    public void realmSet$tips(RealmList<RealmTip> value) {
        this.tips = value;
    }

    public RealmList<RealmNotion> realmGet$notions() {
        return notions;
    }

    public void realmSet$notions(RealmList<RealmNotion> value) {
        this.notions = value;
    }

    public RealmList<RealmUnlockCondition> realmGet$unlockConditions() {
        return unlockConditions;
    }

    public void realmSet$unlockConditions(RealmList<RealmUnlockCondition> value) {
        this.unlockConditions = value;
    }

    public RealmList<RealmTrainingCategory> realmGet$trainingCategories() {
        return trainingCategories;
    }

    /**
     * Keeps the given list reference, and rootCategory is not updated from it.
     */
    public void realmSet$trainingCategories(RealmList<RealmTrainingCategory> value) {
        this.trainingCategories = value;
    }

    public RealmList<RealmToolboxCategory> realmGet$toolboxCategories() {
        return toolboxCategories;
    }

    public void realmSet$toolboxCategories(RealmList<RealmToolboxCategory> value) {
        this.toolboxCategories = value;
    }

    public RealmList<RealmProduct> realmGet$products() {
        return products;
    }

    public void realmSet$products(RealmList<RealmProduct> value) {
        this.products = value;
    }

    public RealmList<RealmBadge> realmGet$badges() {
        return badges;
    }

    /**
     * Stores the given list reference, null included, and getBadges afterwards returns that same
     * list.
     */
    public void realmSet$badges(RealmList<RealmBadge> value) {
        this.badges = value;
    }
}
