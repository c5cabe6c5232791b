/*
 * Shows a vertical RecyclerView of badge cards inflated from view_card_badge. configureStyle fills
 * mData with 49 numbered strings for the awards type and attaches the list;
 * ConfigureBadgesFragment rebuilds mData for type 0 or 1 and tells the adapter to refresh. The
 * adapter takes only its item count from mData. Each card is bound with Learner.currentLearner(),
 * not with the string at its position, and its progress ring colours come from StyleManager when
 * the holder is created.
 */
package com.cylelix.lom.profile.badges;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.utils.configurationManager.StyleManager;

import java.util.ArrayList;
import java.util.List;

public class ProfileBadgesFragment extends AbstractFragment{

	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;

    private static final int TYPE_ACHIEVEMENT = 0;
	private static final int TYPE_AWARDS = 1;

	public static ProfileBadgesFragment newInstance(){
		return new ProfileBadgesFragment();
	}

	/**
	 * Only 0 and 1 rebuild the data; any other value leaves the list untouched. initData replaces
	 * mData before notifyDataSetChanged, so the adapter counts the new list.
	 */
	public void ConfigureBadgesFragment(Learner learner, int pagerTitle) {

        switch (pagerTitle) {

			case TYPE_ACHIEVEMENT: {

				initData(pagerTitle);

				mAdapter.notifyDataSetChanged();

				break;

			}

			case TYPE_AWARDS: {

				initData(pagerTitle);

				mAdapter.notifyDataSetChanged();
				break;
			}
			default:
				break;

		}
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_profile_badge;
	}

	@Override
	protected void configureStyle() {
		// initData must come before setAdapter because getItemCount dereferences mData, which is
		// null until this runs.
		initData(TYPE_AWARDS);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setAdapter(mAdapter);
	}

	/**
	 * Replaced with a new list on each initData call rather than cleared in place.
	 */
	List<String> mData;

	private void initData(int pager){
		mData = new ArrayList<>();

		// Runs for i from 1 to 49, giving 49 entries such as "pager1 NO.1 item" for pager 1.
		for(int i = 1; i < 50; i ++){
			mData.add("pager" + pager + " NO." + i + " item");
		}
	}

	/**
	 * Created when the fragment is constructed, so it already exists before configureStyle or
	 * ConfigureBadgesFragment use it.
	 */
	private RecyclerView.Adapter mAdapter = new RecyclerView.Adapter<MyViewHolder>(){

		@Override
		public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

			LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
			return new MyViewHolder(layoutInflater.inflate(R.layout.view_card_badge, parent, false));

		}

		@Override
		public void onBindViewHolder(MyViewHolder holder, int position) {

			// The position is not used; every card is configured from the current learner.
			holder.configureViewHolder(Learner.currentLearner());

		}

		@Override
		public int getItemCount()
		{
			return mData.size();
		}
	};

	/**
	 * Inner, non-static class, so each holder keeps a reference to the enclosing fragment.
	 */
	class MyViewHolder extends RecyclerView.ViewHolder {

		ImageView badgeImageView;
		CircularProgressBar progressBar;
		TextView titleTextView, subtitleTextView, contentTextView;

		public MyViewHolder(View itemView) {
			super(itemView);

			badgeImageView = (ImageView)itemView.findViewById(R.id.badge_image_view);
			progressBar = (CircularProgressBar)itemView.findViewById(R.id.badge_progress);
			titleTextView = (TextView)itemView.findViewById(R.id.badge_title_text_view);
			subtitleTextView = (TextView)itemView.findViewById(R.id.badge_subtitle_text_view);
			contentTextView = (TextView)itemView.findViewById(R.id.badge_content_text_view);

			// Both ring colours are read from style keys, and the track and progress strokes both
			// get a width of 10.
			StyleManager styleManager = StyleManager.sharedInstance();
			int progressColor = styleManager.colorForKey("training.popup.progressRing.progress");
			int trackColor = styleManager.colorForKey("training.popup.progressRing.track");

			progressBar.setBackgroundColor(trackColor);
			progressBar.setColor(progressColor);
			progressBar.setProgressBarWidth(10);
			progressBar.setBackgroundProgressBarWidth(10);

		}

		public void configureViewHolder(Learner learner) {

		}
	}
}
