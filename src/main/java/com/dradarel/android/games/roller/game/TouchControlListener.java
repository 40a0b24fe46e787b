/*
 * Turns the on-screen pause button into a toggle. A touch counts only inside a strip 80 pixels
 * wide at the left edge, covering the button's vertical span plus 20 pixels above and below.
 * Pressing records a timestamp, and a quick release switches GameLoop and the music between paused
 * (phase 41) and running.
 */
package com.dradarel.android.games.roller.game;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

final class TouchControlListener implements View.OnTouchListener {
    TouchControlListener(RollerActivity activity) {
        this.activity = activity;
    }

    private RollerActivity activity;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // With buttonTop 100, buttonBottom 140 and an offset of 0, the Y value must lie strictly
        // between 80 and 160.
        if (motionEvent.getY() > (float) (GameState.buttonTop + GameState.buttonOffset - 20) && motionEvent.getY() < (float) (GameState.buttonBottom + GameState.buttonOffset + 20) && motionEvent.getX() < 80F) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
                RollerActivity.timestamp = SystemClock.uptimeMillis();
            // Only a press and release within 500 ms toggles pause.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP && SystemClock.uptimeMillis() - RollerActivity.timestamp < 500L)
                if (GameLoop.getPhase() == 41) {
                    GameLoop.resumeGame();
                    activity.resumeMusic();
                } else {
                    GameLoop.pauseGame();
                    activity.pauseMusic();
                }
        }
        // Returns true even for touches outside the button, so the view consumes every touch.
        return true;
    }
}
