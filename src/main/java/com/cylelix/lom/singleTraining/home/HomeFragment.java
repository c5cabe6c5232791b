/*
 * Home screen fragment: a suggested-activity header above a horizontal list of the visible
 * coachings. onStart registers on the EventBus and tells the host activity that the screen is
 * shown; onStop undoes both. onResume refreshes the suggestion and, when the flag is on, reports
 * the screen to the Capptain strategy. An UnlockConditionRefreshEvent redraws every list cell, so
 * that lock states follow changed unlock conditions.
 */
package com.cylelix.lom.singleTraining.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Coaching;
import com.cylelix.lom.events.UnlockConditionRefreshEvent;
import com.cylelix.lom.utils.analytics.EventsTrackingManager;
import com.cylelix.lom.utils.analytics.GATracker;
import com.cylelix.lom.utils.analytics.strategies.EventsTrackingManagerStrategyCapptain;
import com.cylelix.lom.utils.configurationManager.ApplicationConfiguration;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.views.itemDecorators.DividerItemDecorator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends AbstractFragment {

    public static final String BACKSTACK_CODE = "HomeFragment";
    private CoachingsAdapter adapter;
    @BindView(R.id.suggested_activity_view)
    SuggestedActivityView suggestedActivityView;
    @BindView(R.id.recycler_view)
    protected RecyclerView recyclerView;

    /**
     * The host activity must implement this; it is told true in onStart and false in onStop.
     */
    public interface Listener {
        void onHomeFragmentShown(boolean isShown);
    }

    private Listener listener;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public HomeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // The check runs on every start and throws IllegalStateException before any callback when
        // the activity does not implement Listener.
        if ( !(getActivity() instanceof Listener) ) {
            throw new IllegalStateException("Activity should implement HomeFragment.Listener");
        }
        listener = (Listener) getActivity();
        listener.onHomeFragmentShown(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The suggestion is refreshed on each resume, so progress made on other screens shows up
        // when the user comes back.
        suggestedActivityView.refreshNextActivity();
        if ( ApplicationConfiguration.sharedInstance().analyticsCapptainEnabled() ) {
            // The cast relies on the strategy registered under "Capptain" being an
            // EventsTrackingManagerStrategyCapptain whenever the flag is enabled.
            EventsTrackingManager.Strategy capptainStrategy = EventsTrackingManager.sharedInstance().getStrategy("Capptain");
            ((EventsTrackingManagerStrategyCapptain)capptainStrategy).startActivity(getActivity(), "Home", null);
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);

        // listener stays null if onStart never reached its assignment, and in that case no false
        // notification is sent.
        if ( listener != null ) {
            listener.onHomeFragmentShown(false);
        }
        super.onStop();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home;
    }

    @Override
    protected void configureStyle() {
        ConfigurationManager configuration = ConfigurationManager.sharedInstance();

        // The adapter takes the visible coachings as they are at this moment; later unlock changes
        // are picked up through the event handler.
        adapter = new CoachingsAdapter(Coaching.visiblesCoachingsRequest());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setBackgroundColor(configuration.colorForKey("cells.supportBackground"));
        int spacing = this.getResources().getDimensionPixelSize(R.dimen.home_coaching_list_padding);
        DividerItemDecorator decorator = new DividerItemDecorator(this.getContext(), spacing, true, true);
        // The spacing comes from a dimension resource, so it scales with screen density.
        recyclerView.addItemDecoration(decorator);
    }

    @Override
    protected void trackGoogleAnalytics() {
        GATracker.sharedInstance().view(getActivity(), "Home");
    }

    @Override
    public String backStackCode() {
        return BACKSTACK_CODE;
    }

    /* Event management */

    @Subscribe
    public void onEvent(UnlockConditionRefreshEvent event) {
        // A full refresh is used because one unlock condition change can alter the lock state of
        // any cell.
        adapter.notifyDataSetChanged();
    }
}
