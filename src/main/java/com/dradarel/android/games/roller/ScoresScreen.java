package com.dradarel.android.games.roller;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dradarel.android.games.roller.levels.LevelAdapter;
import com.dradarel.android.games.roller.levels.LevelFactory;

/**
 * Shows the total of the best level scores, with buttons to submit it to Scoreloop and to open the
 * highscores. The submit listeners read totalScore and store their progress dialog here.
 */
public class ScoresScreen extends ChildScreen {

	int totalScore = 0;
	ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.scores_screen);

		// Levels without a stored score add nothing.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		for (int i = 0; i < 15; i++) {
			String bestScore = prefs.getString(
					new LevelAdapter(this, LevelFactory.create(i + 1)).getPrefKey(), null);
			if (bestScore != null) {
				totalScore += Integer.parseInt(bestScore);
			}
		}
		((TextView) findViewById(R.id.totalScoreText)).setText("" + totalScore);

		ImageButton submitButton = (ImageButton) findViewById(R.id.submitButton);
		submitButton.setOnClickListener(new ScoreSubmitClickListener(this));

		ImageButton highscoresButton = (ImageButton) findViewById(R.id.highscoresButton);
		highscoresButton.setOnClickListener(new OpenHighscoresListener(this));
	}

	/**
	 * A Scoreloop screen is about to open, so the menu music stops.
	 */
	static void prepareTransition() {
		stopMusic();
	}

	@Override
	protected void onResume() {
		super.onResume();
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}
}
