/*
 * Yes handler for submitting the score. It first checks for an active network that is connected.
 * Without one, it shows an error dialog. Otherwise it sends the screen's totalScore with a
 * ScoreSubmitCallback and shows a blocking progress dialog that it stores on the screen.
 */
package com.dradarel.android.games.roller;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

final class SubmitScoreListener implements DialogInterface.OnClickListener {
	
	SubmitScoreListener(ScoreSubmitClickListener scoreSubmitClickListener) {
		
		owner = scoreSubmitClickListener;
	}
	
	public void onClick(DialogInterface dialog, int which) {

		// networkOk stays false when getActiveNetworkInfo returns null, which happens when there
		// is no active network.
		boolean				networkOk = false;
		ConnectivityManager	connectivityManager	= (ConnectivityManager) owner.screen.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
		NetworkInfo		activeNetInfo		= connectivityManager.getActiveNetworkInfo();
		
		if (activeNetInfo != null)
			networkOk = activeNetInfo.isConnected();
		
		if (!networkOk) {
			
			// Display error
			AlertDialog.Builder  builder = new AlertDialog.Builder(owner.screen);
			
			builder.setTitle(R.string.no_network_dialog_title_2);
			builder.setMessage(R.string.no_network_dialog_desc_2);
			
			// The error dialog has only an OK button, and its handler does nothing beyond closing
			// it.
			builder.setPositiveButton("Ok", new DismissDialogListener2(this));
			
			builder.show();
		}
		
		else {
			
			// Submit to Scoreloop
			int					totalScore	= owner.screen.totalScore;
			
			// The callback is given the scores screen.
			ScoreSubmitCallback	 callback	= new ScoreSubmitCallback(owner.screen);		
			com.scoreloop.client.android.core.b.r	 submission	= new com.scoreloop.client.android.core.b.r((double) totalScore, com.scoreloop.client.android.core.b.h.a().f());
			
			submission			.a(0);
			
			new com.scoreloop.client.android.core.d.f(callback).a(submission);
			
			// The progress dialog is indeterminate and cannot be cancelled. It is kept in the
			// screen's progressDialog field so code holding the screen can dismiss it.
			owner.screen		.progressDialog = ProgressDialog.show (owner.screen, "Please wait...", "Submitting Score", true, false);
		}	
	}

	private ScoreSubmitClickListener owner;
}
