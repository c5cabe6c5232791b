/*
 * Fills the rows list once, in onCreate, from the uids in the arguments. ContentAdapter then reads
 * it by position to choose a header or item view and to set each row's tap action. The category
 * uid is checked first, then the toolbox uid, and the training builds the rows only when neither
 * is set. A uid that finds nothing leaves rows empty and the list blank. Sorting by position
 * happens while rows are built, not in the adapter.
 */
package com.cylelix.lom.trainingDetail.content;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cylelix.framework.utils.AlertsUtils;
import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Coaching;
import com.cylelix.lom.data.model.impl.CoachingToolbox;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.ToolboxCategory;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.model.impl.UnlockCondition;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.trainingDetail.toolboxes.TrainingDetailToolboxesFragment;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.unlockConditionManager.Strategies.UnlockConditionManagerStrategy;
import com.cylelix.lom.utils.unlockConditionManager.UnlockConditionManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The content of a training (its visible coachings, each under its header, with their
 * sequences; a toolbox is one row), of a toolbox (its categories, then its sequences) or of a
 * toolbox category (its sub-categories, then its sequences). A toolbox or category row opens its
 * own content. A tap on a locked sequence or toolbox tells its lock reason.
 */
public class TrainingDetailContentFragment extends AbstractFragment {

    private static final String ARG_TRAINING_ID = "arg_training_id";
    private static final String ARG_TOOLBOX_ID = "arg_toolbox_id";
    /**
     * Each factory sets at most one of the toolbox and category ids; the other stays null.
     */
    private static final String ARG_TOOLBOX_CATEGORY_ID = "arg_toolbox_category_id";

    private RecyclerView recyclerView;

    /**
     * Holds CoachingHeader, Sequence, CoachingToolbox and ToolboxCategory objects in display
     * order; ContentAdapter tells them apart with instanceof.
     */
    private final List<Object> rows = new ArrayList<>();

    public static Fragment newInstance(Training training) {
        return newInstance(training.getUid(), null, null);
    }

    public static Fragment newInstance(CoachingToolbox toolbox) {
        return newInstance(toolbox.getTraining().getUid(), toolbox.getUid(), null);
    }

    public static Fragment newInstance(ToolboxCategory toolboxCategory) {
        return newInstance(toolboxCategory.getTraining().getUid(), null, toolboxCategory.getUid());
    }

    /**
     * Null uids are stored as they are; in onCreate a null means this is not that kind of screen.
     */
    private static Fragment newInstance(String trainingUid, String toolboxUid, String toolboxCategoryUid) {
        Bundle args = new Bundle();
        args.putString(ARG_TRAINING_ID, trainingUid);
        args.putString(ARG_TOOLBOX_ID, toolboxUid);
        args.putString(ARG_TOOLBOX_CATEGORY_ID, toolboxCategoryUid);
        TrainingDetailContentFragment fragment = new TrainingDetailContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        String trainingUid = args.getString(ARG_TRAINING_ID);
        String toolboxUid = args.getString(ARG_TOOLBOX_ID);
        String toolboxCategoryUid = args.getString(ARG_TOOLBOX_CATEGORY_ID);

        // Category first: a category fragment also carries the training uid, so the order of these
        // tests decides which content shows.
        if (toolboxCategoryUid != null) {
            ToolboxCategory category = ToolboxCategory.toolboxCategoryForTraining(toolboxCategoryUid, trainingUid);
            if (category != null) {
                rows.addAll(sortedCategories(category.getChildren().list()));
                // sortedSequences sorts its argument in place, so it is given a fresh copy of the
                // category's list.
                rows.addAll(sortedSequences(new ArrayList<Sequence>(category.getSequences().list())));
            }
        } else if (toolboxUid != null) {
            CoachingToolbox toolbox = CoachingToolbox.coachingToolboxForTraining(toolboxUid, trainingUid);
            if (toolbox != null) {
                rows.addAll(sortedCategories(toolbox.getToolboxCategories().list()));
                // The toolbox orders its own sequences here, with the default Realm.
                rows.addAll(toolbox.sortedSequences(RealmManager.sharedInstance().getDefaultRealm()));
            }
        } else {
            Training training = (Training) EntitiesFactory.entityForUID(Training.class.getSimpleName(), trainingUid);
            if (training != null) {
                addTrainingRows(training);
            }
        }
    }

    /**
     * Example: coachings at positions 2 (with two sequences), 1 (a toolbox) and 3 (not visible)
     * give these rows: the toolbox, a header for the position-2 coaching, then its two sequences;
     * the invisible one adds nothing.
     */
    private void addTrainingRows(Training training) {
        // Sorted on a copy, leaving the list that getCoachings returned in its own order.
        List<Coaching> coachings = new ArrayList<>(training.getCoachings());
        Collections.sort(coachings, new Comparator<Coaching>() {
            @Override
            public int compare(Coaching lhs, Coaching rhs) {
                return lhs.getPosition() - rhs.getPosition();
            }
        });
        for (Coaching coaching : coachings) {
            if (!coaching.isVisible()) {
                continue;
            }
            // A toolbox is a single row with no header; its sequences appear only when its own
            // content is opened.
            if (coaching instanceof CoachingToolbox) {
                rows.add(coaching);
            } else {
                rows.add(new CoachingHeader(coaching));
                rows.addAll(coaching.sortedSequences(RealmManager.sharedInstance().getDefaultRealm()));
            }
        }
    }

    /**
     * Ascending by position: 3, 1, 2 become 1, 2, 3. Collections.sort is stable, so equal
     * positions keep their input order.
     */
    private static List<ToolboxCategory> sortedCategories(List<ToolboxCategory> categories) {
        List<ToolboxCategory> sorted = new ArrayList<>(categories);
        Collections.sort(sorted, new Comparator<ToolboxCategory>() {
            @Override
            public int compare(ToolboxCategory lhs, ToolboxCategory rhs) {
                return lhs.getPosition() - rhs.getPosition();
            }
        });
        return sorted;
    }

    /**
     * Same order as sortedCategories, but the given list itself is sorted and returned.
     */
    private static List<Sequence> sortedSequences(List<Sequence> sequences) {
        Collections.sort(sequences, new Comparator<Sequence>() {
            @Override
            public int compare(Sequence lhs, Sequence rhs) {
                return lhs.getPosition() - rhs.getPosition();
            }
        });
        return sequences;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_training_detail_content;
    }

    @Override
    protected void configureStyle() {
        recyclerView.setBackgroundColor(StyleManager.sharedInstance().colorForKey("training.content.background"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Found before super.onViewCreated runs; configureStyle reads this field and would fail on
        // null.
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new ContentAdapter());
    }

    /**
     * A locked row opens nothing: it tells why, the lock reason of its first condition not yet
     * triggered (a coaching's before its sequence's).
     */
    private static void showLockReason(List<UnlockCondition> unlockConditions) {
        // Conditions without a strategy are skipped; if every condition is triggered or none has a
        // strategy, the tap shows nothing.
        for (UnlockCondition unlockCondition : unlockConditions) {
            UnlockConditionManagerStrategy strategy = UnlockConditionManager.sharedInstance().strategyForUnlockCondition(unlockCondition);
            if (!unlockCondition.isTriggered() && strategy != null) {
                AlertsUtils.sharedInstance().showAlertInfo(strategy.lockReason(unlockCondition).getMessage());
                return;
            }
        }
    }

    /**
     * The header row of a coaching.
     */
    private static class CoachingHeader {
        /**
         * A CoachingToolbox is itself a Coaching in rows, so headers need this wrapper to be told
         * apart from toolbox rows.
         */
        final Coaching coaching;

        CoachingHeader(Coaching coaching) {
            this.coaching = coaching;
        }
    }

    /**
     * Inner, not static, so it reads the fragment's rows directly; the item count follows rows,
     * which is filled before the view exists.
     */
    private class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Two view kinds: 0 for headers and 1 for sequence, toolbox and category rows, which share
         * TrainingDetailContentItemView.
         */
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;

        @Override
        public int getItemViewType(int position) {
            return rows.get(position) instanceof CoachingHeader ? TYPE_HEADER : TYPE_ITEM;
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = viewType == TYPE_HEADER ? new TrainingDetailContentHeaderView(parent.getContext()) : new TrainingDetailContentItemView(parent.getContext());
            // Full width, height from content, so the rows span the list.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Final so the click listeners below can capture it; the listeners are set again on
            // each bind because item views are recycled across rows.
            final Object row = rows.get(position);
            // The header shows its top placeholder only on the first row.
            if (row instanceof CoachingHeader) {
                ((TrainingDetailContentHeaderView) holder.itemView).configureWithCoaching(((CoachingHeader) row).coaching, position == 0);
                return;
            }
            TrainingDetailContentItemView itemView = (TrainingDetailContentItemView) holder.itemView;
            if (row instanceof Sequence) {
                itemView.configureWithSequence((Sequence) row);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Sequence sequence = (Sequence) row;
                        // Locked: the coaching's conditions are put first, at index 0, so they are
                        // checked before the sequence's own; the copy leaves the sequence's list
                        // unchanged.
                        if (!sequence.isAccessible()) {
                            List<UnlockCondition> unlockConditions = new ArrayList<>(sequence.getUnlockConditions().list());
                            if (sequence.getCoaching() != null) {
                                unlockConditions.addAll(0, sequence.getCoaching().getUnlockConditions());
                            }
                            showLockReason(unlockConditions);
                        } else {
                            NavigationUtils.showSequence(v.getContext(), sequence);
                        }
                    }
                });
                return;
            }
            // The rows reaching this point are toolboxes or categories only; the cast relies on
            // that.
            itemView.configureWithTitle(row instanceof CoachingToolbox ? ((CoachingToolbox) row).getTitle() : ((ToolboxCategory) row).getTitle());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only toolboxes are checked for access; a category row always opens. Both
                    // push their screen through a NavigationEvent on the EventBus.
                    if (row instanceof CoachingToolbox && !((CoachingToolbox) row).isAccessible()) {
                        showLockReason(((CoachingToolbox) row).getUnlockConditions());
                    } else if (row instanceof CoachingToolbox) {
                        EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(TrainingDetailToolboxesFragment.newInstance((CoachingToolbox) row)));
                    } else {
                        EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(TrainingDetailToolboxesFragment.newInstance((ToolboxCategory) row)));
                    }
                }
            });
        }
    }
}
