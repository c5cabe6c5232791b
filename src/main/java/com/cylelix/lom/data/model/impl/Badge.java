/*
 * Wraps a stored badge and answers the badge queries of the screens: all unlocked badges, the
 * three most recently unlocked, and the badges of one training, each query ordered by position.
 * configureWithMap copies the server's description onto the stored object. The learner's unlocked
 * state and date are set separately, through setUnlocked and setUnlockedDate. Setters write to the
 * Realm, so the caller holds the write transaction.
 */
package com.cylelix.lom.data.model.impl;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmBadge;
import com.cylelix.lom.data.model.realm.RealmTraining;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import io.realm.Realm;
import io.realm.Sort;

/**
 * A badge of a training, unlocked by the learner (the server says when).
 */
public class Badge extends RootObject {

    /**
     * EntitiesFactory.realmClassForEntity reads this field by name through reflection, so it must
     * stay public, static and named REALM_CLASS.
     */
    public static final Class<RealmBadge> REALM_CLASS = RealmBadge.class;

    /** How many badges the "last unlocked" lists show. */
    private static final int LAST_UNLOCKED_BADGES_COUNT = 3;

    /**
     * EntitiesFactory builds a Badge reflectively through this public constructor taking a
     * RealmBadge, so changing its parameter type breaks that lookup.
     */
    public Badge(RealmBadge realmBadge) {
        super(realmBadge);
    }

    private RealmBadge realm() {
        return (RealmBadge) realmObject;
    }

    //region Queries

    public static List<Badge> allUnlockedBadges(Realm realm) {
        // Covers the unlocked badges of every training, not of one.
        return entities(realm.where(REALM_CLASS).equalTo("unlocked", true).findAllSorted("position", Sort.ASCENDING));
    }

    /** The unlocked badges, the most recently unlocked first. */
    public static List<Badge> lastUnlockedBadges(Realm realm) {
        List<Badge> badges = allUnlockedBadges(realm);
        // Sorts by unlock date, newest first; a badge without a date counts as time 0 and so goes
        // last. Example: dates at 10, 30 and none give the order 30, 10, none.
        Collections.sort(badges, new Comparator<Badge>() {
            @Override
            public int compare(Badge lhs, Badge rhs) {
                Date lhsDate = lhs.realm().getUnlockedDate();
                Date rhsDate = rhs.realm().getUnlockedDate();
                long lhsTime = lhsDate == null ? 0 : lhsDate.getTime();
                long rhsTime = rhsDate == null ? 0 : rhsDate.getTime();
                return lhsTime < rhsTime ? 1 : (lhsTime > rhsTime ? -1 : 0);
            }
        });
        // Keeps at most three badges, and fewer when fewer are unlocked; the copy makes the result
        // independent of the full sorted list.
        return new ArrayList<>(badges.subList(0, Math.min(LAST_UNLOCKED_BADGES_COUNT, badges.size())));
    }

    public static List<Badge> badgesWithUIDsForTraining(Realm realm, List<String> uids, Training training) {
        List<Badge> badges = new ArrayList<>();
        // Walks the training's own badges, so the result keeps that order; uids that are not among
        // them are skipped.
        for (Badge badge : training.getBadges()) {
            if (uids.contains(badge.getUid())) {
                badges.add(badge);
            }
        }
        return badges;
    }

    public static List<Badge> sortedBadgesForTraining(Realm realm, Training training) {
        // Filters on the uid of the linked training, across the link.
        return entities(realm.where(REALM_CLASS).equalTo("training.uid", training.getUid()).findAllSorted("position", Sort.ASCENDING));
    }

    public static List<Badge> unlockedBadgesForTraining(Training training) {
        return entities(defaultRealm().where(REALM_CLASS).equalTo("training.uid", training.getUid()).equalTo("unlocked", true)
                .findAllSorted("position", Sort.ASCENDING));
    }

    //endregion

    /** Reads the badge's description from the server data; its unlocked state is kept. */
    public void configureWithMap(Map<String, Object> data, Realm realm) {
        // Each field is written only when its key is present, so a partial map leaves the other
        // stored fields as they were; unlocked and unlockedDate are never touched here.
        RealmBadge o = realm();
        if (data.containsKey("id")) o.setUid(ValuesUtils.stringFromObject(data.get("id")));
        if (data.containsKey("name")) o.setName(ValuesUtils.stringFromObject(data.get("name")));
        if (data.containsKey("badgeDescription")) o.setBadgeDescription(ValuesUtils.stringFromObject(data.get("badgeDescription")));
        if (data.containsKey("smallImage")) o.setSmallImage(ValuesUtils.stringFromObject(data.get("smallImage")));
        if (data.containsKey("bigImage")) o.setBigImage(ValuesUtils.stringFromObject(data.get("bigImage")));
        if (data.containsKey("position")) o.setPosition(ValuesUtils.integerFromObject(data.get("position")));
        if (data.containsKey("conditions")) o.setConditions(ValuesUtils.stringFromObject(data.get("conditions")));
        if (data.containsKey("strategy")) o.setStrategy(ValuesUtils.stringFromObject(data.get("strategy")));
        if (data.containsKey("timestamp")) o.setTimestamp(ValuesUtils.longFromObject(data.get("timestamp")));
    }

    @Override
    public String getUid() {
        return realm().getUid();
    }

    public String getName() {
        return realm().getName();
    }

    public String getBadgeDescription() {
        return realm().getBadgeDescription();
    }

    public String getBigImage() {
        return realm().getBigImage();
    }

    public long getTimestamp() {
        return realm().getTimestamp();
    }

    public Training getTraining() {
        // Builds a fresh wrapper on each call, and gives null when the badge has no training.
        return realm().getTraining() == null ? null : new Training(realm().getTraining());
    }

    /** Attaches the badge to the training (and to the training's badges). */
    public void setTraining(Training training) {
        RealmTraining realmTraining = (RealmTraining) training.getRealmObject();
        realm().setTraining(realmTraining);
        // The contains check keeps the badge from being listed twice when setTraining is called
        // again for the same training.
        if (!realmTraining.getBadges().contains(realm())) {
            realmTraining.getBadges().add(realm());
        }
    }

    public boolean isUnlocked() {
        return realm().isUnlocked();
    }

    public void setUnlocked(boolean unlocked) {
        realm().setUnlocked(unlocked);
    }

    public void setUnlockedDate(Date unlockedDate) {
        realm().setUnlockedDate(unlockedDate);
    }
}
