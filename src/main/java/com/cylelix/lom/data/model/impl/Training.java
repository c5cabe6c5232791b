/*
 * Wraps one stored RealmTraining and keeps it in step with two kinds of server maps: catalogue
 * data, and archive data that carries "coachings". configureWithMap copies whichever catalogue
 * keys are present. For archive data, readContent rebuilds profiles, notions, coachings, unlock
 * conditions, steps and tips, deletes the ones no longer listed, and then re-evaluates locks,
 * progress and unlock conditions; for catalogue data with a higher "version" it records a pending
 * TrainingUpdate instead. The progress-sync methods only ever raise local counters and finish in
 * refreshProgress, and delete removes every dependent before the training itself. Every setter
 * writes to Realm objects, so callers must run these methods inside a Realm write transaction,
 * which none of them open.
 */
package com.cylelix.lom.data.model.impl;

import android.text.TextUtils;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.realm.RealmCoaching;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmTraining;
import com.cylelix.lom.data.model.realm.RealmTrainingCategory;
import com.cylelix.lom.data.types.GuestAccessType;
import com.cylelix.lom.data.types.ImmutableList;
import com.cylelix.lom.data.types.LearnerAccessType;
import com.cylelix.lom.utils.trainingPath.TrainingPathUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * A training: its catalogue description (server JSON), its content once installed (the training archive JSON:
 * coachings, sequences, unlock conditions, steps, tips...), and the learner's progress and points in it.
 */
public class Training extends RootObject {

    public static final Class<RealmTraining> REALM_CLASS = RealmTraining.class;

    public Training(RealmTraining realmTraining) {
        super(realmTraining);
    }

    private RealmTraining realm() {
        return (RealmTraining) realmObject;
    }

    //region Queries

    /**
     * The training the learner works on: the one last accessed, else the first stored one (null when none).
     */
    public static Training currentTraining() {
        // Scans every stored training once and keeps the best so far. The first one seen is always
        // taken; a later one replaces it only if it has an access date that is strictly later, or
        // if the current pick has no date. Example: A (no date), B (the 5th) and C (the 3rd) give
        // A, then B, then B again, because C is not after B. When no training has a date, the
        // first in Realm's order wins.
        RealmResults<RealmTraining> trainings = defaultRealm().allObjects(REALM_CLASS);
        RealmTraining current = null;
        for (RealmTraining training : trainings) {
            Date lastAccess = training.getLastAccessDate();
            if (current == null || (lastAccess != null && (current.getLastAccessDate() == null || lastAccess.after(current.getLastAccessDate())))) {
                current = training;
            }
        }
        // Null only when no training is stored at all.
        return current == null ? null : new Training(current);
    }

    public static List<Training> allTrainings(Realm realm) {
        return entities(realm.allObjects(REALM_CLASS));
    }

    public static List<Training> allTrainingsSorted(Realm realm) {
        return entities(realm.where(REALM_CLASS).findAllSorted("position", Sort.ASCENDING));
    }

    /** The installed trainings of the learner (all installed ones when none is linked to the learner), in order. */
    public static List<Training> availableTrainingsForLearner(Realm realm, Learner learner) {
        // An empty learner list means "no restriction": every accessible training is returned.
        List<Training> learnerTrainings = learner.getTrainings().list();
        List<Training> trainings = new ArrayList<>();
        for (Training training : allTrainingsSorted(realm)) {
            // The sorted query fixes the result order by position. Trainings not marked accessible
            // are always dropped; configureWithMap sets that flag once archive content has been
            // read.
            if (training.isAccessible() && (learnerTrainings.isEmpty() || learnerTrainings.contains(training))) {
                trainings.add(training);
            }
        }
        return trainings;
    }

    public static RealmResults<RealmTraining> trainingsForCategory(TrainingCategory category) {
        // Follows the trainingCategories link, so it matches any training that lists this
        // category's uid, sorted by position.
        return defaultRealm().where(REALM_CLASS).equalTo("trainingCategories.uid", category.getUid()).findAllSorted("position", Sort.ASCENDING);
    }

    public static RealmResults<RealmTraining> trainingsForLearner(Learner learner) {
        // Matches on the learner link's uid and returns a live, position-sorted result, not
        // wrapped entities.
        return defaultRealm().where(REALM_CLASS).equalTo("learner.uid", learner.getUid()).findAllSorted("position", Sort.ASCENDING);
    }

    /** A new stored training with the uid ("id") of the data; configureWithMap fills it. */
    public static Training insertNewTraining(Map<String, Object> data, Realm realm) {
        // The factory creates the object by entity name. Only the uid is set here, so every other
        // field keeps its Realm default until configureWithMap runs.
        Training training = EntitiesFactory.insertNewEntity("Training", realm);
        training.realm().setUid(ValuesUtils.stringFromObject(data.get("id")));
        return training;
    }

    /** The JSON key under which the server sends a relationship of the training. */
    public static String relationshipsMapping(String relationship) {
        // Identity mapping: relationship names and JSON keys are the same.
        return relationship;
    }

    //endregion

    //region Readers

    /**
     * Reads the training's data: its catalogue fields (server JSON) and, when the data carries them (the training
     * archive JSON), its content. Missing keys leave the stored values. A version newer than the installed one
     * records an available update.
     */
    public void configureWithMap(Map<String, Object> data, Realm realm) {
        RealmTraining o = realm();
        // Each field is written only when its key is present, so a partial map updates just what
        // it carries and leaves the rest as stored.
        if (data.containsKey("id")) o.setUid(ValuesUtils.stringFromObject(data.get("id")));
        if (data.containsKey("title")) o.setTitle(ValuesUtils.stringFromObject(data.get("title")));
        if (data.containsKey("trainingDescription")) o.setTrainingDescription(ValuesUtils.stringFromObject(data.get("trainingDescription")));
        if (data.containsKey("coverImage")) o.setCoverImage(ValuesUtils.stringFromObject(data.get("coverImage")));
        if (data.containsKey("thumbnailImage")) o.setThumbnailImage(ValuesUtils.stringFromObject(data.get("thumbnailImage")));
        if (data.containsKey("descriptionImage")) o.setDescriptionImage(ValuesUtils.stringFromObject(data.get("descriptionImage")));
        if (data.containsKey("colorTheme")) o.setColorTheme(ValuesUtils.stringFromObject(data.get("colorTheme")));
        if (data.containsKey("position")) o.setPosition(ValuesUtils.integerFromObject(data.get("position")));
        if (data.containsKey("sandbox")) o.setSandbox(ValuesUtils.booleanFromObject(data.get("sandbox")));
        if (data.containsKey("rankingEnabled")) o.setRankingEnabled(ValuesUtils.booleanFromObject(data.get("rankingEnabled")));
        if (data.containsKey("badgesEnabled")) o.setBadgesEnabled(ValuesUtils.booleanFromObject(data.get("badgesEnabled")));
        if (data.containsKey("liveEnabled")) o.setLiveEnabled(ValuesUtils.booleanFromObject(data.get("liveEnabled")));
        if (data.containsKey("liveSessionId")) o.setLiveSessionId(ValuesUtils.stringFromObject(data.get("liveSessionId")));
        if (data.containsKey("liveSessionCode")) o.setLiveSessionCode(ValuesUtils.stringFromObject(data.get("liveSessionCode")));
        // List values are stored as one comma-joined string; see joinedStrings.
        if (data.containsKey("inlineTags")) o.setInlineTags(joinedStrings(data.get("inlineTags")));
        if (data.containsKey("defaultLanguageCode")) o.setDefaultLanguageCode(ValuesUtils.stringFromObject(data.get("defaultLanguageCode")));
        if (data.containsKey("availableLanguagesCodes")) o.setAvailableLanguagesCodes(joinedStrings(data.get("availableLanguagesCodes")));
        if (data.containsKey("microLearningEnabled")) o.setMicroLearningEnabled(ValuesUtils.booleanFromObject(data.get("microLearningEnabled")));
        if (data.containsKey("generateStepsDuringWeekEnd")) o.setGenerateStepsDuringWeekEnd(ValuesUtils.booleanFromObject(data.get("generateStepsDuringWeekEnd")));
        if (data.containsKey("defaultTrainingPathDaysInterval")) o.setDefaultTrainingPathDaysInterval(ValuesUtils.integerFromObject(data.get("defaultTrainingPathDaysInterval")));
        if (data.containsKey("offlineVideos")) o.setOfflineVideos(ValuesUtils.booleanFromObject(data.get("offlineVideos")));
        if (data.containsKey("timestamp")) o.setTimestamp(ValuesUtils.longFromObject(data.get("timestamp")));
        // The access strings are converted through their enum types and stored as the enum's int
        // value.
        if (data.containsKey("learnerAccess")) o.setLearnerAccess(LearnerAccessType.fromString(ValuesUtils.stringFromObject(data.get("learnerAccess"))).getIntValue());
        if (data.containsKey("guestAccess")) o.setGuestAccess(GuestAccessType.fromString(ValuesUtils.stringFromObject(data.get("guestAccess"))).getIntValue());
        // The current language falls back to the default language only when it is unset, so a code
        // chosen earlier survives later refreshes.
        if (TextUtils.isEmpty(o.getCurrentLanguageCode())) o.setCurrentLanguageCode(o.getDefaultLanguageCode());

        // The presence of "coachings" is what marks a map as archive content rather than catalogue
        // data.
        if (data.containsKey("coachings")) {
            // the archive's content: this version is now installed
            readContent(data, realm);
            // The version is written after readContent, so it describes content that is already
            // stored.
            o.setVersion(ValuesUtils.integerFromObject(data.get("version")));
            if (data.containsKey("changelog")) o.setChangelog(ValuesUtils.stringFromObject(data.get("changelog")));
            if (data.containsKey("assetsManifest")) o.setAssetsManifest(ValuesUtils.stringFromObject(data.get("assetsManifest")));
            // Installing content makes the training accessible and drops any pending update
            // record, since that version is now the installed one.
            o.setAccessible(true);
            o.setUpdateAvailable(false);
            if (o.getUpdate() != null) {
                o.getUpdate().removeFromRealm();
            }
        } else if (data.containsKey("version") && ValuesUtils.integerFromObject(data.get("version")) > o.getVersion()) {
            // An existing update record is reused, so there is never more than one per training.
            TrainingUpdate update = o.getUpdate() != null ? new TrainingUpdate(o.getUpdate()) : TrainingUpdate.insertNewUpdate(this, realm);
            update.configureWithMap(data);
            // The flag is raised only for an accessible training, so a training that was never
            // installed shows no update.
            o.setUpdateAvailable(o.isAccessible());
        }
    }

    /** Refreshes the stored training with the catalogue data the server sends again. */
    public void refreshTraining(Map<String, Object> data) {
        // Works on the default Realm, so the caller's transaction must be open on that Realm.
        configureWithMap(data, defaultRealm());
    }

    /**
     * Applies the server's lock states ({"id": unlock condition uid, "unlocked": bool}) to the training's unlock
     * conditions: a condition listed is server configured, unlocked or reset as the server says.
     */
    public void refreshTrainingLockConditionsWithData(List<Map<String, Object>> locks, Realm realm) {
        // Locks are indexed by uid; if a uid appears twice, the last entry wins. A null list gives
        // an empty index.
        Map<String, Map<String, Object>> locksByUid = new HashMap<>();
        if (locks != null) {
            for (Map<String, Object> lock : locks) {
                locksByUid.put(ValuesUtils.stringFromObject(lock.get("id")), lock);
            }
        }
        for (UnlockCondition unlockCondition : getUnlockConditions()) {
            Map<String, Object> lock = locksByUid.get(unlockCondition.getUid());
            // Every condition is visited, so any condition absent from the data, or all of them
            // when the list is null or empty, is marked as not server configured and left
            // otherwise unchanged.
            unlockCondition.setServerConfigured(lock != null);
            if (lock == null) {
                continue;
            }
            // Unlocked forces the unlock. Locked resets only a condition that has already
            // triggered; a locked, untriggered condition is left as it is.
            if (ValuesUtils.booleanFromObject(lock.get("unlocked"))) {
                unlockCondition.forceUnlock(realm);
            } else if (unlockCondition.isTriggered()) {
                unlockCondition.reset(realm);
            }
        }
    }

    /**
     * Applies the learner's progress kept by the server: {"points", "time", "sequences": [{"id", "completed",
     * "succeeded", "viewedCardsCount", "sessionsCount"}]}. Local values are only raised, then the coachings' and
     * the training's progress are computed again.
     */
    @SuppressWarnings("unchecked")
    public void refreshTrainingWithProgressData(Map<String, Object> data, Realm realm) {
        if (data == null) {
            return;
        }
        RealmTraining o = realm();
        // Points and time are only ever raised. Example: local 120 and server 100 keeps 120;
        // server 150 gives 150.
        long points = ValuesUtils.longFromObject(data.get("points"));
        if (points > o.getUserScore()) {
            o.setUserScore(points);
        }
        double time = ValuesUtils.doubleFromObject(data.get("time"));
        if (time > o.getOverallTimeSpent()) {
            o.setOverallTimeSpent(time);
        }
        // Unchecked cast: if "sequences" is present but is not a list, a ClassCastException is
        // thrown here.
        List<Map<String, Object>> sequencesData = (List<Map<String, Object>>) data.get("sequences");
        if (sequencesData != null) {
            // Indexes the sequences of every coaching by uid, so each server entry is found
            // without a nested search.
            Map<String, RealmSequence> sequences = new HashMap<>();
            for (RealmCoaching coaching : o.getCoachings()) {
                for (RealmSequence sequence : coaching.getSequences()) {
                    sequences.put(sequence.getUid(), sequence);
                }
            }
            for (Map<String, Object> sequenceData : sequencesData) {
                RealmSequence sequence = sequences.get(ValuesUtils.stringFromObject(sequenceData.get("id")));
                // Server entries whose uid no longer exists locally are skipped.
                if (sequence == null) {
                    continue;
                }
                // The completed and succeeded flags can only turn on, never off, so a stale server
                // state cannot undo local completion.
                if (ValuesUtils.booleanFromObject(sequenceData.get("completed"))) sequence.setCompleted(true);
                if (ValuesUtils.booleanFromObject(sequenceData.get("succeeded"))) sequence.setSucceeded(true);
                // The counters keep the larger of the local and server values, as with points.
                sequence.setViewedCardsCount(Math.max(sequence.getViewedCardsCount(), ValuesUtils.integerFromObject(sequenceData.get("viewedCardsCount"))));
                sequence.setSessionsCount(Math.max(sequence.getSessionsCount(), ValuesUtils.integerFromObject(sequenceData.get("sessionsCount"))));
            }
        }
        refreshProgress();
    }

    /**
     * Computes again each coaching's progress and completion from its sequences, then the training's: the share of
     * its (standard, visible) coachings' sequences completed. Called after a session and after a progress sync.
     */
    public void refreshProgress() {
        int sequencesCount = 0;
        int completedCount = 0;
        // Every coaching refreshes its own progress, including toolbox and hidden ones, but only
        // visible, non-toolbox coachings count toward the training's totals.
        for (Coaching coaching : getCoachings()) {
            coaching.refreshProgress();
            if (coaching instanceof CoachingToolbox || !coaching.isVisible()) {
                continue;
            }
            for (RealmSequence sequence : ((RealmCoaching) coaching.getRealmObject()).getSequences()) {
                sequencesCount++;
                if (sequence.isCompleted()) {
                    completedCount++;
                }
            }
        }
        // Example: two counted coachings with 4 and 6 sequences and 5 completed give a progress of
        // 5/10 = 0.5, and completed stays false. With no counted sequences, progress is 0 and
        // completed is false, which avoids dividing by zero.
        realm().setProgress(sequencesCount == 0 ? 0 : (double) completedCount / sequencesCount);
        realm().setCompleted(sequencesCount > 0 && completedCount == sequencesCount);
    }

    /** The agenda (steps) generated again from a profiling's results. */
    public void refreshTrainingAgendaWithProfiling(SequenceProfiling sequenceProfiling, List<SequenceProfile> sequenceProfiles) {
        TrainingPathUtils.refreshTrainingAgendaWithProfiling(this, sequenceProfiling, sequenceProfiles);
    }

    /** The archive's content, created or updated by uid, so that the learner's progress is kept across versions. */
    @SuppressWarnings("unchecked")
    private void readContent(Map<String, Object> data, Realm realm) {
        RealmTraining o = realm();

        // A missing section gives an empty list, and deleteOthers then deletes every existing
        // entity of that kind. Profiles, notions, coachings, unlock conditions and tips all follow
        // this rule; steps do not.
        List<Map<String, Object>> profilesData = listOfMaps(data.get("profiles"));
        List<Profile> profiles = new ArrayList<>();
        for (Map<String, Object> profileData : profilesData) {
            profiles.add(Profile.profileFromMap(profileData, this, realm));
        }
        // Entities that are no longer listed are deleted before the relation list is replaced with
        // the new ones.
        deleteOthers(getProfiles(), profiles);
        o.setProfiles(RootObject.<com.cylelix.lom.data.model.realm.RealmProfile>realmObjects(profiles));

        List<Notion> notions = new ArrayList<>();
        for (Map<String, Object> notionData : listOfMaps(data.get("notions"))) {
            notions.add(Notion.notionFromMap(notionData, this, realm));
        }
        // Old notions are found by querying on this training, not through the training's own list.
        deleteOthers(Notion.notionsForTraining(this), notions);
        o.setNotions(RootObject.<com.cylelix.lom.data.model.realm.RealmNotion>realmObjects(notions));

        List<Coaching> coachings = new ArrayList<>();
        for (Map<String, Object> coachingData : listOfMaps(data.get("coachings"))) {
            coachings.add(Coaching.coachingFromMap(coachingData, this, realm));
        }
        deleteOthers(getCoachings(), coachings);
        o.setCoachings(RootObject.<RealmCoaching>realmObjects(coachings));
        // Recomputes the first and last flags from the new order; a single coaching is both first
        // and last.
        int position = 0;
        for (RealmCoaching coaching : o.getCoachings()) {
            coaching.setFirstCoaching(position == 0);
            coaching.setLastCoaching(position == o.getCoachings().size() - 1);
            position++;
        }

        List<UnlockCondition> unlockConditions = new ArrayList<>();
        for (Map<String, Object> conditionData : listOfMaps(data.get("unlockConditions"))) {
            unlockConditions.add(UnlockCondition.unlockConditionFromMap(conditionData, this, realm));
        }
        deleteOthers(getUnlockConditions().list(), unlockConditions);
        o.setUnlockConditions(RootObject.<com.cylelix.lom.data.model.realm.RealmUnlockCondition>realmObjects(unlockConditions));

        // Steps change only when the key is present. In that case all existing steps are deleted
        // and recreated, so unlike the other sections they are not kept by uid.
        if (data.containsKey("steps")) {
            for (Step step : Step.stepsForTraining(this)) {
                step.delete();
            }
            List<Step> steps = new ArrayList<>();
            for (Map<String, Object> stepData : listOfMaps(data.get("steps"))) {
                steps.add(Step.stepFromMap(stepData, this, realm));
            }
            o.setSteps(RootObject.<com.cylelix.lom.data.model.realm.RealmStep>realmObjects(steps));
        }

        List<Tip> tips = new ArrayList<>();
        for (Map<String, Object> tipData : listOfMaps(data.get("tips"))) {
            tips.add(Tip.tipFromMap(tipData, this, realm));
        }
        deleteOthers(Tip.tipsForTraining(this), tips);
        o.setTips(RootObject.<com.cylelix.lom.data.model.realm.RealmTip>realmObjects(tips));

        // These run last, once every section is written: coaching locks first, then progress, then
        // the new unlock conditions are checked.
        for (Coaching coaching : getCoachings()) {
            coaching.refreshLocked();
        }
        refreshProgress();
        for (UnlockCondition unlockCondition : unlockConditions) {
            unlockCondition.checkUnlockCondition();
        }
    }

    //endregion

    //region Getters and setters

    @Override
    public String getUid() {
        return realm().getUid();
    }

    public String getTitle() {
        return realm().getTitle();
    }

    public String getTrainingDescription() {
        return realm().getTrainingDescription();
    }

    public String getCoverImage() {
        return realm().getCoverImage();
    }

    public String getDescriptionImage() {
        return realm().getDescriptionImage();
    }

    public String getCoverImageDownloadUrl() {
        // Each image URL is derived by AssetsManager from the stored image name.
        return AssetsManager.getImageDownloadUrl(realm().getCoverImage());
    }

    public String getThumbnailImageDownloadUrl() {
        return AssetsManager.getImageDownloadUrl(realm().getThumbnailImage());
    }

    public String getDescriptionImageDownloadUrl() {
        return AssetsManager.getImageDownloadUrl(realm().getDescriptionImage());
    }

    public String getCurrentLanguageCode() {
        return realm().getCurrentLanguageCode();
    }

    public void setCurrentLanguageCode(String currentLanguageCode) {
        realm().setCurrentLanguageCode(currentLanguageCode);
    }

    public String getLiveSessionId() {
        return realm().getLiveSessionId();
    }

    public boolean isLiveEnabled() {
        return realm().isLiveEnabled();
    }

    public String getLiveSessionCode() {
        return realm().getLiveSessionCode();
    }

    public int getVersion() {
        return realm().getVersion();
    }

    public double getProgress() {
        return realm().getProgress();
    }

    public boolean isCompleted() {
        return realm().isCompleted();
    }

    public boolean isAccessible() {
        return realm().isAccessible();
    }

    public boolean isSandbox() {
        return realm().isSandbox();
    }

    public boolean isBadgesEnabled() {
        return realm().isBadgesEnabled();
    }

    public boolean isRankingEnabled() {
        return realm().isRankingEnabled();
    }

    public boolean isUpdateAvailable() {
        return realm().isUpdateAvailable();
    }

    public int getLearnerAccess() {
        return realm().getLearnerAccess();
    }

    public int getGuestAccess() {
        return realm().getGuestAccess();
    }

    public long getUserScore() {
        return realm().getUserScore();
    }

    public void setUserScore(long userScore) {
        realm().setUserScore(userScore);
    }

    public void setGeneratedStepsPeriod(int generatedStepsPeriod) {
        realm().setGeneratedStepsPeriod(generatedStepsPeriod);
    }

    public void setProgressSynced(boolean progressSynced) {
        realm().setProgressSynced(progressSynced);
    }

    public TrainingCategory getRootCategory() {
        RealmTrainingCategory category = realm().getRootCategory();
        // Null when no root category is stored.
        return category == null ? null : new TrainingCategory(category);
    }

    public void setRootCategory(TrainingCategory rootCategory) {
        realm().setRootCategory(RootObject.<RealmTrainingCategory>realmObject(rootCategory));
    }

    /** The training's categories; the training is added to each category's trainings. */
    public void setTrainingCategories(List<TrainingCategory> trainingCategories) {
        // Keeps both sides of the link: each category gains this training unless it already lists
        // it, which prevents duplicates.
        realm().setTrainingCategories(RootObject.<RealmTrainingCategory>realmObjects(trainingCategories));
        for (TrainingCategory category : trainingCategories) {
            RealmList<RealmTraining> trainings = ((RealmTrainingCategory) category.getRealmObject()).getTrainings();
            if (!trainings.contains(realm())) {
                trainings.add(realm());
            }
        }
    }

    public ImmutableList<Badge> getBadges() {
        // Every call wraps a new list of new entity wrappers.
        return new ImmutableList<Badge>(RootObject.<Badge>entities(realm().getBadges()));
    }

    public List<Product> getProducts() {
        return entities(realm().getProducts());
    }

    public ImmutableList<UnlockCondition> getUnlockConditions() {
        return new ImmutableList<UnlockCondition>(RootObject.<UnlockCondition>entities(realm().getUnlockConditions()));
    }

    public List<Coaching> getCoachings() {
        return entities(realm().getCoachings());
    }

    public List<Profile> getProfiles() {
        return entities(realm().getProfiles());
    }

    public Step getSuggestedStep() {
        return realm().getSuggestedStep() == null ? null : new Step(realm().getSuggestedStep());
    }

    //endregion

    /** Deletes the training with its content, its badges, products and pending update. */
    @Override
    public void delete() {
        // Does nothing for an object that is already deleted or otherwise invalid.
        if (!isValid()) {
            return;
        }
        // Dependents are removed first, because the queries such as notionsForTraining take this
        // training, and the getters read its Realm object, which super.delete invalidates.
        for (Coaching coaching : getCoachings()) {
            coaching.delete();
        }
        deleteAll(getProfiles());
        deleteAll(Notion.notionsForTraining(this));
        deleteAll(getUnlockConditions().list());
        deleteAll(Step.stepsForTraining(this));
        deleteAll(Tip.tipsForTraining(this));
        deleteAll(getBadges().list());
        deleteAll(getProducts());
        if (realm().getUpdate() != null) {
            realm().getUpdate().removeFromRealm();
        }
        super.delete();
    }

    //region Helpers

    private static void deleteAll(List<? extends RootObject> entities) {
        for (RootObject entity : entities) {
            entity.delete();
        }
    }

    /** Deletes the entities of the old list that the new one no longer holds. */
    private static void deleteOthers(List<? extends RootObject> oldEntities, List<? extends RootObject> newEntities) {
        for (RootObject entity : oldEntities) {
            // Membership is tested with List.contains, that is, with the entities' equals.
            if (!newEntities.contains(entity)) {
                entity.delete();
            }
        }
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> listOfMaps(Object value) {
        List<Map<String, Object>> maps = new ArrayList<>();
        // Null and non-list values give an empty list; each item is converted with mapFromObject.
        if (value instanceof List) {
            for (Object item : (List<Object>) value) {
                maps.add(ValuesUtils.mapFromObject(item));
            }
        }
        return maps;
    }

    /** A list of strings ("a", "b") kept as "a,b"; a plain string is kept as it is. */
    @SuppressWarnings("unchecked")
    static String joinedStrings(Object value) {
        if (value instanceof List) {
            // Each item's string form is joined with commas. Example: ["en", "fr"] gives "en,fr",
            // and an empty list gives "".
            return TextUtils.join(",", (List<Object>) value);
        }
        return ValuesUtils.stringFromObject(value);
    }

    //endregion
}
