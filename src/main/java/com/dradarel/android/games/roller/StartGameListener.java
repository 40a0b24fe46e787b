package com.dradarel.android.games.roller;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.dradarel.android.games.roller.game.RollerActivity;

/**
 * Play in dialog 14: starts the game at selectedLevel; the result comes back to
 * GameChoiceScreen.onActivityResult as request 0.
 */
final class StartGameListener implements View.OnClickListener {
	
	StartGameListener(GameChoiceScreen screen, AlertDialog dialog) {
		
		this.screen		= screen;
		this.dialog		= dialog;
	}
	
	public void onClick(View src) {
		
		MainMenu.soundPlayer.playSound(6);
		dialog.dismiss();
		
		Intent	rollerIntent	= new Intent(screen, RollerActivity.class);
		
		rollerIntent.putExtra("MODEL_CHOICE", "" + GameChoiceScreen.selectedLevel);
		
		// Keeps onPause from stopping the music; it is stopped here as the game has its own.
		GameChoiceScreen.gameLaunched = true;
		screen.startActivityForResult(rollerIntent, 0);
		ZooActivity.stopMusic();
	}
	
	private GameChoiceScreen	screen;
	private AlertDialog			dialog;
}
