/*
 * Shows the current learner's trainings in a one-section grid and filters them as the user types
 * in the search field. configureGrid runs a Realm query, copies its results into the `trainings`
 * entity list and puts that list into a TrainingCategoriesAdapter wrapped by a sectioned adapter.
 * search filters `trainings` into the adapter, and updateUI switches between the grid and the
 * NoDataView. The Realm change listener is attached only between onResume and onPause; on each
 * change it rebuilds `trainings` and replays the last query. configureGrid uses the `columnNumber`
 * set by configureStyle, so configureStyle has to run first, because a GridLayoutManager rejects a
 * span count of 0.
 */
package com.cylelix.lom.myTrainings;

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
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.multiTrainings.trainingCategories.SectionedSpacingItemDecorator;
import com.cylelix.lom.multiTrainings.trainingCategories.TrainingCategoriesAdapter;
import com.cylelix.lom.multiTrainings.trainingCategories.TrainingCategoriesSectionedAdapter;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.views.NoDataView;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class MyTrainingsFragment extends AbstractFragment {

	@BindView(R.id.recycler_view) protected RecyclerView recyclerView;
	@BindView(R.id.search) protected EditText searchEditText;
	@BindView(R.id.clear_search) protected ImageButton searchClearButton;
	@BindView(R.id.no_data) protected NoDataView noDataView;

	/**
	 * Grid span count: 3 on tablets and 2 otherwise, set in configureStyle.
	 */
	private int columnNumber;
	private TrainingCategoriesAdapter adapter;
	private TrainingCategoriesSectionedAdapter sectionedAdapter;
	/**
	 * Last query given to search. The Realm listener replays it and updateUI uses it to pick the
	 * empty-state caption; it is null until the first search, which TextUtils.isEmpty treats as
	 * empty.
	 */
	private String query;
	/**
	 * Unfiltered entity copies of `realmTrainings`. search always filters from this list, so it
	 * has to be rebuilt whenever the Realm results change.
	 */
	private List<Training> trainings = new ArrayList<>();
	/**
	 * Live Realm query for the current learner; the change listener is attached to it.
	 */
	private RealmResults realmTrainings;

	/**
	 * Re-converts the Realm results and re-applies the current query, so an active filter survives
	 * data updates. It is skipped while the fragment is being removed so that no adapter or view
	 * work runs for a fragment that is going away.
	 */
	RealmChangeListener realmListener = new RealmChangeListener() {
		@Override
		public void onChange() {
			if(!isRemoving()) {
				trainings = EntitiesFactory.entitiesForRealmObjects(realmTrainings);
				search(query);
			}
		}
	};

	public static MyTrainingsFragment newInstance() {
		return new MyTrainingsFragment();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Each new view gets its grid, adapter, Realm query and search field, also when saved
		// state is passed in.
		configureGrid();
		configureSearch();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The listener is registered only while resumed. `realmTrainings` is null until
		// configureGrid has run.
		if(realmTrainings != null) {
			realmTrainings.addChangeListener(realmListener);
		}
	}

	@Override
	public void onPause() {
		// Detached here so that a paused fragment gets no Realm updates; onResume attaches it
		// again.
		if(realmTrainings != null) {
			realmTrainings.removeChangeListener(realmListener);
		}
		UIUtils.hideSoftKeyboard(searchEditText);
		super.onPause();
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_my_trainings;
	}

	@Override
	protected void configureStyle() {
		StyleManager style = StyleManager.sharedInstance();
		columnNumber = StyleManager.isTablet() ? 3 : 2;

		int backgroundColor = style.colorForKey("home.background");
		if(getView() != null) {
			getView().setBackgroundColor(backgroundColor);
		}

		// NoDataView gets the default "no trainings" caption here; updateUI later swaps the
		// caption based on the query.
		searchClearButton.setImageDrawable(AssetsManager.sharedInstance().imageForFile("ui/buttons/button_close.png"));

        String caption =  LocalizationManager.sharedInstance().localizedString("MyTrainingsViewController.noTrainings.caption");
		noDataView.configure("ui/placeholders/my_trainings.png", caption, AssetsManager.sharedInstance());

		style.configureTextView(searchEditText, "myTrainings.query.text", "body");
	}

	@Override
	protected String analyticsScreenViewName() {
		return "MyTrainings";
	}

	private void configureSearch() {
		searchEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Refilters on every keystroke. Clearing the field also lands here, with an empty
				// query, which brings back the full list.
				search(s.toString());
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				// The search key only hides the keyboard, since filtering already ran while
				// typing. Returning true consumes the action; any other action returns false and
				// is left to default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					UIUtils.hideSoftKeyboard(searchEditText);
					handled = true;
				}
				return handled;
			}
		});
	}

	private void configureGrid() {
		final GridLayoutManager gridManager = new GridLayoutManager(getActivity(), columnNumber);
		// Sets the grid's layout manager, data, section and spacing in that order.
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(gridManager);

		// Initial query and first entity copy; these are the same steps the Realm listener repeats
		// on change.
		realmTrainings = Training.trainingsForLearner(Learner.currentLearner());
		trainings = EntitiesFactory.entitiesForRealmObjects(realmTrainings);
		adapter = new TrainingCategoriesAdapter();
		adapter.setData(trainings, null);

		List<TrainingCategoriesSectionedAdapter.Section> sections = new ArrayList<>();
		// One section starting at adapter position 0, so every training sits under a single
		// localized header.
		sections.add(new TrainingCategoriesSectionedAdapter.Section(0, LocalizationManager.sharedInstance().localizedString("globals.menu.myTrainings")));
		sectionedAdapter = new TrainingCategoriesSectionedAdapter(recyclerView, adapter);
		sectionedAdapter.setSections(sections);

		int recyclerViewPadding = getResources().getDimensionPixelSize(R.dimen.multi_home_global_padding);
		// Spacing uses the global padding and needs both the sectioned adapter and the grid
		// manager to place gaps around headers and cells.
		RecyclerView.ItemDecoration spacingDecorator = new SectionedSpacingItemDecorator(recyclerViewPadding, sectionedAdapter, gridManager);
		recyclerView.addItemDecoration(spacingDecorator);

		recyclerView.setAdapter(sectionedAdapter);

		// `query` is still null here, so an empty list shows the "no trainings" caption rather
		// than "no result".
		updateUI();
	}

	/**
	 * Shows the learner's trainings whose title or description holds the query, whatever its case
	 * (all of them for an empty query).
	 */
	private void search(String query) {
		this.query = query;
		List<Training> found = new ArrayList<>();
		// Example: query "java" keeps a training titled "Intro to Java". A training with a null
		// title is still kept if its description contains "JAVA", because contains returns false
		// for the null title and the description is checked next.
		for (Training training : trainings) {
			if (TextUtils.isEmpty(query) || contains(training.getTitle(), query) || contains(training.getTrainingDescription(), query)) {
				found.add(training);
			}
		}
		adapter.setData(found, null);
		updateUI();
	}

	/**
	 * Null text never matches. `query` is non-null here because search only calls this after the
	 * isEmpty check has failed. Both sides are lowercased with the default locale.
	 */
	private static boolean contains(String text, String query) {
		return text != null && text.toLowerCase().contains(query.toLowerCase());
	}

	private void updateUI() {
		// Hides the grid and shows the placeholder when the filtered adapter has no items.
		if(adapter.getItemCount() == 0) {
			recyclerView.setVisibility(View.GONE);
			noDataView.setVisibility(View.VISIBLE);
		} else {
			recyclerView.setVisibility(View.VISIBLE);
			noDataView.setVisibility(View.GONE);
		}

		// An empty or null query means the learner has no trainings at all; otherwise the query
		// matched nothing. Example: query "xyz" with no match shows the "noResult" caption.
		String text = LocalizationManager.sharedInstance().localizedString(TextUtils.isEmpty(query) ? "MyTrainingsViewController.noTrainings.caption" : "MyTrainingsViewController.noResult.caption");
		noDataView.configure("ui/placeholders/my_trainings.png", text, AssetsManager.sharedInstance());
	}

	@OnClick(R.id.clear_search)
	public void onClearClick() {
		// setText("") fires onTextChanged, which searches with an empty query and restores the
		// full list.
		searchEditText.setText("");
		UIUtils.hideSoftKeyboard(searchEditText);
	}

}
