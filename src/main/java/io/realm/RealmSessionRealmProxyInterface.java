/*
 * Declares the realmGet$/realmSet$ contract for the 17 stored session values. Proxy, copy and JSON
 * code reach each value of a session through these pairs rather than through fields.
 */
package io.realm;

/**
 * Accessors of the persisted Session fields, one realmGet$/realmSet$ pair a field.
 */
public interface RealmSessionRealmProxyInterface {
    public String realmGet$opponentId();
    public void realmSet$opponentId(String value);
    public String realmGet$data();
    public void realmSet$data(String value);
    public String realmGet$trainingId();
    public void realmSet$trainingId(String value);
    /**
     * created and points are longs, and trainingVersion an int, so these values cannot be null,
     * unlike the String identifiers.
     */
    public long realmGet$created();
    public void realmSet$created(long value);
    public long realmGet$points();
    public void realmSet$points(long value);
    public String realmGet$activityId();
    public void realmSet$activityId(String value);
    public String realmGet$uid();
    public void realmSet$uid(String value);
    /**
     * canBeUploaded and uploading are primitive booleans and always hold true or false.
     */
    public boolean realmGet$canBeUploaded();
    public void realmSet$canBeUploaded(boolean value);
    public String realmGet$trainingLanguageCode();
    public void realmSet$trainingLanguageCode(String value);
    public String realmGet$learnerId();
    public void realmSet$learnerId(String value);
    public String realmGet$liveSessionId();
    public void realmSet$liveSessionId(String value);
    public String realmGet$hostSessionId();
    public void realmSet$hostSessionId(String value);
    /**
     * progress and time are doubles, the only fractional values among these fields.
     */
    public double realmGet$progress();
    public void realmSet$progress(double value);
    public int realmGet$trainingVersion();
    public void realmSet$trainingVersion(int value);
    public boolean realmGet$uploading();
    public void realmSet$uploading(boolean value);
    public double realmGet$time();
    public void realmSet$time(double value);
    public String realmGet$activityType();
    public void realmSet$activityType(String value);
}
