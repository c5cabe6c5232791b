package com.cylelix.lom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylelix.lom.introduction.IntroductionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;

import backend.BackendServer;

/**
 * Starts the app as a phone would, against the stand-in server: the manifest's Application, its
 * launcher activity, then each activity the app starts next. Saves what each screen shows under
 * &lt;build dir&gt;/start: NN-Activity.png (the window) and NN-Activity.txt (the texts on it). On the login
 * screen it logs in as the server's seed learner (learner/password); on the introduction it presses
 * continue on the last page. Then it starts the app a second time, the app's data kept. Not a test: run it with
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        File out = new File(System.getProperty("build.dir", "target"), "start");
        out.mkdirs();
        for (File old : out.listFiles()) {
            old.delete();
        }
        BackendServer backend = new BackendServer();
        backend.start();
        System.setProperty("lom.server.domain", backend.getDomain());
        try {
            Application application = RuntimeEnvironment.getApplication();
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.getPackageName());
            ResolveInfo launcher = application.getPackageManager().resolveActivity(launch, 0);
            launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
            System.out.println("Application " + application.getClass().getName() + ", server " + backend.getBaseURL());

            ActivityController<?> previous = null;
            boolean loggedIn = false;
            int screen = 1;
            // A first start, then a second one with the app's data kept (the first's screens closed)
            for (int start = 1; start <= 2; start++) {
            if (previous != null) {
                previous.pause().stop().destroy();
                previous = null;
            }
            Intent intent = new Intent(launch);
            for (; intent != null && screen <= 20; screen++) {
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
                if (previous != null) {
                    previous.pause();
                }
                Activity activity = controller.setup().get();
                if (previous != null) {
                    previous.stop();
                    if (previous.get().isFinishing()) {
                        previous.destroy();
                    }
                }
                // Lets the screen run (the splash waits 1500 ms, images load), then saves it
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
                intent = waitForNextActivity(application, 1000);
                File file = new File(out, String.format("%02d-%s", screen, activity.getClass().getSimpleName()));
                save(activity.getWindow().getDecorView(), file);
                System.out.println("Saved " + file + ".png/.txt");

                View loginButton = activity.findViewById(R.id.login_button);
                if (intent == null && loginButton != null && !loggedIn) {
                    ((TextView) activity.findViewById(R.id.login_field)).setText("learner");
                    ((TextView) activity.findViewById(R.id.password_field)).setText("password");
                    loginButton.performClick();
                    loggedIn = true;
                    intent = waitForNextActivity(application, 10000);
                }
                if (intent == null && activity instanceof IntroductionActivity) {
                    // Its last page's continue button
                    ViewPager pages = activity.findViewById(R.id.view_pager);
                    pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
                    shadowOf(Looper.getMainLooper()).idle();
                    activity.findViewById(R.id.continue_button).performClick();
                    intent = waitForNextActivity(application, 1000);
                }
                previous = controller;
            }
            }
        } finally {
            backend.stop();
            System.clearProperty("lom.server.domain");
        }
    }

    /** Runs the main looper while the app's server calls answer, until it starts an activity. */
    private static Intent waitForNextActivity(Application application, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        Intent next;
        while ((next = shadowOf(application).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return next;
    }

    private static void save(View window, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(file.getPath() + ".png");
             PrintWriter texts = new PrintWriter(file.getPath() + ".txt", "UTF-8")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            writeTexts(window, texts);
        }
    }

    /** The texts of the TextViews (and Buttons, EditTexts) in the window's sight, a line each, with their kind. */
    private static void writeTexts(View view, PrintWriter texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                texts.println(view.getClass().getSimpleName() + ": " + text.toString().replace('\n', ' '));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                writeTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
