/*
 * Checks ValuesUtils' conversions of loosely typed server values to string, int, long, double,
 * boolean and map. The inputs are strings, numbers, null and JSON null. When nothing can be read,
 * the result is 0, false, null or an empty map.
 */
package com.cylelix.framework.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValuesUtilsTest {

    @Test
    public void convertsServerValuesOfAnyJsonType() {
        // strings
        assertEquals(12, ValuesUtils.integerFromObject("12"));
        assertEquals(1500000000000L, ValuesUtils.longFromObject("1500000000000"));
        // A decimal string is truncated to fit a long, so "12.7" gives 12, just as 3.9 gives 3 as
        // an int.
        assertEquals(12L, ValuesUtils.longFromObject("12.7"));
        assertEquals(0.5, ValuesUtils.doubleFromObject("0.5"), 0);
        assertTrue(ValuesUtils.booleanFromObject("true"));
        assertFalse(ValuesUtils.booleanFromObject("false"));
        // An unreadable string gives 0 rather than throwing.
        assertEquals(0, ValuesUtils.integerFromObject("abc"));
        // numbers
        assertEquals("42", ValuesUtils.stringFromObject(42));
        assertEquals(3, ValuesUtils.integerFromObject(3.9));
        assertEquals(2.0, ValuesUtils.doubleFromObject(2), 0);
        // As booleans, 1 reads as true and 0 as false.
        assertTrue(ValuesUtils.booleanFromObject(1));
        assertFalse(ValuesUtils.booleanFromObject(0));
        // null and JSON null
        for (Object nothing : new Object[]{null, JSONObject.NULL}) {
            assertNull(ValuesUtils.stringFromObject(nothing));
            assertEquals(0, ValuesUtils.integerFromObject(nothing));
            assertEquals(0L, ValuesUtils.longFromObject(nothing));
            assertEquals(0.0, ValuesUtils.doubleFromObject(nothing), 0);
            assertFalse(ValuesUtils.booleanFromObject(nothing));
            assertTrue(ValuesUtils.mapFromObject(nothing).isEmpty());
        }
    }

    @Test
    public void mapFromObjectAcceptsMapsAndJsonObjects() throws Exception {
        assertEquals("bob", ValuesUtils.mapFromObject(new JSONObject("{\"login\":\"bob\"}")).get("login"));
        // The same value is read once from a JSONObject and once from the map that jsonObjectToMap
        // makes of it.
        assertEquals("bob", ValuesUtils.mapFromObject(JSONUtils.jsonObjectToMap(new JSONObject("{\"login\":\"bob\"}"))).get("login"));
    }
}
