/*
 * Handles taps on leaderboard rows. Rows holding a score do nothing, and each null navigation row
 * marks the scope OTHER, switches the screen to its loading state and calls o, n or m on the
 * controller.
 */
package com.scoreloop.android.coreui;

import android.view.View;
import android.widget.AdapterView;

import com.scoreloop.client.android.core.b.r;
import com.scoreloop.client.android.core.b.s;

final class HighscoresItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	private HighscoresActivity activity;

	HighscoresItemClickListener(HighscoresActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView adapterview, View view, int i,
			long id) {
		// Only the null navigation rows react to clicks.
		if ((r) adapterview.getItemAtPosition(i) != null)
			return;
		// Position 0 first resets the range to s(0, 12) and then calls o(); position 1 calls n();
		// any later null row calls m(). Setting the scope to OTHER stops the result listener from
		// scrolling to the user's own row.
		switch (i) {
		case 0:
			activity.scope = HighscoresScope.OTHER;
			activity.scoreController.a(new s(0, 12));
			activity.setViewsBusy(true);
			activity.showProgress(true);
			activity.loadingText.setText("Loading...");
			activity.menuText.setVisibility(View.GONE);
			activity.scoreController.o();
			break;
		case 1:
			activity.scope = HighscoresScope.OTHER;
			activity.setViewsBusy(true);
			activity.showProgress(true);
			activity.loadingText.setText("Loading...");
			activity.menuText.setVisibility(View.GONE);
			activity.scoreController.n();
			break;
		default:
			activity.scope = HighscoresScope.OTHER;
			activity.setViewsBusy(true);
			activity.showProgress(true);
			activity.loadingText.setText("Loading...");
			activity.menuText.setVisibility(View.GONE);
			activity.scoreController.m();
		}
	}
}
