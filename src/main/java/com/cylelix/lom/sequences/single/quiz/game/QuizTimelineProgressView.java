/*
 * Draws a vertical quiz progress track: a line, one dot for each step from 0 up to the question
 * count, a destination image at the top step, and one or two cursor child views that slide up as
 * steps advance. One of the two configure entry points must run before layout. It sets the step
 * count, creates the target image and the cursors, and decodes the checked-dot bitmap that drawing
 * uses. The step setters clamp and store progress, animate the matching cursor to the Y from
 * getYForStep, and invalidate so onDraw repaints the dots. A cursor that reaches the last step
 * marks the view finished, which blocks further updates until resetCursors.
 */
package com.cylelix.lom.sequences.single.quiz.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;

import java.io.IOException;
import java.io.InputStream;

public class QuizTimelineProgressView extends FrameLayout {

    /**
     * When true, onDraw also outlines a cursor-sized box around the first and last step dots.
     */
    private static final boolean DEBUG = false;

    private Paint linePaint;
    private Paint dotStrokePaint;
    private Paint dotFillPaint;
    private Paint cursorPaint;

    /**
     * Step the user has reached; dots for steps below it are drawn as checked bitmaps, and the
     * setter keeps it within 0..stepsCount.
     */
    private int currentUserStep = -1;
    private int currentOpponentStep = -1;
    private int stepsCount = 0;
    /**
     * Vertical pixels between consecutive dots, computed in onSizeChanged; both dot positions and
     * cursor translations depend on it.
     */
    private int stepHeight;
    /**
     * X of the line, the dots and the target center; set from the duel flag in both configure and
     * onSizeChanged.
     */
    private float midX;
    private boolean isDuel = false;
    /**
     * Set once a cursor lands on the last step; while it is true, both step setters do nothing.
     */
    private boolean isFinished = false;

    /**
     * Rectangle for checked dots, created on first use and reused on each draw.
     */
    private RectF dotBounds;
    /**
     * Where the destination image sits; null means the image still has to be placed on the next
     * draw, which is why configure clears it.
     */
    private RectF targetBounds;
    private Bitmap dotBitmap;

    private int dotUnckeckedSize;
    private int dotCheckedSize;
    private int cursorLayoutHeight;
    /**
     * Offset from a cursor's top to its center; the first dot is drawn this far down so dots line
     * up with cursor centers.
     */
    private int halfCursorLayoutHeight;
    private int destinationSize;
    private int cursorWidth;
    private int avatarWidth;

    private ImageView targetImageView;
    private QuizTimelineCursorView userCursor;
    private QuizTimelineCursorView opponentCursor;

    public QuizTimelineProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.dotUnckeckedSize = getResources().getDimensionPixelSize( R.dimen.quiz_progress_dot_unchecked_size );
        this.dotCheckedSize = getResources().getDimensionPixelSize( R.dimen.quiz_progress_dot_checked_size );
        this.cursorLayoutHeight = getResources().getDimensionPixelSize( R.dimen.quiz_progress_cursor_layout_height );
        this.destinationSize = getResources().getDimensionPixelSize( R.dimen.quiz_progress_destination_size );
        this.cursorWidth = getResources().getDimensionPixelSize( R.dimen.quiz_progress_cursor_width );
        this.avatarWidth = getResources().getDimensionPixelSize( R.dimen.quiz_progress_avatar_size );
        this.halfCursorLayoutHeight = cursorLayoutHeight / 2;

        this.currentUserStep = 0;
        this.currentOpponentStep = 0;
        this.stepsCount = 0;

        final ConfigurationManager configuration = ConfigurationManager.sharedInstance();

        this.linePaint = new Paint();
        this.linePaint.setAntiAlias( true );
        this.linePaint.setColor( configuration.colorForKey( "sequence.quizGame.progress.line" ) );
        this.linePaint.setStrokeWidth( getResources().getDimensionPixelSize( R.dimen.quiz_progress_line_width ) );

        this.dotStrokePaint = new Paint();
        this.dotStrokePaint.setAntiAlias( true );
        this.dotStrokePaint.setColor( configuration.colorForKey( "sequence.quizGame.progress.circleStroke" ) );
        this.dotStrokePaint.setStyle( Paint.Style.STROKE );
        this.dotStrokePaint.setStrokeWidth( getResources().getDimensionPixelSize( R.dimen.quiz_progress_dot_stroke_size ) );

        this.dotFillPaint = new Paint();
        this.dotFillPaint.setAntiAlias( true );
        this.dotFillPaint.setStyle( Paint.Style.FILL );
        this.dotFillPaint.setColor( configuration.colorForKey( "sequence.quizGame.progress.circleFill" ) );

        this.cursorPaint = new Paint();
        this.cursorPaint.setAntiAlias( true );

        setClipChildren( false );
        setClipToPadding( false );

        // Provisional minimum width; configure replaces it with a value for the chosen mode.
        setMinimumWidth( cursorWidth / 2 + avatarWidth + halfCursorLayoutHeight );
    }

    @Override
    protected void onSizeChanged( int w, int h, int oldw, int oldh ) {
        super.onSizeChanged( w, h, oldw, oldh );

        // In a duel the line is pushed right by the avatar width so avatars fit on its left; a
        // single player's line runs through the destination image's center.
        if( isDuel ) {
            this.midX = avatarWidth + cursorWidth / 2;
        }
        else {
            this.midX = destinationSize / 2;
        }

        // Spreads stepsCount gaps over the height left after reserving one cursor height. For
        // example, h=500, cursorLayoutHeight=100 and stepsCount=4 give 100 px per step. stepsCount
        // must already be set by configure when this runs.
        this.stepHeight = ( h - cursorLayoutHeight ) / stepsCount;
        if( currentUserStep == -1 ) {
            this.userCursor.animate().translationY( getYForStep( 0 ) ).setDuration( 0 ).start();
            this.opponentCursor.animate().translationY( getYForStep( 0 ) ).setDuration( 0 ).start();
        }
    }

    @Override
    public void onDraw( Canvas canvas ) {
        super.onDraw( canvas );

        drawTimeline( canvas );

        // Dots are laid out from the top, starting with the last step. With the numbers above,
        // step 4 sits at y=50 and step 0 at y=450, which matches a cursor's center:
        // getYForStep(0)=400 plus half its height.
        int currentY = halfCursorLayoutHeight;
        for( int i = stepsCount; i >= 0; --i ) {
            drawDot( canvas, i, currentY );
            drawTarget( canvas, i, currentY );

            if( DEBUG ) {
                drawDebugBounds( canvas, i, currentY );
            }

            currentY += stepHeight;
        }
    }

    private void drawTarget( Canvas canvas, int currentStep, int currentY ) {
        // Places the destination image once per configure, when the top step is drawn, by turning
        // its centered bounds into left and top margins; later size changes do not move it unless
        // configure runs again.
        if( currentStep == stepsCount && targetBounds == null ) {
            this.targetBounds = new RectF();
            int offset = ( destinationSize / 2 );
            this.targetBounds.set( midX - offset, currentY - offset, midX + offset, currentY + offset );
            FrameLayout.LayoutParams params = ( FrameLayout.LayoutParams ) this.targetImageView.getLayoutParams();
            params.leftMargin = ( int ) this.targetBounds.left;
            params.topMargin = ( int ) this.targetBounds.top;

            this.targetImageView.setLayoutParams( params );
        }
    }

    private void drawTimeline( Canvas canvas ) {
        // The line runs from the top dot's center to half a cursor height above the bottom edge,
        // where step 0 lands when the height divides evenly.
        canvas.drawLine( midX, halfCursorLayoutHeight, midX, getMeasuredHeight() - halfCursorLayoutHeight, linePaint );
    }

    private void drawDot( Canvas canvas, int currentStep, int currentY ) {
        // Steps the user has passed get the bitmap, scaled into a square whose half-side is
        // dotCheckedSize. The current step and the ones ahead get a filled circle of radius
        // dotUnckeckedSize, with the outline painted after the fill so it stays on top. Opponent
        // progress never changes the dots.
        if( currentStep < currentUserStep ) {
            if( dotBounds == null ) {
                dotBounds = new RectF();
            }

            this.dotBounds.set(
                    midX - this.dotCheckedSize,
                    currentY - this.dotCheckedSize,
                    midX + this.dotCheckedSize,
                    currentY + this.dotCheckedSize
            );
            canvas.drawBitmap( dotBitmap, null, dotBounds, cursorPaint );
        }
        else {
            canvas.drawCircle( this.midX, currentY, dotUnckeckedSize, dotFillPaint );
            canvas.drawCircle( this.midX, currentY, dotUnckeckedSize, dotStrokePaint );
        }
    }

    private void drawDebugBounds( Canvas canvas, int currentStep, int currentY ) {
        if( currentStep == 0 || currentStep == stepsCount ) {
            float left = midX - halfCursorLayoutHeight;
            float top = currentY - halfCursorLayoutHeight;
            canvas.drawRect( left, top, midX + halfCursorLayoutHeight, currentY + halfCursorLayoutHeight, dotStrokePaint );
        }
    }

    private int getYForStep( int step ) {
        // Cursor translation for a step: the last step gives zero, at the top, and each step lower
        // adds one stepHeight. For example, step 1 of 4 with stepHeight 100 gives 300.
        return ( stepsCount - step ) * stepHeight;
    }

    public void setCurrentUserStep( int step, boolean animated ) {
        if( !this.isFinished ) {
            // Out-of-range steps are clamped, e.g. 7 with 5 steps becomes 5 and -2 becomes 0;
            // invalidate then redraws the dots so passed steps appear checked.
            this.currentUserStep = step;
            if( this.currentUserStep > stepsCount ) {
                this.currentUserStep = stepsCount;
            }
            if( this.currentUserStep < 0 ) {
                this.currentUserStep = 0;
            }

            animateStep( this.userCursor, this.currentUserStep, animated );
            invalidate();
        }
    }

    public void setCurrentOpponentStep( int step, boolean animated ) {
        // Ignored outside duel mode, where configure creates no opponent cursor.
        if( !this.isFinished && this.isDuel ) {
            this.currentOpponentStep = step;
            if( this.currentOpponentStep > stepsCount ) {
                this.currentOpponentStep = stepsCount;
            }
            if( this.currentOpponentStep < 0 ) {
                this.currentOpponentStep = 0;
            }

            animateStep( this.opponentCursor, this.currentOpponentStep, animated );
            invalidate();
        }
    }

    /**
     * Moves the cursor over 300 ms, or at once when not animated. The end action makes the cursor
     * visible, which matters in duels where both cursors start invisible, and then checks for a
     * win.
     */
    private void animateStep( final QuizTimelineCursorView cursor, final int currentStep, boolean animate ) {
        cursor.animate()
                .translationY( getYForStep( currentStep ) )
                .setDuration( ( animate ? 300 : 0 ) )
                .setInterpolator( new DecelerateInterpolator() )
                .withEndAction( new Runnable() {
                    @Override
                    public void run() {
                        animateWin( cursor, currentStep );
                        cursor.setVisibility( View.VISIBLE );
                    }
                } )
                .start();
    }

    private void animateWin( QuizTimelineCursorView cursor, int currentStep ) {
        // Reaching the last step ends the game: the cursor flies 600 px above the top position
        // over 180 ms, and further step updates are ignored.
        if( currentStep == stepsCount ) {
            this.isFinished = true;
            cursor.animate()
                    .translationY( -600 )
                    .setDuration( 180 )
                    .start();
        }
    }

    public int getCurrentUserStep() {
        return currentUserStep;
    }

    public int getCurrentOpponentStep() {
        return currentOpponentStep;
    }

    public void configureForSinglePlayer( AssetsManager assetsManager, int questionCount, String userColor ) {
        configure( assetsManager, false, questionCount, userColor, null, null, null );
    }

    public void configureForDuel( AssetsManager assetsManager, int questionCount, String userColor, String userAvatar, String opponentColor, String opponentAvatar ) {
        configure( assetsManager, true, questionCount, userColor, userAvatar, opponentColor, opponentAvatar );
    }

    private void configure( AssetsManager assetsManager, boolean isDuel, int questionCount, String userCursorColor, String userAvatarURL, String opponentCursorColor, String opponentAvatarURL ) {
        this.isDuel = isDuel;
        this.stepsCount = questionCount;

        // Rebuilds the children from scratch so the view can be reconfigured; old cursors and the
        // old target are removed, and the target is marked for placement on the next draw.
        removeAllViews();

        this.targetBounds = null;

        this.targetImageView = new ImageView( getContext() );
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( destinationSize, destinationSize );
        addView( this.targetImageView, params );
        this.targetImageView.setImageDrawable( assetsManager.imageForFile( "ui/quiz/planet_dest.png" ) );

        // Decoded once per configure; the stream is closed in the finally block whether decoding
        // returns or throws.
        InputStream dotStream = assetsManager.inputStreamForFile( "ui/quiz/quiz_dot.png" );
        try {
            this.dotBitmap = BitmapFactory.decodeStream( dotStream );
        }
        finally {
            if( dotStream != null ) {
                try {
                    dotStream.close();
                }
                catch( IOException e ) {
                    // Nothing to do; the bitmap is already decoded.
                }
            }
        }

        this.userCursor = new QuizTimelineCursorView( getContext() );
        this.userCursor.configure( assetsManager, false, isDuel, userAvatarURL, userCursorColor );

        // The opponent is added first so the user cursor draws above it where they overlap; both
        // stay hidden until their first step animation ends.
        if( isDuel ) {
            this.opponentCursor = new QuizTimelineCursorView( getContext() );
            this.opponentCursor.configure( assetsManager, true, isDuel, opponentAvatarURL, opponentCursorColor );
            addView( this.opponentCursor );
            addView( this.userCursor );

            this.userCursor.setVisibility( View.INVISIBLE );
            this.opponentCursor.setVisibility( View.INVISIBLE );

            // Minimum width covers the span from the left edge to midX plus half the destination
            // image.
            setMinimumWidth( cursorWidth / 2 + avatarWidth + destinationSize / 2 );

            this.midX = avatarWidth + cursorWidth / 2;
        }
        else {
            // A single player's only cursor is centered horizontally and stays visible from the
            // start.
            params = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT );
            params.gravity = Gravity.CENTER_HORIZONTAL;
            addView( this.userCursor, params );

            setMinimumWidth( destinationSize );

            this.midX = destinationSize / 2;
        }

        invalidate();
    }

    public void resetCursors() {
        // isFinished is cleared first, because both setters return early while it is set; the
        // cursors then snap to step 0 without animation.
        this.isFinished = false;
        if( this.isDuel ) {
            setCurrentOpponentStep( 0, false );
        }
        setCurrentUserStep( 0, false );
    }
}
