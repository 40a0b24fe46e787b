package com.dradarel.android.games.roller;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

/**
 * Sound and music switches, score reset and the Scoreloop profile. The switches start from the
 * soundPrefCheck and musicPrefCheck preferences; their listeners keep these fields in step.
 */
public class SettingsScreen extends ChildScreen {
	private SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	boolean soundOn;
	boolean musicOn;
	ImageButton soundButton;
	ImageButton musicButton;
	
	/**
	 * Stops the menu music. Called when music is switched off and before the profile opens.
	 */
	static void prepareTransition() {
		stopMusic();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.settings_screen);
		
		this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
		this.prefsEditor = this.prefs.edit();
		// Both default to on when no preference is stored, as in MainMenu.
		soundOn = prefs.getBoolean("soundPrefCheck", true);
		musicOn = prefs.getBoolean("musicPrefCheck", true);
		
		soundButton = (ImageButton) findViewById(R.id.soundButton);
		soundButton.setImageResource(soundOn ? R.drawable.des_sound_on : R.drawable.des_sound_off);
		soundButton.setOnClickListener(new SoundToggleListener(this));
		
		musicButton = (ImageButton) findViewById(R.id.musicButton);
		musicButton.setImageResource(musicOn ? R.drawable.des_music_on : R.drawable.des_music_off);
		musicButton.setOnClickListener(new MusicToggleListener(this));
		
		ImageButton resetButton = (ImageButton) findViewById(R.id.resetButton);
		resetButton.setOnClickListener(new ResetScoresClickListener(this));
		
		ImageButton profileButton = (ImageButton) findViewById(R.id.profileButton);
		profileButton.setOnClickListener(new OpenProfileListener(this));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
}
