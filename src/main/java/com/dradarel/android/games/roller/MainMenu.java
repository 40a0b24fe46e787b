/*
 * Runs the main menu and holds state that other screens share. On creation it starts a license
 * check, loads the sound effects into a static SoundPlayer under small integer slots, and connects
 * the five menu buttons to listeners. The check's result comes back through LicenseCallback and is
 * posted to the UI thread through the handler. On each resume it reads the best level and the
 * sound and music settings from preferences into static fields.
 */
package com.dradarel.android.games.roller;

import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.dradarel.android.games.roller.sound.SoundPlayer;

import java.util.HashMap;

public class MainMenu extends ZooActivity {
	private SharedPreferences prefs;
	/**
	 * The checker reports to this callback and is released in onDestroy.
	 */
	private com.android.vending.licensing.LicenseCheckerCallback licenseCallback;
	private com.android.vending.licensing.LicenseChecker licenseChecker;
	
    // Placeholder salt; replace with the application's own values.
    private static final byte[] obfuscationSalt = new byte[] {
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };
    /**
     * Starts false; while it stays false, GameChoiceScreen disables the play button.
     */
    public static boolean isLicensed = false;
	public static SoundPlayer soundPlayer;
	/**
	 * Maps a raw resource id to a sound slot loaded in onCreate; bomb1 maps to slot 4, which holds
	 * explosion2.
	 */
	public static HashMap soundIdMap;
	
	/**
	 * While true, onPause leaves music playing; onResume clears it.
	 */
	static boolean fromChildScreen = false;
	
	/**
	 * Created in onCreate, so postResult called before then would throw a NullPointerException.
	 */
	Handler handler;
	
	// Posts the licensing result back to the UI thread.
	static void postResult(MainMenu menu, String result) {
		menu.handler.post(new DisplayResultTask(menu, result));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main_menu);
		
		handler = new Handler();

		final String deviceID = Settings.Secure.getString(
				this.getContentResolver(), Settings.Secure.ANDROID_ID);

		licenseCallback = new LicenseCallback(this);
		this.licenseChecker = new com.android.vending.licensing.LicenseChecker(
				this, new com.android.vending.licensing
				.ServerManagedPolicy(
						this, new com.android.vending.licensing
						.AESObfuscator(
								obfuscationSalt, 
								this.getPackageName(), 
								deviceID)
								),
								
								"BASE64_PUBLIC_KEY_PLACEHOLDER"
								);
		
		
		// The check runs asynchronously, and its result arrives through licenseCallback.
		licenseChecker.checkAccess(licenseCallback);
		
		this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
		
		soundPlayer = new SoundPlayer();
		// The player is initialised before any sound is loaded into it.
		soundPlayer.init(this.getBaseContext());
		
		// Slots 1 to 14 and 20 to 23 are the numbers other code uses to play these sounds.
		soundPlayer.loadSound(1, R.raw.block1a);
		soundPlayer.loadSound(2, R.raw.splat2);
		soundPlayer.loadSound(3, R.raw.success2);
		soundPlayer.loadSound(4, R.raw.explosion2);
		soundPlayer.loadSound(5, R.raw.woosh3);
		soundPlayer.loadSound(6, R.raw.woosh1);
		soundPlayer.loadSound(7, R.raw.beep3);
		soundPlayer.loadSound(8, R.raw.cricket);
		soundPlayer.loadSound(10, R.raw.golf);
		soundPlayer.loadSound(9, R.raw.football);
		soundPlayer.loadSound(11, R.raw.snooker);
		soundPlayer.loadSound(12, R.raw.beep6);
		soundPlayer.loadSound(13, R.raw.click2);
		soundPlayer.loadSound(14, R.raw.lose1);
		
		soundPlayer.loadSound(20, R.raw.bnc_barrel);
		soundPlayer.loadSound(21, R.raw.bnc_beach);
		soundPlayer.loadSound(22, R.raw.bnc_football);
		soundPlayer.loadSound(23, R.raw.bnc_tennis);

		soundIdMap = new HashMap();
		soundIdMap.put(R.raw.bomb1, 4);
		
		ImageButton playButton = (ImageButton) findViewById(R.id.playGameButton);
		playButton.setOnClickListener(new OpenGameChoiceListener(this));

		ImageButton settingsButton = (ImageButton) findViewById(R.id.settingsButton);
		settingsButton.setOnClickListener(new OpenSettingsListener(this));

		ImageButton aboutButton = (ImageButton) findViewById(R.id.aboutButton);
		aboutButton.setOnClickListener(new OpenAboutListener(this));

		ImageButton webButton = (ImageButton) findViewById(R.id.websiteButton);
		webButton.setOnClickListener(new OpenWebsiteListener(this));

		ImageButton scoresButton = (ImageButton) findViewById(R.id.scoresButton);
        scoresButton.setOnClickListener(new OpenScoresListener(this));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The shared player is released here, so any screen still holding MainMenu.soundPlayer
		// after this must not use it.
		soundPlayer.release();
		// Destroy the licensing logic
		licenseChecker.onDestroy();

	}
	
	@Override
	protected void onPause() {
		super.onPause();
		if (!fromChildScreen) {
			stopMusic();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Defaults are 0 for the best level and true for sound and music; they are read on every
		// resume, so values changed while this activity was paused take effect.
		GameChoiceScreen.bestLevelCompleted = prefs.getInt("bestLevelCompleted", 0);
		SoundPlayer.enabled = prefs.getBoolean("soundPrefCheck", true);
		musicEnabled = prefs.getBoolean("musicPrefCheck", true);
		try {
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
		} catch (Exception e) {
			Log.e("tag", "Cannot control volume: " + e.toString());
		}
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Cleared so a later pause stops the music unless a child screen sets it again.
		fromChildScreen = false;
		startMusic();
	}
	
}
