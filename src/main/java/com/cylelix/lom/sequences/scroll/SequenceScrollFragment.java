package com.cylelix.lom.sequences.scroll;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.cylelix.lom.R;
import com.cylelix.lom.sequences.SequenceFragment;
import com.cylelix.lom.sequences.SequenceIntroView;
import com.cylelix.lom.views.VerticalNonSwipeableViewPager;

/**
 * A player showing its sequence's pages in a pager (the adapter of buildAdapter()), over which the
 * subclasses may lay the sequence's introduction (sequenceIntroView, added to cardSupportFrameLayout).
 */
public abstract class SequenceScrollFragment extends SequenceFragment {

    @BindView(R.id.view_pager)
    protected VerticalNonSwipeableViewPager viewPager;
    @BindView(R.id.card_support_frame_layout)
    protected FrameLayout cardSupportFrameLayout;

    protected SequenceIntroView sequenceIntroView;

    /**
     * The pages shown: by default the sequence's cards alone, with no end page.
     */
    protected FragmentStatePagerAdapter buildAdapter() {
        return new SequenceScrollPagerAdapter(sequence, null, getChildFragmentManager());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        sequenceIntroView = new SequenceIntroView(getContext());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        viewPager.setAdapter(buildAdapter());
        super.onViewCreated(view, savedInstanceState);
    }
}
