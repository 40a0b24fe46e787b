/*
 * A click plays sound 6 and dismisses the dialog. It builds a TileBoard for
 * GameChoiceScreen.selectedLevel and sets its picture on the screen's viewImage. It then adds
 * mainView to levelPager and sets mainViewAttached, so the code that removes the overlay knows it
 * is shown.
 */
package com.dradarel.android.games.roller;

import android.app.AlertDialog;
import android.view.View;
import android.widget.FrameLayout;

import com.dradarel.android.games.roller.theme.LevelSourceFactory;
import com.dradarel.android.games.roller.theme.TileBoard;

/**
 * View in dialog 14: lays the level's normal picture over the carousel. A touch or the back key
 * removes it.
 */
final class ShowOverlayListener implements View.OnClickListener {
	
	ShowOverlayListener(GameChoiceScreen screen, AlertDialog dialog) {
		
		this.screen		= screen;
		this.dialog		= dialog;
	}
	
	public void onClick(View src) {
		
		MainMenu.soundPlayer.playSound(6);
		dialog.dismiss();
		
		TileBoard	board	= new TileBoard(screen, LevelSourceFactory.createLevelSource(GameChoiceScreen.selectedLevel));
		
		screen.viewImage.setImageBitmap(board.loadBackground(screen, true, false));
		// MATCH_PARENT in both directions makes the overlay cover the whole carousel.
		screen.levelPager.addView(screen.mainView, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		screen.mainViewAttached = true;
	}
	
	private GameChoiceScreen	screen;
	private AlertDialog			dialog;
}
