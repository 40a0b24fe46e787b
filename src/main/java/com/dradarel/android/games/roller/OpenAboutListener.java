package com.dradarel.android.games.roller;

import android.content.Intent;
import android.view.View;

/**
 * Opens the about screen; the menu music carries on.
 */
final class OpenAboutListener implements View.OnClickListener {

	OpenAboutListener(MainMenu mainMenu) {

		menu = mainMenu;
	}

	@Override
	public void onClick(View src) {

		MainMenu.soundPlayer.playSound(6);

		// Set before the launch so MainMenu.onPause keeps the music playing.
		MainMenu.fromChildScreen = true;

		Intent intent = new Intent(menu, AboutScreen.class);
		menu.startActivity(intent);
	}

	private MainMenu menu;
}
