package com.cylelix.framework.gestures;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Detects a drag (one or more fingers) and reports how far its focus (the mean of the pointers)
 * moved since the drag began.
 */
public class MoveGestureDetector {

    public interface OnMoveGestureListener {
        /**
         * @return true if the move was handled
         */
        boolean onMove(MoveGestureDetector detector);

        /**
         * @return false to ignore this drag
         */
        boolean onMoveBegin(MoveGestureDetector detector);

        void onMoveEnd(MoveGestureDetector detector);
    }

    public static class SimpleOnMoveGestureListener implements OnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            return false;
        }

        @Override
        public boolean onMoveBegin(MoveGestureDetector detector) {
            return true;
        }

        @Override
        public void onMoveEnd(MoveGestureDetector detector) {
        }
    }

    private final OnMoveGestureListener listener;
    private boolean inProgress;
    // Focus at the start of the drag, shifted when a pointer comes or goes so the distance does not jump
    private float startFocusX;
    private float startFocusY;
    private float focusX;
    private float focusY;

    public MoveGestureDetector(Context context, OnMoveGestureListener listener) {
        this.listener = listener;
    }

    /**
     * @return horizontal distance moved by the focus since the drag began
     */
    public float getFocusX() {
        return focusX;
    }

    /**
     * @return vertical distance moved by the focus since the drag began
     */
    public float getFocusY() {
        return focusY;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                focusX = 0;
                focusY = 0;
                startFocusX = focus(event, true, -1);
                startFocusY = focus(event, false, -1);
                inProgress = listener.onMoveBegin(this);
                return inProgress;

            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP: {
                // The focus changes with the pointer count: keep the distance already moved
                int ignoredIndex = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
                startFocusX = focus(event, true, ignoredIndex) - focusX;
                startFocusY = focus(event, false, ignoredIndex) - focusY;
                return inProgress;
            }

            case MotionEvent.ACTION_MOVE:
                if (!inProgress) {
                    return false;
                }
                focusX = focus(event, true, -1) - startFocusX;
                focusY = focus(event, false, -1) - startFocusY;
                return listener.onMove(this);

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (inProgress) {
                    inProgress = false;
                    listener.onMoveEnd(this);
                }
                return true;

            default:
                return false;
        }
    }

    private static float focus(MotionEvent event, boolean horizontal, int ignoredIndex) {
        float sum = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i == ignoredIndex) {
                continue;
            }
            sum += horizontal ? event.getX(i) : event.getY(i);
            count++;
        }
        return count == 0 ? 0 : sum / count;
    }
}
