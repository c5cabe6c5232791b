/*
 * Checks the conversions between org.json types and Java maps and lists in both directions,
 * through nested objects and arrays. It also checks how a JSON null and a Java null are carried
 * across.
 */
package com.cylelix.framework.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class JSONUtilsTest {

    @Test
    @SuppressWarnings("unchecked")
    public void jsonToMapsAndListsIsRecursive() throws Exception {
        Map<String, Object> map = JSONUtils.jsonObjectToMap(new JSONObject(
                "{\"response\":{\"list\":[{\"id\":1,\"tags\":[\"a\",\"b\"]}],\"next\":null},\"count\":2}"));
        // The number comes out as an Integer: the boxed 2 here equals an Integer only, not a Long.
        assertEquals(2, map.get("count"));
        Map<String, Object> response = (Map<String, Object>) map.get("response");
        // A JSON null is kept as a key whose value is Java null, not JSONObject.NULL, which
        // assertNull would reject.
        assertTrue(response.containsKey("next"));
        assertNull(response.get("next"));
        Map<String, Object> item = ((List<Map<String, Object>>) response.get("list")).get(0);
        assertEquals(1, item.get("id"));
        assertEquals(Arrays.asList("a", "b"), item.get("tags"));

        // The empty object still counts as an element, so the size is 2.
        List<Map<String, Object>> list = JSONUtils.jsonArrayToList(new JSONArray("[{\"a\":{\"b\":true}},{}]"));
        assertEquals(2, list.size());
        assertEquals(true, ((Map<String, Object>) list.get(0).get("a")).get("b"));
        assertNull(JSONUtils.jsonObjectToMap(null));
    }

    @Test
    public void javaMapToJsonIsRecursive() throws Exception {
        Map<String, Object> nested = new HashMap<>();
        nested.put("ids", Arrays.asList(1, 2));
        Map<String, Object> map = new HashMap<>();
        map.put("data", nested);
        // A null in the map becomes a key holding JSON null, so has and isNull are both true.
        map.put("message", null);

        JSONObject json = JSONUtils.javaMapToJSONObject(map);
        assertEquals(2, json.getJSONObject("data").getJSONArray("ids").getInt(1));
        assertTrue(json.isNull("message"));
        assertTrue(json.has("message"));
    }
}
