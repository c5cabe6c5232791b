/*
 * Displays one training category, or the top-level catalog when no category is given, as a
 * sectioned grid. onCreate resolves the category from its uid argument. onViewCreated builds the
 * grid, the flat adapter, its sectioned wrapper and the spacing decoration. onResume fills the
 * lists through updateData and listens for Realm changes until onPause. The training and
 * subcategory lists are shared fields that refreshTrainings and refreshSubCategories rebuild in
 * place before each adapter update.
 */
package com.cylelix.lom.multiTrainings.trainingCategories;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.model.impl.TrainingCategory;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.analytics.EventsTrackingManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TrainingCategoriesFragment extends AbstractFragment {

	/**
	 * Bundle key for the category uid. A fragment created without arguments shows the catalog.
	 */
	private static final String ARG_ID = "arg_uid";

	private int columnNumber;
	private TrainingCategoriesAdapter adapter;
	private GridLayoutManager gridManager;
	private TrainingCategory trainingCategory;
	/**
	 * Set only on a category screen, so the change listener and the training list are used only
	 * there.
	 */
	private RealmResults realmTrainings;
	private StyleManager style;

	@BindView(R.id.recycler_view)
	protected RecyclerView recyclerView;

	@BindView(R.id.no_data)
	protected TextView noDataTextView;

	private TrainingCategoriesSectionedAdapter sectionedAdapter;

	/**
	 * Skips the refresh while the fragment is being removed, so a change that arrives during exit
	 * does not update its views.
	 */
	private RealmChangeListener realmListener = new RealmChangeListener() {
		@Override
		public void onChange() {
			if (!isRemoving())
				updateData();
		}
	};

	private List<Training> trainings = new ArrayList<>();
	private List<TrainingCategory> subCategories = new ArrayList<>();


	// region Construction and data set up
	public TrainingCategoriesFragment() {
		// Required empty public constructor
	}

	public static TrainingCategoriesFragment newInstance(TrainingCategory trainingCategory) {
		TrainingCategoriesFragment fragment = new TrainingCategoriesFragment();
		if (trainingCategory != null) {
			Bundle args = new Bundle();
			args.putString(ARG_ID, trainingCategory.getUid());
			fragment.setArguments(args);
		}
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle args = getArguments();
		if (args != null) {
			trainingCategory = (TrainingCategory) EntitiesFactory.entityForUID("TrainingCategory", args.getString(ARG_ID));
		}

		// Tracking
		if (savedInstanceState == null) {
			// Tracked only on first creation, not on restore from saved state, so recreating the
			// fragment does not count a second view. It reports "Category" on a category screen
			// and "Catalog" otherwise.
			EventsTrackingManager.sharedInstance().trackView(trainingCategory == null ? "Catalog" : "Category");
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		refreshGrid();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Refresh UI on realm data change
		updateData();

		// realmTrainings stays null on the catalog screen, so only category screens listen for
		// changes.
		if (realmTrainings != null)
			realmTrainings.addChangeListener(realmListener);
	}

	@Override
	public void onPause() {
		// Pairs with the add in onResume, so the listener is registered only while the fragment is
		// resumed.
		if (realmTrainings != null)
			realmTrainings.removeChangeListener(realmListener);

		super.onPause();
	}
	// endregion

	// region AbstractFragment overriding
	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_training_categories;
	}

	@Override
	protected void configureStyle() {
		style = StyleManager.sharedInstance();
		// refreshGrid reads this column count, so it has to be set before the grid is built.
		columnNumber = StyleManager.isTablet() ? 3 : 2;
		int backgroundColor = style.colorForKey("home.background");

		if (getView() != null)
			getView().setBackgroundColor(backgroundColor);

		// No training caption
		style.configureTextView(noDataTextView, "placeholders.text", "cellTitle", "globals.noTrainings.access.placeholder.caption");
	}
	// endregion

	// region Data and view handling
	private void refreshTrainings() {
		// Cleared first so that a refresh never appends duplicates; a catalog screen leaves it
		// empty.
		trainings.clear();
		if (trainingCategory != null) {
			trainings.addAll(EntitiesFactory.entitiesForRealmObjects(realmTrainings));
			Collections.sort(trainings, new Comparator<Training>() {
				@Override
				public int compare(Training lhs, Training rhs) {
					// Alphabetical by title, ignoring case.
					return lhs.getTitle().compareToIgnoreCase(rhs.getTitle());
				}
			});
		}
	}

	private void refreshSubCategories() {
		subCategories.clear();
		// The catalog lists top-level categories in the order the query returns them, while a
		// category lists its own children sorted by position.
		if (trainingCategory == null) {
			subCategories.addAll(TrainingCategory.topLevelTrainingCategories(RealmManager.sharedInstance().getDefaultRealm()));
		} else {
			subCategories.addAll(trainingCategory.getChildren().list());
			Collections.sort(subCategories, new Comparator<TrainingCategory>() {
				@Override
				public int compare(TrainingCategory lhs, TrainingCategory rhs) {
					// Ascending position, so a child at position 1 comes before one at 3.
					return lhs.getPosition() - rhs.getPosition();
				}
			});
		}
	}

	private void refreshGrid() {
		gridManager = new GridLayoutManager(getActivity(), columnNumber);
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(gridManager);

		if (trainingCategory != null)
			realmTrainings = Training.trainingsForCategory(trainingCategory);

		adapter = new TrainingCategoriesAdapter();
		// On a first view both lists are still empty here; updateData in onResume fills them and
		// rebuilds the sections.
		adapter.setData(trainings, subCategories);

		List<TrainingCategoriesSectionedAdapter.Section> sections = new ArrayList<>();
		String s = trainingCategory == null ?
				LocalizationManager.sharedInstance().localizedString("MultiTrainingsHomeViewController.section.categories.caption")
				: trainingCategory.getTitle();
		// The first header always sits before flat item 0.
		sections.add(new TrainingCategoriesSectionedAdapter.Section(0, s));

		// A second header, placed where the categories begin, appears only when there are both
		// trainings and subcategories. For example, 4 trainings and 2 subcategories put it before
		// flat item 4.
		if (!trainings.isEmpty() && !subCategories.isEmpty())
			sections.add(new TrainingCategoriesSectionedAdapter.Section(
					trainings.size(),
					LocalizationManager.sharedInstance().localizedString("TrainingCategoriesViewController.subCategories.caption")));

		sectionedAdapter = new TrainingCategoriesSectionedAdapter(recyclerView, adapter);
		sectionedAdapter.setSections(sections);

		// spacing between grid items
		int globalPadding = getResources().getDimensionPixelSize(R.dimen.multi_home_global_padding);

		// The decorator queries the sectioned adapter for header positions, so it is given the
		// same instance that the RecyclerView displays.
		SectionedSpacingItemDecorator spacingDecorator = new SectionedSpacingItemDecorator(globalPadding, sectionedAdapter, gridManager);
		recyclerView.addItemDecoration(spacingDecorator);
		recyclerView.setAdapter(sectionedAdapter);

		// swap views according to the number of items
		updateVisibility();
	}

	private void updateVisibility() {
		// Counts through the sectioned wrapper rather than the flat adapter.
		if (sectionedAdapter.getItemCount() == 0) {
			recyclerView.setVisibility(View.GONE);
			noDataTextView.setVisibility(View.VISIBLE);
		} else {
			recyclerView.setVisibility(View.VISIBLE);
			noDataTextView.setVisibility(View.GONE);
		}
	}
	// endregion

	// region Data refresh
	private void updateData() {
		// Any exception during the reload closes the screen with goBack instead of leaving a
		// partial list.
		try {
			refreshTrainings();
			refreshSubCategories();

			// The sections are rebuilt after the data because the second header's position depends
			// on the new trainings count.
			adapter.setData(trainings, subCategories);

			List<TrainingCategoriesSectionedAdapter.Section> sections = new ArrayList<>();

			String s = trainingCategory == null ?
					LocalizationManager.sharedInstance().localizedString("MultiTrainingsHomeViewController.section.categories.caption")
					: trainingCategory.getTitle();
			sections.add(new TrainingCategoriesSectionedAdapter.Section(0, s));

			if (!trainings.isEmpty() && !subCategories.isEmpty())
				sections.add(new TrainingCategoriesSectionedAdapter.Section(
						trainings.size(),
						LocalizationManager.sharedInstance().localizedString("TrainingCategoriesViewController.subCategories.caption")));

			sectionedAdapter.setSections(sections);

			updateVisibility();
		} catch (Exception e) {
			NavigationUtils.goBack();
		}
	}
	// endregion
}
