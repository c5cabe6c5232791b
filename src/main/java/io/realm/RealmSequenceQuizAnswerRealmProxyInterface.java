/*
 * Accessor pairs for an answer's uid, caption, position and question link; the proxy code casts
 * both managed proxies and plain model instances to this type.
 */
package io.realm;

import com.cylelix.lom.data.model.realm.RealmSequenceQuizQuestion;

public interface RealmSequenceQuizAnswerRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$caption();
    public void realmSet$caption(String value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public RealmSequenceQuizQuestion realmGet$question();
    public void realmSet$question(RealmSequenceQuizQuestion value);
}
