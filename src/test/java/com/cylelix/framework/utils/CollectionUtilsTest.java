/*
 * Checks that CollectionUtils.flattenMap turns nested maps into a single level whose keys are
 * joined with dots. A null value stays as a present key, and a list is kept whole as one value.
 */
package com.cylelix.framework.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionUtilsTest {

    @Test
    public void flattenMapJoinsNestedKeysWithDots() {
        Map<String, Object> applicationID = new HashMap<>();
        applicationID.put("android", "app");
        applicationID.put("value", null);
        Map<String, Object> server = new HashMap<>();
        server.put("scheme", "https");
        server.put("applicationID", applicationID);
        Map<String, Object> configuration = new HashMap<>();
        configuration.put("server", server);
        List<String> tips = Arrays.asList("1", "7");
        configuration.put("tipsPeriod", tips);

        // Expected keys: server.scheme, server.applicationID.android, server.applicationID.value
        // and tipsPeriod. The list is not split into indexed keys, so there are four entries in
        // all.
        Map<String, Object> flat = CollectionUtils.flattenMap(configuration);

        assertEquals(4, flat.size());
        assertEquals("https", flat.get("server.scheme"));
        assertEquals("app", flat.get("server.applicationID.android"));
        assertTrue(flat.containsKey("server.applicationID.value"));
        assertNull(flat.get("server.applicationID.value"));
        assertEquals(tips, flat.get("tipsPeriod"));
    }
}
