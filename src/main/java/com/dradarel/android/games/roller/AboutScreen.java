/*
 * Shows the about_screen layout in a window with no title bar, and puts the window back into full
 * screen every time the screen resumes.
 */
package com.dradarel.android.games.roller;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class AboutScreen extends ChildScreen {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		this.setContentView(R.layout.about_screen);
	}

	@Override
	protected void onResume() {
		super.onResume();
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
}
