package com.dradarel.android.games.roller;

import com.android.vending.licensing.LicenseCheckerCallback;

/**
 * Receives the license check result and hands it to the menu through MainMenu.postResult.
 */
final class LicenseCallback implements LicenseCheckerCallback {
	
	LicenseCallback(MainMenu mainMenu) {
	
		menu = mainMenu;
	}
	
	@Override
	public void dontAllow() {
		
		// MainMenu.isLicensed stays false, so play stays disabled.
		MainMenu.postResult(menu, "This application is not licensed.");
	}
	
	private MainMenu menu;
}
