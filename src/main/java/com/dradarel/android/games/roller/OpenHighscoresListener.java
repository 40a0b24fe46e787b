/*
 * Opens HighscoresActivity from the scores screen. ScoresScreen.prepareTransition runs before the
 * intent is built and started, with the scores screen as context.
 */
package com.dradarel.android.games.roller;

import android.content.Intent;
import android.view.View;

import com.scoreloop.android.coreui.HighscoresActivity;

final class OpenHighscoresListener  implements View.OnClickListener {
	
	OpenHighscoresListener(ScoresScreen scoresScreen) {
			
		screen = scoresScreen;		
	}
	
	@Override
	public void onClick(View src) {
			  	 
		ScoresScreen.prepareTransition();
		
		Intent intent = new Intent(screen, HighscoresActivity.class);
		screen.startActivity(intent);		
	}
	
	private ScoresScreen screen;
}
