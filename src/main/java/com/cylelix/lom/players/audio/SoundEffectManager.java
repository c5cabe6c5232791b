/*
 * Plays each interface sound on a new MediaPlayer, so sounds can overlap, and each player releases
 * itself when its sound completes. The file is first checked in the shared AssetsManager, then
 * loaded through AudioPlayer.setDataSource, so packaged assets and other places are read the same
 * way.
 */
package com.cylelix.lom.players.audio;

import android.media.MediaPlayer;

import com.cylelix.framework.utils.LogUtils;
import com.cylelix.lom.data.AssetsManager;

/**
 * Plays the short sounds of the interface (buttons, answers, end of a game), from the sound files
 * of the application's assets. A sound whose file is missing is not played.
 */
public class SoundEffectManager {

    private static final String TAG = SoundEffectManager.class.getSimpleName();

    public enum SoundEffect {
        Button("ui/sounds/button.mp3"),
        RightAnswer("ui/sounds/right_answer.mp3"),
        WrongAnswer("ui/sounds/wrong_answer.mp3"),
        ChallengeCompleted("ui/sounds/challenge_completed.mp3"),
        GameOver("ui/sounds/game_over.mp3");

        /**
         * Path of the sound, resolved by the shared AssetsManager.
         */
        private final String file;

        SoundEffect(String file) {
            this.file = file;
        }
    }

    private static SoundEffectManager instance;

    public static synchronized SoundEffectManager sharedInstance() {
        if (instance == null) {
            instance = new SoundEffectManager();
        }
        return instance;
    }

    public void playSound(SoundEffect soundEffect) {
        AssetsManager assetsManager = AssetsManager.sharedInstance();
        if (!assetsManager.fileExists(soundEffect.file)) {
            return;
        }
        try {
            MediaPlayer player = new MediaPlayer();
            AudioPlayer.setDataSource(player, assetsManager, soundEffect.file);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.release();
                }
            });
            // prepare() is synchronous, so the sound is loaded on the calling thread before
            // start(); any failure is logged and the sound skipped.
            player.prepare();
            player.start();
        } catch (Exception e) {
            LogUtils.w(TAG, "Cannot play " + soundEffect.file);
        }
    }
}
