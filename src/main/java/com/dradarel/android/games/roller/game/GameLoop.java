/*
 * Advances the ball sprites one step each time run is called, through a state machine kept in the
 * static phase field: 43 counts down, 42 plays, 41 is paused and 44 has ended. A play step adds
 * tilt acceleration, optional jitter, a speed limit and a fixed push, then moves the ball, bounces
 * it off the board edges, records newly entered grid cells and tests target proximity. Results are
 * sent as numbered messages on a GameHandler, and the GameListener is called when play begins.
 * Most state is static, so the constructor resets it, and balls, targets, grid sizes, visited
 * capacity and the wallHit arrays must all be set before run.
 */
package com.dradarel.android.games.roller.game;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.SystemClock;

import com.dradarel.android.games.roller.engine.SpriteBase;
import com.dradarel.android.games.roller.engine.SpriteRenderer;

import java.util.LinkedList;

/**
 * Implements all the game mechanics
 */
public final class GameLoop implements Runnable {
    // Direction of acceleration
    private static float accelX = 0;
    private static float accelY = 0;

    // Board dimensions
    private int boardWidth;
    private int boardHeight;
    /**
     * Ball size, used to find the ball centre and to keep the ball inside the right and bottom
     * edges.
     */
    public static float ballWidth = 0;
    public static float ballHeight = 0;
    private static float lastBallX;
    private static float lastBallY;
    private int screenHeight;
    private int screenWidth;
    /**
     * Bottom limit for vertical bouncing, while boardWidth is the right limit. Both are set by
     * setGridHeight.
     */
    private int gridHeight;
    private static int gridCols;
    private static int gridRows;
    private static int cellWidth;
    private static int cellHeight;

    /**
     * A hit needs the ball centre within this many pixels of a target point on both axes at once.
     */
    public static int hitTolerance = 10;
    /**
     * Added to each marker position to get its target point, so a marker at (100,200) is tested at
     * (117,217).
     */
    public static int targetOffset = 17;
    private static int[] targetX;
    private static int[] targetY;

    private SpriteBase[] balls;

    // Timing helpers
    private long lastUpdateTime;
    /**
     * Minimum number of milliseconds between timed events.
     */
    private static long tickInterval;

    // Physics parameters
    private static float bounceDamping = .7f;
    /**
     * Multiplies raw sensor values when they are stored, so a later change only affects readings
     * that arrive after it.
     */
    private static float speedScale = 3.0f;
    private static int maxSpeed = 0;
    public static boolean clampSpeed = false;
    private static boolean trackingDisabled = false;
    /**
     * Seconds of play loaded into GameState.countdown when play begins. The game ends when that
     * count reaches zero.
     */
    private static int startCountdown;
    private static Bitmap[] tileBitmaps;

    public static boolean warnEnabled = false;

    // Timed events
    public static boolean timedEvents = false;
    private long lastTimedEventTime;

    private GameState status;
    /**
     * Per-ball flags that make message 92 fire only on the first step of contact with a wall, not
     * on every step the ball stays there.
     */
    public static boolean[] wallHitX;
    public static boolean[] wallHitY;
    private static long lastBounceTime;
    public static boolean randomBounce;
    public static boolean jitterEnabled;
    /**
     * Jitter added to velocity on each step. The value 99 means a random amount instead.
     */
    public static int jitterX;
    public static int jitterY;
    public static boolean bombLevel;

    private static long startTime = 0;
    private static long lastTickTime = 0;
    private static int lastSecond = 0;
    /**
     * Id of the cell the ball was last in. Ids start at 1, so 0 means no cell yet.
     */
    private static int lastTile;
    /**
     * Ids of cells already reported, filled from index 0 and counted by visitedCount.
     */
    private static int[] visitedCells;
    private static int visitedCount = 0;
    public static long lastWarningTime = 0;

    public static boolean paused = false;
    private static boolean targetsDisabled = false;
    private static boolean countdownDone = false;

    public static com.dradarel.android.games.roller.events.GameListener listener;
    public static Handler handler;
    public static int phase;

    /**
     * Static fields keep their values between games, so every one the loop depends on is reset
     * here. Phase 43 starts the countdown.
     */
    public GameLoop(com.dradarel.android.games.roller.events.GameListener callback, GameState gameStatus) {
        listener = callback;
        status = gameStatus;
        handler = new GameHandler(this);
        startTime = SystemClock.uptimeMillis();
        phase = 43;
        lastTile = 0;
        balls = null;
        ballHeight = 0;
        ballWidth = 0;
        lastUpdateTime = 0;
        screenWidth = 0;
        screenHeight = 0;
        boardWidth = 0;
        gridHeight = 0;
        trackingDisabled = false;
        accelX = 0;
        accelY = 0;
        paused = false;
        targetsDisabled = false;
        countdownDone = false;
        clampSpeed = false;
        startCountdown = 0;
        timedEvents = false;
        tileBitmaps = null;
        lastTimedEventTime = 0;
        randomBounce = false;
        jitterEnabled = false;
        jitterX = 0;
        jitterY = 0;
        warnEnabled = false;
        GameState.countdown = 3;
        GameState.warningShown = true;
        GameState.pauseRequested = false;
    }

    // ------------------ MÉTODOS ESTÁTICOS ------------------
    public static void setAccelX(float accel) { accelX = speedScale * accel; }
    public static void setAccelY(float accel) { accelY = speedScale * accel; }
    public static void endGame() { phase = 44; GameState.pauseRequested = false; }
    public static void pauseGame() { phase = 41; GameState.pauseRequested = true; }
    /**
     * Restarting lastTickTime means time spent paused is not counted toward the next countdown
     * decrement.
     */
    public static void resumeGame() { phase = 42; GameState.pauseRequested = false; lastTickTime = SystemClock.uptimeMillis(); }
    public static void setTickInterval(long millis) { tickInterval = millis; }
    public static void setBounceDamping(float damping) { bounceDamping = damping; }
    public static void setSpeedScale(float scale) { speedScale = scale; }
    /**
     * Every element must be a BallMarker. Its positions are copied into parallel arrays indexed by
     * target number.
     */
    public static void setTargets(LinkedList markers) {
        targetX = new int[markers.size()];
        targetY = new int[markers.size()];
        for (int i = 0; i < markers.size(); i++) {
            BallMarker marker = (BallMarker) markers.get(i);
            targetX[i] = marker.positionX;
            targetY[i] = marker.positionY;
        }
    }
    /**
     * A negative limit turns clamping off. Zero or a positive value turns it on.
     */
    public static void setSpeedLimit(int limit) {
        maxSpeed = limit;
        if (maxSpeed < 0) clampSpeed = false;
        else clampSpeed = true;
    }
    public static int getPhase() { return phase; }
    public static void setStartCountdown(int seconds) { startCountdown = seconds; }
    public static void setCellWidth(int width) { cellWidth = width; }
    public static void setCellHeight(int height) { cellHeight = height; }
    public static void setGridSize(int cols, int rows) { gridCols = cols; gridRows = rows; }
    /**
     * Allocates a new table and clears the count. The capacity bounds how many distinct cells can
     * be recorded.
     */
    public static void setVisitedCapacity(int cap) { visitedCells = new int[cap]; visitedCount = 0; }
    public static void disableTargets() { targetsDisabled = true; }
    public static void disableTracking() { trackingDisabled = true; }
    public static int getCountdown() { return GameState.countdown; }
    public final void setBoardHeight() { boardHeight = 427; }
    /**
     * Also fixes the right limit at 320 pixels.
     */
    public final void setGridHeight(int h) { gridHeight = h; boardWidth = 320; }
    public final void setScreenSize(int w, int h) { screenHeight = h; screenWidth = w; }
    public final void setBalls(SpriteBase[] s) { balls = s; }

    // ------------------ LOOP PRINCIPAL ------------------
    @Override
    public final void run() {
        // Seconds 0, 1 and 2 show countdown 3, 2 and 1. At second 3 or later, play starts.
        if (phase == 43) {
            // Whole seconds since construction, because integer division drops the fraction.
            int elapsed = (int) ((SystemClock.uptimeMillis() - startTime) / 1000L);
            if (elapsed != lastSecond) {
                // Message 96 is sent once each at seconds 1 and 2. lastSecond keeps it from
                // repeating within the same second.
                if (elapsed < 3 && elapsed > 0) {
                    handler.sendMessage(handler.obtainMessage(96));
                    lastSecond = elapsed;
                }
                // Message 97 is sent only once, because case 3 below moves the phase to 42 in the
                // same call.
                if (elapsed >= 3) handler.sendMessage(handler.obtainMessage(97));
            }
            // Math.min makes a late call, five seconds say, still reach case 3 and start play.
            switch(Math.min(elapsed, 3)) {
                case 0: GameState.countdown = 3; break;
                case 1: GameState.countdown = 2; break;
                case 2: GameState.countdown = 1; break;
                case 3:
                    // Restarting both clocks makes the play countdown start from this moment, not
                    // from construction.
                    startTime = SystemClock.uptimeMillis();
                    lastTickTime = SystemClock.uptimeMillis();
                    phase = 42;
                    GameState.countdown = startCountdown;
                    GameState.warningShown = false;
                    listener.startGameMusic();
                    break;
            }
        }
        // The phase is checked for each ball, so a phase change made during the first ball skips
        // the rest.
        for (int i = 0; i < balls.length; i++) {
            SpriteBase ball = balls[i];
            if (ball == null || phase != 42) continue;

            // Steps run more often than once a second, so the timestamp limits the decrement to
            // one per elapsed second.
            if (SystemClock.uptimeMillis() - lastTickTime > 1000L) {
                GameState.countdown--;
                lastTickTime = SystemClock.uptimeMillis();
            }
            // countdownDone makes sure message 94 and the end of the game happen only once.
            if (GameState.countdown == 0 && !countdownDone) {
                countdownDone = true;
                phase = 44;
                handler.sendMessage(handler.obtainMessage(94));
            }
            // The paused flag skips movement but not the countdown above, which keeps ticking.
            if (paused) continue;

            // This loop never updates lastWarningTime, so message 98 is sent on every step once
            // the gap passes one second.
            if (bombLevel && warnEnabled && SystemClock.uptimeMillis() - lastWarningTime > 1000L)
                handler.sendMessage(handler.obtainMessage(98));

            // Starts a renderer animation at most once per tickInterval.
            if (timedEvents && SystemClock.uptimeMillis() - lastTimedEventTime > tickInterval) {
                SpriteRenderer.animating = true;
                lastTimedEventTime = SystemClock.uptimeMillis();
            }

            ball.velocityX += accelX;
            ball.velocityY += accelY;

            if (jitterEnabled) {
                if (jitterX == 99) {
                    // The magnitude is 0 to 6 with a random sign. The int cast truncates it,
                    // giving a whole number from -5 to 5.
                    double r = Math.random() * 6.0; if (Math.random() * 2.0 > 1.0) r = -r;
                    ball.velocityX += (int) r;
                } else ball.velocityX += jitterX;
                if (jitterY == 99) {
                    double r = Math.random() * 6.0; if (Math.random() * 2.0 > 1.0) r = -r;
                    ball.velocityY += (int) r;
                } else ball.velocityY += jitterY;
            }

            // Each axis is limited on its own to the range [-maxSpeed, maxSpeed].
            if (clampSpeed) {
                if (ball.velocityX > 0.0f) { if (ball.velocityX > (float) maxSpeed) ball.velocityX = (float) maxSpeed; }
                else if (ball.velocityX < 0.0f && ball.velocityX < (float) (-maxSpeed)) ball.velocityX = (float) (-maxSpeed);
                if (ball.velocityY > 0.0f) { if (ball.velocityY > (float) maxSpeed) ball.velocityY = (float) maxSpeed; }
                else if (ball.velocityY < 0.0f && ball.velocityY < (float) (-maxSpeed)) ball.velocityY = (float) (-maxSpeed);
            }

            // The second ball gets a constant push
            if (i == 1) {
                // Added after clamping, so the second ball can go up to 2 past the limit.
                ball.velocityX += 2.0F;
                ball.velocityY += 2.0F;
            }
            // At 0.03 per step, a velocity of 100 moves the ball 3 pixels.
            ball.positionX += ball.velocityX * 0.03F;
            ball.positionY += ball.velocityY * 0.03F;

            // Bounce horizontal + vertical
            if (ball.positionX < 0.0f && ball.velocityX < 0.0f || ball.positionX > (float)boardWidth - ballWidth && ball.velocityX > 0.0f) {
                if (!wallHitX[i]) handler.sendMessage(handler.obtainMessage(92));
                ball.velocityX = -ball.velocityX * bounceDamping;
                if (randomBounce && SystemClock.uptimeMillis() - lastBounceTime > 1000L) {
                    // Scales the other axis by a random factor from 0 to 2 and flips its sign when
                    // the factor is over 0.5. lastBounceTime is shared by all balls, so this
                    // happens at most once a second across them.
                    double r = Math.random() * 2.0; ball.velocityY = (float)((double)ball.velocityY * r);
                    if (r > 0.5) ball.velocityY = -ball.velocityY;
                }
                // Puts the ball back on the board so the next step starts inside it.
                ball.positionX = Math.max(0.0F, Math.min(ball.positionX, (float)boardWidth - ballWidth));
                // Stops very small speeds so the ball comes to rest against the wall.
                if (Math.abs(ball.velocityX) < 0.1F) ball.velocityX = 0.0F;
                wallHitX[i] = true; lastBounceTime = SystemClock.uptimeMillis();
            } else wallHitX[i] = false;

            if (ball.positionY < 0.0f && ball.velocityY < 0.0f || ball.positionY > (float)gridHeight - ballHeight && ball.velocityY > 0.0f) {
                if (!wallHitY[i]) handler.sendMessage(handler.obtainMessage(92));
                ball.velocityY = -ball.velocityY * bounceDamping;
                if (randomBounce && SystemClock.uptimeMillis() - lastBounceTime > 1000L) {
                    double r = Math.random() * 2.0; ball.velocityX = (float)((double)ball.velocityX * r);
                    if (r > 0.5) ball.velocityX = -ball.velocityX;
                }
                ball.positionY = Math.max(0.0F, Math.min(ball.positionY, (float)gridHeight - ballHeight));
                if (Math.abs(ball.velocityY) < 0.1F) ball.velocityY = 0.0F;
                wallHitY[i] = true; lastBounceTime = SystemClock.uptimeMillis();
            } else wallHitY[i] = false;

                        // Tracking dos tiles
			if (!trackingDisabled) {
				// Uses the pixel at the ball centre.
				int col = (int) (ball.positionX + ballWidth/2);
				int row = (int) (ball.positionY + ballHeight/2);
				// With 32-pixel cells and 10 columns, centre (100,50) gives column 3 and row 1, so
				// the id is 3+10+1=14. Clamping stops a ball on the far edge from producing a
				// column or row past the grid.
				col /= cellWidth; if (col >= gridCols) col = gridCols - 1;
				row /= cellHeight; if (row >= gridRows) row = gridRows - 1;
				// The +1 keeps ids from ever being 0, so empty slots in visitedCells never count
				// as a match.
				int tl = col + row * gridCols + 1;

				if (tl != lastTile) {
					lastTile = tl;

					// Linear search of the whole table for this id.
					int j = visitedCells.length;
					boolean flag = false;
					int k = 0;
					do {
						if (k >= j)
							break;
						if (visitedCells[k] == tl) {
							flag = true;
							break;
						}
						k++;
					} while (true);
					if (!flag) {
						// Message 93 carries the id of a cell entered for the first time.
						visitedCells[visitedCount++] = tl;
						handler.sendMessage(handler.obtainMessage(93, Integer.valueOf(tl)));
					}
				}
			}

            // Hit em targets
            if (!targetsDisabled) {
                // Message 91 with the target index is sent on every step the ball stays within
                // tolerance.
                for (int t = 0; t < targetX.length; t++) {
                    float cx = ball.positionX + ballWidth/2; float cy = ball.positionY + ballHeight/2;
                    // With tolerance 10, a target point at (117,217) is hit by centres strictly
                    // between 107 and 127 on X and 207 and 227 on Y.
                    if (Math.abs(cx - (float)(targetX[t] + targetOffset)) < (float)hitTolerance &&
                        Math.abs(cy - (float)(targetY[t] + targetOffset)) < (float)hitTolerance)
                        handler.sendMessage(handler.obtainMessage(91, Integer.valueOf(t)));
                }
            }
            lastBallX = ball.positionX;
            lastBallY = ball.positionY;
        }
    }
}
