package com.cylelix.framework.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.ViewAnimator;

/**
 * View animations
 */
public class AnimationFactory {

    public enum FlipDirection {
        LEFT_RIGHT,
        RIGHT_LEFT
    }

    /**
     * Flips the animator to its other child like a card turned around its vertical axis: the
     * current child turns away during the first half of the duration, the other one turns in
     * during the second half. LEFT_RIGHT shows the next child, RIGHT_LEFT the previous one.
     *
     * @param duration total duration in milliseconds
     */
    public static void flipTransition(ViewAnimator viewAnimator, FlipDirection direction, long duration) {
        // LEFT_RIGHT: the right edge comes toward the viewer, so the card turns with negative angles
        float sign = direction == FlipDirection.LEFT_RIGHT ? -1 : 1;
        long halfDuration = duration / 2;

        Animation outAnimation = new FlipAnimation(0, sign * 90);
        outAnimation.setDuration(halfDuration);
        outAnimation.setInterpolator(new AccelerateInterpolator());

        Animation inAnimation = new FlipAnimation(-sign * 90, 0);
        inAnimation.setDuration(halfDuration);
        inAnimation.setStartOffset(halfDuration);
        inAnimation.setInterpolator(new DecelerateInterpolator());

        viewAnimator.setOutAnimation(outAnimation);
        viewAnimator.setInAnimation(inAnimation);
        if (direction == FlipDirection.LEFT_RIGHT) {
            viewAnimator.showNext();
        } else {
            viewAnimator.showPrevious();
        }
    }

    /**
     * Rotation around the vertical axis through the centre of the view. The view is hidden
     * before it starts and after it ends at 90 degrees, so only one face shows at a time.
     */
    private static class FlipAnimation extends Animation {
        private final float fromDegrees;
        private final float toDegrees;
        private final Camera camera = new Camera();
        private float centerX;
        private float centerY;

        FlipAnimation(float fromDegrees, float toDegrees) {
            this.fromDegrees = fromDegrees;
            this.toDegrees = toDegrees;
            setFillAfter(false);
            setFillBefore(true);
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            centerX = width / 2f;
            centerY = height / 2f;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
            // Edge-on (and beyond): invisible
            t.setAlpha(Math.abs(degrees) >= 90 ? 0 : 1);
            Matrix matrix = t.getMatrix();
            camera.save();
            camera.rotateY(degrees);
            camera.getMatrix(matrix);
            camera.restore();
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }
    }
}
