/*
 * Builds the agenda of upcoming steps. updateData gathers the not-done steps that have an attached
 * sequence, either for one training or for every training available to the current learner, sorts
 * them and groups their sequences by day. updateUI hands that map to a TodayAdapter and switches
 * between the list with its timeline and a placeholder. onViewCreated wires the RecyclerView
 * before this first load, and configureStyle colors the root, the timeline and the placeholder.
 * Row interaction is on by default and turned off when the fragment is built for a given training.
 */
package com.cylelix.lom.multiTrainings.today;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cylelix.framework.utils.DateUtils;
import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.dashboard.DashboardTitleView;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.Step;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.utils.analytics.EventsTrackingManager;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.views.NoDataView;
import com.cylelix.lom.views.itemDecorators.DividerItemDecorator;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

public class TodayFragment extends AbstractFragment {
    private static final String SINGLE_TRAINING_DISPLAY_EVENT = "SettingsTrainingPath";
    private static final String ARG_TRAINING_ID = "arg_training_id";
    private static final String ARG_ALLOW_INTERACTION = "arg_allow_interaction";

    public static final String TrainingPathFragment_DASHBOARD_KEY = "trainingPath";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.no_data)
    protected NoDataView noDataView;
    @BindView(R.id.timeline)
    View timelineView;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;


    private TodayAdapter adapter;
    private boolean allowInteraction = true;
    private Training training;
    private DashboardTitleView header;

    /**
     * Day-keyed groups of sequences. The LinkedHashMap keeps days in the order they are first met
     * in the sorted steps, and the adapter shows them in that order.
     */
    private LinkedHashMap<Date, List<Sequence>> steps = new LinkedHashMap<>();


    public static TodayFragment newInstance() {
        return new TodayFragment();
    }

    /**
     * Shows one training's path read-only: interaction is always off here, and a null training
     * just leaves the id out.
     */
    public static TodayFragment newInstance(Training training) {
        Bundle args = new Bundle();
        if (training != null) {
            args.putString(ARG_TRAINING_ID, training.getUid());
        }
        args.putBoolean(ARG_ALLOW_INTERACTION, false);
        TodayFragment fragment = new TodayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-argument factory sets no arguments, so such fragments keep training null and
        // interaction on, and they load all available trainings.
        if (getArguments() != null) {
            training = (Training) EntitiesFactory.entityForUID("Training", getArguments().getString(ARG_TRAINING_ID));
            allowInteraction = getArguments().getBoolean(ARG_ALLOW_INTERACTION, true); // Defaults to true
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter survives view recreation and is reattached to the new RecyclerView below,
        // keeping its interaction flag.
        if (adapter == null) {
            adapter = new TodayAdapter(allowInteraction);
        }

        // A transparent drawable sized to the cell spacing, so each divider renders as empty space
        // between cells.
        GradientDrawable horizontalDecoratorBackground = new GradientDrawable();
        int dimension = getResources().getDimensionPixelSize(R.dimen.multi_training_path_cell_spacing);
        horizontalDecoratorBackground.setColor(Color.TRANSPARENT);
        horizontalDecoratorBackground.setSize(dimension, dimension);

        // The first item's top decorator is hidden only when multi-training is disabled.
        boolean hideFirstItemTopDecorator = !ConfigurationManager.sharedInstance().multiTrainingEnabled();

        recyclerView.addItemDecoration(new DividerItemDecorator(getContext(), horizontalDecoratorBackground,0, false, false, hideFirstItemTopDecorator));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        recyclerView.setAdapter(adapter);

        // Data is loaded after the adapter is attached, so updateUI can push it straight into the
        // list.
        updateData();
        updateUI();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (ConfigurationManager.sharedInstance().multiTrainingEnabled()) {
            EventsTrackingManager.sharedInstance().trackView("TrainingAgenda");
        }

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_today;
    }

    @Override
    protected void configureStyle() {
        StyleManager style = StyleManager.sharedInstance();

        int backgroundColor = style.colorForKey("trainingPath.background");
        rootLayout.setBackgroundColor(backgroundColor);

        int timelineColor = style.colorForKey("trainingPath.timeline");
        timelineView.setBackgroundColor(timelineColor);

        // The placeholder caption differs between multi-training and single-training setups.
        String textKey = ConfigurationManager.sharedInstance().multiTrainingEnabled() ?
                "TodayActivitiesViewController.placeholder.caption" :
                "TrainingPathViewController.noSteps.caption";
        noDataView.configure("ui/placeholders/training_path.png", LocalizationManager.sharedInstance().localizedString(textKey), AssetsManager.sharedInstance());
    }

    private void updateData() {
        // Cleared first so that repeated calls rebuild the groups instead of appending to them.
        steps.clear();

        Realm realm = RealmManager.sharedInstance().getDefaultRealm();

        List<Training> trainings;

        if (this.training == null) {
            trainings = Training.availableTrainingsForLearner(realm, Learner.currentLearner());
        }
        else {
            trainings = new ArrayList<>();
            trainings.add(this.training);
        }

        List<Step> tempSteps = new ArrayList<>();
        for (Training training : trainings) {
            tempSteps.addAll(Step.stepsNotDoneForTrainingWithAttachedSequence(realm, training));
        }
        Step.sortStepsList(tempSteps);

        // Groups by the date DateUtils.getOnlyDate derives from each step. For example, sorted
        // steps s1 and s2 on one day and s3 on the next give {day1:[seq1, seq2], day2:[seq3]}. The
        // day key is added before the null check, so a step without a sequence still creates a
        // date entry, possibly with an empty list.
        for (Step step : tempSteps) {
            Date date = DateUtils.getOnlyDate(step.getDate());
            if (!steps.containsKey(date)) {
                steps.put(date, new ArrayList<>());
            }
            if (step.getSequence() != null) {
                steps.get(date).add(step.getSequence());
            }
        }


    }

    private void updateUI() {
        adapter.setData(header, steps);
        // Emptiness is judged on days, not sequences, so a day holding no sequences still shows
        // the list and timeline.
        if (steps.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
            timelineView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            timelineView.setVisibility(View.VISIBLE);

        }
    }

}
