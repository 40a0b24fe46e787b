/*
 * Dialog button handler that replays the current level. It plays sound 6 and returns RESULT_OK
 * with "_PLAY" set to "true" and "_LEVEL" left at the current level, then dismisses the dialog and
 * finishes the activity.
 */
package com.dradarel.android.games.roller.game;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.dradarel.android.games.roller.MainMenu;

final class PlayLevelListener implements View.OnClickListener
{

	PlayLevelListener(RollerActivity activity, AlertDialog alertDialog)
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
		intent.putExtra("_PLAY", "true");
		intent.putExtra("_LEVEL", activity.currentLevel);
		activity.setResult(RollerActivity.RESULT_OK, intent);
		dialog.dismiss();
		activity.finish();
	}

}
