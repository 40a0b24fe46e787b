/*
 * No-button handler for the score-submission question; its click does nothing, so no score is
 * sent.
 */
package com.dradarel.android.games.roller;

import android.content.DialogInterface;

final class SubmitCancelListener implements DialogInterface.OnClickListener {
	SubmitCancelListener(ScoreSubmitClickListener scoreSubmitClickListener) {
		
		owner = scoreSubmitClickListener;
	}
	
    public void onClick(DialogInterface dialog, int which) {
    }

	private ScoreSubmitClickListener owner;
}
