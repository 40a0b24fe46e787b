/*
 * Dialog button handler for moving on after a completed level. It plays sound 6, returns RESULT_OK
 * with "_COMPLETED" set to "true" and "_LEVEL" set to the level after the current one, then closes
 * the dialog and the activity.
 */
package com.dradarel.android.games.roller.game;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.dradarel.android.games.roller.MainMenu;

final class CompletedNextLevelListener implements View.OnClickListener
{

	CompletedNextLevelListener(RollerActivity activity, AlertDialog alertDialog)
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
		intent.putExtra("_COMPLETED", "true");
		intent.putExtra("_LEVEL", activity.currentLevel + 1);
		// The result has to be set before finish() is called, or the caller never receives it.
		activity.setResult(RollerActivity.RESULT_OK, intent);
		dialog.dismiss();
		activity.finish();
	}

}
