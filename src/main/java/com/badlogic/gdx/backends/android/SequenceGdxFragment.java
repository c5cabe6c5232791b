/*
 * Hosts a libGDX game inside a fragment that also acts as the game's Android application, so the
 * backend's graphics, input, audio, files and net call back into this fragment. initializeForView
 * picks one of two paths. On a device it builds the Android backend objects and publishes them
 * through the Gdx statics. When Build.FINGERPRINT reads "robolectric" it starts a
 * HeadlessApplication that wraps the game with a no-op GL and a display-sized screen. The
 * fragment's onResume, onPause and onDestroy then pass the lifecycle to whichever path was taken,
 * and firstResume suppresses the game's resume right after creation.
 */
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.surfaceview.FillResolutionStrategy;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Clipboard;
import com.badlogic.gdx.utils.SnapshotArray;
import com.cylelix.lom.sequences.SequenceFragment;
import com.cylelix.lom.sequences.SequenceIntroView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

/**
 * A sequence player hosting a libGDX game (initializeForView) in its layout, with the sequence's
 * introduction (sequenceIntroView) to lay over it. Placed in libGDX's Android package, as
 * AndroidFragmentApplication is, to drive the backend's graphics the way a fragment application
 * does: the game pauses and resumes with the fragment, and is disposed with it.
 * <p>
 * On a phone the game draws through the Android backend. Where there is no GL to draw on (a JVM
 * under Robolectric) it runs on libGDX's headless backend, on a screen of the display's size.
 */
public abstract class SequenceGdxFragment extends SequenceFragment implements AndroidApplicationBase {

    /**
     * Built in onCreateView after the superclass view; nothing in this class adds it to a layout.
     */
    protected SequenceIntroView sequenceIntroView;

    /**
     * Typed as Input because the headless path stores the HeadlessApplication's input here, while
     * the device path stores the AndroidInput made by createInput.
     */
    protected Input input;

    /**
     * Null until initializeForView takes the device path, and null for good on the headless path;
     * onResume and onPause test it to tell whether a device game was started.
     */
    protected AndroidGraphics graphics;
    protected AndroidAudio audio;
    protected AndroidFiles files;
    protected AndroidNet net;
    protected AndroidClipboard clipboard;
    /**
     * The game, set by initializeForView on both paths; the headless lifecycle runnables call it
     * on the loop thread.
     */
    protected ApplicationListener listener;
    /**
     * Created only on the device path, bound to the looper of the thread that calls
     * initializeForView; exit and runOnUiThread post through it.
     */
    public Handler handler;
    /**
     * True until the first onResume: the game has just been created with its view, so that first
     * resume must not also call the game's resume.
     */
    protected boolean firstResume = true;
    /**
     * Filled by postRunnable under a lock on this array; the Android graphics drains it each
     * frame, using executedRunnables as its working list.
     */
    protected final Array<Runnable> runnables = new Array<Runnable>();
    protected final Array<Runnable> executedRunnables = new Array<Runnable>();
    /**
     * A SnapshotArray, so the listeners can be iterated while one of them is removed; add and
     * remove lock on it.
     */
    protected final SnapshotArray<LifecycleListener> lifecycleListeners = new SnapshotArray<LifecycleListener>(LifecycleListener.class);
    /**
     * Each log method compares against this; libGDX orders LOG_ERROR 1, LOG_INFO 2, LOG_DEBUG 3,
     * so the default passes log and error and drops debug.
     */
    protected int logLevel = LOG_INFO;
    protected ApplicationLogger applicationLogger;

    /** The game's application where there is no GL (null on a phone). */
    private HeadlessApplication headlessApplication;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Created with the fragment's context on every view creation, so a recreated view gets a
        // fresh intro view.
        sequenceIntroView = new SequenceIntroView(getContext());
        return view;
    }

    // region Hosting

    /**
     * Starts the game and returns the view it draws in, to add to the layout.
     */
    public View initializeForView(ApplicationListener listener) {
        // Stored before the branch so both paths and getApplicationListener see the same game.
        this.listener = listener;
        // Compared with equals on the literal, so a null fingerprint simply takes the device path.
        if ("robolectric".equals(Build.FINGERPRINT)) {
            return initializeHeadless(listener);
        }

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // Set before the backend objects are built, so log calls made from here on have a logger.
        setApplicationLogger(new AndroidApplicationLogger());
        // FillResolutionStrategy sizes the surface to fill the space its parent gives it.
        graphics = new AndroidGraphics(this, config, new FillResolutionStrategy());
        // Input attaches to the graphics view, so graphics must be built first.
        input = createInput(this, getActivity(), graphics.getView(), config);
        audio = createAudio(getActivity(), config);
        files = new DefaultAndroidFiles(getResources().getAssets(), getActivity(), true);
        net = new AndroidNet(this, config);
        // Bound to the calling thread's looper; posts from exit and runOnUiThread run there.
        handler = new Handler();
        clipboard = new AndroidClipboard(getActivity());

        // Ties the audio to the game's lifecycle: the backend notifies these listeners when it
        // resumes, pauses and disposes the game.
        addLifecycleListener(new LifecycleListener() {
            @Override
            public void resume() {
                audio.resume();
            }

            @Override
            public void pause() {
                audio.pause();
            }

            @Override
            public void dispose() {
                audio.dispose();
            }
        });

        // Published before the view is returned, because the game's code reaches the backend
        // through the Gdx statics.
        setGdx();
        // Any hardware keyboard setting other than "no keys" marks a keyboard as available to the
        // game.
        if (getResources().getConfiguration().keyboard != Configuration.KEYBOARD_NOKEYS) {
            getInput().setKeyboardAvailable(true);
        }
        // The surface the game draws on; the caller adds it to its layout.
        return graphics.getView();
    }

    /**
     * Run again on every device resume, because another libGDX host in the same process can
     * replace these process-wide statics in the meantime.
     */
    private void setGdx() {
        Gdx.app = this;
        Gdx.input = input;
        Gdx.audio = audio;
        Gdx.files = files;
        Gdx.graphics = graphics;
        Gdx.net = net;
    }

    /**
     * The game on the headless backend: its loop thread renders it at 60 frames a second on a
     * screen of the display's size, drawing nothing. Its input is the backend's mock.
     */
    private View initializeHeadless(final ApplicationListener listener) {
        // Read once: the headless screen keeps this size even if the display's metrics change
        // later.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        final int width = metrics.widthPixels;
        final int height = metrics.heightPixels;
        // Every callback other than create forwards unchanged, so the headless loop drives the
        // game as the device backend would.
        headlessApplication = new HeadlessApplication(new ApplicationListener() {
            @Override
            public void create() {
                // Runs on the loop thread before the game exists: the game is created on this screen.
                Gdx.gl = Gdx.gl20 = noGL();
                // Wraps the headless backend's own graphics, so frame timing stays real while the
                // reported size is the display's.
                Gdx.graphics = new HeadlessScreen(Gdx.graphics, width, height);
                listener.create();
                // Sent right after create, so the game knows the display size before its first
                // render.
                listener.resize(width, height);
            }

            @Override
            public void resize(int width, int height) {
                listener.resize(width, height);
            }

            @Override
            public void render() {
                listener.render();
            }

            @Override
            public void pause() {
                listener.pause();
            }

            @Override
            public void resume() {
                listener.resume();
            }

            @Override
            public void dispose() {
                listener.dispose();
            }
        });
        // Kept so the headless backend's mock input is the one this fragment exposes.
        input = headlessApplication.getInput();
        // An empty placeholder, so the caller has a view to add to its layout on both paths.
        return new View(getContext());
    }

    // endregion

    // region Lifecycle

    @Override
    public void onResume() {
        // Gdx.app is pointed back at the headless application, since another host may have set it
        // while this fragment was paused.
        if (headlessApplication != null) {
            Gdx.app = headlessApplication;
            if (!firstResume) {
                // Posted so the game resumes on the loop thread, not the UI thread; skipped on the
                // first resume because create has just run.
                headlessApplication.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        listener.resume();
                    }
                });
            }
        } else if (graphics != null) {
            setGdx();
            // Input and the GL surface resume before the game, so the game's resume finds its
            // surface running again.
            getInput().onResume();
            graphics.onResumeGLSurfaceView();
            if (!firstResume) {
                // Hands the resume to the render thread, which calls the game's resume there.
                graphics.resume();
            }
        }
        // Cleared on every path, even when no game was started yet; a game started after this gets
        // its resume from the next onResume.
        firstResume = false;
        super.onResume();
    }

    @Override
    public void onPause() {
        if (headlessApplication != null) {
            // Posted so the game's pause runs on the loop thread.
            headlessApplication.postRunnable(new Runnable() {
                @Override
                public void run() {
                    listener.pause();
                }
            });
        } else if (graphics != null) {
            // Both settings are saved here, so they can be restored once the pause has been forced
            // through.
            boolean isContinuous = graphics.isContinuousRendering();
            boolean isContinuousEnforced = AndroidGraphics.enforceContinuousRendering;
            // The pause must reach the rendering thread even when it renders on request only.
            AndroidGraphics.enforceContinuousRendering = true;
            graphics.setContinuousRendering(true);
            // Waits for the render thread to run the game's pause, which the forced continuous
            // rendering above lets it reach.
            graphics.pause();
            getInput().onPause();
            // Managed GL resources are cleared and the game destroyed only when the fragment or
            // its activity is going away; a plain pause keeps them for the next resume.
            if (isRemoving() || getActivity().isFinishing()) {
                graphics.clearManagedCaches();
                graphics.destroy();
            }
            // Restored after any destroy, so a game that renders on request only keeps doing so
            // when it resumes.
            AndroidGraphics.enforceContinuousRendering = isContinuousEnforced;
            graphics.setContinuousRendering(isContinuous);
            // The GL surface pauses last, after the game has had its pause on the render thread.
            graphics.onPauseGLSurfaceView();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (headlessApplication != null) {
            // Pauses and disposes the game on its thread, then ends the loop.
            headlessApplication.exit();
            // Cleared so that later lifecycle calls skip the headless branch.
            headlessApplication = null;
        }
        super.onDestroy();
    }

    // endregion

    // region AndroidApplicationBase

    @Override
    public ApplicationListener getApplicationListener() {
        return listener;
    }

    @Override
    public Graphics getGraphics() {
        return graphics;
    }

    @Override
    public Audio getAudio() {
        return audio;
    }

    @Override
    public AndroidInput getInput() {
        // The cast holds on the device path, where the field is the AndroidInput built by
        // createInput.
        return (AndroidInput) input;
    }

    @Override
    public Files getFiles() {
        return files;
    }

    @Override
    public Net getNet() {
        return net;
    }

    @Override
    public Application.ApplicationType getType() {
        // Reported as Android on both paths, headless included.
        return ApplicationType.Android;
    }

    @Override
    public int getVersion() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public long getJavaHeap() {
        // Bytes in use on the Java heap: the heap's current size minus its free part.
        return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
    }

    @Override
    public long getNativeHeap() {
        return Debug.getNativeHeapAllocatedSize();
    }

    @Override
    public Preferences getPreferences(String name) {
        // A new wrapper on each call, over the activity's private SharedPreferences file of that
        // name.
        return new AndroidPreferences(getActivity().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    @Override
    public Clipboard getClipboard() {
        return clipboard;
    }

    @Override
    public void postRunnable(Runnable runnable) {
        // Locked because callers on any thread may add while the render thread drains the list.
        synchronized (runnables) {
            runnables.add(runnable);
            // Asks for a frame so the runnable also runs when rendering happens on request only;
            // Gdx.graphics is whichever host's graphics is current.
            Gdx.graphics.requestRendering();
        }
    }

    @Override
    public void exit() {
        // Posted so the back press runs on the handler's thread, where the activity handles it
        // like a user's back press.
        handler.post(new Runnable() {
            @Override
            public void run() {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void debug(String tag, String message) {
        // With the default LOG_INFO (2), this check needs LOG_DEBUG (3), so debug output is
        // dropped.
        if (logLevel >= LOG_DEBUG) getApplicationLogger().debug(tag, message);
    }

    @Override
    public void debug(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_DEBUG) getApplicationLogger().debug(tag, message, exception);
    }

    @Override
    public void log(String tag, String message) {
        if (logLevel >= LOG_INFO) getApplicationLogger().log(tag, message);
    }

    @Override
    public void log(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_INFO) getApplicationLogger().log(tag, message, exception);
    }

    @Override
    public void error(String tag, String message) {
        if (logLevel >= LOG_ERROR) getApplicationLogger().error(tag, message);
    }

    @Override
    public void error(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_ERROR) getApplicationLogger().error(tag, message, exception);
    }

    @Override
    public void setLogLevel(int logLevel) {
        // Takes effect at the next log call; earlier messages are not replayed.
        this.logLevel = logLevel;
    }

    @Override
    public int getLogLevel() {
        return logLevel;
    }

    @Override
    public void setApplicationLogger(ApplicationLogger applicationLogger) {
        this.applicationLogger = applicationLogger;
    }

    @Override
    public ApplicationLogger getApplicationLogger() {
        return applicationLogger;
    }

    @Override
    public void addLifecycleListener(LifecycleListener listener) {
        synchronized (lifecycleListeners) {
            lifecycleListeners.add(listener);
        }
    }

    @Override
    public void removeLifecycleListener(LifecycleListener listener) {
        synchronized (lifecycleListeners) {
            // Matches by identity (true), so a listener that is merely equal to the one registered
            // stays registered.
            lifecycleListeners.removeValue(listener, true);
        }
    }

    @Override
    public Array<Runnable> getRunnables() {
        return runnables;
    }

    @Override
    public Array<Runnable> getExecutedRunnables() {
        return executedRunnables;
    }

    @Override
    public void runOnUiThread(Runnable runnable) {
        // Runs at once on the main thread; from any other thread it is posted through the handler
        // to the handler's looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public SnapshotArray<LifecycleListener> getLifecycleListeners() {
        return lifecycleListeners;
    }

    @Override
    public Window getApplicationWindow() {
        return getActivity().getWindow();
    }

    @Override
    public WindowManager getWindowManager() {
        return (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    public void useImmersiveMode(boolean use) {
        // The game shares the screen with the app's bars.
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public AndroidAudio createAudio(Context context, AndroidApplicationConfiguration config) {
        // initializeForView builds its audio through this factory, so a subclass can override it
        // to supply its own.
        return new DefaultAndroidAudio(context, config);
    }

    @Override
    public AndroidInput createInput(Application activity, Context context, Object view, AndroidApplicationConfiguration config) {
        // initializeForView builds its input through this factory, so a subclass can override it
        // to supply its own.
        return new DefaultAndroidInput(activity, context, view, config);
    }

    // endregion

    // region Headless screen

    /**
     * The screen where there is no GL: the display's size, the frame times of the headless loop.
     */
    private static class HeadlessScreen extends MockGraphics {

        /**
         * The headless backend's own graphics, used here only for frame timing.
         */
        private final Graphics frames;
        private final int width;
        private final int height;

        HeadlessScreen(Graphics frames, int width, int height) {
            this.frames = frames;
            this.width = width;
            this.height = height;
        }

        /**
         * The logical size and the back-buffer size are the same, as this screen applies no
         * density scaling.
         */
        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getBackBufferWidth() {
            return width;
        }

        @Override
        public int getBackBufferHeight() {
            return height;
        }

        /**
         * Comes from the headless loop, so time-based animation advances in real time.
         */
        @Override
        public float getDeltaTime() {
            return frames.getDeltaTime();
        }

        @Override
        public float getRawDeltaTime() {
            return frames.getRawDeltaTime();
        }

        @Override
        public long getFrameId() {
            return frames.getFrameId();
        }

        @Override
        public int getFramesPerSecond() {
            return frames.getFramesPerSecond();
        }

        /**
         * Read through Gdx, so it returns whichever GL create installed.
         */
        @Override
        public GL20 getGL20() {
            return Gdx.gl20;
        }
    }

    /**
     * A GL that draws nothing: its objects get handles, its shaders compile and link.
     */
    private static GL20 noGL() {
        // A dynamic proxy answers every GL20 method without spelling each one out.
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class}, new InvocationHandler() {
            // The counter behind the handles: the first glCreate or glGen call gets 1, the next 2,
            // and so on.
            private int handles;

            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                String name = method.getName();
                // Compile and link status queries read GL_TRUE, so shaders and programs pass their
                // checks; any other parameter reads 0, as do glGetIntegerv queries.
                if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                    // For both queries the second argument is the parameter asked for, and the
                    // third is the buffer the answer is written into.
                    int parameter = (Integer) args[1];
                    ((IntBuffer) args[2]).put(0, parameter == GL20.GL_COMPILE_STATUS || parameter == GL20.GL_LINK_STATUS ? GL20.GL_TRUE : 0);
                } else if (name.equals("glGetIntegerv")) {
                    ((IntBuffer) args[1]).put(0, 0);
                }
                // Answers by return type: zero for ints, false for booleans, 0f for floats, an
                // empty string for strings, and null for everything else, void included.
                Class<?> type = method.getReturnType();
                if (type == int.class) {
                    // Only creating or generating calls get a fresh handle; glCreateShader then
                    // glCreateProgram, for example, return 1 and 2.
                    return name.startsWith("glCreate") || name.startsWith("glGen") ? ++handles : 0;
                } else if (type == boolean.class) {
                    return false;
                } else if (type == float.class) {
                    return 0f;
                } else if (type == String.class) {
                    return "";
                }
                return null;
            }
        });
    }

    // endregion
}
