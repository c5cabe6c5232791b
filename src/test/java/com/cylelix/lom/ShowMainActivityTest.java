package com.cylelix.lom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cylelix.lom.utils.NavigationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The end of the start chain: the main screen is SingleMainActivity, given the launch options.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowMainActivityTest {

    @Test
    public void showMainActivityOpensSingleMainActivityWithTheOptions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle options = new Bundle();
        options.putString("trainingId", "t1");

        assertTrue(NavigationUtils.showMainActivity(activity, options));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleMainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("t1", intent.getBundleExtra("arg_options").getString("trainingId"));
    }
}
