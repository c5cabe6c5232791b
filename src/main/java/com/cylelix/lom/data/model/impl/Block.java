/*
 * Wraps a stored content block for the block lists. blockFromMap creates the stored object from a
 * parsed map, turning a Map or List found in "value" or "backgroundInsets" into JSON text.
 * getValue parses that text back, and backgroundInsets splits its text into a Rect. The styled
 * text is built once per wrapper from the shared markup parser and is then kept in spannableText.
 */
package com.cylelix.lom.data.model.impl;

import android.graphics.Rect;
import android.text.SpannableString;

import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.interfaces.BlockInterface;
import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmBlock;
import com.cylelix.lom.data.types.BlockType;
import com.nicolasgoutaland.colorUtils.ColorUtils;
import com.nicolasgoutaland.markupparser.MarkupParser;
import com.nicolasgoutaland.markupparser.MarkupParserManager;

import org.json.JSONException;
import org.json.JSONTokener;

import java.util.List;
import java.util.Map;

import io.realm.Realm;

/**
 * A content block of a card (text, image, video, audio, banner, gap, button, or an answer).
 */
public class Block extends RootObject implements BlockInterface {

    /**
     * EntitiesFactory.realmClassForEntity reads this field by name through reflection, so it must
     * stay public, static and named REALM_CLASS.
     */
    public static final Class<RealmBlock> REALM_CLASS = RealmBlock.class;

    /**
     * Cache for spannableText(). It belongs to this wrapper only, so another Block wrapping the
     * same stored block builds its own.
     */
    private SpannableString spannableText;

    /**
     * EntitiesFactory builds a Block reflectively through this public constructor taking a
     * RealmBlock, so its parameter type must stay as it is.
     */
    public Block(RealmBlock realmBlock) {
        super(realmBlock);
    }

    private RealmBlock realmBlock() {
        return (RealmBlock) realmObject;
    }

    /**
     * A new block read from the map (Realm field names; "value" and "backgroundInsets" may be JSON values,
     * stored as their JSON text). The caller holds the write transaction.
     */
    static Block blockFromMap(Map<String, Object> map, Realm realm) {
        // Always creates a new stored block, even when one with the same id exists;
        // Card.cardFromMap deletes a card's former blocks before calling this.
        RealmBlock b = realm.createObject(REALM_CLASS);
        b.setUid(ValuesUtils.stringFromObject(map.get("id")));
        b.setType(ValuesUtils.integerFromObject(map.get("type")));
        b.setPosition(ValuesUtils.integerFromObject(map.get("position")));
        b.setText(ValuesUtils.stringFromObject(map.get("text")));
        b.setImage(ValuesUtils.stringFromObject(map.get("image")));
        b.setUrl(ValuesUtils.stringFromObject(map.get("url")));
        b.setFile(ValuesUtils.stringFromObject(map.get("file")));
        b.setBackground(ValuesUtils.stringFromObject(map.get("background")));
        b.setAction(ValuesUtils.stringFromObject(map.get("action")));
        b.setGap(ValuesUtils.doubleFromObject(map.get("gap")));
        b.setFitWidth(ValuesUtils.booleanFromObject(map.get("fitWidth")));
        b.setRight(ValuesUtils.booleanFromObject(map.get("right")));
        b.setZoomable(ValuesUtils.booleanFromObject(map.get("zoomable")));
        b.setBackgroundInsets(jsonText(map.get("backgroundInsets")));
        b.setValue(jsonText(map.get("value")));
        return new Block(b);
    }

    @SuppressWarnings("unchecked")
    private static String jsonText(Object value) {
        // A Map becomes JSON object text and a List becomes JSON array text; any other value goes
        // through stringFromObject, so a plain string is stored as it is.
        if (value instanceof Map) {
            return JSONUtils.javaMapToJSONObject((Map<String, Object>) value).toString();
        }
        if (value instanceof List) {
            return new org.json.JSONArray((List<Object>) value).toString();
        }
        return ValuesUtils.stringFromObject(value);
    }

    @Override
    public String getUid() {
        return realmBlock().getUid();
    }

    public int getPosition() {
        return realmBlock().getPosition();
    }

    /** The block's value (an answer's points, a profiling answer's profiles...): a Map, a List, or its text. */
    public Object getValue() {
        String value = realmBlock().getValue();
        if (value == null) {
            return null;
        }
        try {
            // nextValue reads the first JSON value of the stored text, so JSON object or array
            // text comes back in the Java form that JSONUtils builds from it.
            return JSONUtils.jsonObjectToJavaObject(new JSONTokener(value).nextValue());
        } catch (JSONException e) {
            // Text that is not valid JSON is returned exactly as stored.
            return value;
        }
    }

    @Override
    public BlockType blockType() {
        return BlockType.fromValue(realmBlock().getType());
    }

    @Override
    public String getText() {
        return realmBlock().getText();
    }

    @Override
    public SpannableString spannableText() {
        // Parses only once; later calls return the same object, so spans that a screen sets on it
        // stay.
        if (spannableText == null) {
            spannableText = new SpannableString(getParser().spannableString(getText()));
        }
        return spannableText;
    }

    @Override
    public MarkupParser getParser() {
        return MarkupParserManager.sharedParser();
    }

    @Override
    public double getGap() {
        return realmBlock().getGap();
    }

    @Override
    public String getImage() {
        return realmBlock().getImage();
    }

    @Override
    public String getFile() {
        return realmBlock().getFile();
    }

    @Override
    public String getUrl() {
        return realmBlock().getUrl();
    }

    @Override
    public String getAction() {
        return realmBlock().getAction();
    }

    @Override
    public int backgroundColor() {
        return ColorUtils.representedColorProtected(realmBlock().getBackground());
    }

    /** The insets of the background, stored as "left,top,right,bottom" (brackets allowed), or null. */
    @Override
    public Rect backgroundInsets() {
        String insets = realmBlock().getBackgroundInsets();
        if (insets == null) {
            return null;
        }
        // Brackets, braces and whitespace are stripped before splitting. Example: "[8, 4, 8, 4]"
        // becomes "8,4,8,4" and gives Rect(8, 4, 8, 4), read as left, top, right, bottom.
        String[] values = insets.replaceAll("[\\[\\]{}\\s]", "").split(",");
        // Any count other than four values, such as "8,4", gives no insets.
        if (values.length != 4) {
            return null;
        }
        return new Rect(ValuesUtils.integerFromObject(values[0]), ValuesUtils.integerFromObject(values[1]),
                ValuesUtils.integerFromObject(values[2]), ValuesUtils.integerFromObject(values[3]));
    }

    @Override
    public boolean isFitWidth() {
        return realmBlock().isFitWidth();
    }

    @Override
    public boolean isZoomable() {
        return realmBlock().isZoomable();
    }

    @Override
    public boolean isRight() {
        return realmBlock().isRight();
    }
}
