/*
 * Checks NavigationUtils.showMainActivity against the app's configuration. It returns true and
 * starts MultiMainActivity, passing the options bundle under arg_options. After the multiTrainings
 * flag is switched off through reflection on the configuration's map, it starts SingleMainActivity
 * instead.
 */
package com.cylelix.lom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.configurationManager.ApplicationConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The end of the start chain: the main screen of the configured mode (multiTrainings: MultiMainActivity,
 * otherwise SingleMainActivity), given the launch options.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowMainActivityTest {

    @Test
    public void showMainActivityOpensTheMainScreenOfTheModeWithTheOptions() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle options = new Bundle();
        options.putString("trainingId", "t1");

        // With the configuration as loaded, the multi-training screen is expected.
        assertTrue(NavigationUtils.showMainActivity(activity, options));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiMainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("t1", intent.getBundleExtra("arg_options").getString("trainingId"));

        Field field = ApplicationConfiguration.class.getDeclaredField("applicationConfigurationMap");
        field.setAccessible(true);
        // The shared configuration map is changed in place, so the flag is put back in the finally
        // block. Otherwise later tests in the same process would see single mode.
        Map<String, Object> configuration = (Map<String, Object>) field.get(ApplicationConfiguration.sharedInstance());
        configuration.put("multiTrainings", false);
        try {
            NavigationUtils.showMainActivity(activity, options);
            assertEquals(SingleMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            configuration.put("multiTrainings", true);
        }
    }
}
