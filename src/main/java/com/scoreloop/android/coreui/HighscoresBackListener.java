/*
 * Closes the highscores screen by finishing the given activity when the back button is clicked.
 */
package com.scoreloop.android.coreui;

import android.view.View;

final class HighscoresBackListener implements android.view.View.OnClickListener {

	private HighscoresActivity activity;

	HighscoresBackListener(HighscoresActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
