package com.dradarel.android.games.roller;

import android.view.View;

/**
 * Right arrow of a page: moves the carousel one page on, then has the screen load the preview
 * the way a fling to the next page does.
 */
final class NextLevelListener implements View.OnClickListener {
	
	NextLevelListener(GameChoiceScreen screen) {
		
		this.screen		= screen;
	}
	
	public void onClick(View src) {
		
		MainMenu.soundPlayer.playSound(6);
		
		screen.levelPager.showNext();
		screen.showPrevious();
	}
	
	private GameChoiceScreen	screen;
}
