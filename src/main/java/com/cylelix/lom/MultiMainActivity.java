package com.cylelix.lom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cylelix.lom.multiTrainings.home.HomeFragment;

/**
 * The main screen of the multi-trainings mode: the toolbar, side menu and handlers of
 * SingleMainActivity (bound by MultiMainActivity_ViewBinding), with the trainings' home as its
 * home screen.
 */
public class MultiMainActivity extends SingleMainActivity {

    public static Intent getIntent(Context context, Bundle options) {
        Intent intent = new Intent(context, MultiMainActivity.class);
        intent.putExtra("arg_options", options);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return intent;
    }

    @Override
    protected Fragment getHomeFragment() {
        return HomeFragment.newInstance();
    }
}
