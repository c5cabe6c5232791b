/*
 * Stores one training game result as a Realm record: a score band given by from and to, the
 * message and two image references for it, a sort position, a timestamp and a link to the
 * RealmSequence it belongs to. The public accessors forward to the realmGet$/realmSet$ pairs,
 * which on an unmanaged result keep the values in plain fields with no checks.
 */
package com.cylelix.lom.data.model.realm;

import io.realm.RealmObject;
import io.realm.RealmTrainingGameResultRealmProxyInterface;

/**
 * A result of a training game: the message and images shown for a score from "from" to "to".
 * <p>
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmTrainingGameResult extends RealmObject implements RealmTrainingGameResultRealmProxyInterface {

    private String uid;
    /**
     * A single link rather than a list, so each result points to at most one sequence; null is
     * allowed, and on an unmanaged result it stays null until setSequence is called.
     */
    private RealmSequence sequence;
    private int position;
    /**
     * Nothing here checks that from is at most to, or that the bands of different results do not
     * overlap; both are 0 on an unmanaged result until set.
     */
    private int from;
    private int to;
    private String message;
    private String image;
    private String resultImage;
    /**
     * A plain long; this class gives it no unit or source, and on an unmanaged result it is 0
     * until setTimestamp runs.
     */
    private long timestamp;

    /**
     * Realm needs this public no-argument constructor to create instances; a new result is
     * unmanaged until it is copied or created in a Realm.
     */
    public RealmTrainingGameResult() {
    }

    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public RealmSequence getSequence() {
        return realmGet$sequence();
    }

    public void setSequence(RealmSequence sequence) {
        realmSet$sequence(sequence);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public int getFrom() {
        return realmGet$from();
    }

    public void setFrom(int from) {
        realmSet$from(from);
    }

    public int getTo() {
        return realmGet$to();
    }

    public void setTo(int to) {
        realmSet$to(to);
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public String getImage() {
        return realmGet$image();
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public String getResultImage() {
        return realmGet$resultImage();
    }

    public void setResultImage(String resultImage) {
        realmSet$resultImage(resultImage);
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    public String realmGet$uid() {
        return uid;
    }

    public void realmSet$uid(String value) {
        this.uid = value;
    }

    public RealmSequence realmGet$sequence() {
        return sequence;
    }

    public void realmSet$sequence(RealmSequence value) {
        this.sequence = value;
    }

    public int realmGet$position() {
        return position;
    }

    public void realmSet$position(int value) {
        this.position = value;
    }

    public int realmGet$from() {
        return from;
    }

    public void realmSet$from(int value) {
        this.from = value;
    }

    public int realmGet$to() {
        return to;
    }

    public void realmSet$to(int value) {
        this.to = value;
    }

    public String realmGet$message() {
        return message;
    }

    public void realmSet$message(String value) {
        this.message = value;
    }

    public String realmGet$image() {
        return image;
    }

    public void realmSet$image(String value) {
        this.image = value;
    }

    public String realmGet$resultImage() {
        return resultImage;
    }

    public void realmSet$resultImage(String value) {
        this.resultImage = value;
    }

    public long realmGet$timestamp() {
        return timestamp;
    }

    /**
     * Like every realmSet$ here, this only assigns the field; on a managed result the proxy's
     * override writes the row instead, and that write needs an open Realm write transaction.
     */
    public void realmSet$timestamp(long value) {
        this.timestamp = value;
    }
}
