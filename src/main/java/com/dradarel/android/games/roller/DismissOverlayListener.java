package com.dradarel.android.games.roller;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the full picture overlay removes it, as the back key does.
 */
final class DismissOverlayListener implements View.OnTouchListener {
	
	DismissOverlayListener(GameChoiceScreen screen) {
		
		this.screen		= screen;
	}
	
	public boolean onTouch(View src, MotionEvent event) {
		
		screen.levelPager.removeView(screen.mainView);
		screen.mainViewAttached = false;
		
		return true;
	}
	
	private GameChoiceScreen	screen;
}
