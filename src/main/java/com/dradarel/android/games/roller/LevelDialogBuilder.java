/*
 * Adds three stored image buttons to the alert dialog builder and switches them in two groups:
 * play on its own, and view and email together. Every switch goes through setEnabled, which
 * changes the enabled state and the alpha in one step.
 */
package com.dradarel.android.games.roller;

import android.app.AlertDialog;
import android.widget.ImageButton;

/**
 * Builder of dialog 14 that keeps its buttons, so onPrepareDialog can enable or disable them
 * before each show. A disabled button is dimmed.
 */
final class LevelDialogBuilder extends AlertDialog.Builder {
	
	LevelDialogBuilder(GameChoiceScreen screen) {
		
		super(screen);
	}
	
	/**
	 * The setters must run before any enable or disable call, because the switches read these
	 * fields.
	 */
	void setPlayButton(ImageButton button) {
		
		playButton		= button;
	}
	
	void setViewButton(ImageButton button) {
		
		viewButton		= button;
	}
	
	void setEmailButton(ImageButton button) {
		
		emailButton		= button;
	}
	
	void enablePlayButton() {
		
		setEnabled(playButton, true);
	}
	
	void disablePlayButton() {
		
		setEnabled(playButton, false);
	}
	
	void enableEmailAndViewButtons() {
		
		setEnabled(viewButton, true);
		setEnabled(emailButton, true);
	}
	
	void disableEmailAndViewButtons() {
		
		setEnabled(viewButton, false);
		setEnabled(emailButton, false);
	}
	
	private static void setEnabled(ImageButton button, boolean enabled) {
		
		button.setEnabled	(enabled);
		// For example, enabled true gives alpha 1.0 and false gives 0.4.
		button.setAlpha		(enabled ? 1.0f : 0.4f);
	}
	
	private ImageButton		playButton;
	private ImageButton		viewButton;
	private ImageButton		emailButton;
}
