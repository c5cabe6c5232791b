/*
 * Shows the stored communications in a vertical list and pages more of them in from the server.
 * Each request only updates paging state (loadedPages, hasMorePages, loading); the list itself is
 * rebuilt from Realm by updateData, which runs after a successful page and whenever the Realm
 * changes while the fragment is started. The adapter picks an item view per communication type and
 * lets each view bind its own communication.
 */
package com.cylelix.lom.wall;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Communication;
import com.cylelix.lom.data.model.realm.RealmCommunication;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.data.types.WallItemType;
import com.cylelix.lom.serverConnection.ServerConnectionRequest;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestErrorAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestFinallyAction;
import com.cylelix.lom.serverConnection.actions.ServerConnectionRequestSuccessAction;
import com.cylelix.lom.serverConnection.services.WallServerConnection;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.views.NoDataView;
import com.cylelix.lom.wall.items.WallImageItem;
import com.cylelix.lom.wall.items.WallPushItem;
import com.cylelix.lom.wall.items.WallTextItem;
import com.cylelix.lom.wall.items.WallVideoItem;
import com.cylelix.lom.wall.items.common.WallItemInterface;
import com.cylelix.lom.wall.items.common.WallQuizDuelItem;

import io.realm.RealmChangeListener;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * The wall: the communications stored in Realm, the newest first. The first page is fetched when
 * the wall opens and on pull-to-refresh (it replaces the stored ones); the next page is fetched
 * when the list is scrolled to its end, as long as the last page was full.
 */
public class WallFragment extends AbstractFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Page size sent with each request, and the count a page must reach for another page to be
     * asked for.
     */
    static final int COMMUNICATIONS_PER_PAGE = 10;
    private static final String LIST_KEY = "list";

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private NoDataView noDataView;

    private final WallAdapter adapter = new WallAdapter();
    private int loadedPages;
    /**
     * Starts true; each successful answer sets it from the size of its list.
     */
    private boolean hasMorePages = true;
    /**
     * Set while a request is in flight so that reaching the end of the list again does not send a
     * second one.
     */
    private boolean loading;

    private RealmChangeListener realmListener = new RealmChangeListener() {
        @Override
        public void onChange() {
            // No rebuild while the fragment is being removed.
            if (!isRemoving()) {
                updateData();
            }
        }
    };

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_wall;
    }

    @Override
    protected String analyticsScreenViewName() {
        return "Wall";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        noDataView = (NoDataView) view.findViewById(R.id.no_data);
        // The views are found first so that configureStyle, which uses swipeRefreshLayout and
        // noDataView, finds them set if super.onViewCreated leads to it.
        super.onViewCreated(view, savedInstanceState);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires when the last item is visible. With an empty list the last visible
                // position is -1 and the item count minus one is also -1, so an empty list asks
                // too; loadNextPage drops the call while a page loads or none is left.
                if (layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    loadNextPage();
                }
            }
        });

        // Stored communications are shown at once, before page 1 answers.
        updateData();
        loadPage(1);
    }

    @Override
    protected void configureStyle() {
        getView().setBackgroundColor(StyleManager.sharedInstance().colorForKey("messages.background"));
        swipeRefreshLayout.setColorSchemeColors(StyleManager.sharedInstance().colorForKey("pullToRefresh.arrow"));
        swipeRefreshLayout.setOnRefreshListener(this);
        noDataView.configure("ui/placeholders/messages.png", LocalizationManager.sharedInstance().localizedString("MessagesViewController.placeholder.caption"), AssetsManager.sharedInstance());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only between onStart and onStop do Realm changes rebuild the list.
        RealmManager.sharedInstance().getDefaultRealm().addChangeListener(realmListener);
    }

    @Override
    public void onStop() {
        RealmManager.sharedInstance().getDefaultRealm().removeChangeListener(realmListener);
        super.onStop();
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // A refresh starts again from page 1, and its answer sets loadedPages back to 1.
        loadPage(1);
    }

    /**
     * The page after the last one loaded, unless a page is loading or the last one was not full.
     */
    void loadNextPage() {
        if (hasMorePages && !loading) {
            loadPage(loadedPages + 1);
        }
    }

    private void loadPage(final int page) {
        loading = true;
        WallServerConnection.getCommunications(page, COMMUNICATIONS_PER_PAGE, new ServerConnectionRequestSuccessAction() {
            @Override
            public void execute(ServerConnectionRequest request, JSONObject jsonData, Response response) {
                Map<String, Object> data = ServerConnectionRequest.serverResponse(jsonData);
                // A missing response or list counts as an empty page.
                List list = data == null ? null : (List) data.get(LIST_KEY);
                loadedPages = page;
                // Example: page 3 returning 7 of 10 items sets hasMorePages false, so no page 4 is
                // asked for until a refresh.
                hasMorePages = list != null && list.size() >= COMMUNICATIONS_PER_PAGE;
                loading = false;
                // The answer may arrive after the fragment is detached; then only the paging state
                // is updated.
                if (isAdded()) {
                    updateData();
                }
            }
        }, new ServerConnectionRequestErrorAction() {
            @Override
            public void execute(ServerConnectionRequest request, Response response, String responseString, Exception exception) {
                // loadedPages is left as it was, so the next scroll to the end asks for the same
                // page again.
                loading = false;
            }
        }, new ServerConnectionRequestFinallyAction() {
            @Override
            public void execute(ServerConnectionRequest request) {
                // Runs after either outcome, ending the refresh spinner even for a page that
                // pull-to-refresh did not start.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    private void updateData() {
        // Reads every stored communication, newest date first, and turns them into Communication
        // entities for the adapter.
        List<RealmCommunication> realmCommunications = RealmManager.sharedInstance().getDefaultRealm().where(Communication.REALM_CLASS).findAllSorted("date", Sort.DESCENDING);
        List<Communication> communications = EntitiesFactory.entitiesForRealmObjects(realmCommunications);
        adapter.setData(communications);

        boolean empty = communications.isEmpty();
        // An empty result hides the list and shows the placeholder set up in configureStyle.
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        noDataView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private static class WallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<Communication> data = new ArrayList<>();

        void setData(List<Communication> communications) {
            data = communications;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // The view type is the communication type's integer, turned back into a WallItemType
            // in onCreateViewHolder.
            return data.get(position).communicationType().getIntValue();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView;
            switch (WallItemType.wallItemTypeFromInteger(viewType)) {
                case Image:
                    itemView = new WallImageItem(parent.getContext());
                    break;
                case Video:
                    itemView = new WallVideoItem(parent.getContext());
                    break;
                case Push:
                    itemView = new WallPushItem(parent.getContext());
                    break;
                case QuizDuel:
                    itemView = new WallQuizDuelItem(parent.getContext());
                    break;
                // Any other type, text included, gets a WallTextItem.
                default:
                    itemView = new WallTextItem(parent.getContext());
                    break;
            }
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass;
            // onBindViewHolder casts each item view to WallItemInterface, so every view created
            // here must implement it.
            return new RecyclerView.ViewHolder(itemView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((WallItemInterface) holder.itemView).bind(data.get(position));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
