package io.realm;

import com.cylelix.lom.data.model.realm.RealmTraining;
import com.cylelix.lom.data.model.realm.RealmTrainingCategory;

/**
 * Accessors of the persisted TrainingCategory fields, one realmGet$/realmSet$ pair a field. parent
 * is a single link to other model classes. children and trainings are RealmLists: order is kept and
 * the same object may appear more than once.
 */
public interface RealmTrainingCategoryRealmProxyInterface {
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public RealmTrainingCategory realmGet$parent();
    public void realmSet$parent(RealmTrainingCategory value);
    public RealmList<RealmTrainingCategory> realmGet$children();
    public void realmSet$children(RealmList<RealmTrainingCategory> value);
    public String realmGet$colorTheme();
    public void realmSet$colorTheme(String value);
    public RealmList<RealmTraining> realmGet$trainings();
    public void realmSet$trainings(RealmList<RealmTraining> value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$localizedTitle();
    public void realmSet$localizedTitle(String value);
}
