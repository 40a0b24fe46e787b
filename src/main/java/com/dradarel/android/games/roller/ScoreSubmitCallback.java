package com.dradarel.android.games.roller;

import android.app.AlertDialog;

import com.scoreloop.client.android.core.d.a;
import com.scoreloop.client.android.core.d.e;

/**
 * Observer of a score submission. Either outcome closes the progress dialog, which
 * SubmitScoreListener stores on the screen before any answer arrives, and shows the outcome.
 */
final class ScoreSubmitCallback implements e {

	ScoreSubmitCallback(ScoresScreen screen) {

		this.screen = screen;
	}

	@Override
	public void a(a controller) {

		screen.progressDialog.dismiss();
		showOutcome(R.string.score_submit_ok);
	}

	@Override
	public void a(Exception exception) {

		screen.progressDialog.dismiss();
		showOutcome(R.string.score_submit_failed);
	}

	private void showOutcome(int message) {

		AlertDialog.Builder  builder = new AlertDialog.Builder(screen);

		builder.setMessage(message);
		builder.setPositiveButton("Ok", null);

		builder.show();
	}

	private ScoresScreen screen;
}
