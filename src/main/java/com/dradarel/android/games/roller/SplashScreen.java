package com.dradarel.android.games.roller;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.scoreloop.android.coreui.CoreClientHolder;

/**
 * Launcher screen. It creates the Scoreloop client, shows the splash picture briefly, then
 * SplashToMenuTask opens the main menu.
 */
public class SplashScreen extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash_screen);
		
		// Placeholder id and secret; replace with the game's own Scoreloop values.
		CoreClientHolder.initialize(this, "SCORELOOP_GAME_ID_PLACEHOLDER",
				"SCORELOOP_SECRET_PLACEHOLDER");
		
		new Handler().postDelayed(new SplashToMenuTask(this), 2000);
	}
}
