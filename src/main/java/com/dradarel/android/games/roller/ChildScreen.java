package com.dradarel.android.games.roller;

import android.view.KeyEvent;

/**
 * Base of the menu's child screens (Settings, Scores, About): the menu music carries on into them
 * and back, and stops when the app leaves them any other way (home).
 */
public class ChildScreen extends ZooActivity {
	/**
	 * Set by the back key so onPause keeps the music for the menu. onResume resets it to false.
	 */
	private boolean backPressed = false;

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			backPressed = true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (!backPressed) {
			stopMusic();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		startMusic();
		backPressed = false;
	}
}
