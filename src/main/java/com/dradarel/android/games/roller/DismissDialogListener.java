/*
 * Click listener holding a screen and a dialog; a click plays sound 6, then dismisses that dialog.
 */
package com.dradarel.android.games.roller;

import android.app.AlertDialog;
import android.view.View;

/**
 * OK in dialog 14: closes it.
 */
final class DismissDialogListener implements View.OnClickListener {
	
	DismissDialogListener(GameChoiceScreen screen, AlertDialog dialog) {
		
		this.screen		= screen;
		this.dialog		= dialog;
	}
	
	public void onClick(View src) {
		
		MainMenu.soundPlayer.playSound(6);
		// Only the dialog closes; the carousel and the screen stay as they are.
		dialog.dismiss();
	}
	
	private GameChoiceScreen	screen;
	private AlertDialog			dialog;
}
