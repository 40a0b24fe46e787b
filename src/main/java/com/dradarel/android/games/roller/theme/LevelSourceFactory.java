/*
 * Maps a level number to a newly built Theme, with a distinct theme class for each of levels 1 to
 * 15. Any other number, including 0 or a negative, matches no case and returns null, so callers
 * must check the result before using it.
 */
package com.dradarel.android.games.roller.theme;

// creates source level classes found in "Level Sources"

public final class LevelSourceFactory
{
	// createLevelSource
	public static Theme createLevelSource(int level)
	{
		Theme levelSource = null;
		// Each call builds a fresh object, so two calls with the same level give two separate
		// theme instances.
		switch (level)
		{
		case 1:
			levelSource = new CricketTheme();
			break;
		case 2:
			levelSource = new BeachTheme();
			break;
		case 3:
			levelSource = new TennisTheme();
			break;
		case 4:
			levelSource = new FootballTheme();
			break;
		case 5:
			levelSource = new ArmyTheme();
			break;
		case 6:
			levelSource = new GolfTheme();
			break;
		case 7:
			levelSource = new SpaceTheme();
			break;
		case 8:
			levelSource = new BathtimeTheme();
			break;
		case 9:
			levelSource = new WeatherTheme();
			break;
		case 10:
			levelSource = new SnookerTheme();
			break;
		case 11:
			levelSource = new BeerTheme();
			break;
		case 12:
			levelSource = new RugbyTheme();
			break;
		case 13:
			levelSource = new NavyTheme();
			break;
		case 14:
			levelSource = new FireTheme();
			break;
		case 15:
			levelSource = new PinballTheme();
			break;
		}
		return levelSource;
	}
}
