package com.cylelix.lom.communications;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cylelix.lom.communications.events.EventListFragment;
import com.cylelix.lom.communications.messages.MessageListFragment;
import com.cylelix.lom.data.model.impl.Message;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CommunicationListPagerAdapter extends FragmentPagerAdapter
{
    private static final int TAB_MESSAGES = 0;
    private static final int TAB_EVENTS = 1;

    private String[] tabTitles;
    private List<Integer> tabs;
    private String messageUid;

    public CommunicationListPagerAdapter(FragmentManager fm, String messageUid)
    {
        super(fm);

        this.tabTitles = new String[] {
                "",
                ""};
        this.tabTitles[TAB_MESSAGES] = LocalizationManager.sharedInstance().localizedString("MessagesViewController.title");
        this.tabTitles[TAB_EVENTS] = LocalizationManager.sharedInstance().localizedString("EventsViewController.title");

        tabs = new ArrayList<>();
        this.messageUid = messageUid;

        // Messages tab
        tabs.add(TAB_MESSAGES);
        // Events tab
        tabs.add(TAB_EVENTS);
    }

    @Override
    public int getCount()
    {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position)
    {
        Fragment fragment = null;
        switch (tabs.get(position))
        {
            case TAB_MESSAGES:
                fragment = MessageListFragment.newInstance(messageUid);
                break;
            case TAB_EVENTS:
                fragment = EventListFragment.newInstance();
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        long nonReadItems;
        if (position == 0)
        {
            nonReadItems = Message.unreadNonQuizMessagesCount(RealmManager.sharedInstance().getDefaultRealm());
        }
        else
        {
            nonReadItems = Message.unreadQuizMessagesCount(RealmManager.sharedInstance().getDefaultRealm());
        }

        String title;
        if (nonReadItems == 0)
        {
            title = tabTitles[tabs.get(position)];
        }
        else if (nonReadItems > 99)
        {
            title = String.format(Locale.getDefault(), "%1$s (99+)", tabTitles[tabs.get(position)]);
        }
        else
        {
            title = String.format(Locale.getDefault(), "%1$s (%2$d)", tabTitles[tabs.get(position)], nonReadItems);
        }
        return title;
    }
}
