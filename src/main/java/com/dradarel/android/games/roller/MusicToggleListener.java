/*
 * Flips music on or off. Each click updates ZooActivity's static musicEnabled flag, the screen's
 * musicOn state and the button image, then saves the choice under "musicPrefCheck".
 */
package com.dradarel.android.games.roller;

import android.view.View;

final class MusicToggleListener implements View.OnClickListener {
	
	MusicToggleListener(SettingsScreen screen) {
	
		this.screen = screen;
	}
	
	@Override
	public void onClick(View view) {
		
		if (screen.musicOn) {
	        
			ZooActivity.musicEnabled		= false;
			screen.musicOn             		= false;
			screen.musicButton             	.setImageResource(R.drawable.des_music_off);
			
			// Only the switch-off path calls prepareTransition.
			SettingsScreen.prepareTransition();
            
            screen.prefsEditor.putBoolean	("musicPrefCheck", false); 
        	// Each put is committed at once, so the setting is saved before the click returns.
        	screen.prefsEditor.commit		();
		}	        
	            	
		else {
			
			ZooActivity.musicEnabled		= true;
			screen.musicOn            		= true;          
			screen.musicButton             	.setImageResource(R.drawable.des_music_on);                
            
			screen.prefsEditor.putBoolean	("musicPrefCheck", true); 
        	screen.prefsEditor.commit		();
        	
        	// Turning music on ends by playing sound 5 through MainMenu's shared player.
        	MainMenu.soundPlayer			.playSound(5);
		}   	
	}

	private SettingsScreen screen;
}
