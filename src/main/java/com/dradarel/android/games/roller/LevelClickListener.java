package com.dradarel.android.games.roller;

import android.view.View;

final class LevelClickListener implements View.OnClickListener {
	
	public LevelClickListener(GameChoiceScreen screen, int level) {
	
		this.screen 		= screen;
		this.levelIndex		= level;
	}
	
	public void onClick(View src) {
		
		MainMenu.soundPlayer.playSound(6);
		
		// Set statically before dialog 14 is shown.
		GameChoiceScreen.selectedLevel = levelIndex;
		screen.showDialog(14);
  	}
	 
	private GameChoiceScreen	screen;
	private int					levelIndex;
}
