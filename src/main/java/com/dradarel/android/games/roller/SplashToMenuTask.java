/*
 * Runnable that leaves the splash screen: it starts MainMenu, finishes the splash activity and
 * then applies the custom fade transition.
 */
package com.dradarel.android.games.roller;

import android.content.Intent;

final class SplashToMenuTask implements Runnable {
	
	SplashToMenuTask(SplashScreen splashScreen) {
	
		splash = splashScreen;
	}
	
	@Override
	public void run() {
		
		Intent  intent  = new Intent(splash, MainMenu.class);
		
		splash.startActivity(intent);
		splash.finish();
		
		// The override is called right after startActivity and finish, the point at which a
		// pending transition override applies.
		ActivityTransitions.overrideTransition(splash);	
	}
	
	private SplashScreen splash;
}
