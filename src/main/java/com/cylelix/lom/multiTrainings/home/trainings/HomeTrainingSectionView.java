/*
 * Displays a home section as a titled horizontal row of training cells, or a placeholder when
 * there are none. configureStyle creates the adapter and list setup and must run before configure,
 * which stores the section, sets the header title and then loads and shows the trainings. While
 * the view is attached to a window it listens on the default EventBus and repeats the same
 * load-and-show step for each TrainingsUpdatedEvent, using the section stored by configure.
 */
package com.cylelix.lom.multiTrainings.home.trainings;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.cylelix.framework.utils.CollectionUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.HomeSection;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.events.TrainingsUpdatedEvent;
import com.cylelix.lom.multiTrainings.home.HomeSectionView;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.views.itemDecorators.DividerItemDecorator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeTrainingSectionView extends HomeSectionView {

    protected List<Training> trainings;
    protected HomeTrainingAdapter adapter;
    protected HomeSection homeSection;
    @BindView(R.id.placeholder) protected TextView placeholder;

    public HomeTrainingSectionView(Context context) {
        super(context);
    }

    public HomeTrainingSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeTrainingSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_home_section_trainings;
    }

    @Override
    public void configureStyle() {
        this.adapter = new HomeTrainingAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(this.adapter);

        // Spacing between cells comes from a dimension resource and is applied by the item
        // decoration.
        int recyclerViewPadding = getResources().getDimensionPixelSize(R.dimen.multi_home_list_item_spacing);
        DividerItemDecorator spacingDecorator = new DividerItemDecorator(getContext(), recyclerViewPadding, false, false);
        recyclerView.addItemDecoration(spacingDecorator);

        StyleManager style = StyleManager.sharedInstance();
        // The placeholder text is the localized no-trainings caption, set once here and afterwards
        // only shown or hidden.
        style.configureTextView(placeholder, "placeholders.text", "cellTitle", LocalizationManager.sharedInstance().localizedString("globals.noTrainings.access.placeholder.caption"));
    }

    @Override
    public void configure(HomeSection homeSection) {
        this.homeSection = homeSection;
        headerView.setTitle(homeSection.getTitle());
        updateData();
        updateUI();
    }

    private void updateData() {
        // The section's content is treated as a list of training UIDs.
        List<String> trainingIDs = (List<String> )homeSection.getContent();
        this.trainings = new ArrayList<>();
        // With no UIDs the section falls back to the sorted trainings from the default realm,
        // capped at five.
        if (CollectionUtils.isEmpty(trainingIDs)){
            this.trainings = Training.allTrainingsSorted(RealmManager.sharedInstance().getDefaultRealm());
            this.trainings = CollectionUtils.limit(this.trainings, 5);
        } else {
            // UIDs that resolve to no training are skipped and the rest keep their order, so [a,
            // b, c] with b unresolved gives [a, c].
            for (String id : trainingIDs) {
                Training training = (Training)EntitiesFactory.entityForUID("Training",id);
                if (training!=null){
                    this.trainings.add(training);
                }
            }
        }
        this.adapter.setTrainings(this.trainings);
    }

    private void updateUI() {
        // The placeholder also appears when every UID failed to resolve, since only the adapter's
        // count decides.
        if (this.adapter.getItemCount()==0){
            this.recyclerView.setVisibility(GONE);
            this.placeholder.setVisibility(VISIBLE);
        } else {
            this.recyclerView.setVisibility(VISIBLE);
            this.placeholder.setVisibility(GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach pairs with the registration on attach, so events reach this view
        // only while it is attached to a window.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe
    public void onEvent(TrainingsUpdatedEvent event) {
        updateData();
        updateUI();
    }
}
