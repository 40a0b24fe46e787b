/*
 * OK-button handler for the no-network dialog that appears during score submission; a click does
 * nothing beyond closing the dialog.
 */
package com.dradarel.android.games.roller;

import android.content.DialogInterface;

final class DismissDialogListener2 implements DialogInterface.OnClickListener {
	DismissDialogListener2(SubmitScoreListener submitScoreListener) {
		
		owner = submitScoreListener;
	}
	
    public void onClick(DialogInterface dialog, int which) {       
    }

	private SubmitScoreListener owner;
}
