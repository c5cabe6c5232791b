/*
 * Main coaching screen: a ViewPager of coaching pages laid over a background image, with a page
 * indicator. The coaching is looked up by uid from the arguments written by newInstance. The
 * indicator is shown only when the coaching has a description. On resume the screen is logged to
 * analytics, and the introduction popup is shown once per coaching unless the configuration hides
 * it.
 */
package com.cylelix.lom.singleTraining.coachingDetail.coachingDefault;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Coaching;
import com.cylelix.lom.dialogs.messages.MessagePopupFragment;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.singleTraining.coachingDetail.CoachingDetailFragment;
import com.cylelix.lom.utils.analytics.GATracker;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.viewpagerindicator.CirclePageIndicator;

import org.greenrobot.eventbus.EventBus;

import io.realm.Realm;

public class CoachingDetailDefaultFragment extends CoachingDetailFragment
{

    @BindView(R.id.view_pager_background_image_view)
    protected ImageView backgroundImageView;

    @BindView(R.id.view_pager)
    protected ViewPager viewPager;

    @BindView(R.id.indicator)
    protected CirclePageIndicator pageIndicator;

    private Coaching coaching;

    /**
     * The entity travels as its uid under "id" and is looked up again in onCreate.
     */
    public static CoachingDetailDefaultFragment newInstance(Coaching coaching)
    {
        Bundle bundle = new Bundle();
        bundle.putString("id", coaching.getUid());

        CoachingDetailDefaultFragment fragment = new CoachingDetailDefaultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // The coaching is loaded only when arguments exist, and the later methods dereference it,
        // so the fragment must be created through newInstance.
        if (bundle != null)
        {
            coaching = (Coaching) EntitiesFactory.entityForUID("Coaching", bundle.getString("id"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Stored under the same "id" key that the arguments use.
        outState.putString("id", coaching.getUid());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Child fragment manager, because the pages are nested inside this fragment.
        viewPager.setAdapter(new CoachingDetailDefaultFragmentPagerAdapter(getChildFragmentManager(), coaching));
        viewPager.setBackgroundColor(Color.TRANSPARENT);

        // Main View Background
        backgroundImageView.setImageDrawable(AssetsManager.forTraining(coaching.getTraining()).imageForFile(coaching.getImage(), Bitmap.Config.RGB_565));

        // With no description the indicator is hidden and no page listener is attached.
        if (TextUtils.isEmpty(coaching.getCoachingDescription()))
        {
            pageIndicator.setVisibility(View.GONE);
        }
        else
        {
            pageIndicator.setViewPager(viewPager);
            pageIndicator.setFillColor(ConfigurationManager.sharedInstance().colorForKey("coaching.bullet.current"));
            pageIndicator.setPageColor(ConfigurationManager.sharedInstance().colorForKey("coaching.bullet.other"));
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
            {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
                {

                }

                @Override
                public void onPageSelected(int position)
                {
                    // Selecting the page at index 1 is logged under the "CoachingDescription"
                    // screen name.
                    if (position == 1) GATracker.sharedInstance().view(getActivity(), "CoachingDescription");
                }

                @Override
                public void onPageScrollStateChanged(int state)
                {

                }
            });
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        GATracker.sharedInstance().view(getActivity(), "Coaching");

        // A missing configuration key leaves the message enabled; a value that is present is cast
        // to Boolean.
        boolean hideCoachingIntroductionMessage = false;
        if (ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey("hideCoachingIntroductionMessage") != null)
        {
            hideCoachingIntroductionMessage = (Boolean) ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey("hideCoachingIntroductionMessage");
        }
        if (!hideCoachingIntroductionMessage && coaching.isShouldDisplayIntroduction())
        {
            // Realm writes must run inside a transaction. The flag is cleared before the popup is
            // posted, so the introduction appears only once for this coaching.
            Realm realm = RealmManager.sharedInstance().getDefaultRealm();
            realm.beginTransaction();
            coaching.setShouldDisplayIntroduction(false);
            realm.commitTransaction();

            MessagePopupFragment messagePopup = MessagePopupFragment.newInstance();
            messagePopup.showMessage(coaching.coachingPresentationMessage(), AssetsManager.sharedInstance().imageForFile("ui/popup/coaching_introduction.png"));
            // The popup is handed to navigation as a modal through the event bus rather than shown
            // directly.
            EventBus.getDefault().post(NavigationEvent.pushModalEvent(messagePopup));
        }
    }

    // Abstract
    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_single_training_coaching_detail_default;
    }

    @Override
    protected void configureStyle()
    {
    }
}
