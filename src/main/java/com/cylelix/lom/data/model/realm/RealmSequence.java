/*
 * Keeps everything one sequence needs in a single Realm row: display texts and images, game
 * settings, progress counters and flags, links to its coaching, toolbox category and last card
 * shown, and seven lists of child models. Each public getter or setter calls its realmGet$ or
 * realmSet$ twin, so the same code reads Java fields on an unmanaged sequence and database columns
 * on a managed one. The class computes nothing. Counters, completion and success flags are stored
 * values that other code must update, and on a managed sequence every such update must happen
 * inside a Realm write transaction.
 */
package com.cylelix.lom.data.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmSequenceRealmProxyInterface;

/**
 * A sequence (activity) of a coaching: its texts, its game settings and scores, and the cards,
 * notions, questions, sentences, levels, categories and profiles it is made of.
 * <p>
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmSequence extends RealmObject implements RealmSequenceRealmProxyInterface {

    /**
     * Nothing is marked as a primary key, so the schema as declared here lets two sequences share
     * a uid, and a query by uid can return more than one row.
     */
    private String uid;
    private String title;
    /**
     * picto and color are strings with no format check here, and an unmanaged sequence holds null
     * for both until they are set.
     */
    private String picto;
    private String color;
    /**
     * type is a bare int with no constants or checks in this class; a new instance holds 0.
     */
    private int type;
    /**
     * position is stored, not derived from where the sequence sits in any list, so any sorting by
     * it is up to the reader.
     */
    private int position;
    /**
     * The introduction and the completion each have a title and a body kept as separate columns,
     * so either part can be set without the other.
     */
    private String sequenceIntroductionTitle;
    private String sequenceIntroduction;
    private String sequenceCompletionTitle;
    private String sequenceCompletion;
    private String noRecommandationText;
    /**
     * Three captions, one each for a score that rose, fell or stayed the same. This class holds
     * them and never picks among them.
     */
    private String scoreIncreasedCaption;
    private String scoreDecreasedCaption;
    private String scoreUnchangedCaption;
    /**
     * drawMethod and end are free strings, and no parsing or allowed values are defined here.
     */
    private String drawMethod;
    private String end;
    /**
     * targetImage and opponentCursorImage are plain strings; nothing in this class loads or checks
     * what they name.
     */
    private String targetImage;
    private String opponentCursorImage;
    /**
     * cardsCount, viewedCardsCount and sessionsCount are stored independently of the cards list.
     * For example, a sequence with three cards in cards still reports cardsCount 0 until some code
     * sets it.
     */
    private int cardsCount;
    private int viewedCardsCount;
    private int sessionsCount;
    /**
     * completed and succeeded are separate flags, and nothing here makes succeeded imply
     * completed, so each is set on its own.
     */
    private boolean completed;
    private boolean succeeded;
    /**
     * The three Enabled flags and tutorialPassed all default to false on a new instance.
     */
    private boolean liveEnabled;
    private boolean multipleLaunchesEnabled;
    private boolean correctionEnabled;
    /**
     * Thresholds, points and duration are ints stored as given, with no range check, so callers
     * reading them must handle zero or negative values.
     */
    private int successThreshold;
    private int quitThreshold;
    private int startPoints;
    private int maxPoints;
    private int duration;
    /**
     * Stored as passed; this class implies no unit or clock for it.
     */
    private long timestamp;
    /**
     * A forward link only: setting it adds nothing on the coaching side. If that coaching row is
     * deleted, Realm sets this link to null.
     */
    private RealmCoaching coaching;
    /**
     * Nothing requires this card to be in the cards list. It becomes null on a managed sequence
     * when that card row is deleted.
     */
    private RealmCard lastDisplayedCard;
    private RealmList<RealmCard> cards;
    /**
     * Not mirrored automatically: RealmNotion has its own sequences list, and adding a notion here
     * does not add this sequence there.
     */
    private RealmList<RealmNotion> notions;
    /**
     * Questions, sentences, levels and word-pool categories are four separate lists. This class
     * does not tie any of them to type, so a sequence may hold several kinds at once.
     */
    private RealmList<RealmSequenceQuizQuestion> questions;
    private RealmList<RealmSequenceGapFillSentence> sentences;
    private RealmList<RealmSequenceWordsPickerLevel> levels;
    private RealmList<RealmSequenceWordsPoolCategory> wordsPoolCategories;
    /**
     * Holds the same element type as RealmProfile.sequencesProfiles, but the two lists are
     * separate and are not kept in step.
     */
    private RealmList<RealmSequenceProfile> sequenceProfiles;
    /**
     * The conditions are only stored; this class never reads them to decide whether the sequence
     * is available.
     */
    private RealmList<RealmUnlockCondition> unlockConditions;
    /**
     * An opaque string that this class does not parse or validate, so malformed text is only
     * detected by whoever reads it.
     */
    private String configuration;
    private boolean tutorialPassed;
    /**
     * A single link, not a list, so a sequence belongs to at most one toolbox category through
     * this field.
     */
    private RealmToolboxCategory toolboxCategory;

    /**
     * Realm requires this public no-argument constructor, and every list field starts null on an
     * unmanaged instance.
     */
    public RealmSequence() {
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

    public String getPicto() {
        return realmGet$picto();
    }

    public void setPicto(String picto) {
        realmSet$picto(picto);
    }

    public String getColor() {
        return realmGet$color();
    }

    public void setColor(String color) {
        realmSet$color(color);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public String getSequenceIntroductionTitle() {
        return realmGet$sequenceIntroductionTitle();
    }

    public void setSequenceIntroductionTitle(String sequenceIntroductionTitle) {
        realmSet$sequenceIntroductionTitle(sequenceIntroductionTitle);
    }

    public String getSequenceIntroduction() {
        return realmGet$sequenceIntroduction();
    }

    public void setSequenceIntroduction(String sequenceIntroduction) {
        realmSet$sequenceIntroduction(sequenceIntroduction);
    }

    public String getSequenceCompletionTitle() {
        return realmGet$sequenceCompletionTitle();
    }

    public void setSequenceCompletionTitle(String sequenceCompletionTitle) {
        realmSet$sequenceCompletionTitle(sequenceCompletionTitle);
    }

    public String getSequenceCompletion() {
        return realmGet$sequenceCompletion();
    }

    public void setSequenceCompletion(String sequenceCompletion) {
        realmSet$sequenceCompletion(sequenceCompletion);
    }

    public String getNoRecommandationText() {
        return realmGet$noRecommandationText();
    }

    public void setNoRecommandationText(String noRecommandationText) {
        realmSet$noRecommandationText(noRecommandationText);
    }

    public String getScoreIncreasedCaption() {
        return realmGet$scoreIncreasedCaption();
    }

    public void setScoreIncreasedCaption(String scoreIncreasedCaption) {
        realmSet$scoreIncreasedCaption(scoreIncreasedCaption);
    }

    public String getScoreDecreasedCaption() {
        return realmGet$scoreDecreasedCaption();
    }

    public void setScoreDecreasedCaption(String scoreDecreasedCaption) {
        realmSet$scoreDecreasedCaption(scoreDecreasedCaption);
    }

    public String getScoreUnchangedCaption() {
        return realmGet$scoreUnchangedCaption();
    }

    public void setScoreUnchangedCaption(String scoreUnchangedCaption) {
        realmSet$scoreUnchangedCaption(scoreUnchangedCaption);
    }

    public String getDrawMethod() {
        return realmGet$drawMethod();
    }

    public void setDrawMethod(String drawMethod) {
        realmSet$drawMethod(drawMethod);
    }

    public String getEnd() {
        return realmGet$end();
    }

    public void setEnd(String end) {
        realmSet$end(end);
    }

    public String getTargetImage() {
        return realmGet$targetImage();
    }

    public void setTargetImage(String targetImage) {
        realmSet$targetImage(targetImage);
    }

    public String getOpponentCursorImage() {
        return realmGet$opponentCursorImage();
    }

    public void setOpponentCursorImage(String opponentCursorImage) {
        realmSet$opponentCursorImage(opponentCursorImage);
    }

    public int getCardsCount() {
        return realmGet$cardsCount();
    }

    public void setCardsCount(int cardsCount) {
        realmSet$cardsCount(cardsCount);
    }

    /**
     * Returns the stored count only. It is not compared with getCardsCount, so a value above it is
     * returned as is.
     */
    public int getViewedCardsCount() {
        return realmGet$viewedCardsCount();
    }

    public void setViewedCardsCount(int viewedCardsCount) {
        realmSet$viewedCardsCount(viewedCardsCount);
    }

    /**
     * To count a new session, read this value and call setSessionsCount with one more, so 4
     * becomes 5. Doing the read inside the same write transaction keeps another writer from
     * slipping in between.
     */
    public int getSessionsCount() {
        return realmGet$sessionsCount();
    }

    public void setSessionsCount(int sessionsCount) {
        realmSet$sessionsCount(sessionsCount);
    }

    public boolean isCompleted() {
        return realmGet$completed();
    }

    /**
     * On a managed sequence this setter, like every other one, must run inside a Realm write
     * transaction, or Realm throws.
     */
    public void setCompleted(boolean completed) {
        realmSet$completed(completed);
    }

    public boolean isSucceeded() {
        return realmGet$succeeded();
    }

    public void setSucceeded(boolean succeeded) {
        realmSet$succeeded(succeeded);
    }

    public boolean isLiveEnabled() {
        return realmGet$liveEnabled();
    }

    public void setLiveEnabled(boolean liveEnabled) {
        realmSet$liveEnabled(liveEnabled);
    }

    public boolean isMultipleLaunchesEnabled() {
        return realmGet$multipleLaunchesEnabled();
    }

    public void setMultipleLaunchesEnabled(boolean multipleLaunchesEnabled) {
        realmSet$multipleLaunchesEnabled(multipleLaunchesEnabled);
    }

    public boolean isCorrectionEnabled() {
        return realmGet$correctionEnabled();
    }

    public void setCorrectionEnabled(boolean correctionEnabled) {
        realmSet$correctionEnabled(correctionEnabled);
    }

    /**
     * Returned as stored. This class never compares it with any score, so judging success from it
     * is left to the caller.
     */
    public int getSuccessThreshold() {
        return realmGet$successThreshold();
    }

    public void setSuccessThreshold(int successThreshold) {
        realmSet$successThreshold(successThreshold);
    }

    public int getQuitThreshold() {
        return realmGet$quitThreshold();
    }

    public void setQuitThreshold(int quitThreshold) {
        realmSet$quitThreshold(quitThreshold);
    }

    public int getStartPoints() {
        return realmGet$startPoints();
    }

    public void setStartPoints(int startPoints) {
        realmSet$startPoints(startPoints);
    }

    /**
     * No clamp is applied: setStartPoints(50) followed by setMaxPoints(20) stores both values as
     * given.
     */
    public int getMaxPoints() {
        return realmGet$maxPoints();
    }

    public void setMaxPoints(int maxPoints) {
        realmSet$maxPoints(maxPoints);
    }

    /**
     * This class sets no unit for duration and returns the int exactly as stored.
     */
    public int getDuration() {
        return realmGet$duration();
    }

    public void setDuration(int duration) {
        realmSet$duration(duration);
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    /**
     * Returns null when no coaching has been linked.
     */
    public RealmCoaching getCoaching() {
        return realmGet$coaching();
    }

    public void setCoaching(RealmCoaching coaching) {
        realmSet$coaching(coaching);
    }

    public RealmCard getLastDisplayedCard() {
        return realmGet$lastDisplayedCard();
    }

    public void setLastDisplayedCard(RealmCard lastDisplayedCard) {
        realmSet$lastDisplayedCard(lastDisplayedCard);
    }

    /**
     * On a managed sequence this returns a live list whose changes are written to the database. On
     * an unmanaged one it is the raw field, null until setCards is called.
     */
    public RealmList<RealmCard> getCards() {
        return realmGet$cards();
    }

    /**
     * On an unmanaged sequence this stores the given list reference itself, so later edits to that
     * list show up here.
     */
    public void setCards(RealmList<RealmCard> cards) {
        realmSet$cards(cards);
    }

    public RealmList<RealmNotion> getNotions() {
        return realmGet$notions();
    }

    public void setNotions(RealmList<RealmNotion> notions) {
        realmSet$notions(notions);
    }

    public RealmList<RealmSequenceQuizQuestion> getQuestions() {
        return realmGet$questions();
    }

    public void setQuestions(RealmList<RealmSequenceQuizQuestion> questions) {
        realmSet$questions(questions);
    }

    /**
     * Each list getter behaves alike: it returns a live list on a managed sequence, and the raw,
     * possibly null field on an unmanaged one.
     */
    public RealmList<RealmSequenceGapFillSentence> getSentences() {
        return realmGet$sentences();
    }

    public void setSentences(RealmList<RealmSequenceGapFillSentence> sentences) {
        realmSet$sentences(sentences);
    }

    public RealmList<RealmSequenceWordsPickerLevel> getLevels() {
        return realmGet$levels();
    }

    public void setLevels(RealmList<RealmSequenceWordsPickerLevel> levels) {
        realmSet$levels(levels);
    }

    public RealmList<RealmSequenceWordsPoolCategory> getWordsPoolCategories() {
        return realmGet$wordsPoolCategories();
    }

    public void setWordsPoolCategories(RealmList<RealmSequenceWordsPoolCategory> wordsPoolCategories) {
        realmSet$wordsPoolCategories(wordsPoolCategories);
    }

    public RealmList<RealmSequenceProfile> getSequenceProfiles() {
        return realmGet$sequenceProfiles();
    }

    public void setSequenceProfiles(RealmList<RealmSequenceProfile> sequenceProfiles) {
        realmSet$sequenceProfiles(sequenceProfiles);
    }

    public RealmList<RealmUnlockCondition> getUnlockConditions() {
        return realmGet$unlockConditions();
    }

    public void setUnlockConditions(RealmList<RealmUnlockCondition> unlockConditions) {
        realmSet$unlockConditions(unlockConditions);
    }

    public String getConfiguration() {
        return realmGet$configuration();
    }

    public void setConfiguration(String configuration) {
        realmSet$configuration(configuration);
    }

    public boolean isTutorialPassed() {
        return realmGet$tutorialPassed();
    }

    /**
     * Clearing the flag is allowed as well as setting it, and it holds whatever was last passed.
     */
    public void setTutorialPassed(boolean tutorialPassed) {
        realmSet$tutorialPassed(tutorialPassed);
    }

    public RealmToolboxCategory getToolboxCategory() {
        return realmGet$toolboxCategory();
    }

    public void setToolboxCategory(RealmToolboxCategory toolboxCategory) {
        realmSet$toolboxCategory(toolboxCategory);
    }

    /**
     * The raw accessors below are the only code that reads or writes the fields, and every public
     * getter and setter above goes through them. Logic added to a public method alone is therefore
     * skipped by callers that use the raw form.
     */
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

    public String realmGet$picto() {
        return picto;
    }

    public void realmSet$picto(String value) {
        this.picto = value;
    }

    public String realmGet$color() {
        return color;
    }

    public void realmSet$color(String value) {
        this.color = value;
    }

    public int realmGet$type() {
        return type;
    }

    public void realmSet$type(int value) {
        this.type = value;
    }

    public int realmGet$position() {
        return position;
    }

    public void realmSet$position(int value) {
        this.position = value;
    }

    public String realmGet$sequenceIntroductionTitle() {
        return sequenceIntroductionTitle;
    }

    public void realmSet$sequenceIntroductionTitle(String value) {
        this.sequenceIntroductionTitle = value;
    }

    public String realmGet$sequenceIntroduction() {
        return sequenceIntroduction;
    }

    public void realmSet$sequenceIntroduction(String value) {
        this.sequenceIntroduction = value;
    }

    public String realmGet$sequenceCompletionTitle() {
        return sequenceCompletionTitle;
    }

    public void realmSet$sequenceCompletionTitle(String value) {
        this.sequenceCompletionTitle = value;
    }

    public String realmGet$sequenceCompletion() {
        return sequenceCompletion;
    }

    public void realmSet$sequenceCompletion(String value) {
        this.sequenceCompletion = value;
    }

    public String realmGet$noRecommandationText() {
        return noRecommandationText;
    }

    public void realmSet$noRecommandationText(String value) {
        this.noRecommandationText = value;
    }

    public String realmGet$scoreIncreasedCaption() {
        return scoreIncreasedCaption;
    }

    public void realmSet$scoreIncreasedCaption(String value) {
        this.scoreIncreasedCaption = value;
    }

    public String realmGet$scoreDecreasedCaption() {
        return scoreDecreasedCaption;
    }

    public void realmSet$scoreDecreasedCaption(String value) {
        this.scoreDecreasedCaption = value;
    }

    public String realmGet$scoreUnchangedCaption() {
        return scoreUnchangedCaption;
    }

    public void realmSet$scoreUnchangedCaption(String value) {
        this.scoreUnchangedCaption = value;
    }

    public String realmGet$drawMethod() {
        return drawMethod;
    }

    public void realmSet$drawMethod(String value) {
        this.drawMethod = value;
    }

    public String realmGet$end() {
        return end;
    }

    public void realmSet$end(String value) {
        this.end = value;
    }

    public String realmGet$targetImage() {
        return targetImage;
    }

    public void realmSet$targetImage(String value) {
        this.targetImage = value;
    }

    public String realmGet$opponentCursorImage() {
        return opponentCursorImage;
    }

    public void realmSet$opponentCursorImage(String value) {
        this.opponentCursorImage = value;
    }

    public int realmGet$cardsCount() {
        return cardsCount;
    }

    public void realmSet$cardsCount(int value) {
        this.cardsCount = value;
    }

    public int realmGet$viewedCardsCount() {
        return viewedCardsCount;
    }

    public void realmSet$viewedCardsCount(int value) {
        this.viewedCardsCount = value;
    }

    public int realmGet$sessionsCount() {
        return sessionsCount;
    }

    public void realmSet$sessionsCount(int value) {
        this.sessionsCount = value;
    }

    public boolean realmGet$completed() {
        return completed;
    }

    public void realmSet$completed(boolean value) {
        this.completed = value;
    }

    public boolean realmGet$succeeded() {
        return succeeded;
    }

    public void realmSet$succeeded(boolean value) {
        this.succeeded = value;
    }

    public boolean realmGet$liveEnabled() {
        return liveEnabled;
    }

    public void realmSet$liveEnabled(boolean value) {
        this.liveEnabled = value;
    }

    public boolean realmGet$multipleLaunchesEnabled() {
        return multipleLaunchesEnabled;
    }

    public void realmSet$multipleLaunchesEnabled(boolean value) {
        this.multipleLaunchesEnabled = value;
    }

    public boolean realmGet$correctionEnabled() {
        return correctionEnabled;
    }

    public void realmSet$correctionEnabled(boolean value) {
        this.correctionEnabled = value;
    }

    public int realmGet$successThreshold() {
        return successThreshold;
    }

    public void realmSet$successThreshold(int value) {
        this.successThreshold = value;
    }

    public int realmGet$quitThreshold() {
        return quitThreshold;
    }

    public void realmSet$quitThreshold(int value) {
        this.quitThreshold = value;
    }

    public int realmGet$startPoints() {
        return startPoints;
    }

    public void realmSet$startPoints(int value) {
        this.startPoints = value;
    }

    public int realmGet$maxPoints() {
        return maxPoints;
    }

    public void realmSet$maxPoints(int value) {
        this.maxPoints = value;
    }

    public int realmGet$duration() {
        return duration;
    }

    public void realmSet$duration(int value) {
        this.duration = value;
    }

    public long realmGet$timestamp() {
        return timestamp;
    }

    public void realmSet$timestamp(long value) {
        this.timestamp = value;
    }

    public RealmCoaching realmGet$coaching() {
        return coaching;
    }

    public void realmSet$coaching(RealmCoaching value) {
        this.coaching = value;
    }

    /**
     * Returns the linked card, or null when none has been set.
     */
    public RealmCard realmGet$lastDisplayedCard() {
        return lastDisplayedCard;
    }

    public void realmSet$lastDisplayedCard(RealmCard value) {
        this.lastDisplayedCard = value;
    }

    public RealmList<RealmCard> realmGet$cards() {
        return cards;
    }

    public void realmSet$cards(RealmList<RealmCard> value) {
        this.cards = value;
    }

    /**
     * On an unmanaged sequence this is the same list object that was given to setNotions, shared
     * with whoever still holds it.
     */
    public RealmList<RealmNotion> realmGet$notions() {
        return notions;
    }

    public void realmSet$notions(RealmList<RealmNotion> value) {
        this.notions = value;
    }

    public RealmList<RealmSequenceQuizQuestion> realmGet$questions() {
        return questions;
    }

    public void realmSet$questions(RealmList<RealmSequenceQuizQuestion> value) {
        this.questions = value;
    }

    public RealmList<RealmSequenceGapFillSentence> realmGet$sentences() {
        return sentences;
    }

    public void realmSet$sentences(RealmList<RealmSequenceGapFillSentence> value) {
        this.sentences = value;
    }

    public RealmList<RealmSequenceWordsPickerLevel> realmGet$levels() {
        return levels;
    }

    public void realmSet$levels(RealmList<RealmSequenceWordsPickerLevel> value) {
        this.levels = value;
    }

    public RealmList<RealmSequenceWordsPoolCategory> realmGet$wordsPoolCategories() {
        return wordsPoolCategories;
    }

    /**
     * Replaces the list reference without copying, so the caller's list becomes this sequence's
     * list.
     */
    public void realmSet$wordsPoolCategories(RealmList<RealmSequenceWordsPoolCategory> value) {
        this.wordsPoolCategories = value;
    }

    public RealmList<RealmSequenceProfile> realmGet$sequenceProfiles() {
        return sequenceProfiles;
    }

    public void realmSet$sequenceProfiles(RealmList<RealmSequenceProfile> value) {
        this.sequenceProfiles = value;
    }

    /**
     * Returns the raw list field. On an unmanaged sequence this is null until a list is set, so
     * callers must check for null before iterating.
     */
    public RealmList<RealmUnlockCondition> realmGet$unlockConditions() {
        return unlockConditions;
    }

    public void realmSet$unlockConditions(RealmList<RealmUnlockCondition> value) {
        this.unlockConditions = value;
    }

    public String realmGet$configuration() {
        return configuration;
    }

    public void realmSet$configuration(String value) {
        this.configuration = value;
    }

    public boolean realmGet$tutorialPassed() {
        return tutorialPassed;
    }

    public void realmSet$tutorialPassed(boolean value) {
        this.tutorialPassed = value;
    }

    /**
     * A plain link to a toolbox category, null on a new instance. Deleting that category row in
     * the database sets it back to null.
     */
    public RealmToolboxCategory realmGet$toolboxCategory() {
        return toolboxCategory;
    }

    /**
     * Like every raw setter, it assigns with no checks and accepts null.
     */
    public void realmSet$toolboxCategory(RealmToolboxCategory value) {
        this.toolboxCategory = value;
    }
}
