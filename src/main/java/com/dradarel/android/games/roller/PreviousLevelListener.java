package com.dradarel.android.games.roller;

import android.view.View;

/**
 * Left arrow of a page: moves the carousel one page back, then has the screen load the preview
 * the way a fling to the previous page does.
 */
final class PreviousLevelListener implements View.OnClickListener {
	
	PreviousLevelListener(GameChoiceScreen screen) {
		
		this.screen		= screen;
	}
	
	public void onClick(View src) {
		
		MainMenu.soundPlayer.playSound(6);
		
		screen.levelPager.showPrevious();
		screen.showNext();
	}
	
	private GameChoiceScreen	screen;
}
