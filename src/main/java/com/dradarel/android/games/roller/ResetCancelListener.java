/*
 * Cancel handler for the reset-scores confirmation; its click does nothing, so no scores change.
 */
package com.dradarel.android.games.roller;

import android.content.DialogInterface;

final class ResetCancelListener implements DialogInterface.OnClickListener {
	ResetCancelListener(ResetScoresClickListener resetScoresClickListener) {
		
		owner = resetScoresClickListener;
	}

	public void onClick(DialogInterface dialog, int which) {
    }

	private ResetScoresClickListener owner;
}
