/*
 * Runs a timed word-sorting round in libGDX. A word from a shuffled list is shown at the centre of
 * the stage. When an answer arrives for one of four corner categories, the game checks whether
 * that category contains the word, flashes a correct or wrong overlay, moves a ring of score dots
 * up or down, and shows the next word. The constructor reads settings and assigns categories to
 * corners. create() then builds a wall-bounded Box2D world, loads fonts and lays out actors, and
 * start() launches the clock, puck and first word. Outcomes reach the Listener through
 * runOnUiThread, and pause() rewinds the round.
 */
package com.cylelix.lom.sequences.single.wordspool;

import android.text.TextUtils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.SequenceWordsPool;
import com.cylelix.lom.data.model.impl.SequenceWordsPoolCategory;
import com.cylelix.lom.sequences.single.gdx.AbstractGdxGame;
import com.cylelix.lom.sequences.single.gdx.Background;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Also serves as the Clock's listener, so the clock's time-out arrives in onTimeElapsed below.
 */
public class WordsPoolGame extends AbstractGdxGame implements Clock.Listener {

    /**
     * Receives the round's outcomes. Each call is made through runOnUiThread rather than directly
     * from the game's render thread.
     */
    public interface Listener {
        /**
         * correct is whether the category contains the word, and reboundCount is passed through
         * unchanged from the caller of onAnswered(Corner, int).
         */
        void onAnswered(WordsPoolGame wordsPoolGame, SequenceWordsPoolCategory category, String word, boolean correct, int reboundCount);

        void onAllWordsAnswered(WordsPoolGame wordsPoolGame);

        void onTimeElapsed(WordsPoolGame wordsPoolGame);

        void onMaxScoreReached(WordsPoolGame wordsPoolGame);
    }

    /**
     * The ordinal indexes the four-slot arrays dragCorrectAnswers, dragWrongAnswers and
     * categories, so reordering the constants changes which slot each corner uses.
     */
    enum Corner {
        TopLeft,
        TopRight,
        BottomLeft,
        BottomRight
    }

    /**
     * Converts stage units to Box2D units at 20 stage units per body unit; a 480-wide stage
     * becomes 24 units. It is protected, so classes in this package can use it too.
     */
    protected final static float B2D_UNIT_FACTOR = 0.05f;

    /**
     * Each world.step advances a fixed 1/300 s, however long the frame took.
     */
    private final static float TIME_STEP = 1f / 300f;
    private final static int VELOCITY_ITERATIONS = 6;
    private final static int POSITION_ITERATIONS = 2;
    private final static int WALL_THICKNESS = 1;

    /**
     * Radius, in stage units, of the ring of score dots around the stage centre.
     */
    private final static double POINT_DISTANCE = 70;
    private final static float DURATION_POINT_SCALE = 0.3f;
    private final static float DURATION_ANSWER_FADE = 0.3f;

    /**
     * Gap subtracted from the clock's y so the clock sits slightly below the top edge.
     */
    private final static float CLOCK_PADDING = 7;

    private World world;
    private Puck puck;
    /**
     * Holds frame time not yet consumed by whole physics steps, carried from one render to the
     * next.
     */
    private float accumulator = 0f;
    private BitmapFont clockFont;
    private Color clockFontColor;
    private Color clockAlertFontColor;
    private int clockFontSize;
    private String clockFontPath;
    private Clock clock;
    /**
     * Set by any wrong answer and cleared only by reset(), so it records whether the round had at
     * least one miss.
     */
    private boolean userDidMiss;
    private Group backLayer;
    private Group frontLayer;
    private Label questionLabel;
    private String currentWord;
    private BitmapFont questionFont;
    private Color questionColor;
    private int questionFontSize;
    private String questionFontPath;
    private BitmapFont categoryFont;
    private Color categoryColor;
    private int categoryFontSize;
    private String categoryFontPath;
    /**
     * One dot per point of the success threshold; index k is lit while the score is above k.
     */
    private Image[] points;
    /**
     * Indexed by Corner ordinal and filled in createCategoryActor; these overlays stay transparent
     * until an answer fades them in.
     */
    private Image[] dragCorrectAnswers = new Image[4];
    private Image[] dragWrongAnswers = new Image[4];
    private int score = 0;
    private Body groundWall;
    private Box2DDebugRenderer debugRenderer;
    /**
     * Filled by sort index in the constructor, then overwritten by corner ordinal in
     * createCategoryActor. Four slots means at most four categories fit.
     */
    private Category[] categories = new Category[4];
    private ConfigurationManager configuration = ConfigurationManager.sharedInstance();
    private Listener listener;
    private String backgroundImage;
    private String cursorImage;
    private int duration;
    private int categoryCount;
    private int maxPoint;
    private String languageCode;
    private String dragAreaImage;
    private String topLeftCornerImage;
    private String topRightCornerImage;
    private String bottomLeftCornerImage;
    private String bottomRightCornerImage;
    private String topLeftArrowImage;
    private String topRightArrowImage;
    private String bottomLeftArrowImage;
    private String bottomRightArrowImage;
    private String topLeftGoodAnswerImage;
    private String topRightGoodAnswerImage;
    private String bottomLeftGoodAnswerImage;
    private String bottomRightGoodAnswerImage;
    private String topLeftWrongAnswerImage;
    private String topRightWrongAnswerImage;
    private String bottomLeftWrongAnswerImage;
    private String bottomRightWrongAnswerImage;
    private String pointImage;
    private String scoreAreaImage;
    private Color emptyPointColor;
    private Color goodPointColor;
    /**
     * Maps each corner to the category whose name it shows and against which answers there are
     * checked.
     */
    private Map<Corner, Category> corners;
    /**
     * Kept unchanged after construction so reset() can rebuild remainingWords in the original
     * order.
     */
    private LinkedList<String> allShuffledWords;
    /**
     * Consumed from the front by pollFirst; what is left is the list of words not yet shown.
     */
    private LinkedList<String> remainingWords;
    /**
     * Distinct characters of all words and category names, passed to loadFont for the category and
     * question fonts.
     */
    private String usedCharacters;

    /**
     * Only gathers data and assigns corners here; no actor, font or physics object exists until
     * create() runs. The order below matters: corners must exist before add(), and usedCharacters
     * reads both the word list and the categories array, so it comes last.
     */
    public WordsPoolGame(AssetsManager assetsManager, Listener listener, SequenceWordsPool sequenceWordsPool) {
        this.assetsManager = assetsManager;
        this.listener = listener;

        backgroundImage = sequenceWordsPool.getBackgroundImage();
        cursorImage = sequenceWordsPool.getCursorImage();
        duration = sequenceWordsPool.getDuration();
        categoryCount = sequenceWordsPool.getCategoriesCount();
        maxPoint = sequenceWordsPool.getSuccessThreshold();
        languageCode = sequenceWordsPool.getTraining().getCurrentLanguageCode();

        dragAreaImage = "img/wordspool/drag_area.png";
        topLeftCornerImage = "img/wordspool/corner_top_left.png";
        topRightCornerImage = "img/wordspool/corner_top_right.png";
        bottomLeftCornerImage = "img/wordspool/corner_bottom_left.png";
        bottomRightCornerImage = "img/wordspool/corner_bottom_right.png";
        topLeftArrowImage = "img/wordspool/arrow_top_left.png";
        topRightArrowImage = "img/wordspool/arrow_top_right.png";
        bottomLeftArrowImage = "img/wordspool/arrow_bottom_left.png";
        bottomRightArrowImage = "img/wordspool/arrow_bottom_right.png";
        topLeftGoodAnswerImage = "img/wordspool/drag_area_top_left_correct_answer.png";
        topRightGoodAnswerImage = "img/wordspool/drag_area_top_right_correct_answer.png";
        bottomLeftGoodAnswerImage = "img/wordspool/drag_area_bottom_left_correct_answer.png";
        bottomRightGoodAnswerImage = "img/wordspool/drag_area_bottom_right_correct_answer.png";
        topLeftWrongAnswerImage = "img/wordspool/drag_area_top_left_wrong_answer.png";
        topRightWrongAnswerImage = "img/wordspool/drag_area_top_right_wrong_answer.png";
        bottomLeftWrongAnswerImage = "img/wordspool/drag_area_bottom_left_wrong_answer.png";
        bottomRightWrongAnswerImage = "img/wordspool/drag_area_bottom_right_wrong_answer.png";
        pointImage = "img/wordspool/point.png";
        scoreAreaImage = "img/wordspool/score_area.png";

        // These only record colours, sizes and typeface paths; loadFonts turns them into fonts
        // later.
        configureTimer();
        configureCategories();
        configureCurrentWord();

        this.emptyPointColor = colorFromIntegerRepresentation(configuration.colorForKey("game.wordsPool.dots.normalColor"));
        this.goodPointColor = colorFromIntegerRepresentation(configuration.colorForKey("game.wordsPool.dots.rightAnsweredColor"));

        // Must be created before the loop, because add() writes into it.
        this.corners = new HashMap<Corner, Category>();
        List<SequenceWordsPoolCategory> sortedCategories = sequenceWordsPool.getSortedWordsPoolCategories();
        // Writes categories[i] for each sorted category, so a list longer than the four-slot array
        // cannot be held.
        for (int i = 0; i < sortedCategories.size(); i++) {
            SequenceWordsPoolCategory category = sortedCategories.get(i);
            Category categoryWrapper = new Category(category);
            this.categories[i] = categoryWrapper;
            add(categoryWrapper, i);
        }

        // Copies the shuffled words twice: once as the untouched source for resets, once as the
        // queue consumed during play.
        this.allShuffledWords = new LinkedList<String>(sequenceWordsPool.allShuffledWords());
        this.remainingWords = new LinkedList<String>(allShuffledWords);

        this.usedCharacters = extractUsedCharacters();
    }

    private void configureCurrentWord() {
        questionColor = colorFromIntegerRepresentation(configuration.colorForKey("game.wordsPool.currentWord.text"));
        // Uses double the configured UI size for the given key; the category and clock sizes are
        // doubled the same way.
        questionFontSize = configuration.applicationUIFontSizeForKey("introduction") * 2;
        questionFontPath = configuration.typefaceFileNameForKey("game.wordsPool.currentWord.text");
    }

    private void configureCategories() {
        categoryColor = colorFromIntegerRepresentation(configuration.colorForKey("game.wordsPool.categories.text"));
        categoryFontSize = configuration.applicationUIFontSizeForKey("wordsPoolCategories") * 2;
        categoryFontPath = configuration.typefaceFileNameForKey("game.wordsPool.categories.text");
    }

    private void configureTimer() {
        clockFontColor = colorFromIntegerRepresentation(configuration.colorForKey("game.wordsPool.timer.normal.text"));
        clockAlertFontColor = colorFromIntegerRepresentation(configuration.colorForKey("game.wordsPool.timer.finishedSoon.text"));
        clockFontSize = configuration.applicationUIFontSizeForKey("mediumText") * 2;
        clockFontPath = configuration.typefaceFileNameForKey("game.wordsPool.timer.normal.text");
    }

    // Categories are spread so that consecutive ones land in opposite corners
    private void add(Category category, int index) {
        // Any index outside 0..3 falls back to TopLeft.
        Corner corner = Corner.TopLeft;
        switch (index) {
            case 0:
                corner = Corner.TopLeft;
                break;
            case 1:
                corner = Corner.BottomRight;
                break;
            case 2:
                corner = Corner.BottomLeft;
                break;
            case 3:
                corner = Corner.TopRight;
                break;
        }

        corners.put(corner, category);
    }

    private void createCategoryActor(Category category, Corner corner) {
        // Reindexes the category by corner ordinal. For example, the category at sort index 1 sits
        // in BottomRight and so lands in slot 3.
        categories[corner.ordinal()] = category;

        // categoryFont is null until loadFonts runs, so this method may only be reached from
        // addActors after the fonts are loaded.
        Label.LabelStyle categoryStyle = new Label.LabelStyle(categoryFont, categoryColor);

        switch (corner) {
            case TopLeft: {
                Image cornerTopLeft = new Image(getTextureRegion(topLeftCornerImage));
                // The corner art sits flush with the stage's top-left, and the arrow sits just
                // right of it, lowered by half the corner's height.
                cornerTopLeft.setPosition(0, stage.getHeight() - cornerTopLeft.getHeight());
                backLayer.addActor(cornerTopLeft);

                Image arrowTopLeft = new Image(getTextureRegion(topLeftArrowImage));
                arrowTopLeft.setPosition(cornerTopLeft.getWidth(), stage.getHeight() - arrowTopLeft.getHeight() - cornerTopLeft.getHeight() / 2f);
                backLayer.addActor(arrowTopLeft);

                Label answerTopLeft = new Label(categories[corner.ordinal()].getName(), categoryStyle);
                // The label is half the stage wide and centred, so the name is centred over the
                // left half of the screen.
                answerTopLeft.setWidth(stage.getWidth() / 2);
                answerTopLeft.setAlignment(Align.center);
                answerTopLeft.setPosition(0, stage.getHeight() - cornerTopLeft.getHeight() - arrowTopLeft.getHeight() - answerTopLeft.getHeight() / 2f);
                backLayer.addActor(answerTopLeft);

                Image answer = new Image(getTextureRegion(topLeftGoodAnswerImage));
                // Places the overlay so its right edge and bottom edge meet the stage centre,
                // filling the upper-left quadrant next to the centre.
                answer.setPosition(stage.getWidth() / 2 - answer.getWidth(), stage.getHeight() / 2);
                // Alpha 0 hides the overlay until onAnswered fades it in and out.
                answer.setColor(new Color(1.0f, 1.0f, 1.0f, 0));
                frontLayer.addActor(answer);
                dragCorrectAnswers[corner.ordinal()] = answer;

                answer = new Image(getTextureRegion(topLeftWrongAnswerImage));
                answer.setPosition(stage.getWidth() / 2 - answer.getWidth(), stage.getHeight() / 2);
                answer.setColor(new Color(1.0f, 1.0f, 1.0f, 0));
                frontLayer.addActor(answer);
                dragWrongAnswers[corner.ordinal()] = answer;

                break;
            }
            case TopRight: {
                Image cornerTopRight = new Image(getTextureRegion(topRightCornerImage));
                cornerTopRight.setPosition(stage.getWidth() - cornerTopRight.getWidth(), stage.getHeight() - cornerTopRight.getHeight());
                backLayer.addActor(cornerTopRight);

                Image arrowTopRight = new Image(getTextureRegion(topRightArrowImage));
                arrowTopRight.setPosition(stage.getWidth() - arrowTopRight.getWidth() - cornerTopRight.getWidth(), stage.getHeight() - arrowTopRight.getHeight() - cornerTopRight.getHeight() / 2f);
                backLayer.addActor(arrowTopRight);

                Label answerTopRight = new Label(categories[corner.ordinal()].getName(), categoryStyle);
                answerTopRight.setWidth(stage.getWidth() / 2);
                answerTopRight.setAlignment(Align.center);
                answerTopRight.setPosition(stage.getWidth() / 2, stage.getHeight() - cornerTopRight.getHeight() - arrowTopRight.getHeight() - answerTopRight.getHeight() / 2f);
                backLayer.addActor(answerTopRight);

                Image answer = new Image(getTextureRegion(topRightGoodAnswerImage));
                // For the right-hand corners the overlay starts at the centre x, so it fills the
                // upper-right quadrant next to the centre.
                answer.setPosition(stage.getWidth() / 2, stage.getHeight() / 2);
                answer.setColor(new Color(1.0f, 1.0f, 1.0f, 0));
                frontLayer.addActor(answer);
                dragCorrectAnswers[corner.ordinal()] = answer;

                answer = new Image(getTextureRegion(topRightWrongAnswerImage));
                answer.setPosition(stage.getWidth() / 2, stage.getHeight() / 2);
                answer.setColor(new Color(1.0f, 1.0f, 1.0f, 0));
                frontLayer.addActor(answer);
                dragWrongAnswers[corner.ordinal()] = answer;

                break;
            }
            case BottomLeft: {
                Image cornerBottomLeft = new Image(getTextureRegion(bottomLeftCornerImage));
                cornerBottomLeft.setPosition(0, 0);
                backLayer.addActor(cornerBottomLeft);

                Image arrowBottomLeft = new Image(getTextureRegion(bottomLeftArrowImage));
                arrowBottomLeft.setPosition(cornerBottomLeft.getWidth(), arrowBottomLeft.getHeight() / 2f);
                backLayer.addActor(arrowBottomLeft);

                Label answerBottomLeft = new Label(categories[corner.ordinal()].getName(), categoryStyle);
                answerBottomLeft.setWidth(stage.getWidth() / 2);
                answerBottomLeft.setAlignment(Align.center);
                // For the bottom corners, the name sits above the corner art and arrow, whereas
                // the top corners put it below them.
                answerBottomLeft.setPosition(0, cornerBottomLeft.getHeight() + arrowBottomLeft.getHeight() - answerBottomLeft.getHeight());
                backLayer.addActor(answerBottomLeft);

                Image answer = new Image(getTextureRegion(bottomLeftGoodAnswerImage));
                // Lowered by its own height, so its top edge meets the centre y and it fills the
                // lower-left quadrant next to the centre.
                answer.setPosition(stage.getWidth() / 2 - answer.getWidth(), stage.getHeight() / 2 - answer.getHeight());
                answer.setColor(new Color(1.0f, 1.0f, 1.0f, 0));
                frontLayer.addActor(answer);
                dragCorrectAnswers[corner.ordinal()] = answer;

                answer = new Image(getTextureRegion(bottomLeftWrongAnswerImage));
                answer.setPosition(stage.getWidth() / 2 - answer.getWidth(), stage.getHeight() / 2 - answer.getHeight());
                answer.setColor(new Color(1.0f, 1.0f, 1.0f, 0));
                frontLayer.addActor(answer);
                dragWrongAnswers[corner.ordinal()] = answer;

                break;
            }
            case BottomRight: {
                Image cornerBottomRight = new Image(getTextureRegion(bottomRightCornerImage));
                cornerBottomRight.setPosition(stage.getWidth() - cornerBottomRight.getWidth(), 0);
                backLayer.addActor(cornerBottomRight);

                Image arrowBottomRight = new Image(getTextureRegion(bottomRightArrowImage));
                arrowBottomRight.setPosition(stage.getWidth() - arrowBottomRight.getWidth() - cornerBottomRight.getWidth(), arrowBottomRight.getHeight() / 2f);
                backLayer.addActor(arrowBottomRight);

                Label answerBottomRight = new Label(categories[corner.ordinal()].getName(), categoryStyle);
                answerBottomRight.setWidth(stage.getWidth() / 2);
                answerBottomRight.setAlignment(Align.center);
                answerBottomRight.setPosition(stage.getWidth() / 2, cornerBottomRight.getHeight() + arrowBottomRight.getHeight() - answerBottomRight.getHeight());
                backLayer.addActor(answerBottomRight);

                Image answer = new Image(getTextureRegion(bottomRightGoodAnswerImage));
                // Lower-right quadrant: the left edge is at the centre x and the top edge at the
                // centre y.
                answer.setPosition(stage.getWidth() / 2, stage.getHeight() / 2 - answer.getHeight());
                answer.setColor(new Color(1.0f, 1.0f, 1.0f, 0));
                frontLayer.addActor(answer);
                dragCorrectAnswers[corner.ordinal()] = answer;

                answer = new Image(getTextureRegion(bottomRightWrongAnswerImage));
                answer.setPosition(stage.getWidth() / 2, stage.getHeight() / 2 - answer.getHeight());
                answer.setColor(new Color(1.0f, 1.0f, 1.0f, 0));
                frontLayer.addActor(answer);
                dragWrongAnswers[corner.ordinal()] = answer;

                break;
            }
        }
    }

    @Override
    public void create() {
        // Runs first because the code below reads stage, whose size drives wall and actor
        // positions.
        super.create();
        initBox2D();

        // Fonts must be loaded before addActors, which builds label styles from them.
        loadFonts();

        addActors();

    }

    @Override
    public void pause() {
        // Pausing discards progress; the round is rewound rather than frozen.
        super.pause();

        reset();
    }

    /**
     * Expects create() to have run, since it uses puck, clock and points. It leaves currentWord
     * and the question label as they were; the next start() replaces them.
     */
    private void reset() {
        puck.reset();
        // Builds a fresh copy of the full word list in the original shuffled order, so words
        // already consumed become available again.
        remainingWords = new LinkedList<String>(allShuffledWords);
        clock.reset();
        userDidMiss = false;
        score = 0;
        // Dims all maxPoint dots to match the score of zero.
        for (int i = 0; i < maxPoint; i++) {
            points[i].setColor(emptyPointColor);
        }
    }

    private void loadFonts() {
        clockFont = loadFont(languageCode, clockFontPath, clockFontSize);
        // Only the category and question fonts get the character set; the clock font is loaded
        // without one.
        categoryFont = loadFont(languageCode, categoryFontPath, categoryFontSize, usedCharacters);
        questionFont = loadFont(languageCode, questionFontPath, questionFontSize, usedCharacters);
    }

    public void start() {
        // Defers the work to the libGDX render thread, so the clock, puck and label change on the
        // same thread that draws them.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                clock.start();
                puck.respawn();
                // With no words left, the label keeps whatever text it already showed.
                if (!remainingWords.isEmpty()) {
                    loadWord(remainingWords.pollFirst());
                }
            }
        });
    }

    private void loadWord(String word) {
        // onAnswered judges answers against this field, so it must hold the word currently on
        // screen.
        currentWord = word;
        questionLabel.setText(currentWord);
    }

    private void addActors() {
        // Adding actors in this order sets the draw order: background, then the back layer, then
        // the front layer, which holds the overlays, dots, labels, clock and puck.
        Background bg = new Background(getTextureRegion(backgroundImage));
        bg.setSize(stage.getWidth(), stage.getHeight());
        stage.addActor(bg);

        backLayer = new Group();
        stage.addActor(backLayer);

        frontLayer = new Group();
        stage.addActor(frontLayer);

        Image dragArea = new Image(getTextureRegion(dragAreaImage));
        dragArea.setPosition(stage.getWidth() / 2 - dragArea.getWidth() / 2, stage.getHeight() / 2 - dragArea.getHeight() / 2);
        backLayer.addActor(dragArea);

        // HashMap order is unspecified, but each corner's position depends only on its Corner
        // value, so the order does not matter.
        for (Corner corner : corners.keySet()) {
            createCategoryActor(corners.get(corner), corner);
        }

        TextureRegion pointRegion = getTextureRegion(pointImage);
        points = new Image[maxPoint];
        // Points are laid out clockwise on a circle around the center, starting at the top
        for (int i = 0; i < maxPoint; i++) {
            Image point = new Image(pointRegion);

            // The expression is evaluated as a double, so -i / maxPoint is not truncated. With
            // maxPoint 4: i=0 gives π/2, an offset of (0, 70) straight above the centre; i=1 gives
            // 0, an offset of (70, 0) to the right; i=2 gives below; i=3 gives left.
            double angle = 2 * Math.PI * -i / maxPoint + Math.PI / 2.0;
            float dx = (float) (POINT_DISTANCE * Math.cos(angle));
            float dy = (float) (POINT_DISTANCE * Math.sin(angle));

            // A centre origin makes the scale actions in onAnswered pulse the dot in place rather
            // than grow it from a corner.
            point.setOrigin(Align.center);
            point.setPosition(stage.getWidth() / 2 - point.getWidth() / 2 + dx, stage.getHeight() / 2 - point.getHeight() / 2 + dy);
            point.setColor(emptyPointColor);
            frontLayer.addActor(point);

            points[i] = point;
        }

        Label.LabelStyle questionStyle = new Label.LabelStyle(questionFont, questionColor);
        questionLabel = new Label("", questionStyle);
        questionLabel.setWidth(stage.getWidth());
        questionLabel.setAlignment(Align.center);
        // Places the word just above the drag area, using half the label's minimum height as the
        // gap.
        questionLabel.setPosition(0, stage.getHeight() / 2 + dragArea.getHeight() / 2 + questionLabel.getMinHeight() / 2);
        frontLayer.addActor(questionLabel);

        Image scoreArea = new Image(getTextureRegion(scoreAreaImage));
        scoreArea.setPosition(stage.getWidth() / 2 - scoreArea.getWidth() / 2, stage.getHeight() - scoreArea.getHeight());
        frontLayer.addActor(scoreArea);

        // Passing this as the listener routes the clock's time-out to onTimeElapsed.
        clock = new Clock(duration, new Label.LabelStyle(clockFont, clockFontColor), clockAlertFontColor, this);
        clock.setPosition(0, stage.getHeight() - clock.getMinHeight() / 2 - CLOCK_PADDING);
        clock.setWidth(stage.getWidth());
        clock.setAlignment(Align.center);
        frontLayer.addActor(clock);

        // The puck receives this game and is added last to the front layer, so it draws above
        // every other actor.
        puck = new Puck(getTextureRegion(cursorImage), this);
        frontLayer.addActor(puck);
    }

    private void initBox2D() {
        // A zero gravity vector means bodies move only through the forces and collisions they
        // receive; true lets resting bodies sleep.
        world = new World(new Vector2(0, 0), true);

        // The bottom wall is centred on the stage's bottom edge; its body is kept and exposed
        // through getGroundWall.
        groundWall = addWall(stage.getWidth() / 2, 0, (int) stage.getWidth(), WALL_THICKNESS);
        addWall(stage.getWidth() / 2, stage.getHeight(), (int) stage.getWidth(), WALL_THICKNESS);

        // The left and right walls span the full stage height, so with the top and bottom walls
        // they close the stage on all four sides.
        addWall(0, stage.getHeight() / 2, WALL_THICKNESS, (int) stage.getHeight());
        addWall(stage.getWidth(), stage.getHeight() / 2, WALL_THICKNESS, (int) stage.getHeight());

        debugRenderer = new Box2DDebugRenderer();
    }

    /**
     * Centres a box of the given size in stage units on (x, y), all scaled by B2D_UNIT_FACTOR.
     * BodyDef's default type is static, so walls never move. An 800-wide wall gives half-extents
     * of 20 by 0.025.
     */
    private Body addWall(float x, float y, int width, int height) {
        BodyDef groundBodyDef = new BodyDef();
        groundBodyDef.position.set(new Vector2(x * B2D_UNIT_FACTOR, y * B2D_UNIT_FACTOR));
        Body wall = world.createBody(groundBodyDef);

        PolygonShape groundBox = new PolygonShape();
        groundBox.setAsBox(width * B2D_UNIT_FACTOR / 2, height * B2D_UNIT_FACTOR / 2);
        wall.createFixture(groundBox, 0.0f);
        // Box2D copies the shape into the fixture, so the native shape can be freed at once.
        groundBox.dispose();

        return wall;
    }

    @Override
    public void render() {
        // Draws the stage first, then advances physics, so each frame shows the positions from
        // before this frame's steps.
        super.render();

        doPhysicsStep(Gdx.graphics.getDeltaTime());
    }

    /**
     * Clamps the frame time to 0.25 s, so one frame runs at most 75 steps. At a delta of 0.016 s,
     * four steps consume 0.01333 s and about 0.00267 s carries over to the next frame.
     */
    private void doPhysicsStep(float deltaTime) {
        // fixed time step
        // max frame time to avoid spiral of death (on slow devices)
        float frameTime = Math.min(deltaTime, 0.25f);
        accumulator += frameTime;
        while (accumulator >= TIME_STEP) {
            world.step(TIME_STEP, VELOCITY_ITERATIONS, POSITION_ITERATIONS);
            accumulator -= TIME_STEP;
        }
    }

    @Override
    public void dispose() {
        super.dispose();

        // The null checks let dispose run even when create never built these objects.
        if (debugRenderer != null) {
            debugRenderer.dispose();
        }
        if (world != null) {
            world.dispose();
        }
    }

    public World getWorld() {
        return world;
    }

    /**
     * The body created along the stage's bottom edge, at y = 0.
     */
    public Body getGroundWall() {
        return groundWall;
    }

    /**
     * The corner must be one that received a category in the constructor, otherwise category is
     * null. The method judges currentWord, animates, updates the score and advances to the next
     * word unless the threshold is reached.
     */
    public void onAnswered(Corner corner, final int reboundCount) {
        final Category category = corners.get(corner);
        final boolean correct = category.contains(currentWord);
        // The word is captured now because the listener runs later, after loadWord below may
        // already have replaced currentWord.
        final String word = currentWord;

        Image toAnimate;

        if (correct) {
            toAnimate = dragCorrectAnswers[corner.ordinal()];
        } else {
            toAnimate = dragWrongAnswers[corner.ordinal()];
        }

        // Fades the overlay in and back out over 0.3 s each, leaving it transparent again.
        toAnimate.addAction(Actions.sequence(
                Actions.fadeIn(DURATION_ANSWER_FADE),
                Actions.fadeOut(DURATION_ANSWER_FADE)
        ));

        // This and the other listener calls are posted through runOnUiThread instead of being made
        // inline on the calling thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onAnswered(WordsPoolGame.this, category.getCategory(), word, correct, reboundCount);
            }
        });

        if (correct) {
            // The score is raised first, so the dot lit is index score - 1; going from 2 to 3
            // lights points[2].
            score += 1;
            points[score - 1].setColor(goodPointColor);
            points[score - 1].addAction(Actions.sequence(
                    Actions.scaleTo(1.5f, 1.5f, DURATION_POINT_SCALE),
                    Actions.scaleTo(1f, 1f, DURATION_POINT_SCALE)
            ));
            // Reaching the threshold notifies the listener and returns, so no further word is
            // loaded.
            if (score == maxPoint) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onMaxScoreReached(WordsPoolGame.this);
                    }
                });

                return;
            }
        } else {
            // On a miss, a score of zero stays at zero; otherwise the top lit dot is dimmed. Going
            // from 3 to 2 dims points[2] and shrinks it briefly.
            userDidMiss = true;
            if (score > 0) {
                score -= 1;
                points[score].setColor(emptyPointColor);
                points[score].addAction(Actions.sequence(
                        Actions.scaleTo(0.1f, 0.1f, DURATION_POINT_SCALE),
                        Actions.scaleTo(1f, 1f, DURATION_POINT_SCALE)
                ));
            }
        }

        // When the queue is empty, currentWord stays on the last word; the listener is told that
        // every word has been used.
        if (remainingWords.isEmpty()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onAllWordsAnswered(WordsPoolGame.this);
                }
            });
        } else {
            loadWord(remainingWords.pollFirst());
        }
    }

    @Override
    public void onTimeElapsed(Clock clock) {
        // Only forwards the clock's time-out to the listener on the UI thread; the round state is
        // left untouched.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onTimeElapsed(WordsPoolGame.this);
            }
        });
    }

    public int getScore() {
        return score;
    }

    /**
     * True once any answer in the round was wrong, even if the score later recovered.
     */
    public boolean isUserDidMiss() {
        return userDidMiss;
    }

    public int getCategoryCount() {
        return categoryCount;
    }

    /**
     * Unpacks an Android ARGB int into libGDX's 0..1 float channels. For example, 0x80FF0000 gives
     * a ≈ 0.502, r = 1, g = 0 and b = 0; set takes them in r, g, b, a order.
     */
    public static Color colorFromIntegerRepresentation(int argbColor) {
        float a = ((float) android.graphics.Color.alpha(argbColor)) / 255.0f;
        float r = ((float) android.graphics.Color.red(argbColor)) / 255.0f;
        float g = ((float) android.graphics.Color.green(argbColor)) / 255.0f;
        float b = ((float) android.graphics.Color.blue(argbColor)) / 255.0f;
        return new Color().set(r, g, b, a);
    }

    /**
     * Collects each distinct char once and joins them in HashSet order, which is unspecified, so
     * the order of the result is not fixed. Words "cat" and "act" add only c, a and t. Empty
     * inputs yield an empty string.
     */
    private String extractUsedCharacters() {
        Set<Character> characters = new HashSet<Character>();

        for (String word : allShuffledWords) {
            char[] splitString = word.toCharArray();
            for (char c : splitString) {
                characters.add(c);
            }
        } for (Category category : categories) {
            // Slots left null by a short category list, and categories without a name, are
            // skipped.
            if (category != null && category.getName() != null) {
                char[] splitString = category.getName().toCharArray();
                for (char c : splitString) {
                    characters.add(c);
                }
            }
        } return TextUtils.join("", characters);
    }

}
