/*
 * Click handler for one level button. It plays sound 6, stores the level in GameChoiceScreen's
 * static selectedLevel and then asks the screen for dialog 14.
 */
package com.dradarel.android.games.roller;

import android.view.View;

final class LevelClickListener implements View.OnClickListener {
	
	public LevelClickListener(GameChoiceScreen screen, int level) {
	
		this.screen 		= screen;
		this.levelNumber		= level;
	}
	
	public void onClick(View src) {
		
		MainMenu.soundPlayer.playSound(6);
		
		// The level is set before showDialog, so that dialog can read the chosen level.
		GameChoiceScreen.selectedLevel = levelNumber;
		screen.showDialog(14);
  	}
	 
	private GameChoiceScreen	screen;
	private int					levelNumber;
}
