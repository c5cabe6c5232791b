/*
 * Drives the search screen, turning typed text and picked tags into a Realm query over trainings.
 * The filtered trainings, plus tags that match the text, are shown in a grid. Each search moves
 * the change listener from the previous results to the new ones, so data changes rerun the current
 * query. Tags are added and removed through TagEvent posts, which are received only between
 * onStart and onStop. The listener is detached on pause and reattached by the search run on
 * resume.
 */
package com.cylelix.lom.multiTrainings.search;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylelix.framework.utils.UIUtils;
import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.model.realm.RealmTraining;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.multiTrainings.trainingCategories.SectionedSpacingItemDecorator;
import com.cylelix.lom.multiTrainings.trainingCategories.TrainingCategoriesSectionedAdapter;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.views.NoDataView;

import io.realm.Case;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchFragment extends AbstractFragment
{
    private SearchAdapter adapter;
    private TrainingCategoriesSectionedAdapter sectionedAdapter;
    /**
     * Grid span count, set by configureStyle and read by configureGrid.
     */
    private int columnNumber;
    /**
     * Last text typed in the field; null until the first edit, and search treats null as empty.
     */
    private String query;
    /**
     * Results of the latest query, the only result set the change listener is attached to.
     */
    private RealmResults realmTrainings;

    private RealmChangeListener realmListener = new RealmChangeListener()
    {
        @Override
        public void onChange()
        {
            // Data changes rerun the current query, except while the fragment is being removed or
            // a write transaction is open on the default realm.
            if ( !isRemoving() && !RealmManager.sharedInstance().getDefaultRealm().isInTransaction())
            {
                search( query );
            }
        }
    };

    private List<Training> trainings = new ArrayList<>();
    /**
     * Selected tags in selection order, without duplicates; a training must hold all of them to be
     * shown.
     */
    private LinkedHashSet<String> searchTags = new LinkedHashSet<>();
    /**
     * Tags of the shown trainings that contain the query and are not already selected, offered as
     * rows above the trainings.
     */
    private List<String> matchingTags = new ArrayList<>();
    private List<TrainingCategoriesSectionedAdapter.Section> sections = new ArrayList<>();

    @BindView( R.id.search )
    protected EditText searchEditText;

    @BindView( R.id.clear_search )
    protected ImageButton searchClearButton;

    @BindView( R.id.recycler_view )
    protected RecyclerView recyclerView;

    @BindView( R.id.no_data )
    protected NoDataView noDataView;

    @BindView( R.id.tag_bar )
    protected TagBarView tagBar;


    public static SearchFragment newInstance()
    {
        final SearchFragment searchFragment = new SearchFragment();
        return searchFragment;
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );

        // The grid and its adapters must exist before the first search, because refreshList writes
        // to them.
        configureGrid();

        // An empty query runs before the text watcher is installed, so results are built without
        // waiting for typing.
        search( "" );

        configureSearch();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Registration is paired with onStop, so tag events are only handled while the fragment is
        // started.
        EventBus.getDefault().register( this );
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Rerunning the last query also reattaches the change listener that onPause removed.
        search( query );
    }

    @Override
    public void onPause()
    {
        if( realmTrainings != null )
        {
            // Keeps data changes from rerunning the search while the fragment is paused.
            realmTrainings.removeChangeListeners();
        }
        UIUtils.hideSoftKeyboard( searchEditText );
        super.onPause();
    }

    @Override
    public void onStop()
    {
        EventBus.getDefault().unregister(  this );
        super.onStop();
    }

    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_search;
    }

    @Override
    protected void configureStyle()
    {
        final StyleManager style = StyleManager.sharedInstance();

        // Three columns on tablets, two otherwise.
        columnNumber = StyleManager.isTablet() ? 3 : 2;

        int backgroundColor = style.colorForKey( "home.background" );
        if ( getView() != null )
        {
            getView().setBackgroundColor( backgroundColor );
        }
        searchClearButton.setImageDrawable( AssetsManager.sharedInstance().imageForFile( "ui/buttons/button_close.png" ) );

        noDataView.configure( "ui/placeholders/search.png", LocalizationManager.sharedInstance().localizedString( "SearchViewController.noResults.title" ), AssetsManager.sharedInstance() );

        style.configureTextView( searchEditText, "search.query.text", "body" );
    }

    @Override
    protected String analyticsScreenViewName()
    {
        return "Search";
    }

    @OnClick( R.id.clear_search )
    public void onClearClick()
    {
        // Clearing the text fires the text watcher, which reruns the search with an empty query.
        searchEditText.setText( "" );
        UIUtils.hideSoftKeyboard( searchEditText );
    }

    private void configureSearch()
    {
        searchEditText.addTextChangedListener( new TextWatcher()
        {

            public void afterTextChanged( Editable s )
            {
            }

            public void beforeTextChanged( CharSequence s, int start, int count, int after )
            {
            }

            public void onTextChanged( CharSequence s, int start, int before, int count )
            {
                // Every keystroke updates the stored query and reruns the search immediately.
                query = s.toString();
                search( query );
            }
        } );

        searchEditText.setImeOptions( EditorInfo.IME_ACTION_SEARCH );
        searchEditText.setOnEditorActionListener( new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction( TextView view, int actionId, KeyEvent event )
            {
                boolean handled = false;
                // Only the search action is consumed, after the keyboard is hidden. Other actions
                // return false and keep their default handling.
                if ( actionId == EditorInfo.IME_ACTION_SEARCH )
                {
                    UIUtils.hideSoftKeyboard( searchEditText );
                    handled = true;
                }
                return handled;
            }
        } );
    }

    private void configureGrid()
    {
        GridLayoutManager gridManager = new GridLayoutManager( getActivity(), columnNumber );
        recyclerView.setHasFixedSize( true );
        recyclerView.setLayoutManager( gridManager );
        adapter = new SearchAdapter();
        // The recycler view shows the sectioned adapter, which wraps the search adapter. The
        // spacing decorator needs both the sectioned adapter and the grid manager.
        sectionedAdapter = new TrainingCategoriesSectionedAdapter( recyclerView, adapter );
        int recyclerViewPadding = getResources().getDimensionPixelSize( R.dimen.multi_home_global_padding );
        SectionedSpacingItemDecorator spacingDecorator = new SectionedSpacingItemDecorator( recyclerViewPadding, sectionedAdapter, gridManager );
        recyclerView.addItemDecoration( spacingDecorator );
        recyclerView.setAdapter( sectionedAdapter );
    }

    /**
     * Detaches the listener from the previous results before replacing them, so only the newest
     * result set triggers reruns. A non-empty query matches a case-insensitive substring of the
     * title, the description, the root category title or the inline tags, ordered by position.
     * Selected tags keep only the trainings that hold them all, with or without a query.
     */
    private void search( String query )
    {
        if ( realmTrainings != null )
        {
            realmTrainings.removeChangeListeners();
        }
        // The reused lists are emptied before they are rebuilt for this query.
        trainings.clear();
        sections.clear();
        matchingTags.clear();

        if ( !TextUtils.isEmpty( query ) )
        {
            realmTrainings = RealmManager.sharedInstance().getDefaultRealm()
                    .where( Training.REALM_CLASS )
                    .beginGroup()
                    .contains( "title", query, Case.INSENSITIVE )
                    .or()
                    .contains( "trainingDescription", query, Case.INSENSITIVE )
                    .or()
                    .contains( "rootCategory.title", query, Case.INSENSITIVE )
                    .or()
                    .contains( "inlineTags", query, Case.INSENSITIVE )
                    .endGroup()
                    .findAllSorted( "position", Sort.ASCENDING );
        }
        else if ( !searchTags.isEmpty() )
        {
            // With only tags selected, every training is a candidate.
            realmTrainings = RealmManager.sharedInstance().getDefaultRealm()
                    .where( Training.REALM_CLASS )
                    .findAllSorted( "position", Sort.ASCENDING );
        }
        else
        {
            // An empty query still builds a result set, filtered on one fixed uid value, so a
            // listener is attached in every branch.
            realmTrainings = RealmManager.sharedInstance().getDefaultRealm()
                    .where( Training.REALM_CLASS )
                    .equalTo( "uid", "TheCakeIsALie" )
                    .findAll();
        }

        // The new results get the listener, so later data changes rerun this search.
        if(realmTrainings != null)
        {
            realmTrainings.addChangeListener( realmListener );
        }

        // Only the trainings holding every selected tag stay, and their tags that hold the query
        // are offered above them.
        for ( Object realmTraining : realmTrainings )
        {
            String inlineTags = ( (RealmTraining) realmTraining ).getInlineTags();
            // Inline tags are split on commas without trimming, so "a, b" yields "a" and " b". An
            // empty string gives no tags, which passes the filter only when no tag is selected.
            List<String> tags = Arrays.asList( TextUtils.isEmpty( inlineTags ) ? new String[0] : inlineTags.split( "," ) );
            // This checks exact membership, unlike the substring match on inlineTags in the query.
            // For example, tags [a, b, c] pass with {a} selected but fail with {a, d}.
            if ( tags.containsAll( searchTags ) )
            {
                trainings.add( (Training) EntitiesFactory.entityForRealmObject( (RealmTraining) realmTraining ) );
                for ( String tag : tags )
                {
                    // Tags are compared case-insensitively, selected ones are skipped, and each
                    // tag is offered once. With tags [Art, Party] and the query "ar", both are
                    // added.
                    if ( !TextUtils.isEmpty( query ) && tag.toLowerCase().contains( query.toLowerCase() ) && !searchTags.contains( tag ) && !matchingTags.contains( tag ) )
                    {
                        matchingTags.add( tag );
                    }
                }
            }
        }
        refreshList( matchingTags, trainings );
    }

    private void refreshList( List<String> tags, List<com.cylelix.lom.data.model.impl.Training> trainings )
    {
        // Visibility is updated last because it reads the sectioned adapter's item count after the
        // new data is set.
        adapter.setData( tags, trainings );
        sectionedAdapter.setSections( sections );
        updateVisibility();
    }

    private void updateVisibility()
    {
        // Nothing changes until all three views are bound.
        if ( recyclerView != null && noDataView != null && tagBar != null )
        {
            if ( sectionedAdapter.getItemCount() == 0 )
            {
                recyclerView.setVisibility( View.GONE );
                noDataView.setVisibility( View.VISIBLE );

                // The caption depends on the field's current text: an empty field gets the default
                // caption, otherwise the no-results caption is shown.
                String subTitle = searchEditText.getText().toString().isEmpty() ? LocalizationManager.sharedInstance().localizedString( "SearchViewController.defaultCaption" ) : LocalizationManager.sharedInstance().localizedString( "SearchViewController.noResults.caption" );
                noDataView.setSubtitle( subTitle );
            }
            else
            {
                recyclerView.setVisibility( View.VISIBLE );
                noDataView.setVisibility( View.GONE );
            }
            // The tag bar is shown only while tags are selected, and it is rebuilt from the
            // selection each time.
            tagBar.setVisibility( searchTags.isEmpty() ? View.GONE : View.VISIBLE );
            tagBar.setTags( searchTags );
        }
    }

    @Subscribe
    public void onEvent( TagBarView.TagEvent event )
    {
        if ( event.isAdded )
        {
            // Adding a tag that is already selected leaves the set unchanged, but the search still
            // reruns.
            searchTags.add( event.tag );
        }
        else
        {
            searchTags.remove( event.tag );
        }
        // The query is read from the field rather than from the stored value, which is null until
        // the first edit.
        search( searchEditText.getText().toString() );
    }
}
