/*
 * Dialog button handler that advances a level without marking it completed. It plays sound 6 and
 * returns RESULT_OK with "_LEVEL" set to the current level plus one, then dismisses the dialog and
 * finishes.
 */
package com.dradarel.android.games.roller.game;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.dradarel.android.games.roller.MainMenu;

final class NextLevelListener implements View.OnClickListener
{

	NextLevelListener(RollerActivity activity, AlertDialog alertDialog)
	{
		this.activity = activity;
		dialog = alertDialog;
	}
	
	private RollerActivity activity;
	private final AlertDialog dialog;
	
	@Override
	public final void onClick(View view)
	{		
		MainMenu.soundPlayer.playSound(6);
		Intent intent = new Intent();
		intent.putExtra("_LEVEL", activity.currentLevel + 1);
		// Has to come before finish() so the result reaches the caller.
		activity.setResult(RollerActivity.RESULT_OK, intent);
		dialog.dismiss();
		activity.finish();
	}

}
