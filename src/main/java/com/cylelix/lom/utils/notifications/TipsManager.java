/*
 * Schedules tip notifications and later turns the ones that fired into a popup. registerTips reads
 * a list of periods from the application configuration and picks that many unscheduled tips. For
 * each tip it sets an alarm through NotificationManager and saves the fire date in Realm.
 * refreshTips takes the tips from Tip.firedTips, counts those whose date has passed as presented,
 * clears every fire date, and queues a popup for the last past-due tip. Both work on the default
 * Realm from RealmManager.
 */
package com.cylelix.lom.utils.notifications;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Tip;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.messages.MessageDescriptionPopup;
import com.cylelix.lom.utils.messages.MessageQueue;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class TipsManager {

    //region Singleton
    //================================================================================

    public static TipsManager sharedInstance()
    {
        // Created on first call and reused afterwards.
        if (sharedInstance == null)
        {
            sharedInstance = new TipsManager();
        }
        return sharedInstance;
    }

    private static TipsManager sharedInstance = null;

    //endregion

    //region Static methods
    //================================================================================

    private TipsManager() {}

    //endregion

    //region Business
    //================================================================================

    public void registerTips(Context context)
    {
        // Unchecked cast: each entry is a number of days as text, e.g. ["2","5"] schedules one tip
        // in 2 days and another in 5; a non-numeric entry makes Integer.valueOf throw.
        List<String> tipsPeriods = (List<String>) ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey("tipsPeriod");
        if (tipsPeriods != null)
        {
            // fetchTips can return fewer tips than there are periods, so the loop runs over the
            // tips and pairs tip i with period i; leftover periods are skipped.
            List<Tip> tips = fetchTips(tipsPeriods.size());
            for (int i = 0; i < tips.size(); i++)
            {
                Tip tip = tips.get(i);
                registerTip(context, tip, Integer.valueOf(tipsPeriods.get(i)));
            }
        }

    }

    private void registerTip(Context context, Tip tip, int period)
    {
        // Fire date is the given number of days ahead, at the learner's push hour.
        Date fireDate = computeFiringDate(period);
        Uri sound = AssetsManager.sharedInstance().getUriForFile(tip.getSound());
        NotificationManager.sharedInstance().setAlarmForTip(context, fireDate, tip.getMessage(), sound, period);

        // Saving the fire date keeps this tip out of later fetchTips queries until refreshTips
        // clears it.
        Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        realm.beginTransaction();
        tip.setFireDate(fireDate);
        realm.commitTransaction();
    }

    public void refreshTips()
    {
        // refresh fired dates
        Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        List<Tip> tips = Tip.firedTips(realm);

        // One transaction covers the whole loop, since every tip is modified; it is committed only
        // after the popup has been queued.
        realm.beginTransaction();
        Date now = new Date();
        Tip lastFiredTip = null;
        for (Tip tip : tips)
        {
            // Only tips whose date has passed count as presented, but a tip still due in the
            // future also has its date cleared and becomes selectable again.
            if (tip.getFireDate().before(now))
            {
                tip.incrementPresentedCount();
                // The last matching tip in list order wins: with two past-due tips, only the
                // second one's message is shown.
                lastFiredTip = tip;
            }
            tip.setFireDate(null);
        }

        // display popup for the last fired tip
        if (lastFiredTip != null)
        {
            // A tip without an image falls back to the default tips picture.
            Drawable drawable = AssetsManager.sharedInstance().imageForFile(lastFiredTip.getImage() == null ? "ui/popup/tips_default.png" : lastFiredTip.getImage());
            MessageDescriptionPopup messagePopup = MessageDescriptionPopup.messagePopup(lastFiredTip.getMessage(), drawable);
            MessageQueue.sharedInstance().postMessage(messagePopup);
        }
        RealmManager.sharedInstance().getDefaultRealm().commitTransaction();
    }
    //endregion

    //region Core
    //================================================================================

    private Date computeFiringDate(int daysPeriod)
    {
        // Example: at 22:30 with a period of 3 and a push hour of 9, the result is 09:00:00 three
        // days later; milliseconds are kept from the current time.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, daysPeriod);
        calendar.set(Calendar.HOUR_OF_DAY, Learner.currentLearner().getPushHour());
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime();
    }

    private List<Tip> fetchTips(int tipsCount)
    {
        Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        // Only tips that are not scheduled and whose sequence has at least one viewed card.
        RealmResults realmTips = realm.where(Tip.REALM_CLASS)
                .isNull("fireDate")
                .greaterThan("sequence.viewedCardsCount", 0)
                .findAll();

        List<Tip> tips;

        tips = EntitiesFactory.entitiesForRealmObjects(realmTips);

        // Keeps at least ten candidates, if that many exist, so the random pick has some variety:
        // with 3 periods and 25 tips, the first 10 are kept.
        tips = tips.subList(0, Math.min(Math.max(10, tipsCount), tips.size()));

        // Shuffle then sort: Collections.sort is stable, so less-presented tips come first while
        // tips with equal counts stay in random order.
        Collections.shuffle(tips);
        Collections.sort(tips, new Comparator<Tip>() {
            @Override
            public int compare(Tip lhs, Tip rhs)
            {
                return lhs.getPresentedCount() - rhs.getPresentedCount();
            }
        });

        // Returns the tipsCount least-presented candidates, or all of them when there are fewer.
        return tips.subList(0, Math.min(tipsCount, tips.size()));
    }

    //endregion
}
