/*
 * Runnable that turns speed clamping back on at the last set limit and clears the activity's oil
 * slick flag.
 */
package com.dradarel.android.games.roller.game;

final class StartDelayRunnable implements Runnable
{

	StartDelayRunnable(RollerActivity activity)
	{
		this.activity = activity;
	}
	
	private RollerActivity activity;
	
	@Override
	public final void run()
	{
		GameLoop.clampSpeed = true;
		activity.oilSlickActive = false;
	}

}
