/*
 * Shows the sequences of one toolbox category as a list over the category's background image and
 * title. onCreate resolves the category from the "id" argument, and onViewCreated fills the
 * adapter with the category's sequences in the order that getSequences returns them, with no
 * sorting. Tapping a row opens that sequence through NavigationUtils. The category must resolve in
 * onCreate, because onViewCreated and onSaveInstanceState both dereference it.
 */
package com.cylelix.lom.singleTraining.coachingDetail.coachingToolbox.toolboxSequencesList;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceToolbox;
import com.cylelix.lom.data.model.impl.ToolboxCategory;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;

public class ToolboxSequenceListFragment extends AbstractFragment {

    @BindView(R.id.list_view)
    protected ListView listView;

    @BindView(R.id.background_image_view)
    protected ImageView backgroundImageView;

    @BindView(R.id.title_text_view)
    protected TextView titleTextView;

    private ToolboxCategory category;
    private ToolboxSequenceListFragmentAdapter adapter;


    public static ToolboxSequenceListFragment newInstance(ToolboxCategory category) {
        Bundle args = new Bundle();
        args.putString("id", category.getUid());
        ToolboxSequenceListFragment fragment = new ToolboxSequenceListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This throws NullPointerException if onCreate did not resolve a category.
        outState.putString("id", category.getUid());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            category = (ToolboxCategory) EntitiesFactory.entityForUID("ToolboxCategory", args.getString("id"));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This requires a non-null category. If the fragment was created without arguments, or the
        // uid did not resolve, this line throws.
        titleTextView.setText(category.getTitle());
        backgroundImageView.setImageDrawable(AssetsManager.forTraining(category.getTraining()).imageForFile(category.getBackgroundImage()));

        adapter = new ToolboxSequenceListFragmentAdapter(getActivity(), category);

        // The items are SequenceToolbox objects. onItemClick casts them back to Sequence, so each
        // item must also be a Sequence.
        for (SequenceToolbox sequence : category.getSequences()) {
            adapter.add(sequence);
        }

        listView.setAdapter(adapter);


    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_toolbox_sequence_list;
    }

    @Override
    protected void configureStyle() {
        listView.setBackgroundColor(ConfigurationManager.sharedInstance().colorForKey("cells.supportBackground"));
        ConfigurationManager.sharedInstance().configureTextView(titleTextView, "toolbox.header.text", "bigTitle");
    }

    @OnItemClick(R.id.list_view)
    protected void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter rows match the category's sequence order one-to-one, so the tapped position
        // is the adapter index.
        NavigationUtils.showSequence(getContext(), (Sequence) adapter.getItem(position));
    }
}
