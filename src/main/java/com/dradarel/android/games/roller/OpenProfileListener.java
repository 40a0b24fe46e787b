/*
 * Opens ProfileActivity from the settings screen. It calls SettingsScreen.prepareTransition and
 * plays sound 6 before starting the activity, with the settings screen as context.
 */
package com.dradarel.android.games.roller;

import android.content.Intent;
import android.view.View;

import com.scoreloop.android.coreui.ProfileActivity;

final class OpenProfileListener  implements View.OnClickListener {
	
	OpenProfileListener(SettingsScreen screen) {
			
		this.screen = screen;		
	}
	
	@Override
	public void onClick(View src) {
				  	 
		SettingsScreen.prepareTransition();
		
		MainMenu.soundPlayer.playSound(6);
		
		Intent intent = new Intent(screen, ProfileActivity.class);
	    
	    screen.startActivity(intent);		
	}
	
	private SettingsScreen screen;
}
