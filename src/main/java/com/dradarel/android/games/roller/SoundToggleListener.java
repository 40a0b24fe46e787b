/*
 * Flips sound effects on or off. Each click sets SoundPlayer's static enabled flag, the screen's
 * soundOn state and the button image, then saves the choice under "soundPrefCheck". Unlike the
 * music toggle, neither path calls prepareTransition.
 */
package com.dradarel.android.games.roller;

import android.view.View;

import com.dradarel.android.games.roller.sound.SoundPlayer;

final class SoundToggleListener implements View.OnClickListener {
	
	SoundToggleListener(SettingsScreen screen) {
	
		this.screen = screen;
	}
	
	@Override
	public void onClick(View view) {
		
		if (screen.soundOn) {
	        
			SoundPlayer.enabled				= false;
	        screen.soundOn             		= false;            
            screen.soundButton             	.setImageResource(R.drawable.des_sound_off);
            
            screen.prefsEditor.putBoolean	("soundPrefCheck", false); 
        	// The commit follows each put at once, so the setting is saved before the click
        	// returns.
        	screen.prefsEditor.commit		();            
		}	        
	            	
        else {
               
        	SoundPlayer.enabled				= true;
            screen.soundOn				 	= true;            
            screen.soundButton             	.setImageResource(R.drawable.des_sound_on);
            
            screen.prefsEditor.putBoolean	("soundPrefCheck", true); 
        	screen.prefsEditor.commit		();
        	
        	// Sound 5 is played after enabled has been set to true and the choice saved.
        	MainMenu.soundPlayer			.playSound(5);
        }   	
	}

	private SettingsScreen screen;
}
