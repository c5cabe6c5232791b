/*
 * Page that shows a coaching's title and its description text. The coaching is found with a Realm
 * query on the uid taken from the arguments. The description gets a rounded coloured background
 * and is rendered through the registered "coachingObjectivesParser" markup parser.
 */
package com.cylelix.lom.singleTraining.coachingDetail.coachingDefault;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.nicolasgoutaland.markupparser.MarkupParser;
import com.nicolasgoutaland.markupparser.MarkupParserManager;
import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Coaching;
import com.cylelix.lom.data.model.realm.RealmCoaching;
import com.cylelix.lom.utils.Utils;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;

public class CoachingDetailDescriptionFragment extends AbstractFragment
{

    @BindView(R.id.title_text_view)
    protected TextView titleTextView;

    @BindView(R.id.description_text_view)
    protected TextView descriptionTextView;

    private Coaching coaching;

    public static CoachingDetailDescriptionFragment newInstance(Coaching coaching)
    {
        CoachingDetailDescriptionFragment f = new CoachingDetailDescriptionFragment();

        Bundle bundle = new Bundle();
        bundle.putString("id", coaching.getUid());
        f.setArguments(bundle);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null)
        {
            // findFirst gives null when no RealmCoaching has this uid, and that null is passed to
            // the entity factory.
            coaching = (Coaching) EntitiesFactory.entityForRealmObject(RealmManager.sharedInstance().getDefaultRealm().where(RealmCoaching.class).equalTo("uid", bundle.getString("id")).findFirst());
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Stored under the same "id" key that the arguments use.
        outState.putString("id", coaching.getUid());
    }

    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_single_training_coaching_detail_default_description;
    }

    @Override
    protected void configureStyle()
    {
        ConfigurationManager configuration = ConfigurationManager.sharedInstance();

        configuration.configureTextView(titleTextView, "coaching.header.text", "bigTitle", "CoachingDefaultViewController.sequencesDescription.caption");
        titleTextView.setShadowLayer(2,0,-2, Color.BLACK);

        GradientDrawable descBackground = new GradientDrawable();
        // The configured radius is in dp and is converted to pixels for this device.
        int radius = Utils.dpToPixel(getActivity().getApplicationContext(), configuration.integerForKey("coaching.objectives.background.radius"));
        // Tablets get double the radius; a radius of 16 px becomes 32 px.
        descBackground.setCornerRadius(getResources().getBoolean(R.bool.is_tablet) ? radius * 2 : radius);
        descBackground.setColor(configuration.colorForKey("coaching.objectives.background"));
        descriptionTextView.setBackgroundDrawable(descBackground);

        MarkupParser parser = MarkupParserManager.registeredMarkupParser("coachingObjectivesParser");
        // configureStyle reads coaching, so the coaching must already be loaded before styling
        // runs.
        configuration.configureTextViewWithParser(descriptionTextView, coaching.getCoachingDescription(), parser);
    }

}
