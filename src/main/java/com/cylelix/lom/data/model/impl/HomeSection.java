/*
 * Wraps a stored home screen section: configureWithMap takes the server's map, normalizing the
 * type to an int and the content to JSON text, and getContent turns that text back into a list or
 * map. Sections are listed by position, which only setPosition writes.
 */
package com.cylelix.lom.data.model.impl;

import android.text.TextUtils;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.archive.ArchivableList;
import com.cylelix.lom.data.archive.ArchivableMap;
import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmHomeSection;
import com.cylelix.lom.data.types.HomeSectionType;

import java.util.List;
import java.util.Map;

import io.realm.Realm;
import io.realm.Sort;

/**
 * A section of the home screen (trainings, categories, utils), in the server's order.
 */
public class HomeSection extends RootObject {

    public static final Class<RealmHomeSection> REALM_CLASS = RealmHomeSection.class;

    public HomeSection(RealmHomeSection realmHomeSection) {
        super(realmHomeSection);
    }

    private RealmHomeSection realm() {
        return (RealmHomeSection) realmObject;
    }

    public static List<HomeSection> allHomeSections(Realm realm) {
        // Sorted ascending by position, the value setPosition stores.
        return entities(realm.where(REALM_CLASS).findAllSorted("position", Sort.ASCENDING));
    }

    /**
     * Reads the section sent by the server ({"id", "title", "type" (int or key), "content": list or object, kept as
     * JSON text}).
     */
    @SuppressWarnings("unchecked")
    public void configureWithMap(Map<String, Object> data, Realm realm) {
        RealmHomeSection o = realm();
        if (data.containsKey("id")) o.setUid(ValuesUtils.stringFromObject(data.get("id")));
        if (data.containsKey("title")) o.setTitle(ValuesUtils.stringFromObject(data.get("title")));
        // The type may come as a number or as a string key; both are mapped through
        // HomeSectionType and stored as its int value.
        if (data.containsKey("type")) {
            Object type = data.get("type");
            o.setType((type instanceof Number ? HomeSectionType.homeSectionsTypeFromInteger(((Number) type).intValue())
                    : HomeSectionType.homeSectionsTypeFromString(ValuesUtils.stringFromObject(type))).getIntValue());
        }
        if (data.containsKey("content")) {
            Object content = data.get("content");
            // Maps and lists become archived text; any other value is stored as its string form.
            if (content instanceof Map) {
                o.setContent(new ArchivableMap<String, Object>((Map<String, ?>) content).archive());
            } else if (content instanceof List) {
                o.setContent(new ArchivableList<Object>((List<?>) content).archive());
            } else {
                o.setContent(ValuesUtils.stringFromObject(content));
            }
        }
    }

    @Override
    public String getUid() {
        return realm().getUid();
    }

    public String getTitle() {
        return realm().getTitle();
    }

    /** The section's content: a list (of uids, or of maps), a map, or null. */
    public Object getContent() {
        // Empty content gives null; otherwise the first non-blank character picks the reader, e.g.
        // text starting with [ is read as a list, anything else as a map.
        String content = realm().getContent();
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        return content.trim().startsWith("[") ? ArchivableList.unarchive(content) : ArchivableMap.unarchive(content);
    }

    public int getType() {
        return realm().getType();
    }

    public void setPosition(int position) {
        realm().setPosition(position);
    }
}
