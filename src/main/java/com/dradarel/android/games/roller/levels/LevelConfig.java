/*
 * Lists the settings every level must supply: movement, text, obstacles, time limit, start
 * position, preference key and speed limit.
 */
package com.dradarel.android.games.roller.levels;

public interface LevelConfig {
    float getFriction();

    float getSpeed();

    String getName();

    String getDescription();

    Obstacle[] getObstacles();

    int getTimeLimit();

    int getBallStartX();

    int getBallStartY();

    String getPrefKey();

    int getSpeedLimit();
}
