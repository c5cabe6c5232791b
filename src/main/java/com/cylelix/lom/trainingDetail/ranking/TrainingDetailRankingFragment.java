/*
 * Shows a training's ranking in a RecyclerView. Only the training's uid travels in the arguments;
 * onCreate resolves the entity from it. onViewCreated first shows the cached ranking, then asks
 * the server for a fresh one and shows the cache again when that succeeds. showRanking and the
 * adapter share the entries list: showRanking refills it from a ranking map and notifies the
 * adapter, which reads each entry's fields as it binds a row.
 */
package com.cylelix.lom.trainingDetail.ranking;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;
import com.cylelix.lom.serverConnection.services.RankingServerConnection;
import com.cylelix.lom.utils.configurationManager.StyleManager;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * The learners of a training ranked by their points: the last ranking received shows at once,
 * then the server's current one. The learner's own row is highlighted.
 */
public class TrainingDetailRankingFragment extends AbstractFragment {

    /**
     * Only the uid goes into the arguments, and onCreate looks the Training up again from it.
     */
    private static final String ARG_TRAINING_ID = "arg_training_id";

    /**
     * RANKING_KEY holds the list of entries; the other keys are fields read from each entry map.
     */
    private static final String RANKING_KEY = "ranking";
    private static final String POSITION_KEY = "position";
    private static final String NAME_KEY = "name";
    private static final String AVATAR_KEY = "avatar";
    private static final String POINTS_KEY = "points";
    private static final String IS_USER_KEY = "is_user";

    private Training training;
    private RecyclerView recyclerView;
    /**
     * Final and shared with the adapter. It is only ever cleared and refilled, never replaced.
     */
    private final List<Map<String, Object>> entries = new ArrayList<>();

    public static Fragment newInstance(Training training) {
        Bundle args = new Bundle();
        args.putString(ARG_TRAINING_ID, training.getUid());
        TrainingDetailRankingFragment fragment = new TrainingDetailRankingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when no training has that uid; onViewCreated then leaves the list empty and
        // sends no request.
        training = (Training) EntitiesFactory.entityForUID(Training.class.getSimpleName(), getArguments().getString(ARG_TRAINING_ID));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_training_detail_ranking;
    }

    @Override
    protected void configureStyle() {
        recyclerView.setBackgroundColor(StyleManager.sharedInstance().colorForKey("training.ranking.list.background"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Assigned before super.onViewCreated because configureStyle dereferences recyclerView, so
        // any call to it must come after this line.
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter must be set before showRanking, which calls
        // getAdapter().notifyDataSetChanged().
        recyclerView.setAdapter(new RankingAdapter());

        if (training == null) {
            return;
        }
        // The cache can be null, which gives an empty list until the refresh succeeds.
        showRanking(RankingServerConnection.sharedInstance().cachedRankingForTraining(training));
        RankingServerConnection.sharedInstance().refreshRanking(training, new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(ServerConnectionRequest request, JSONObject jsonData, Response response) {
                // The success callback can arrive after the fragment is detached. showRanking
                // touches recyclerView, so it only runs while the fragment is added. The new
                // ranking is read from the cache, not from jsonData.
                if (isAdded()) {
                    showRanking(RankingServerConnection.sharedInstance().cachedRankingForTraining(training));
                }
            }
        }, null, null);
    }

    /**
     * A null ranking, or one whose RANKING_KEY is not a List, leaves the list empty, and elements
     * that are not maps are skipped. For example, a list of a map, a string and a map gives two
     * rows.
     */
    private void showRanking(Map<String, Object> ranking) {
        entries.clear();
        if (ranking != null && ranking.get(RANKING_KEY) instanceof List) {
            for (Object entry : (List<?>) ranking.get(RANKING_KEY)) {
                if (entry instanceof Map) {
                    entries.add((Map<String, Object>) entry);
                }
            }
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return entries.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ranking_item, parent, false);
            // A bare holder is enough, because onBindViewHolder looks the row's views up on every
            // bind.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Map<String, Object> entry = entries.get(position);
            View view = holder.itemView;
            TextView positionTextView = (TextView) view.findViewById(R.id.position);
            TextView nameTextView = (TextView) view.findViewById(R.id.name);
            TextView pointsTextView = (TextView) view.findViewById(R.id.points);
            ImageView avatarImageView = (ImageView) view.findViewById(R.id.avatar);

            StyleManager style = StyleManager.sharedInstance();
            // An entry whose IS_USER_KEY reads as true is the learner's own row and gets the user
            // highlight colour.
            boolean isUser = ValuesUtils.booleanFromObject(entry.get(IS_USER_KEY));
            style.configureTextView(positionTextView, "training.ranking.list.position.text", "cellTitle");
            style.configureTextView(nameTextView, "training.ranking.list.text", "cellTitle");
            style.configureTextView(pointsTextView, "training.ranking.list.text", "cellTitle");
            // The background is set in both cases, so a recycled row never keeps another row's
            // highlight.
            view.setBackgroundColor(style.colorForKey(isUser ? "training.ranking.user" : "training.ranking.list.cell.background"));

            positionTextView.setText(String.valueOf(ValuesUtils.integerFromObject(entry.get(POSITION_KEY))));
            nameTextView.setText(ValuesUtils.stringFromObject(entry.get(NAME_KEY)));
            pointsTextView.setText(String.valueOf(ValuesUtils.longFromObject(entry.get(POINTS_KEY))));

            String avatar = ValuesUtils.stringFromObject(entry.get(AVATAR_KEY));
            // Clearing the image first keeps a recycled row from showing the previous learner's
            // avatar.
            avatarImageView.setImageDrawable(null);
            // An empty or missing avatar falls back to the default picto; otherwise the image
            // comes from Learner's ranking avatar URL.
            AssetsManager.sharedInstance().setRoundImageFromFile(TextUtils.isEmpty(avatar) ? "ui/picto/default_avatar_light.png" : Learner.getAvatarRankingImageDownloadUrl(avatar), avatarImageView);
        }
    }
}
