/*
 * Plays sound 6 and shows a reset-scores confirmation. OK goes to ResetConfirmListener and Cancel
 * to ResetCancelListener. Each gets this listener so it can reach the settings screen.
 */
package com.dradarel.android.games.roller;

import android.app.AlertDialog;
import android.view.View;

final class ResetScoresClickListener implements View.OnClickListener {
	
	ResetScoresClickListener(SettingsScreen screen) {
			
		this.screen = screen;
	}
	
	@Override
	public void onClick(View src) {
		
		MainMenu.soundPlayer.playSound(6);
		
		AlertDialog.Builder  builder = new AlertDialog.Builder(screen);
		
		builder.setTitle(R.string.settings_reset_title);
		builder.setMessage(R.string.settings_reset_desc);       
     
		builder.setPositiveButton("Ok",     new ResetConfirmListener	(this));
		builder.setNegativeButton("Cancel", new ResetCancelListener  	(this));
 
     	builder.show();	
	}
	
	/**
	 * Package-visible because ResetConfirmListener reaches the preferences editor through
	 * owner.screen.
	 */
	final SettingsScreen screen;
}
