package com.dradarel.android.games.roller.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

// SoundPlayerClass

// plays sound resources; call init(Context) first;

// methods include: loadSound(int, int) to load a sound;
// playSound(int) to play a sound at the music stream volume;
// playSoundAtVolume(int, float) to play at the music stream volume scaled by a factor;
// release to clean up resources before program terminates;

public final class SoundPlayer
{
	// declare private data
	private SoundPool soundPool;
	/**
	 * Maps the caller's index to the sample id returned by the pool.
	 */
	private HashMap soundIds;
	private AudioManager audioManager;
	private Context context;
	/**
	 * This is static, so turning sound off silences every SoundPlayer at once.
	 */
	public static boolean enabled = true;

	// init
	public final void init(Context context)
	{
		// remember the context
		this.context = context;

		// create sound pool
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		soundIds = new HashMap();

		// get access to the audio manager
		audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
	}

	// release
	public final void release()
	{
		// clean up resources
		soundPool.release();
	}

	// loadSound
	public final void loadSound(int index, int resId)
	{
		// add new sound
		int id = soundPool.load(context, resId, 1);
		// Loading the same index again replaces the mapping; the earlier sample stays loaded in
		// the pool.
		soundIds.put(index, id);
	}

	// playSound
	public final void playSound(int index)
	{
		if (enabled == true)
		{
			// play sound at default rate; the stream level over its maximum gives a 0 to 1 gain
			float streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
					/ (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			// Playing an index that was never loaded gives a null from the map, and unboxing it
			// throws NullPointerException. init must have run first.
			soundPool.play((Integer) soundIds.get(index), streamVolume, streamVolume, 1, 0, 1.0f);
		}
	}

	// playSoundAtVolume
	public final void playSoundAtVolume(int index, float volume)
	{
		if (enabled == true)
		{
			// play sound at default rate with scaled volume
			float streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
					/ (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			// The factor multiplies the current music stream level, so 0.5 halves it and 0 is
			// silent.
			soundPool.play((Integer) soundIds.get(index), streamVolume * volume, streamVolume * volume, 1, 0, 1.0f);
		}
	}
}
