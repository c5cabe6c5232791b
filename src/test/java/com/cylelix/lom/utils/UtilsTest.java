/*
 * Checks Utils.checkDLC against the configuration, first as shipped and then with a date written
 * straight into the configuration's private map. Before each test the shared configuration is
 * nulled through ConfigurationTest.resetConfiguration, so every test begins from the shipped
 * values.
 */
package com.cylelix.lom.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.cylelix.lom.utils.configurationManager.ApplicationConfiguration;
import com.cylelix.lom.utils.configurationManager.ConfigurationTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Before
    public void setUp() throws Exception {
        ConfigurationTest.resetConfiguration();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> configurationMap() throws Exception {
        // The map is reached by reflection, and field.get returns the shared instance's own map,
        // so a put into it changes what checkDLC reads later without any reload.
        Field field = ApplicationConfiguration.class.getDeclaredField("applicationConfigurationMap");
        field.setAccessible(true);
        return (Map<String, Object>) field.get(ApplicationConfiguration.sharedInstance());
    }

    @Test
    public void checkDLC() throws Exception {
        // The shipped configuration sets no date: no limit.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Utils.checkDLC(activity));
        // With a true result there is no dialog and the activity keeps running.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(activity.isFinishing());

        // Past the configured date: an alert, and closing it ends the activity.
        configurationMap().put("dlc.dlcDate", "2001-02-03");
        // The configured date is long past, so checkDLC returns false and shows the alert instead.
        assertFalse(Utils.checkDLC(activity));
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the click posted before isFinishing is read.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
