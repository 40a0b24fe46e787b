package com.dradarel.android.games.roller;

import android.app.Activity;
import android.media.MediaPlayer;

/**
 * Base of the screens that share the menu music. The player is static, so the music carries on
 * from one screen to the next until a screen stops it.
 */
public class ZooActivity extends Activity {
	/**
	 * Mirrors the musicPrefCheck preference; while false, startMusic does nothing.
	 */
	public static boolean musicEnabled = true;
	
	/**
	 * The menu music; null while none is playing.
	 */
	static MediaPlayer menuMusic;
	
	/**
	 * Starts the looping menu music, unless music is off or it is already playing.
	 */
	public void startMusic() {
		if (musicEnabled && menuMusic == null) {
			menuMusic = MediaPlayer.create(this, R.raw.bk_menu);
			if (menuMusic != null) {
				menuMusic.setLooping(true);
				menuMusic.start();
			}
		}
	}
	
	public static void stopMusic() {
		if (menuMusic != null) {
			menuMusic.stop();
			menuMusic.release();
			menuMusic = null;
		}
	}
}
