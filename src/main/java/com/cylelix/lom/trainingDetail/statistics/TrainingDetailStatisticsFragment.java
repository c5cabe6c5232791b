/*
 * Displays a training's completion percentage and its unlocked badges in a panel. onCreate reloads
 * the Training from the uid that newInstance placed in the arguments. onViewCreated then fills the
 * progress views and sets up the badge list. Taps on the header, button, progress bar or
 * percentage text post a PanelClickedEvent on the default EventBus. configureProgress and
 * configureBadges read the training directly, so onCreate must have resolved it before the view is
 * created.
 */
package com.cylelix.lom.trainingDetail.statistics;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Badge;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.views.AppCompatProgressBar;
import com.cylelix.lom.views.itemDecorators.DividerItemDecorator;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TrainingDetailStatisticsFragment extends AbstractFragment {
    private final static String ARG_TRAINING_ID = "arg_training_id";

    public static TrainingDetailStatisticsFragment newInstance(Training training) {
        TrainingDetailStatisticsFragment fragment = new TrainingDetailStatisticsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TRAINING_ID, training.getUid());
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.placeholder)
    TextView placeholderView;

    @BindView(R.id.badge_title)
    TextView badgeTitleTextView;

    @BindView(R.id.progress_bar)
    AppCompatProgressBar progressBar;
    @BindView(R.id.progress_text_view)
    TextView progressTextView;
    @BindView(R.id.open_close_button)
    ImageButton openCloseButton;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.header_layout)
    LinearLayout headerLayout;

    /**
     * Created once and kept across view recreations, so a rebuilt RecyclerView reuses the same
     * adapter instance.
     */
    private TrainingDetailStatisticsBadgeAdapter adapter;
    private Training training;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if(arguments != null) {
            training = (Training) EntitiesFactory.entityForUID("Training", arguments.getString(ARG_TRAINING_ID));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configureProgress();
        configureBadges();
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_training_detail_statistics;
    }

    @Override
    protected void configureStyle() {
        StyleManager style = StyleManager.sharedInstance();

        style.configureTextView(progressTextView, "training.badges.percent.text", "smallText");
        style.configureTextView(badgeTitleTextView, "training.badges.badgeTitle.text", "menuItem", "TrainingDetailViewController.badgePanel.badge.title");
        style.configureTextView(placeholderView, "placeholders.text", "cellTitle", "TrainingDetailViewController.badge.placeholder.caption");
        progressBar.setProgressColor(style.colorForKey("menu.progress.content"));
        progressBar.setProgressBackgroundColor(style.colorForKey("menu.progress.track"));
        // A max of 100 lets configureProgress pass its percentage straight to the bar.
        progressBar.setMax(100);
        openCloseButton.setImageDrawable(AssetsManager.sharedInstance().imageForFile("ui/buttons/button_badge_panel.png"));

        headerLayout.setBackgroundColor(style.colorForKey("training.badges.header.background"));
        badgeTitleTextView.setBackgroundColor(style.colorForKey("training.badges.background"));
        recyclerView.setBackgroundColor(style.colorForKey("training.badges.background"));
        placeholderView.setBackgroundColor(style.colorForKey("training.badges.background"));
    }

    private void configureProgress() {
        // Multiplies the training progress by 100 and truncates the result: a progress of 0.456
        // becomes 45.6, then 45, and the text shows 45%.
        int progress = (int) (training.getProgress() * 100.0);
        progressBar.setProgress(progress);
        progressTextView.setText(progress + "%");

    }

    private void configureBadges() {
        // Hiding the toggle button leaves the other three click targets in place. onOpenCloseClick
        // checks the same flag, so taps on them do nothing either.
        if (!training.isBadgesEnabled()) {
            openCloseButton.setVisibility(View.GONE);
        }

        if (adapter == null) {
            adapter = new TrainingDetailStatisticsBadgeAdapter();
        }

        // The divider decoration's offset, in pixels, taken from the global padding dimension.
        int offset = getResources().getDimensionPixelSize(R.dimen.multi_home_global_padding);
        DividerItemDecorator itemDecorator = new DividerItemDecorator(getContext(), offset, false, false);
        recyclerView.addItemDecoration(itemDecorator);

        // Badges are laid out horizontally, left to right, because reverse layout is off.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Only unlocked badges are listed, so a training with none shows the placeholder through
        // updateUI.
        List<Badge> badges = Badge.unlockedBadgesForTraining(training);
        adapter.setData(badges);

        // Must run after setData so that the item count reflects the new list.
        updateUI();
    }

    private void updateUI() {
        // Exactly one of the placeholder and the badge list is visible: the placeholder when there
        // are no items, the list otherwise.
        if (adapter.getItemCount() == 0) {
            placeholderView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            placeholderView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One handler serves four views, and the event is posted only when badges are enabled for the
     * training.
     */
    @OnClick({R.id.open_close_button, R.id.header_layout, R.id.progress_bar, R.id.progress_text_view})
    public void onOpenCloseClick() {
        if (training.isBadgesEnabled()) {
            EventBus.getDefault().post(new PanelClickedEvent());
        }
    }

    /**
     * Carries no data; subscribers react to the event type alone.
     */
    public static class PanelClickedEvent {
    }
}
