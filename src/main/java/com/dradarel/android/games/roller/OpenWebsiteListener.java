package com.dradarel.android.games.roller;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the website in the browser. fromChildScreen is left unset, so the menu music stops as the
 * app leaves.
 */
final class OpenWebsiteListener implements View.OnClickListener {

	OpenWebsiteListener(MainMenu mainMenu) {

		menu = mainMenu;
	}

	@Override
	public void onClick(View src) {

		MainMenu.soundPlayer.playSound(6);

		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(menu.getString(R.string.website_url)));
		menu.startActivity(intent);
	}

	private MainMenu menu;
}
