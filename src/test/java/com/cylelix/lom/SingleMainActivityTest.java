/*
 * Exercises SingleMainActivity's profile actions on top of LoggedInLearnerTest, using its main
 * controller, backend, idle, waitUntil, settle, clickMenuItem and startApp. Each test opens a
 * screen through an event or a menu click and drains the looper. It then reads what Robolectric's
 * shadows recorded: started intents, activity results and the latest alert dialog. Logout and the
 * language are checked through the learner's stored state, the avatar through a request to the
 * server, and help through the browser's link handling.
 */
package com.cylelix.lom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.events.ChangeAvatarEvent;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.multiTrainings.LoggedInLearnerTest;
import com.cylelix.lom.data.types.MenuType;
import com.cylelix.lom.players.browser.InAppBrowserActivity;
import com.cylelix.lom.profile.ProfileFragment;
import com.cylelix.lom.profile.account.ProfileAccountFragment;
import com.cylelix.lom.utils.LoginManager;
import com.cylelix.lom.utils.avatar.AvatarCropActivity;
import com.cylelix.lom.utils.configurationManager.ApplicationConfiguration;
import com.cylelix.lom.utils.localization.LocalizationManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The main screen's profile jobs, logged in against the stand-in server: logout, a new avatar, help
 * and share from the menu, the account's language.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleMainActivityTest extends LoggedInLearnerTest {

    /**
     * main is the controller the base class set up, and the cast only holds while that controller
     * built a SingleMainActivity.
     */
    private SingleMainActivity host() {
        return (SingleMainActivity) main.get();
    }

    @Test
    public void logoutAsksThenReturnsToTheStartWithoutTheLearner() {
        SingleMainActivity host = host();
        // The profile screen is pushed first; the right button clicked next then asks about
        // logging out, as the dialog's message shows.
        EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(new ProfileFragment()));
        idle();
        host.findViewById(R.id.right_button).performClick();
        idle();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(LocalizationManager.sharedInstance().localizedString("ProfileViewController.logout.message"),
                shadowOf(ask).getMessage().toString());

        // Confirming clears the learner's uid and login state, finishes the main screen and starts
        // the splash screen.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The uid may end up either null or empty, and both count as logged out.
        assertTrue(Learner.currentLearner().getUid() == null || Learner.currentLearner().getUid().isEmpty());
        assertTrue(!LoginManager.sharedInstance().userLogged());
        assertTrue(host.isFinishing());
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aPickedAndCroppedAvatarIsSentToTheServer() throws Exception {
        SingleMainActivity host = host();
        ShadowActivity shadow = shadowOf(host);
        // The pick request is only recorded, never run, so the test plays the part of the gallery
        // by sending a result back.
        ShadowActivity.IntentForResult pick = pickFromTheGallery(host);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        File picked = new File(host.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // Writes a 300x200 JPEG so the picked file holds a picture.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The gallery's answer carries the file's URI as the picked data. The app then starts the
        // crop screen for a result.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(AvatarCropActivity.class.getName(), crop.intent.getComponent().getClassName());

        // The crop screen's answer carries the image as a file URI string under "image-path", and
        // the app then sends it to the server.
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("image-path", Uri.fromFile(picked).toString()));
        // The server's address for this learner's avatar, built from the learner's uid.
        URL stored = new URL(backend.getBaseURL() + "user/" + Learner.currentLearner().getUid() + "/avatar");
        // until the app has the server's answer (its loading dialog is then gone)
        waitUntil(() -> Learner.currentLearner().getAvatarImageDownloadUrl() != null);
        // A 200 response there shows that the upload reached the server.
        assertEquals(200, ((HttpURLConnection) stored.openConnection()).getResponseCode());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real decoding: a file that is no picture gives no bitmap
    public void aPickedFileThatIsNoPictureClosesTheCropAsCancelled() throws Exception {
        SingleMainActivity host = host();
        ShadowActivity shadow = shadowOf(host);
        ShadowActivity.IntentForResult pick = pickFromTheGallery(host);
        File picked = new File(host.getCacheDir(), "picked.jpg");
        // Text bytes under a .jpg name: the name alone does not make the file a picture.
        Files.write(picked.toPath(), "not a picture".getBytes(StandardCharsets.UTF_8));
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();

        // The crop screen the app starts cannot show it: it closes as cancelled, left with nothing to rotate or save
        Activity crop = Robolectric.buildActivity(AvatarCropActivity.class, shadow.getNextStartedActivityForResult().intent).setup().get();
        idle();
        // The message is only shown if the assertion fails.
        assertTrue("the crop screen stays open without a picture", crop.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
    }

    /** Asks for a new avatar from the gallery, as the profile does: the pick the app then starts. */
    private ShadowActivity.IntentForResult pickFromTheGallery(SingleMainActivity host) throws Exception {
        // This event starts the avatar change, and the dialog it opens offers the gallery button.
        EventBus.getDefault().post(new ChangeAvatarEvent());
        idle();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.gallery_button).performClick();
        idle();
        // Robolectric only records the started activity, so the caller answers it with
        // receiveResult.
        return shadowOf(host).getNextStartedActivityForResult();
    }

    @Test
    public void helpOpensInTheInAppBrowserAndShareOffersTheShareText() throws Exception {
        SingleMainActivity host = host();
        // The help item starts the in-app browser, passing the page address under arg_url.
        clickMenuItem(MenuType.HELP);
        Intent browser = shadowOf(host).getNextStartedActivity();
        assertEquals(InAppBrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The configured help page, on the server the app is pointed at
        HttpURLConnection help = (HttpURLConnection) new URL(browser.getStringExtra("arg_url")).openConnection();
        assertEquals(200, help.getResponseCode());
        assertTrue(new String(help.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Help</h1>"));

        LinearLayout footer = host.findViewById(R.id.menu_footer);
        footer.getChildAt(1).performClick(); // menu_data.json: profile, share, about
        idle();
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The text only has to contain the configured share URL, and on failure the message shows
        // the whole text.
        assertTrue(text, text.contains(ApplicationConfiguration.sharedInstance().shareApplicationUrl()));
    }

    /** The help's in-app browser keeps links of the help's host, and hands a link to another host to the app that opens it. */
    @Test
    public void theHelpBrowserKeepsOnlyItsHostsLinks() throws Exception {
        clickMenuItem(MenuType.HELP);
        Intent intent = shadowOf(host()).getNextStartedActivity();
        // The browser is built from the intent that was started, so it has the same help address.
        InAppBrowserActivity browser = Robolectric.buildActivity(InAppBrowserActivity.class, intent).setup().get();
        WebView page = browser.findViewById(R.id.web_view);
        WebViewClient client = shadowOf(page).getWebViewClient();

        // false: a link on the help's host loads in the WebView, and no activity is started.
        assertFalse(client.shouldOverrideUrlLoading(page, backend.getBaseURL() + "help/faq"));
        assertNull(shadowOf(browser).getNextStartedActivity());
        String other = "https://www.example.org/forum";
        // true: the WebView does not load this link; a VIEW intent for the exact URL goes out
        // instead.
        assertTrue(client.shouldOverrideUrlLoading(page, other));
        Intent opened = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(other, opened.getDataString());
    }

    @Test
    public void aLanguageChosenInTheAccountStartsTheMainScreenAgainInItAndLasts() throws Exception {
        SingleMainActivity host = host();
        Spinner languages = languageSpinner(host);
        // The test relies on the spinner's items following getAvailableLanguagesCodes, so the
        // index of fr selects French.
        languages.setSelection(LocalizationManager.sharedInstance().getAvailableLanguagesCodes().indexOf("fr"));
        idle();

        // Choosing a language starts a new main screen, here MultiMainActivity.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MultiMainActivity.class.getName(), next.getComponent().getClassName());
        main.pause().stop().destroy(); // the new main screen clears it
        // The new screen is built from that intent and stored in main, so settle and the later
        // teardown act on it.
        main = Robolectric.buildActivity(MultiMainActivity.class, next).setup();
        // "Accueil" as the menu title shows that the new screen uses French strings.
        assertEquals("Accueil", ((TextView) main.get().findViewById(R.id.menu_content).findViewById(R.id.title)).getText().toString());

        // The restart and a second start of the app fetch the profile: the learner's language stays French
        settle();
        main.pause().stop().destroy();
        main = startApp("learner", "password");
        // The spinner shows language names in capitals, so "FRANÇAIS" stands for fr.
        assertEquals("FRANÇAIS", languageSpinner((SingleMainActivity) main.get()).getSelectedItem());
        assertEquals("fr", Learner.currentLearner().getDefaultLanguageCode());
    }

    /** The language field of the account, in the profile opened from the menu. */
    private static Spinner languageSpinner(SingleMainActivity host) {
        ((LinearLayout) host.findViewById(R.id.menu_footer)).getChildAt(0).performClick(); // profile
        idle();
        // After the click the profile is the current fragment, and its account page is one of the
        // profile's child fragments.
        ProfileFragment profile = (ProfileFragment) host.getCurrentFragment();
        for (Fragment page : profile.getChildFragmentManager().getFragments()) {
            if (page instanceof ProfileAccountFragment) return page.getView().findViewById(R.id.language_spinner);
        }
        // Reached when none of the child fragments is an account page.
        return null;
    }
}
