/*
 * Asks with a Yes/No dialog whether to submit the score. Yes runs SubmitScoreListener, which
 * reaches the ScoresScreen through this listener's screen field; No runs SubmitCancelListener.
 */
package com.dradarel.android.games.roller;

import android.app.AlertDialog;
import android.view.View;

final class ScoreSubmitClickListener implements View.OnClickListener {
	
	ScoreSubmitClickListener(ScoresScreen screen) {
			
		this.screen = screen;
	}
	
	@Override
	public void onClick(View src) {
		
		AlertDialog.Builder  builder = new AlertDialog.Builder(screen);
		
		builder.setTitle(R.string.scores_dialog_title);
		builder.setMessage(R.string.scores_dialog_desc);       
     
		builder.setPositiveButton("Yes", new SubmitScoreListener(this));
		builder.setNegativeButton("No",  new SubmitCancelListener(this));
 
     	builder.show();	
	}
	
	final ScoresScreen screen;
}
