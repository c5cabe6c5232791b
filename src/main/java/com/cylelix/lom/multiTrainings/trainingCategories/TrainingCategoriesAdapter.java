/*
 * Shows trainings followed by training categories in one flat list, with an item view and view
 * holder chosen per element type. setData replaces the list, and getItemViewType picks the type
 * with an instanceof check. onBindViewHolder configures the item view and hands the bound object
 * to its holder, so that the click handler acts on it. A category click pushes a new
 * TrainingCategoriesFragment through the event bus, while a training click opens through
 * NavigationUtils.
 */
package com.cylelix.lom.multiTrainings.trainingCategories;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.model.impl.TrainingCategory;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.multiTrainings.home.categories.HomeCategoryItemView;
import com.cylelix.lom.multiTrainings.home.trainings.HomeTrainingItemView;
import com.cylelix.lom.utils.NavigationUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TrainingCategoriesAdapter extends RecyclerView.Adapter<TrainingCategoriesAdapter.ViewHolder>  {

	/**
	 * Holds Training and TrainingCategory objects only, and setData always puts the trainings
	 * before the categories.
	 */
	private List<Object> data;

	private final static int TYPE_TRAINING = 1;
	private final static int TYPE_CATEGORY = 2;

	public TrainingCategoriesAdapter() {
		this.data = new ArrayList<>();
	}

	/**
	 * A null list is skipped, so passing null for either argument yields only the other. The whole
	 * list is then reported as changed.
	 */
	public void setData(List<Training> trainings, List<TrainingCategory> categories) {
		data.clear();

		if (trainings != null)
			data.addAll(trainings);
		if (categories != null)
			data.addAll(categories);

		notifyDataSetChanged();
	}

	@Override
	public int getItemViewType(int position) {
		// Anything that is not a Training is treated as a category, and onBindViewHolder casts it
		// to one.
		return data.get(position) instanceof Training ? TYPE_TRAINING : TYPE_CATEGORY;
	}

	@Override
	public TrainingCategoriesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v;
		ViewHolder viewHolder;
		if (viewType == TYPE_TRAINING) {
			v = new HomeTrainingItemView(parent.getContext());
			viewHolder = new TrainingViewHolder(v);
		} else {
			v = new HomeCategoryItemView(parent.getContext());
			viewHolder = new CategoryViewHolder(v);
		}

		// Each cell view takes the full width and its content height.
		TableRow.LayoutParams params = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		v.setLayoutParams(params);

		return viewHolder;
	}

	@Override
	public void onBindViewHolder(TrainingCategoriesAdapter.ViewHolder viewHolder, int position) {
		if (viewHolder.getItemViewType() == TYPE_TRAINING) {
			Training training = (Training) data.get(position);
			((HomeTrainingItemView) viewHolder.itemView).configureWithTraining(training);
			((TrainingViewHolder) viewHolder).setTraining(training);
		} else {
			TrainingCategory category = (TrainingCategory) data.get(position);
			((HomeCategoryItemView) viewHolder.itemView).configureWithCategory(category);
			((CategoryViewHolder) viewHolder).setCategory(category);
		}
	}

	@Override
	public int getItemCount() {
		return data == null ? 0 : data.size();
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {

		public ViewHolder(View itemView) {
			super(itemView);
		}
	}

	/**
	 * Stores the category from the last bind, because the listener registered once in the
	 * constructor must act on whatever this holder currently shows.
	 */
	public static class CategoryViewHolder extends ViewHolder implements View.OnClickListener {

		private TrainingCategory category;

		public CategoryViewHolder(View itemView) {
			super(itemView);

			itemView.setOnClickListener(this);
		}

		public void setCategory(TrainingCategory category) {
			this.category = category;
		}

		@Override
		public void onClick(View v) {
			// Posts a push event carrying the new category screen; subscribers to NavigationEvent
			// perform the actual navigation.
			EventBus.getDefault().post(
					NavigationEvent.pushNavigationEvent(TrainingCategoriesFragment.newInstance(category))
			);
		}
	}

	public static class TrainingViewHolder extends ViewHolder implements View.OnClickListener {

		private Training training;

		public TrainingViewHolder(View itemView) {
			super(itemView);

			itemView.setOnClickListener(this);
		}

		public void setTraining(Training training) {
			this.training = training;
		}

		@Override
		public void onClick(View v) {
			// Uses the training stored by the last bind of this holder.
			NavigationUtils.showTraining(v.getContext(), training);
		}
	}
}
