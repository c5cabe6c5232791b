package com.cylelix.lom.communications;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Message;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.utils.BackstackCode;
import com.cylelix.lom.utils.analytics.EventsTrackingManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;

import io.realm.RealmChangeListener;

public class CommunicationListFragment extends AbstractFragment
{
    private static final String ARG_MESSAGE_UID = "arg_message_uid";

    @BindView(R.id.sliding_tabs) TabLayout tabLayout;
    @BindView(R.id.view_pager) ViewPager viewPager;

    private String messageUid;

    public static CommunicationListFragment newInstance(Message message)
    {
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE_UID, message.getUid());
        CommunicationListFragment fragment = new CommunicationListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_communication_list;
    }

    @Override
    public String backStackCode()
    {
        return BackstackCode.COMMUNICATION_LIST;
    }

    @Override
    protected void configureStyle()
    {
        StyleManager style = StyleManager.sharedInstance();

        int indicatorColor = style.colorForKey("training.menu.selector");
        int backgroundColor = style.colorForKey("training.menu.background");

        tabLayout.setSelectedTabIndicatorColor(indicatorColor);
        tabLayout.setSelectedTabIndicatorHeight(getResources().getDimensionPixelSize(R.dimen.training_detail_tab_indicator_height));
        tabLayout.setBackgroundColor(backgroundColor);

        int textColor = style.colorForKey("training.menu.text");
        tabLayout.setTabTextColors(textColor, textColor);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null)
        {
            messageUid = args.getString(ARG_MESSAGE_UID);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        viewPager.setAdapter(new CommunicationListPagerAdapter(getChildFragmentManager(), messageUid));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        trackCurrentTab(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageSelected(int position)
            {
                trackCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });
    }

    private RealmChangeListener realmListener = new RealmChangeListener()
    {
        @Override
        public void onChange()
        {
            if (!isRemoving())
            {
                tabLayout.setupWithViewPager(viewPager);
            }
        }
    };

    @Override
    public void onStart()
    {
        super.onStart();
        RealmManager.sharedInstance().getDefaultRealm().addChangeListener(realmListener);
    }

    @Override
    public void onStop()
    {
        RealmManager.sharedInstance().getDefaultRealm().removeChangeListener(realmListener);
        super.onStop();
    }

    private void trackCurrentTab(int position)
    {
        EventsTrackingManager.sharedInstance().trackView(position == 0 ? "MessageList" : "EventList");
    }
}
