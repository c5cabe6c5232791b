/*
 * Builds a toolbox screen that lists one level of a coaching's toolbox: either a coaching's own
 * sequences followed by its top-level categories, or a category's child categories. onCreate turns
 * the "id" argument into the model objects, onViewCreated sorts them by position and fills the
 * adapter, and onItemClick maps a tapped row back to a sequence or a category. A tapped category
 * opens a nested instance of this fragment, a single sequence, or a sequence list. onResume can
 * show a one-time introduction pop-up for the coaching.
 */
package com.cylelix.lom.singleTraining.coachingDetail.coachingToolbox;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Coaching;
import com.cylelix.lom.data.model.impl.CoachingToolbox;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.ToolboxCategory;
import com.cylelix.lom.dialogs.messages.MessagePopupFragment;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.singleTraining.coachingDetail.CoachingDetailFragment;
import com.cylelix.lom.singleTraining.coachingDetail.coachingToolbox.toolboxSequencesList.ToolboxSequenceListFragment;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.analytics.GATracker;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;

import org.greenrobot.eventbus.EventBus;

import io.realm.Realm;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CoachingDetailToolboxFragment extends CoachingDetailFragment {

    @BindView(R.id.list_view)
    protected ListView listView;

    @BindView(R.id.toolbox_background_image_view)
    protected ImageView backgroundImageView;

    @BindView(R.id.toolbox_title_text_view)
    protected TextView titleTextView;

    private CoachingDetailToolboxFragmentAdapter adapter;
    private Coaching coaching;

    /**
     * Holds the categories in position order. Its indices are the row positions after any sequence
     * rows, so pushCategoryAtIndex can index it directly.
     */
    private List<ToolboxCategory> categoriesList;
    /**
     * Stays null when the screen shows a category. In that case the adapter gets no sequence rows.
     */
    private List<Sequence> profilingList;

    private ToolboxCategory toolboxCategory;

    /**
     * Both factories write only the uid under the same "id" key. onCreate then decides whether
     * that uid names a coaching or a category.
     */
    public static CoachingDetailToolboxFragment newInstance(Coaching coaching) {
        Bundle args = new Bundle();
        args.putString("id", coaching.getUid());
        CoachingDetailToolboxFragment fragment = new CoachingDetailToolboxFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static CoachingDetailToolboxFragment newInstance(ToolboxCategory toolboxCategory) {
        Bundle args = new Bundle();
        args.putString("id", toolboxCategory.getUid());
        CoachingDetailToolboxFragment fragment = new CoachingDetailToolboxFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The same uid is looked up as both entity types. onViewCreated uses the category
            // branch whenever the category lookup yields an object, so these results decide the
            // mode.
            coaching = (Coaching) EntitiesFactory.entityForUID("Coaching", args.getString("id"));
            toolboxCategory = (ToolboxCategory) EntitiesFactory.entityForUID("ToolboxCategory", args.getString("id"));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (toolboxCategory != null) {
            categoriesList = toolboxCategory.getChildren().list();
            // Sorting by ascending position: items at positions 3, 1, 2 end up in the order 1, 2,
            // 3.
            Collections.sort(categoriesList, new Comparator<ToolboxCategory>() {
                @Override
                public int compare(ToolboxCategory lhs, ToolboxCategory rhs) {
                    return (lhs.getPosition() - rhs.getPosition());
                }
            });
            // This clears any list left from an earlier view, so the adapter loop below adds no
            // sequences for a category screen.
            profilingList = null;

            titleTextView.setText(toolboxCategory.getTitle());
            backgroundImageView.setImageDrawable(AssetsManager.forTraining(toolboxCategory.getTraining()).imageForFile(toolboxCategory.getBackgroundImage(), Bitmap.Config.RGB_565));
        } else {
            // When no category was resolved, the coaching must be a CoachingToolbox, or this cast
            // throws ClassCastException.
            categoriesList = ((CoachingToolbox) coaching).getToolboxCategories().list();
            Collections.sort(categoriesList, new Comparator<ToolboxCategory>() {
                @Override
                public int compare(ToolboxCategory lhs, ToolboxCategory rhs) {
                    return (lhs.getPosition() - rhs.getPosition());
                }
            });
            profilingList = coaching.getSequences().list();
            Collections.sort(profilingList, new Comparator<Sequence>() {
                @Override
                public int compare(Sequence lhs, Sequence rhs) {
                    return (lhs.getPosition() - rhs.getPosition());
                }
            });

            titleTextView.setText(coaching.getTitle());
            backgroundImageView.setImageDrawable(AssetsManager.forTraining(coaching.getTraining()).imageForFile(coaching.getImage(), Bitmap.Config.RGB_565));
        }

        // The shadow has radius 2, no horizontal offset and a 2-pixel upward offset, in opaque
        // black.
        titleTextView.setShadowLayer(2.0f, 0.0f, -2.0f, 0xFF000000);

        adapter = new CoachingDetailToolboxFragmentAdapter(getActivity());
        // Sequences are added before categories. onItemClick relies on this order to split row
        // positions between the two kinds.
        if (profilingList != null) {
            for (Sequence sequence : profilingList) {
                adapter.add(sequence);
            }
        }

        for (ToolboxCategory category : categoriesList) {
            adapter.add(category);
        }
        listView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        GATracker.sharedInstance().view(getActivity(), "Toolbox");

        // On affiche la pop-up d'introduction
        boolean hideCoachingIntroductionMessage = false;
        // The configuration value is read twice: first to check it exists, then to cast it. A
        // non-Boolean value for this key would throw ClassCastException.
        if(ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey("hideCoachingIntroductionMessage") != null){
            hideCoachingIntroductionMessage = (Boolean) ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey("hideCoachingIntroductionMessage");

        }
        if (coaching != null && !hideCoachingIntroductionMessage && coaching.isShouldDisplayIntroduction()) {
            // The flag is cleared inside a Realm write transaction before the pop-up is posted. On
            // a later resume the coaching no longer asks for the introduction, so the pop-up shows
            // at most once per coaching.
            Realm realm = RealmManager.sharedInstance().getDefaultRealm();
            realm.beginTransaction();
            coaching.setShouldDisplayIntroduction(false);
            realm.commitTransaction();

            MessagePopupFragment messagePopup = MessagePopupFragment.newInstance();
            messagePopup.showMessage(coaching.coachingPresentationMessage(), AssetsManager.sharedInstance().imageForFile("ui/popup/coaching_introduction.png"));

            EventBus.getDefault().post(NavigationEvent.pushModalEvent(messagePopup));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both branches write to the same key. If both objects were resolved, the category uid
        // overwrites the coaching uid.
        if (coaching != null)
            outState.putString("id", coaching.getUid());
        if (toolboxCategory != null)
            outState.putString("id", toolboxCategory.getUid());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_single_training_coaching_detail_toolbox;
    }

    @Override
    protected void configureStyle() {
        ConfigurationManager.sharedInstance().configureTextView(titleTextView, "toolbox.header.text", "bigTitle");
        listView.setBackgroundColor(ConfigurationManager.sharedInstance().colorForKey("cells.supportBackground"));
        titleTextView.setTextColor(ConfigurationManager.sharedInstance().colorForKey("toolbox.header.text"));
    }

    /**
     * With one or more child categories, the category opens a nested toolbox screen. With exactly
     * one sequence, that sequence opens directly. Otherwise, including zero sequences, it opens
     * the sequence list screen.
     */
    private void pushCategoryAtIndex(int index) {
        ToolboxCategory category = categoriesList.get(index);
        if (category.getChildren().size() > 0) {
            EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(CoachingDetailToolboxFragment.newInstance(category)));
        } else if (category.getSequences().size() == 1) {
            NavigationUtils.showSequence(getContext(), (Sequence) category.getSequences().first());
        } else {
            EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(ToolboxSequenceListFragment.newInstance(category)));
        }
    }

    @OnItemClick(R.id.list_view)
    protected void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (coaching != null) {
            // Rows below the sequence count are sequences. For example, with 2 sequences, position
            // 3 maps to category index 3 - 2 = 1.
            if (position < coaching.getSequences().size()) {
                Sequence sequence = (Sequence) adapter.getItem(position);
                NavigationUtils.showSequence(getContext(), sequence);
            } else {
                pushCategoryAtIndex(position - coaching.getSequences().size());
            }
        } else {
            // A category screen has no sequence rows, so the row position is the category index.
            pushCategoryAtIndex(position);
        }

    }

}
