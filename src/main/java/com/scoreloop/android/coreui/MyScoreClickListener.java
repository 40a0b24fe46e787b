/*
 * A click on the own-score row calls loadMyScores(false), which starts a load only after an
 * earlier load has set reloadPending.
 */
package com.scoreloop.android.coreui;

import android.view.View;

final class MyScoreClickListener implements android.view.View.OnClickListener {

	private HighscoresActivity activity;

	MyScoreClickListener(HighscoresActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.loadMyScores(false);
	}
}
