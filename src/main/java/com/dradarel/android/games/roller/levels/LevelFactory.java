/*
 * Builds the level for a given number by switching on it, with each of the numbers 1 to 15
 * constructing a different concrete Level class. Every call constructs a new object, so two calls
 * with the same number never return the same instance.
 */
package com.dradarel.android.games.roller.levels;

public final class LevelFactory {

    // Returns null for numbers outside 1..15.
    public static Level create(int levelNumber) {
        Level level = null;
        // Each case ends in break. Without it, control would fall into the next case and overwrite
        // level, so 1 would come back as a BeachLevel.
        switch (levelNumber) {
            case 1:
                level = new CricketLevel();
                break;
            case 2:
                level = new BeachLevel();
                break;
            case 3:
                level = new TennisLevel();
                break;
            case 4:
                level = new FootballLevel();
                break;
            case 5:
                level = new ArmyLevel();
                break;
            case 6:
                level = new GolfLevel();
                break;
            case 7:
                level = new SpaceLevel();
                break;
            case 8:
                level = new ShowerLevel();
                break;
            case 9:
                level = new WeatherLevel();
                break;
            case 10:
                level = new SnookerLevel();
                break;
            case 11:
                level = new PubLevel();
                break;
            case 12:
                level = new RugbyLevel();
                break;
            case 13:
                level = new NavyLevel();
                break;
            case 14:
                level = new FireLevel();
                break;
            case 15:
                level = new PinballLevel();
                break;
        }
        return level;
    }
}
