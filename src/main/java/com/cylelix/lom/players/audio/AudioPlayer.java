/*
 * Keeps one MediaPlayer for the whole app, so starting a block's audio first releases whatever was
 * playing and tells the former listener onStop. configureWithBlockAndPlay resolves the block's
 * file through AssetsManager, prepares it asynchronously and starts it once prepared. play() then
 * posts a runnable on the main looper that reports the position every half second while playing.
 * togglePlayPause and seekToPercentage act only on the current player, and release() clears
 * player, block and listener when playback ends, fails or is replaced. The static getDuration
 * reads a file's length from metadata without touching the shared player.
 */
package com.cylelix.lom.players.audio;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.cylelix.framework.utils.LogUtils;
import com.cylelix.lom.LOMCoreApplication;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.interfaces.BlockInterface;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;

/**
 * The one player of the audio blocks: plays the file of one block at a time and tells the
 * listener of that block (its item in the list) how playing goes.
 */
public class AudioPlayer {

    private static final String TAG = AudioPlayer.class.getSimpleName();
    private static final String ANDROID_ASSET_PATH = "/android_asset/";
    /**
     * Milliseconds between two onProgressionUpdate calls.
     */
    private static final long PROGRESSION_INTERVAL = 500;

    public interface PlayerListener {
        /** Back to the start, nothing playing. */
        void onInitialized();

        void onPrepared(AudioPlayer audioPlayer, int duration);

        void onStart(AudioPlayer audioPlayer);

        void onPause(AudioPlayer audioPlayer);

        void onStop(AudioPlayer audioPlayer);

        void onProgressionUpdate(AudioPlayer audioPlayer, int currentPosition, int duration);
    }

    private static AudioPlayer instance;

    private MediaPlayer mediaPlayer;
    private BlockInterface block;
    private PlayerListener listener;
    private boolean prepared;
    /**
     * Bound to the main looper, so progress callbacks reach the listener on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable progressionRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable reschedules itself only while playing, so a pause or a release ends the
            // loop.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                if (listener != null) {
                    listener.onProgressionUpdate(AudioPlayer.this, mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
                }
                handler.postDelayed(this, PROGRESSION_INTERVAL);
            }
        }
    };

    /**
     * Created on the first call; synchronized so two threads cannot create two instances.
     */
    public static synchronized AudioPlayer sharedInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    /**
     * Duration in milliseconds of the block's audio file, 0 when it cannot be read.
     */
    public static int getDuration(BlockInterface block, AssetsManager assetsManager) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            Uri uri = assetsManager.getUriForFile(block.getFile());
            if (uri == null) {
                return 0;
            }
            String path = uri.getPath();
            if ("file".equals(uri.getScheme()) && path.startsWith(ANDROID_ASSET_PATH)) {
                AssetFileDescriptor descriptor = LOMCoreApplication.get().getAssets().openFd(path.substring(ANDROID_ASSET_PATH.length()));
                try {
                    retriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                } finally {
                    descriptor.close();
                }
            } else if ("file".equals(uri.getScheme())) {
                retriever.setDataSource(path);
            } else {
                // Remote URIs use the overload that takes request headers, here none.
                retriever.setDataSource(uri.toString(), new HashMap<String, String>());
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata value is a decimal string of milliseconds; a missing value, or any
            // failure above, gives 0.
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (Exception e) {
            LogUtils.w(TAG, "No duration for " + block.getFile());
            return 0;
        } finally {
            try {
                // Errors on release are swallowed so the duration, or 0, is still returned.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Points the player at the file (in the training's folder, the application's assets or on the
     * server).
     */
    static void setDataSource(MediaPlayer player, AssetsManager assetsManager, String file) throws IOException {
        Uri uri = assetsManager.getUriForFile(file);
        // Unlike getDuration, an unresolved file is an error here, and callers catch it as an
        // IOException.
        if (uri == null) {
            throw new FileNotFoundException(file);
        }
        String path = uri.getPath();
        if ("file".equals(uri.getScheme()) && path.startsWith(ANDROID_ASSET_PATH)) {
            AssetFileDescriptor descriptor = LOMCoreApplication.get().getAssets().openFd(path.substring(ANDROID_ASSET_PATH.length()));
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
        } else if ("file".equals(uri.getScheme())) {
            player.setDataSource(path);
        } else {
            player.setDataSource(uri.toString());
        }
    }

    public boolean isAttachedToBlock(BlockInterface block) {
        // True only while a player exists and the very same block object, compared by identity,
        // was last configured.
        return mediaPlayer != null && this.block == block;
    }

    /**
     * Stops what plays and plays the block's file, telling the listener.
     */
    public void configureWithBlockAndPlay(Context context, BlockInterface block, AssetsManager assetsManager, PlayerListener listener) {
        // Releasing first stops the previous block and tells its listener onStop before the new
        // listener is stored.
        release();
        this.block = block;
        this.listener = listener;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                // prepared gates togglePlayPause, which otherwise could call start or pause on a
                // player that is still preparing.
                prepared = true;
                if (AudioPlayer.this.listener != null) {
                    AudioPlayer.this.listener.onPrepared(AudioPlayer.this, player.getDuration());
                }
                play();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                // Reaching the end releases everything, so the listener gets onStop and the block
                // is no longer attached.
                release();
            }
        });
        try {
            setDataSource(mediaPlayer, assetsManager, block.getFile());
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            LogUtils.e(TAG, "Cannot play " + block.getFile());
            // A file that cannot be opened is released at once, so the new listener is told onStop
            // straight away.
            release();
        }
    }

    private void play() {
        mediaPlayer.start();
        if (listener != null) {
            listener.onStart(this);
        }
        // Removing first keeps a single progression loop when play() runs again after a pause.
        handler.removeCallbacks(progressionRunnable);
        handler.post(progressionRunnable);
    }

    public void togglePlayPause() {
        if (mediaPlayer == null || !prepared) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            handler.removeCallbacks(progressionRunnable);
            if (listener != null) {
                listener.onPause(this);
            }
        } else {
            play();
        }
    }

    public void seekToPercentage(int percentage) {
        if (mediaPlayer != null) {
            // Maps 0 to 100 onto the duration in milliseconds; e.g. 25 on a 200000 ms file gives
            // 200000 * 25 / 100 = 50000 ms.
            mediaPlayer.seekTo(mediaPlayer.getDuration() * percentage / 100);
        }
    }

    /**
     * Stops playing and lets the block go; its listener is told.
     */
    public void release() {
        handler.removeCallbacks(progressionRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        // Listener and block are cleared before onStop, so a listener that starts another block
        // from onStop keeps its new state and is not told twice.
        PlayerListener formerListener = listener;
        listener = null;
        block = null;
        if (formerListener != null) {
            formerListener.onStop(this);
        }
    }
}
