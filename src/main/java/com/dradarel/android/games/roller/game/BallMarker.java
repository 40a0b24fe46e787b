/*
 * Holds an obstacle's integer position together with the activity that created it.
 */
package com.dradarel.android.games.roller.game;

final class BallMarker {
    int positionX;
    int positionY;
    private RollerActivity activity;

    BallMarker(RollerActivity activity) {
        this.activity = activity;
    }
}
