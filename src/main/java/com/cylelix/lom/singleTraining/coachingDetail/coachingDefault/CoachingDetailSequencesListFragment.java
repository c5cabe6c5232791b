/*
 * Page that lists a coaching's sequences under its title. The coaching is loaded by uid from the
 * arguments. Rows come from CoachingDetailSequencesListFragmentAdapter, and tapping a row opens
 * that sequence.
 */
package com.cylelix.lom.singleTraining.coachingDetail.coachingDefault;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Coaching;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;

public class CoachingDetailSequencesListFragment extends AbstractFragment
{
    @BindView(R.id.title_text_view)
    protected TextView titleTextView;

    @BindView(R.id.list_view)
    protected ListView listView;

    private CoachingDetailSequencesListFragmentAdapter adapter;

    private Coaching coaching;

    public static CoachingDetailSequencesListFragment newInstance(Coaching coaching)
    {
        CoachingDetailSequencesListFragment f = new CoachingDetailSequencesListFragment();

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
            // Left null when there are no arguments, and onViewCreated dereferences it, so the
            // fragment must be created through newInstance.
            coaching = (Coaching) EntitiesFactory.entityForUID("Coaching", bundle.getString("id"));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        titleTextView.setText(coaching.getTitle());

        // The adapter is built from the coaching already loaded in onCreate, so the rows follow
        // its sorted sequence order.
        adapter = new CoachingDetailSequencesListFragmentAdapter(getActivity(), coaching);
        listView.setBackgroundColor(ConfigurationManager.sharedInstance().colorForKey("cells.supportBackground"));
        listView.setAdapter(adapter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putString("id", coaching.getUid());
    }

    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_single_training_coaching_detail_default_sequences_list;
    }

    @Override
    protected void configureStyle()
    {
        ConfigurationManager configuration = ConfigurationManager.sharedInstance();
        configuration.configureTextView(titleTextView, "coaching.header.text", "bigTitle");
        titleTextView.setShadowLayer(2,0,-2, Color.BLACK);
    }

    @OnItemClick(R.id.list_view)
    protected void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The clicked position indexes the adapter directly to find the sequence to show.
        Sequence sequence = adapter.getItem(position);
        NavigationUtils.showSequence(getContext(), sequence);
    }

}
