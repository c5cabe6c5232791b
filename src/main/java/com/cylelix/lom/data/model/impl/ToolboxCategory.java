/*
 * Wraps a stored toolbox category that belongs to a coaching and its training and forms a tree
 * through parent and children links. toolboxCategoryFromMap writes a category from archive data
 * inside the caller's transaction, then its sequences through Sequence.sequenceFromMap, and then
 * its children by recursion. collectSequences and collectCategories walk that tree depth-first,
 * and the static lookups query the default realm by uid, coaching uid and training uid.
 */
package com.cylelix.lom.data.model.impl;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmCoaching;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmToolboxCategory;
import com.cylelix.lom.data.types.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.realm.Realm;

/**
 * A category of a toolbox coaching: sub-categories and toolbox sequences.
 */
public class ToolboxCategory extends RootObject {

    public static final Class<RealmToolboxCategory> REALM_CLASS = RealmToolboxCategory.class;

    public ToolboxCategory(RealmToolboxCategory realmToolboxCategory) {
        super(realmToolboxCategory);
    }

    private RealmToolboxCategory realm() {
        return (RealmToolboxCategory) realmObject;
    }

    public static ToolboxCategory toolboxCategoryForTraining(String categoryUid, String trainingUid) {
        // Filters on both the category uid and the training uid, because categories with the same
        // uid are told apart by training (as the loader below does); the first match is returned.
        return entity(defaultRealm().where(REALM_CLASS).equalTo("uid", categoryUid).equalTo("training.uid", trainingUid).findFirst());
    }

    /** Every category of the coaching, at any depth. */
    static List<ToolboxCategory> toolboxCategoriesForCoaching(Coaching coaching) {
        return entities(defaultRealm().where(REALM_CLASS).equalTo("coaching.uid", coaching.getUid())
                .equalTo("training.uid", ((RealmCoaching) coaching.getRealmObject()).getTraining().getUid()).findAll());
    }

    /**
     * Creates or updates (by uid, within the coaching) the category of the archive data, with its sequences and its
     * children.
     */
    static ToolboxCategory toolboxCategoryFromMap(Map<String, Object> data, Coaching coaching, ToolboxCategory parent, Realm realm) {
        String uid = ValuesUtils.stringFromObject(data.get("id"));
        RealmCoaching realmCoaching = (RealmCoaching) coaching.getRealmObject();
        RealmToolboxCategory o = null;
        // The query narrows by uid and coaching uid, and the loop then keeps only a category
        // linked to the same training object; with no break the last match wins, and a category
        // without a training is never reused.
        for (RealmToolboxCategory category : realm.where(REALM_CLASS).equalTo("uid", uid).equalTo("coaching.uid", coaching.getUid()).findAll()) {
            if (category.getTraining() != null && category.getTraining().equals(realmCoaching.getTraining())) {
                o = category;
            }
        }
        if (o == null) {
            // A new category gets its uid, coaching and training only here; an existing one keeps
            // those links, while its parent and the fields below are rewritten on each call.
            o = realm.createObject(REALM_CLASS);
            o.setUid(uid);
            o.setCoaching(realmCoaching);
            o.setTraining(realmCoaching.getTraining());
        }
        o.setParent(parent == null ? null : parent.realm());
        o.setTitle(ValuesUtils.stringFromObject(data.get("title")));
        o.setImage(ValuesUtils.stringFromObject(data.get("image")));
        o.setPosition(ValuesUtils.integerFromObject(data.get("position")));
        o.setLayout(ValuesUtils.integerFromObject(data.get("layout")));
        o.setStatus(ValuesUtils.integerFromObject(data.get("status")));
        o.setTimestamp(ValuesUtils.longFromObject(data.get("timestamp")));

        // The wrapper is built before the sequences and children so that each of them can point
        // back to this category.
        ToolboxCategory category = new ToolboxCategory(o);
        List<Sequence> sequences = new ArrayList<>();
        for (Map<String, Object> sequenceData : Training.listOfMaps(data.get("sequences"))) {
            // Each sequence is written by sequenceFromMap and then tagged with this category; the
            // collected list then replaces the stored sequence list.
            Sequence sequence = Sequence.sequenceFromMap(sequenceData, coaching, realm);
            sequence.setToolboxCategory(category);
            sequences.add(sequence);
        }
        o.setSequences(RootObject.<RealmSequence>realmObjects(sequences));
        List<ToolboxCategory> children = new ArrayList<>();
        for (Map<String, Object> childData : Training.listOfMaps(data.get("children"))) {
            // The recursion passes this category as parent, so a child's parent link is set before
            // its own children are written; the depth is bounded only by the data.
            children.add(toolboxCategoryFromMap(childData, coaching, category, realm));
        }
        o.setChildren(RootObject.<RealmToolboxCategory>realmObjects(children));
        return category;
    }

    /** Adds the sequences of the category and of its children to the list (once each). */
    void collectSequences(List<Sequence> sequences) {
        for (Sequence sequence : RootObject.<Sequence>entities(realm().getSequences())) {
            // This check keeps a sequence reached through two categories from being added twice.
            if (!sequences.contains(sequence)) {
                sequences.add(sequence);
            }
        }
        for (ToolboxCategory child : getChildren()) {
            child.collectSequences(sequences);
        }
    }

    /** Adds the category and its descendants to the list. */
    void collectCategories(List<ToolboxCategory> categories) {
        // Pre-order walk: each category comes before its descendants, and children follow their
        // stored order.
        categories.add(this);
        for (ToolboxCategory child : getChildren()) {
            child.collectCategories(categories);
        }
    }

    @Override
    public String getUid() {
        return realm().getUid();
    }

    public String getTitle() {
        return realm().getTitle();
    }

    public int getPosition() {
        return realm().getPosition();
    }

    public String getBackgroundImage() {
        return realm().getImage();
    }

    public Training getTraining() {
        return realm().getTraining() == null ? null : new Training(realm().getTraining());
    }

    public Coaching getCoaching() {
        return entity(realm().getCoaching());
    }

    public ImmutableList<SequenceToolbox> getSequences() {
        return new ImmutableList<SequenceToolbox>(RootObject.<SequenceToolbox>entities(realm().getSequences()));
    }

    public ImmutableList<ToolboxCategory> getChildren() {
        return new ImmutableList<ToolboxCategory>(RootObject.<ToolboxCategory>entities(realm().getChildren()));
    }
}
