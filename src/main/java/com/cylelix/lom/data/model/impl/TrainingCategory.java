/*
 * Wraps one stored RealmTrainingCategory inside a tree of parent and child links, plus a two-way
 * link to trainings. configureWithMap writes the fields present in the map and detaches the
 * category from its parent, children and trainings; the caller then links them again through
 * addChildrenObject and Training.setTrainingCategories. rootCategory walks parent links up to the
 * top of the tree.
 */
package com.cylelix.lom.data.model.impl;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmTraining;
import com.cylelix.lom.data.model.realm.RealmTrainingCategory;
import com.cylelix.lom.data.types.ImmutableList;

import java.util.List;
import java.util.Map;

import io.realm.Realm;
import io.realm.Sort;

/**
 * A category of the trainings catalogue: a tree of categories, each listing trainings.
 */
public class TrainingCategory extends RootObject {

    public static final Class<RealmTrainingCategory> REALM_CLASS = RealmTrainingCategory.class;

    public TrainingCategory(RealmTrainingCategory realmTrainingCategory) {
        super(realmTrainingCategory);
    }

    private RealmTrainingCategory realm() {
        return (RealmTrainingCategory) realmObject;
    }

    /** The JSON key under which the server sends a relationship of the category. */
    public static String relationshipsKeyMapping(String relationship) {
        return relationship;
    }

    public static List<TrainingCategory> allTrainingCategories(Realm realm) {
        return entities(realm.allObjects(REALM_CLASS));
    }

    /** The categories without parent, in order. */
    public static List<TrainingCategory> topLevelTrainingCategories(Realm realm) {
        // Top-level means the parent link is null, sorted by position.
        return entities(realm.where(REALM_CLASS).isNull("parent").findAllSorted("position", Sort.ASCENDING));
    }

    /**
     * Reads the category's fields from the server data. Its children and trainings are cleared: the caller links
     * them again from the data.
     */
    public void configureWithMap(Map<String, Object> data, Realm realm) {
        RealmTrainingCategory o = realm();
        if (data.containsKey("id")) o.setUid(ValuesUtils.stringFromObject(data.get("id")));
        if (data.containsKey("title")) o.setTitle(ValuesUtils.stringFromObject(data.get("title")));
        if (data.containsKey("image")) o.setImage(ValuesUtils.stringFromObject(data.get("image")));
        if (data.containsKey("colorTheme")) o.setColorTheme(ValuesUtils.stringFromObject(data.get("colorTheme")));
        if (data.containsKey("position")) o.setPosition(ValuesUtils.integerFromObject(data.get("position")));
        // Only this category's side is cleared here. Its former parent's children list and its
        // former children's parent links are not touched.
        o.setParent(null);
        o.getChildren().clear();
        // Removes this category from each training's list before clearing its own, so the two
        // sides of the link stay equal. The order matters, because clearing first would leave
        // nothing to iterate.
        for (RealmTraining training : o.getTrainings()) {
            training.getTrainingCategories().remove(o);
        }
        o.getTrainings().clear();
    }

    public void addChildrenObject(TrainingCategory child) {
        // A child is added at most once, but its parent link is set on every call.
        if (!realm().getChildren().contains(child.realm())) {
            realm().getChildren().add(child.realm());
        }
        child.realm().setParent(realm());
    }

    /** The top of the category's tree. */
    public TrainingCategory rootCategory() {
        RealmTrainingCategory category = realm();
        // Stops at the first category without a parent, which is the category itself when it has
        // none. It ends only if the parent chain has no cycle.
        while (category.getParent() != null) {
            category = category.getParent();
        }
        return new TrainingCategory(category);
    }

    @Override
    public String getUid() {
        return realm().getUid();
    }

    public String getTitle() {
        return realm().getTitle();
    }

    public String getColorTheme() {
        return realm().getColorTheme();
    }

    public String getImageDownloadUrl() {
        return AssetsManager.getImageDownloadUrl(realm().getImage());
    }

    public int getPosition() {
        return realm().getPosition();
    }

    public void setPosition(int position) {
        realm().setPosition(position);
    }

    public ImmutableList<TrainingCategory> getChildren() {
        return new ImmutableList<TrainingCategory>(RootObject.<TrainingCategory>entities(realm().getChildren()));
    }
}
