/*
 * Holds one obstacle's position and a state. The state starts at 0, becomes 1 after activate, and
 * is never set back by this class.
 */
package com.dradarel.android.games.roller.levels;

public final class Obstacle {
    private int state;

    private int x;
    private int y;

    public final int getState() {
        return state;
    }

    public final void setX(int x1) {
        x = x1;
    }

    public final void activate() {
        state = 1;
    }

    public final void setY(int y1) {
        y = y1;
    }

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }
}
