/*
 * Runs one gap-fill round as a libGDX scene: each loaded sentence becomes a wave of answer
 * rockets, one carrying the right answer, spread across the stage width and started below its
 * bottom edge. GapFillRocket actors call back into onRocketTouched and onRocketRemoved, which keep
 * the rockets list and the state field in step with the stage. A wave that leaves unanswered is
 * replaced with a new one; after a touch, the game waits for the remaining rockets to disappear
 * before reporting the exit. Listener calls are handed to runOnUiThread.
 */
package com.cylelix.lom.sequences.single.gapfill;

import android.text.TextUtils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.archive.ArchivableList;
import com.cylelix.lom.data.model.impl.SequenceGapFill;
import com.cylelix.lom.data.model.impl.SequenceGapFillSentence;
import com.cylelix.lom.sequences.single.gdx.AbstractGdxGame;
import com.cylelix.lom.sequences.single.gdx.Background;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class GapFillGame extends AbstractGdxGame {
    /**
     * Margin kept free at the left edge before the first rocket; reloadRockets subtracts it twice
     * from the stage width when sizing the gaps.
     */
    private static final double X_GAP = 10f;

    private static final String PARACHUTE_FILE = "ui/gapfill/parachute.png";
    private static final String ROCKET_FILE = "ui/gapfill/rocket.png";

    protected TextureRegion rocketSprite;
    protected TextureRegion parachuteSprite;

    private final String backgroundImage;

    private Group rocketLayer;

    /**
     * Rockets of the current wave still on stage; entries are dropped in onRocketRemoved, and an
     * empty list decides when a wave is over.
     */
    private LinkedList<GapFillRocket> rockets;

    private ArrayList<String> otherAnswers;

    private String rightAnswer;

    private Listener listener;
    private SequenceGapFill sequenceGapFill;

    private String usedCharacters;
    private String languageCode;
    private State state = State.idle;

    private static Random random = new Random();

    public GapFillGame(AssetsManager assetsManager, Listener listener, SequenceGapFill sequenceGapFill) {
        super();
        this.assetsManager = assetsManager;
        this.listener = listener;
        backgroundImage = sequenceGapFill.getBackgroundImage();
        this.rockets = new LinkedList<GapFillRocket>();
        this.sequenceGapFill = sequenceGapFill;
        // Must follow the assignment of sequenceGapFill, since extractUsedCharacters reads it.
        this.usedCharacters = extractUsedCharacters();
        this.languageCode = sequenceGapFill.getTraining().getCurrentLanguageCode();
    }

    @Override
    public void create() {
        super.create();

        String fontName = ConfigurationManager.sharedInstance().typefaceFileNameForKey("game.gapfill.answer.text");
        int fontSize =  ConfigurationManager.sharedInstance().applicationUIFontSizeForKey("body");
        if (ConfigurationManager.isTablet()){
            // On tablets the size is divided by 1.3 and halved, then doubled again below: a body
            // size of 26 gives (int)20 / 2 = 10, so the font loads at 20.
            fontSize = ((int)(fontSize/1.3f))/2;
        }
        font = loadFont(languageCode, fontName, 2 * fontSize, usedCharacters);

        if (TextUtils.isEmpty(backgroundImage)) {
            // Set white background
            Gdx.gl.glClearColor(1, 1, 1, 1);
        } else {
            Background bg = new Background(getTextureRegion(backgroundImage), 4);
            bg.setSize(stage.getWidth(), stage.getHeight());
            stage.addActor(bg);
        }
        // Added after any background actor so rockets draw on top of it.
        rocketLayer = new Group();
        stage.addActor(rocketLayer);

        rocketSprite = getTextureRegion(ROCKET_FILE);
        parachuteSprite = getTextureRegion(PARACHUTE_FILE);
    }

    @Override
    public void pause() {
        super.pause();

        // Pausing discards the current wave; rockets are only rebuilt by a later loadSentence.
        reset();
    }

    public void reset() {
        if(rocketLayer != null) {
            rocketLayer.clearChildren();
        }
        rockets.clear();
        setState(State.idle);
    }

    public void loadSentence(SequenceGapFillSentence mSentence) {
        this.otherAnswers = new ArrayList<String>((ArchivableList<String>) (ArchivableList) mSentence.getOtherAnswers());
        this.rightAnswer = mSentence.getRightAnswer();
        // Rockets are scene actors, so the wave is rebuilt on the libGDX thread before its next
        // frame rather than on the caller's thread.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                reloadRockets();
            }
        });
    }

    private void reloadRockets() {
        rocketLayer.clearChildren();
        float rocketsWidth = 0f;
        rockets.clear();

        // Add rockets
        GapFillRocket rocket;
        // One rocket per wrong answer, then exactly one for the right answer; rocketsWidth sums
        // their minimum widths for the spacing below.
        for (String answer : otherAnswers) {
            rocket = new GapFillRocket(this, answer, false);
            rockets.add(rocket);
            rocketsWidth += rocket.getMinWidth();
            rocketLayer.addActor(rocket);
        }
        // right one
        rocket = new GapFillRocket(this, rightAnswer, true);
        rockets.add(rocket);
        rocketsWidth += rocket.getMinWidth();
        rocketLayer.addActor(rocket);

        // calculate gap
        Collections.shuffle(rockets);
        double totalWidth = stage.getWidth();
        // Free width is split evenly per rocket, clamped at zero, then halved: a 1000-wide stage
        // with four rockets 600 wide in total gives floor(380/4) = 95, then ceil(47.5) = 48.
        double x_gap = Math.max(Math.floor((totalWidth - 2* X_GAP - rocketsWidth)/rockets.size()),0);
        x_gap = Math.ceil(x_gap/2);
        double new_x = X_GAP;
        for (GapFillRocket item:rockets) {
            // Each x moves past the previous position by half this rocket's width plus a gap of 48
            // to 96 in the example; new_x then adds the other half so the next rocket is placed
            // beyond this one.
            item.setX((float) (new_x + item.getMinWidth()/2 + x_gap + random.nextDouble()*x_gap));
            new_x = item.getX() + item.getMinWidth()/2;
        }
        // A second shuffle makes launch order independent of horizontal position.
        Collections.shuffle(rockets);
        int i=0;
        for (GapFillRocket item:rockets) {
            // Every y is negative, so rockets start below the stage: the i-th sits about i + 0.5
            // of its heights down, minus up to another half height of jitter, so they rise into
            // view one after another.
            item.setY((float) ((-item.getMinHeight()/2 - (i)*item.getMinHeight()) -(random.nextDouble()*(item.getMinHeight()/2))));
            i++;
        }
        setState(State.running);
    }

    /**
     * Called from GapFillRocket.remove for every rocket that leaves the stage, whatever the cause.
     */
    protected void onRocketRemoved(GapFillRocket rocket) {
        rockets.remove(rocket);
        if (rockets.isEmpty()) {
            // Still running means nothing was touched and every rocket flew off the top, so a
            // fresh wave of the same sentence starts at once.
            if (state == State.running) {

                // Loop
                reloadRockets();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.rocketsLoop(GapFillGame.this);
                    }
                });
            } else {

                // No longer running: all rockets are gone, notify the exit
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.rocketExit(GapFillGame.this);
                    }
                });
            }
        }
    }

    private void setState(State state) {
        this.state = state;
    }

    /**
     * Marks the round answered so that the last removal reports rocketExit instead of starting
     * another wave; the touched rocket runs its own animation and is removed afterwards.
     */
    protected void onRocketTouched(final GapFillRocket touchedRocket) {
        removeOthers(touchedRocket);
        setState(State.answered);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.userDidSelectAnswer(GapFillGame.this, touchedRocket.getAnswer(), touchedRocket.isCorrect());
            }
        });
    }

    private void removeOthers(final GapFillRocket touchedRocket) {
        // Iterates over a copy because rockets shrinks through onRocketRemoved as faded rockets
        // remove themselves.
        List<GapFillRocket> tmp = new LinkedList<GapFillRocket>(rockets);
        for (GapFillRocket item:tmp) {
            if(item != touchedRocket) {
                item.fadeOutAndRemove();
            }
        }
    }

    private String extractUsedCharacters(){
        Set<Character> characters = new HashSet<Character>();
        characters.add('*');

        for (SequenceGapFillSentence sentence:sequenceGapFill.getSentences()){
            for(char item:sentence.getRightAnswer().toCharArray()){
                characters.add(item);
            }
            for (String answer:(ArchivableList<String>) (ArchivableList) sentence.getOtherAnswers()){
                for(char item:answer.toCharArray()){
                    characters.add(item);
                }
            }
        }

        // HashSet order is unspecified, so the result is the distinct characters in no particular
        // order.
        return TextUtils.join("",characters);
    }

    /**
     * idle before the first wave and after reset, running while a wave rises unanswered, answered
     * from a touch until the next reload.
     */
    private enum State { idle, running, answered };

    /**
     * rocketsLoop fires when an unanswered wave restarts, userDidSelectAnswer on a touch, and
     * rocketExit once an answered wave has fully left.
     */
    public interface Listener {
        void rocketsLoop(GapFillGame summary);
        void userDidSelectAnswer(GapFillGame gapFillGame, String answer, boolean correct);
        void rocketExit(GapFillGame gapFillGame);
    }

}
