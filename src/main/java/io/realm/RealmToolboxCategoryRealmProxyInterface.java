package io.realm;

import com.cylelix.lom.data.model.realm.RealmCoaching;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmToolboxCategory;
import com.cylelix.lom.data.model.realm.RealmTraining;

/**
 * Accessors of the persisted ToolboxCategory fields, one realmGet$/realmSet$ pair a field. parent,
 * coaching and training are single links to other model classes. children and sequences are
 * RealmLists: order is kept and the same object may appear more than once.
 */
public interface RealmToolboxCategoryRealmProxyInterface {
    public int realmGet$layout();
    public void realmSet$layout(int value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public RealmToolboxCategory realmGet$parent();
    public void realmSet$parent(RealmToolboxCategory value);
    public RealmList<RealmToolboxCategory> realmGet$children();
    public void realmSet$children(RealmList<RealmToolboxCategory> value);
    public RealmCoaching realmGet$coaching();
    public void realmSet$coaching(RealmCoaching value);
    public RealmTraining realmGet$training();
    public void realmSet$training(RealmTraining value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public RealmList<RealmSequence> realmGet$sequences();
    public void realmSet$sequences(RealmList<RealmSequence> value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
}
