/*
 * Stores one profile as a Realm row: uid, title, description, a hidden-from-results flag, a
 * timestamp, a link to its training, and two lists, one of sequences and one of sequence-profile
 * entries. Getters and setters forward to the realmGet$/realmSet$ pair, which holds the value in a
 * Java field on an unmanaged instance. Realm derives each column name from its field name, so
 * renaming any field changes the schema and then needs a migration.
 */
package com.cylelix.lom.data.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmProfileRealmProxyInterface;

/**
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmProfile extends RealmObject implements RealmProfileRealmProxyInterface {

    /**
     * False on a new instance. The class only stores this flag, and any filtering of results is
     * done by the code that reads it.
     */
    private boolean hiddenFromResults;
    private String uid;
    /**
     * This list is spelled sequencesProfiles here, while RealmSequence names its list of the same
     * element type sequenceProfiles. The names are the column names, so each must be used as
     * written.
     */
    private RealmList<RealmSequenceProfile> sequencesProfiles;
    private String profileDescription;
    private RealmTraining training;
    private String title;
    /**
     * Independent of sequencesProfiles, so adding a sequence here adds no entry there.
     */
    private RealmList<RealmSequence> sequences;
    private long timestamp;

    public RealmProfile() {
    }

    public boolean isHiddenFromResults() {
        return realmGet$hiddenFromResults();
    }

    public void setHiddenFromResults(boolean hiddenFromResults) {
        realmSet$hiddenFromResults(hiddenFromResults);
    }

    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public RealmList<RealmSequenceProfile> getSequencesProfiles() {
        return realmGet$sequencesProfiles();
    }

    public void setSequencesProfiles(RealmList<RealmSequenceProfile> sequencesProfiles) {
        realmSet$sequencesProfiles(sequencesProfiles);
    }

    public String getProfileDescription() {
        return realmGet$profileDescription();
    }

    public void setProfileDescription(String profileDescription) {
        realmSet$profileDescription(profileDescription);
    }

    public RealmTraining getTraining() {
        return realmGet$training();
    }

    public void setTraining(RealmTraining training) {
        realmSet$training(training);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * On a managed profile Realm returns a live list, so rows deleted from the database drop out
     * of it. On an unmanaged profile this is the raw field and may be null.
     */
    public RealmList<RealmSequence> getSequences() {
        return realmGet$sequences();
    }

    public void setSequences(RealmList<RealmSequence> sequences) {
        realmSet$sequences(sequences);
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    public boolean realmGet$hiddenFromResults() {
        return hiddenFromResults;
    }

    public void realmSet$hiddenFromResults(boolean value) {
        this.hiddenFromResults = value;
    }

    public String realmGet$uid() {
        return uid;
    }

    public void realmSet$uid(String value) {
        this.uid = value;
    }

    public RealmList<RealmSequenceProfile> realmGet$sequencesProfiles() {
        return sequencesProfiles;
    }

    public void realmSet$sequencesProfiles(RealmList<RealmSequenceProfile> value) {
        this.sequencesProfiles = value;
    }

    public String realmGet$profileDescription() {
        return profileDescription;
    }

    public void realmSet$profileDescription(String value) {
        this.profileDescription = value;
    }

    public RealmTraining realmGet$training() {
        return training;
    }

    public void realmSet$training(RealmTraining value) {
        this.training = value;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String value) {
        this.title = value;
    }

    public RealmList<RealmSequence> realmGet$sequences() {
        return sequences;
    }

    public void realmSet$sequences(RealmList<RealmSequence> value) {
        this.sequences = value;
    }

    public long realmGet$timestamp() {
        return timestamp;
    }

    public void realmSet$timestamp(long value) {
        this.timestamp = value;
    }
}
