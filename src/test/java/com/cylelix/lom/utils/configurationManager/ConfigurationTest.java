/*
 * Tests how ApplicationConfiguration layers its values and how StyleManager and
 * ConfigurationManager apply them to a view. resetConfiguration, which other tests also call,
 * initializes the asset and preference managers on the current application. It then nulls the
 * static sharedInstance field of the configuration, instance and style classes, so the next
 * sharedInstance call builds them again. A test that stores a new instance code must reset before
 * reading. The lom.server.domain system property is cleared after each test because it lives for
 * the whole JVM.
 */
package com.cylelix.lom.utils.configurationManager;

import android.app.Application;
import android.graphics.Color;
import android.widget.TextView;

import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.utils.instancesManager.InstancesManager;
import com.cylelix.lom.utils.preferences.PreferencesManager;
import com.cylelix.lom.utils.preferences.PreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationTest {

    public static void resetConfiguration() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Robolectric gives each test a new application, so both managers are initialized again on
        // it before the singletons are dropped.
        AssetsManager.initialize(application);
        PreferencesManager.initialize(application);
        // Each listed class must declare a field named sharedInstance, or getDeclaredField throws
        // NoSuchFieldException. set(null, null) needs the field to be static.
        for (Class<?> singleton : new Class<?>[]{ApplicationConfiguration.class, InstancesManager.class, StyleManager.class}) {
            Field field = singleton.getDeclaredField("sharedInstance");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Before
    public void setUp() throws Exception {
        resetConfiguration();
    }

    @After
    public void tearDown() {
        System.clearProperty("lom.server.domain");
    }

    @Test
    public void instanceOverCommonAndAndroidOverPlain() throws Exception {
        // No instance chosen yet: common values only.
        assertEquals("lom", ApplicationConfiguration.sharedInstance().serverApplicationID());

        // With the instance stored, its values win and the common ones it leaves out stay.
        PreferencesUtils.set("InstancesManager.currentInstanceCode", "local");
        // The configuration read above was built before any instance was chosen, so it is dropped
        // and rebuilt once the code is stored.
        resetConfiguration();
        ApplicationConfiguration configuration = ApplicationConfiguration.sharedInstance();
        assertEquals("lom-local", configuration.serverApplicationID());
        assertEquals("http", configuration.serverScheme());
        // "shareApplicationUrl.android" wins over "shareApplicationUrl".
        assertEquals("http://localhost:8080/android/", configuration.shareApplicationUrl());

        // The server's domain can be set at run time.
        System.setProperty("lom.server.domain", "localhost:4567");
        // The same configuration object is read again without a reset, so the property is looked
        // up at call time, both for user data and for content.
        assertEquals("localhost:4567", configuration.serverDomainUserData());
        assertEquals("localhost:4567", configuration.serverDomainContent());
    }

    @Test
    public void screenReadsStyleAndOptions() {
        assertEquals(Color.WHITE, StyleManager.sharedInstance().colorForKey("splashscreen.background"));

        TextView textView = new TextView(RuntimeEnvironment.getApplication());
        ConfigurationManager.sharedInstance().configureTextView(textView, "cells.text", "cellTitle");
        assertEquals(0xFF212121, textView.getCurrentTextColor());
        float density = textView.getResources().getDisplayMetrics().scaledDensity;
        // The size is expected in sp. At a scaledDensity of 2, for example, getTextSize must
        // return 32 pixels, within 0.01.
        assertEquals(16 * density, textView.getTextSize(), 0.01);
        assertEquals("fonts/DejaVuSans.ttf", ConfigurationManager.sharedInstance().typefaceFileNameForKey("cells.text"));

        assertTrue(ConfigurationManager.sharedInstance().multiTrainingEnabled());
    }
}
