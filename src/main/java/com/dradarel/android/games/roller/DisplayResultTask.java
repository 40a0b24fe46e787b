package com.dradarel.android.games.roller;

import android.widget.Toast;

/**
 * Shows the license check result on the menu. Posted through menu.handler, so it runs on the UI
 * thread.
 */
final class DisplayResultTask implements Runnable {
	
	DisplayResultTask(MainMenu mainMenu, String result) {
	
		menu = mainMenu;
		this.result = result;
	}
	
	@Override
	public void run() {
		
		Toast.makeText(menu, result, Toast.LENGTH_LONG).show();
	}
	
	private MainMenu menu;
	private String result;
}
