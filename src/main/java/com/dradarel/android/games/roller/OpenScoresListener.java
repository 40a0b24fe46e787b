package com.dradarel.android.games.roller;

import android.content.Intent;
import android.view.View;

/**
 * Opens the scores screen; the menu music carries on.
 */
final class OpenScoresListener implements View.OnClickListener {

	OpenScoresListener(MainMenu mainMenu) {

		menu = mainMenu;
	}

	@Override
	public void onClick(View src) {

		MainMenu.soundPlayer.playSound(6);

		// Set before the launch so MainMenu.onPause keeps the music playing.
		MainMenu.fromChildScreen = true;

		Intent intent = new Intent(menu, ScoresScreen.class);
		menu.startActivity(intent);
	}

	private MainMenu menu;
}
