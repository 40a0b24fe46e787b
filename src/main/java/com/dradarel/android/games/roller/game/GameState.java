package com.dradarel.android.games.roller.game;

/**
 * Shared game values. Every field is static, so RollerActivity and the GameLoop constructor reset
 * them for each new game.
 */
public final class GameState {
    public static int level;
    public static int boardHeight;
    public static int boardWidth;
    public static int originX;
    public static int originY;
    public static int scrollY;
    public static int stateCounter;
    public static int scale;
    public static boolean animated;
    public static boolean paused;

    // Countdown shown by SpriteRenderer: 3-2-1 while warningShown is true, then the seconds left.
    public static int countdown;
    public static boolean warningShown;
    // True while the game is paused; the play image then replaces the pause image.
    public static boolean pauseRequested;

    // Touch strip of the pause button, relative to buttonOffset; 40 is the pause image's height.
    public static int buttonTop = 0;
    public static int buttonBottom = 40;
    public static int buttonOffset;
}
