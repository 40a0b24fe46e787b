/*
 * Shows a carousel of 15 level cards, one per level, built from LevelAdapter and TileBoard objects
 * indexed from 0 for levels 1 to 15. Each card shows the level's name, its description and its
 * best score, which is read from default shared preferences under the adapter's key. Only one
 * preview bitmap is held at a time; it is replaced as the pager moves and is recycled when it is
 * replaced or when the activity is destroyed. Static fields carry state between this screen,
 * MainMenu and the game. Dialog 14 is enabled or disabled from selectedLevel, bestLevelCompleted
 * and MainMenu.isLicensed. Results from the game activity, sent with request code 0, can raise
 * bestLevelCompleted and start that level again.
 */
package com.dradarel.android.games.roller;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradarel.android.games.roller.game.RollerActivity;
import com.dradarel.android.games.roller.levels.Level;
import com.dradarel.android.games.roller.levels.LevelAdapter;
import com.dradarel.android.games.roller.levels.LevelFactory;
import com.dradarel.android.games.roller.theme.LevelSourceFactory;
import com.dradarel.android.games.roller.theme.Theme;
import com.dradarel.android.games.roller.theme.TileBoard;

import java.util.LinkedList;

public class GameChoiceScreen extends ZooActivity implements PageNavigator {

	/**
	 * One LevelAdapter per level, where index i holds level i+1; rebuilt in each onCreate.
	 */
	private static LinkedList levels;
	/**
	 * One TileBoard per level, with the same indexing as levels; renders the preview shown for the
	 * current page.
	 */
	private static LinkedList levelIcons;
	public static int selectedLevel; // levels are indexed from 1 to 15
	/**
	 * When set, onResume marks level pendingLevel, which counts from 1, as completed and refreshes
	 * the preview, then clears this flag.
	 */
	public static boolean hasPendingLevel = false;
	public static int pendingLevel = 0;
	/**
	 * Level number, counting from 1, of the highest completed level; play is allowed up to one
	 * level past it.
	 */
	public static int bestLevelCompleted = 0;
	/**
	 * Page index, counting from 0, whose ImageView holds currentBitmap.
	 */
	public static int currentPage = 0;
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;
	View mainView;
	ImageView viewImage;
	private View topLayout;
	private ImageView[] levelImages;
	View[] levelViews;
	CarouselLayout levelPager;
	/**
	 * While true, the back key removes mainView from the pager instead of leaving the screen.
	 */
	boolean mainViewAttached = false;
	private LevelDialogBuilder menuDialog;
	/**
	 * While true, onPause leaves music playing; onResume resets it.
	 */
	static boolean gameLaunched = false;
	
	private Bitmap currentBitmap;
	/**
	 * Completion flag per page index; refreshLevelImage passes its negation to loadBackground.
	 */
	private boolean[] levelCompleted;
	private Typeface displayFont;
	
	
	/**
	 * Re-reads the stored best score for all 15 cards and shows an empty string where none is
	 * stored, so scores saved while the game was running appear on return.
	 */
	private void refreshScores() {
		for (int i = 0; i < 15; i++) {
			TextView score = (TextView)levelViews[i].findViewById(R.id.scoreText);
			String bestScore = 
				prefs.getString(((LevelAdapter)levels.get(i)).getPrefKey(), null);
			if (bestScore != null) {
				score.setText(bestScore);
			} else {
				score.setText("");
			}
		}
	}
		
	/**
	 * Loads the preview for the pager's current page, passing !levelCompleted as the third
	 * argument. When the page differs from currentPage, the old ImageView is cleared before its
	 * bitmap is recycled, so the view never draws a recycled bitmap; currentPage then follows.
	 */
	final void refreshLevelImage() {
		Bitmap bm = ((TileBoard)levelIcons.get(levelPager.getPosition()))
		.loadBackground(this, true, !levelCompleted[levelPager.getPosition()]);
		this.levelImages[levelPager.getPosition()].setImageBitmap(bm);
		if (currentPage != levelPager.getPosition()) {
			levelImages[currentPage].setImageBitmap(null);
		}
		// When the page has not changed, bm has already replaced the old bitmap in the same view,
		// so recycling the old one here is never drawn.
		if (currentBitmap != null) {
			currentBitmap.recycle();
			currentBitmap = null;
		}
		this.currentBitmap = bm;
		currentPage = levelPager.getPosition();
	}
		
	/**
	 * Both guards pass for any position from 0 to 14, so every page change within that range
	 * reloads the preview.
	 */
	@Override
	public final void showPrevious() {
		if (levelPager.getPosition() < 15) {
			refreshLevelImage();
		}
	}

	@Override
	public final void showNext() {
		if (levelPager.getPosition() >= 0) {		
			refreshLevelImage();
		}
	}
	
	/**
	 * Sends the image at uri as a JPEG attachment, with subject and body from string resources,
	 * through a chooser so the user picks the sending app.
	 */
	public final void shareImage(Uri uri) {
		Intent shareEmail = new Intent(Intent.ACTION_SEND);
		shareEmail.setType("image/jpg");
		shareEmail.putExtra(Intent.EXTRA_SUBJECT,
				getString(R.string.email_subject));
		shareEmail.putExtra(Intent.EXTRA_TEXT, getString(R.string.email_body));
		shareEmail.putExtra(Intent.EXTRA_STREAM, uri);
		startActivity(Intent.createChooser(shareEmail,
				getString(R.string.email_dialog_title)));

		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK for request code 0, the game launch, is handled; other results are
		// ignored.
		switch (resultCode) {
		case RESULT_OK:
			switch (requestCode) {
			case 0: // rollerIntent
				Bundle extras = data.getExtras();
				if (extras != null) {
					String playAgain = extras.getString("_PLAY");
					String completed = extras.getString("_COMPLETED");
					// A missing "_LEVEL" extra reads as 0.
					int level = extras.getInt("_LEVEL");
					if (completed != null) {
						// For example, with "_LEVEL" at 4 and bestLevelCompleted at 2, the new
						// value is max(2, 3) = 3, and the pager then advances one page.
						bestLevelCompleted = Math.max(bestLevelCompleted, level - 1);
						levelPager.showNext();
					}
					if (playAgain != null) {
						Intent rollerIntent = new Intent(this,
								RollerActivity.class);
						// The level goes to the game as a string, for example "4".
						rollerIntent.putExtra("MODEL_CHOICE", "" + level);
						gameLaunched = true;
						startActivityForResult(rollerIntent, 0);
						// Music is stopped here directly, even though gameLaunched is set.
						stopMusic();
					}
				}
			}
			break;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to come before any setContentView call, because Android rejects window features
		// requested after content is added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		this.displayFont = Typeface.createFromAsset(getAssets(), "ds-digib.ttf");
		this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
		this.prefsEditor = this.prefs.edit();
		currentPage = 0;
		levels = new LinkedList();

		// Only need to create the levels for this.
		for (int i = 0; i < 15; i++) {
			// LevelFactory and LevelSourceFactory both take the level number counting from 1.
			Level level = LevelFactory.create(i + 1);
			LevelAdapter la = new LevelAdapter(this, level);
			levels.add(la);
		}

		levelIcons = new LinkedList();
		for (int i = 0; i < 15; i++) {
			Theme defaultTheme = LevelSourceFactory.createLevelSource(i + 1);
			TileBoard board = new TileBoard(this, defaultTheme);
			levelIcons.add(board);
		}

		this.levelCompleted = new boolean[15];
		String[] data = new String[15];
		levelViews = new View[15];
		levelImages = new ImageView[15];
		for (int i = 0; i < levels.size(); i++) {
			int levelNumber = i + 1;
			// Labels "View0" to "View14", passed to LevelViewAdapter.
			data[i] = "View" + i;
			LayoutInflater inf = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View wrapper = inf.inflate(R.layout.gameset_menu_view, null);
			TextView score = (TextView)wrapper.findViewById(R.id.scoreText);
			score.setTypeface(this.displayFont);
			TextView desc = (TextView)wrapper.findViewById(R.id.levelDescText);
			desc.setText(((LevelAdapter)levels.get(i)).getName().toUpperCase());
			TextView instr = (TextView)wrapper.findViewById(R.id.levelInstText);
			instr.setText(((LevelAdapter)levels.get(i)).getDescription());
			
			
			String bestScore = 
				prefs.getString(((LevelAdapter)levels.get(i)).getPrefKey(), null);
			// Levels are visited in ascending order, so bestLevelCompleted ends at the highest
			// level with a stored score; with scores for levels 1, 2 and 5 it becomes 5. If no
			// score is stored, it keeps the value MainMenu loaded.
			if (bestScore != null) {
				score.setText(bestScore);
				bestLevelCompleted = levelNumber;
				this.levelCompleted[i] = true;
			} else {
				score.setText("");
				this.levelCompleted[i] = false;
			}
			ImageButton leftButton = (ImageButton)wrapper.findViewById(R.id.leftButton);
			ImageButton rightButton = (ImageButton)wrapper.findViewById(R.id.rightButton);
			// The first card has no left arrow and the last card has no right arrow, so navigation
			// never goes outside pages 0 to 14.
			if (i != 0) {
				leftButton.setOnClickListener(new PreviousLevelListener(this));
			} else {
				leftButton.setVisibility(View.INVISIBLE);
			}
			if (i != 14) {
				rightButton.setOnClickListener(new NextLevelListener(this));
			} else {
				rightButton.setVisibility(View.INVISIBLE);
			}
			
			ImageView levelImage = (ImageView)wrapper.findViewById(R.id.levelImage);
			int imageResource = TileBoard.levelDrawableId(levelNumber);
			levelImage.setImageResource(imageResource);
			
			// This view, not levelImage, receives the preview bitmaps that refreshLevelImage
			// loads.
			ImageView iView = (ImageView)wrapper.findViewById(R.id.image);
			this.levelImages[i] = iView;
			
			// The listener gets the level number counting from 1.
			iView.setOnClickListener(new LevelClickListener(this, levelNumber));
			levelViews[i] = wrapper;
		}
		
		// The level number is used as a page index counting from 0, so the pager opens on the
		// level after the best one: a best of 3 opens page 3, which is level 4. A best of 15 has
		// no page after it, so the pager goes back to page 0.
		int startPosition = bestLevelCompleted;
		if (bestLevelCompleted > 14) {
			startPosition = 0;
		}
		
		this.levelPager = new CarouselLayout(this, this, startPosition);
		levelPager.disableWraparound();
		levelPager.setScrollStep();
		levelPager.setBackgroundColor(Color.WHITE);
		levelPager.setAdapter(new LevelViewAdapter(this, getApplicationContext(), data));
		
		// Keeps currentPage in step with wherever the pager actually starts.
		currentPage = levelPager.getPosition();
		
		
		// Overlay layout for the zoomed level view.
        LayoutInflater inf = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The overlay is inflated here but not added to the layout; mainViewAttached records when
        // it is showing in the pager.
        topLayout = inf.inflate(R.layout.play_top, null);
        this.mainView = topLayout.findViewById(R.id.mainView);
        this.viewImage = (ImageView)topLayout.findViewById(R.id.viewImage);
        this.viewImage.setImageResource(R.drawable.des_levels_background);

        viewImage.setOnTouchListener(new DismissOverlayListener(this));

		Context context = getApplicationContext();
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		// The pager fills a vertical LinearLayout that becomes the whole content view.
		layout.addView(levelPager, l1);
		setContentView(layout);
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		// Any id other than 14 returns null.
		AlertDialog dialog = null;

		switch (id) {
		case 14:
			// inflate the layout file
			LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View menuChoiceLayout = li.inflate(R.layout.play_dialog_menu,
					(ViewGroup) findViewById(R.id.menuLayout));

			// Activity creates a managed dialog once per id, so the builder and listeners are set
			// up once; the builder keeps the play, view and email buttons so onPrepareDialog can
			// switch them on each showing.
			this.menuDialog = new LevelDialogBuilder(this);
			menuDialog.setView(menuChoiceLayout);
			dialog = menuDialog.create();
			
			ImageButton playButton = (ImageButton)menuChoiceLayout.findViewById(R.id.playButton);
			playButton.setOnClickListener(new StartGameListener(this, dialog));
			
			ImageButton vButton = (ImageButton)menuChoiceLayout.findViewById(R.id.viewButton);
			vButton.setOnClickListener(new ShowOverlayListener(this, dialog));
			
			ImageButton eButton = (ImageButton)menuChoiceLayout.findViewById(R.id.emailButton);
			eButton.setOnClickListener(new SaveImageListener(this, dialog));

			ImageButton okButton = (ImageButton)menuChoiceLayout.findViewById(R.id.okButton);
			okButton.setOnClickListener(new DismissDialogListener(this, dialog));
			
			this.menuDialog.setEmailButton(eButton);
			this.menuDialog.setViewButton(vButton);
			this.menuDialog.setPlayButton(playButton);
			break;
		}
		return dialog;
	}
	
	
	@Override
	protected void onDestroy () {
		super.onDestroy();
		if (currentBitmap != null) {
			currentBitmap.recycle();
			currentBitmap = null;
		}
	}
	
	/**
	 * Back with the overlay showing removes the overlay and skips super.onKeyUp, so the activity
	 * stays open. Any other back sets gameLaunched, so the pause that follows does not stop the
	 * music.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (mainViewAttached) {
				levelPager.removeView(mainView);
				mainViewAttached = false;
				return false;
			} else {
				gameLaunched = true;
			}
			break;
		}
		return super.onKeyUp(keyCode, event);
	}
	
	
	@Override
	protected void onPause() {
		super.onPause();
		if (!gameLaunched) {
			stopMusic();
		}
	
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		// Runs before each showing of dialog 14, and selectedLevel - 1 turns the level number into
		// an index into levels.
		switch (id) {
		case 14:
			String bestScore =
				prefs.getString(((LevelAdapter)levels.get(selectedLevel - 1)).getPrefKey(), null);
			// View and email are enabled only when the selected level has a stored score.
			if (bestScore == null) {
				menuDialog.disableEmailAndViewButtons();
			} else {
				menuDialog.enableEmailAndViewButtons();
			}
			// With bestLevelCompleted at 3, level 4 gives 1 and can be played, while level 5 gives
			// 2 and its play button is disabled.
			if (selectedLevel - bestLevelCompleted > 1 ) {
				menuDialog.disablePlayButton();
			} else {
				menuDialog.enablePlayButton();
			}
			// Runs after the progress check, so an unlicensed copy always has play disabled.
			if (MainMenu.isLicensed == false) {
				Log.i("Tag", "NOT LICENSED DISABLE PLAY BUTTON");
				menuDialog.disablePlayButton();
			}
			break;

		}
	}
	
	
	
	@Override
	protected void onResume() {
		super.onResume();
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// If taking over the volume keys fails, the error is only logged.
		try {
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
		} catch (Exception e) {
			Log.e("tag", "Cannot control volume: " + e.toString());
		}
		
		refreshScores();
		if (hasPendingLevel) {
			this.levelCompleted[pendingLevel - 1] = true;
			// Setting currentPage to the pending page first means the refresh below clears that
			// page's old image when the pager is showing a different page.
			currentPage = pendingLevel - 1;
			this.refreshLevelImage();
			hasPendingLevel = false;
		}
		// Reloads the preview for the pager's position; this also recycles the bitmap loaded just
		// above when a pending level was handled.
		this.refreshLevelImage();
		startMusic();
		gameLaunched = false;
		
	}
	
	
	
    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	// Every touch on the activity goes to the pager, and its result is returned.
    	return levelPager.handleTouch(event);
    }
}
