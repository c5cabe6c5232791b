/*
 * Shows a TodayFragment for a single training. getIntent stores the training's uid as an extra,
 * and onCreate looks the Training back up by that uid through EntitiesFactory and adds the
 * fragment to the root container.
 */
package com.cylelix.lom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.multiTrainings.today.TodayFragment;

public class ModalTodayActivity extends AbstractActivity {

    public static Intent getIntent(Context context, Training training) {
        Intent intent = new Intent(context,ModalTodayActivity.class);
        intent.putExtra(ARG_TRAINING_ID, training.getUid());
        return intent;
    }

    protected static final String ARG_TRAINING_ID = "arg_training_id";
    protected static final String TAG = ModalTodayActivity.class.getSimpleName();

    protected Training training;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today);
        if(this.getIntent().getExtras() != null) {
            this.training = (Training) EntitiesFactory.entityForUID("Training",this.getIntent().getStringExtra(ARG_TRAINING_ID));
            // The fragment is only added on a fresh start, because after recreation the fragment
            // manager restores it. The training is still looked up again on every creation.
            if(savedInstanceState == null) {
                this.getSupportFragmentManager().beginTransaction()
                        .add(R.id.root,TodayFragment.newInstance(training))
                        .setAllowOptimization(true).commit();
            }
        }
    }
}
