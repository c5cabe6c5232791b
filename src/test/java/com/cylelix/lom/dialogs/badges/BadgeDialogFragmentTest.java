/*
 * Stores a badge linked to a training in the default Realm and opens its review dialog over a bare
 * AppCompatActivity. It then checks what the dialog's view flipper shows on its current page, and
 * that OK both calls the dismiss listener and removes the fragment. The main looper is idled after
 * showing and after the click, because the fragment transaction and the dismissal are carried out
 * through it.
 */
package com.cylelix.lom.dialogs.badges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.cylelix.lom.R;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Badge;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.model.realm.RealmBadge;
import com.cylelix.lom.data.model.realm.RealmTraining;
import com.cylelix.lom.data.realm.RealmManager;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Reviewing an unlocked badge shows its name and description; OK closes the dialog and tells the
 * dismiss listener.
 */
@RunWith(RobolectricTestRunner.class)
public class BadgeDialogFragmentTest {

    @Test
    public void reviewShowsTheBadgeAndOkCloses() {
        Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        // EntitiesFactory inserts the entities inside this write transaction, and the setters fill
        // their Realm objects before the commit.
        realm.beginTransaction();
        Training training = EntitiesFactory.insertNewEntity("Training");
        ((RealmTraining) training.getRealmObject()).setUid("training-1");
        Badge badge = EntitiesFactory.insertNewEntity("Badge");
        RealmBadge realmBadge = (RealmBadge) badge.getRealmObject();
        realmBadge.setUid("badge-1");
        realmBadge.setName("Explorer");
        realmBadge.setBadgeDescription("Ten sequences done");
        badge.setTraining(training);
        realm.commitTransaction();

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BadgeDialogFragment dialog = BadgeDialogFragment.newInstanceForReview(badge);
        // A one-element array lets the anonymous listener set a flag that the test reads
        // afterwards.
        final boolean[] dismissed = {false};
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                dismissed[0] = true;
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "badge");
        shadowOf(Looper.getMainLooper()).idle();

        View screen = dialog.getViewFlipper().getCurrentView();
        // The stored name is Explorer, and the dialog shows it upper-cased.
        assertEquals("EXPLORER", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertEquals("Ten sequences done", ((TextView) screen.findViewById(R.id.description)).getText().toString());
        // In review mode only the OK button is shown.
        assertEquals(View.GONE, screen.findViewById(R.id.no_button).getVisibility());

        screen.findViewById(R.id.yes_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dismissed[0]);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("badge"));
    }
}
