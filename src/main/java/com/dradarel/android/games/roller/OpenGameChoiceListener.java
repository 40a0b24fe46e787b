package com.dradarel.android.games.roller;

import android.content.Intent;
import android.view.View;

/**
 * Opens the level chooser; the menu music carries on.
 */
final class OpenGameChoiceListener implements View.OnClickListener {

	OpenGameChoiceListener(MainMenu mainMenu) {

		menu = mainMenu;
	}

	@Override
	public void onClick(View src) {

		MainMenu.soundPlayer.playSound(6);

		// Set before the launch so MainMenu.onPause keeps the music playing.
		MainMenu.fromChildScreen = true;

		Intent intent = new Intent(menu, GameChoiceScreen.class);
		menu.startActivity(intent);
	}

	private MainMenu menu;
}
