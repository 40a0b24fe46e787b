/*
 * Checks the main menu through the app's real start: every test launches with AppDriver.start(),
 * then moves between screens by calling lifecycle callbacks through the instrumentation, in the
 * order a device uses. Static state in ZooActivity, SoundPlayer, MainMenu and GameChoiceScreen is
 * shared by the app's activities and read by the tests, so setUp sets it back before each test and
 * tearDown clears the licence flag. Sound checks read the menu's SoundPool shadow by reflection.
 * Score checks read and write the default SharedPreferences under the keys that LevelAdapter
 * builds.
 */
package com.dradarel.android.games.roller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dradarel.android.games.roller.levels.LevelAdapter;
import com.dradarel.android.games.roller.levels.LevelFactory;
import com.dradarel.android.games.roller.sound.SoundPlayer;
import com.scoreloop.android.coreui.ProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Licence check, main menu and its music, Settings and About. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * Lets a test call each lifecycle step itself, so it controls the exact order of pause, stop,
	 * restart, start and resume across the menu and a child screen.
	 */
	private static final Instrumentation LIFE = ShadowInstrumentation.getInstrumentation();

	@Before
	public void setUp() {
		// Every media source reports a duration of 3,600,000 ms (one hour) and no preparation
		// delay, so the menu music is still playing whenever a test checks it.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
		// Each static that the app changes or the tests read is put back to the state of a fresh
		// start: no music player, music and sound on, no return from a child screen, no game
		// launched.
		ZooActivity.menuMusic = null;
		ZooActivity.musicEnabled = true;
		SoundPlayer.enabled = true;
		MainMenu.fromChildScreen = false;
		GameChoiceScreen.gameLaunched = false;
	}

	@After
	public void tearDown() {
		// Several tests set the flag so that Play is enabled; clearing it keeps later tests
		// unlicensed.
		MainMenu.isLicensed = false;
	}

	/** The stand-in refuses, the refusal is shown on the menu, and the app stays unlicensed. */
	@Test
	public void licenceRefusalIsShownAndAppStaysUnlicensed() {
		// The start alone runs the licence check; its answer shows up only as the latest toast.
		AppDriver.start();
		assertEquals("This application is not licensed.", ShadowToast.getTextOfLatestToast());
		assertFalse(MainMenu.isLicensed);
	}

	/** Each menu button opens its screen (Website: the browser on the site) with the woosh. */
	@Test
	public void menuButtonsOpenTheirScreensWithTheWoosh() throws Exception {
		// For each button, click() also asserts that woosh1 played and takes the started intent
		// off the queue, so the menu never actually leaves.
		MainMenu menu = AppDriver.start();
		int[] buttons = {R.id.playGameButton, R.id.settingsButton, R.id.aboutButton,
				R.id.scoresButton};
		Class[] screens = {GameChoiceScreen.class, SettingsScreen.class, AboutScreen.class,
				ScoresScreen.class};
		for (int i = 0; i < buttons.length; i++) {
			assertEquals(screens[i].getName(), click(menu, buttons[i]).getComponent().getClassName());
		}
		// Website starts no screen of the app: it is an ACTION_VIEW intent whose data is the
		// website_url string resource.
		Intent web = click(menu, R.id.websiteButton);
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals(Uri.parse(menu.getString(R.string.website_url)), web.getData());
	}

	/** The menu music carries on into every child screen and back, and stops on home. */
	@Test
	public void menuMusicCarriesIntoChildScreensAndBack() {
		MainMenu menu = AppDriver.start();
		// The player is held so that assertSame can prove later steps reuse this very instance
		// rather than create a new one.
		MediaPlayer music = ZooActivity.menuMusic;
		assertTrue(music.isPlaying());
		for (int id : new int[] {R.id.playGameButton, R.id.settingsButton, R.id.aboutButton,
				R.id.scoresButton}) {
			Activity child = open(menu, id);
			assertSame(music, ZooActivity.menuMusic);
			back(child, menu);
			assertSame(music, ZooActivity.menuMusic);
			assertTrue(music.isPlaying());
		}
		// Pause and stop with no other screen of the app resuming, as on home: the player must be
		// released, reaching the END state, and the static cleared.
		home(menu);
		assertNull(ZooActivity.menuMusic);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
	}

	/** Home from a child screen stops the music, and so does the game's start. */
	@Test
	public void musicStopsWhenTheAppLeavesAChildScreenOrTheGameStarts() {
		MainMenu menu = AppDriver.start();
		for (int id : new int[] {R.id.playGameButton, R.id.settingsButton, R.id.aboutButton,
				R.id.scoresButton}) {
			Activity child = open(menu, id);
			// Leaving the app from a child screen stops the music as well; resuming that same
			// child restarts it.
			home(child);
			assertNull(ZooActivity.menuMusic);
			resume(child);
			assertTrue(ZooActivity.menuMusic.isPlaying());
			back(child, menu);
		}
		// Licensed, so that the Play button in the level dialog is enabled and can start the game.
		MainMenu.isLicensed = true;
		GameChoiceScreen choice = (GameChoiceScreen) open(menu, R.id.playGameButton);
		choice.levelViews[0].findViewById(R.id.image).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.playButton).performClick();
		assertNull(ZooActivity.menuMusic);
	}

	/** The menu reads the stored sound and music settings each time it resumes. */
	@Test
	public void menuReadsStoredSoundAndMusicOnResume() {
		MainMenu menu = AppDriver.start();
		// The menu has to be stopped first, so that resume() can run restart, start and resume
		// with the new preferences in place.
		home(menu);
		prefs().edit().putBoolean("soundPrefCheck", false).putBoolean("musicPrefCheck", false).commit();
		resume(menu);
		assertFalse(SoundPlayer.enabled);
		assertFalse(ZooActivity.musicEnabled);
		// With music switched off in the preferences, the resumed menu must not create a player at
		// all.
		assertNull(ZooActivity.menuMusic);
	}

	/** Reset scores (Ok) clears every level's best and the progress; Profile opens. */
	@Test
	public void settingsResetClearsScoresAndProfileOpens() {
		SettingsScreen settings = (SettingsScreen) open(AppDriver.start(), R.id.settingsButton);
		storeScores(settings);
		// idle(0) after the click runs whatever the Ok handler posts to the main looper before the
		// preferences are checked.
		resetDialog(settings).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AppDriver.idle(0);
		for (int level = 1; level <= 15; level++) {
			assertNull(prefs().getString(prefKey(settings, level), null));
		}
		// The reset stores 0, not a removed key; the -1 default would show if the key were
		// missing.
		assertEquals(0, prefs().getInt("bestLevelCompleted", -1));
		assertEquals(0, GameChoiceScreen.bestLevelCompleted);
		assertEquals("Scores reset!", ShadowToast.getTextOfLatestToast());

		// Opening the profile also stops the menu music.
		settings.findViewById(R.id.profileButton).performClick();
		assertEquals(ProfileActivity.class.getName(),
				shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
		assertNull(ZooActivity.menuMusic);
	}

	/** Cancel in the reset dialog leaves the scores. */
	@Test
	public void resetCancelledKeepsScores() {
		SettingsScreen settings = (SettingsScreen) open(AppDriver.start(), R.id.settingsButton);
		storeScores(settings);
		resetDialog(settings).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		AppDriver.idle(0);
		// Level 15 and the best of 3 are the values that storeScores() wrote, checked unchanged.
		assertEquals("100", prefs().getString(prefKey(settings, 15), null));
		assertEquals(3, prefs().getInt("bestLevelCompleted", 0));
	}

	/** The sound toggle both ways, and the screen shows the stored state when it opens. */
	@Test
	public void soundToggleBothWaysAndShownAsStored() throws Exception {
		MainMenu menu = AppDriver.start();
		SettingsScreen settings = (SettingsScreen) open(menu, R.id.settingsButton);
		assertImage(R.drawable.des_sound_on, settings, R.id.soundButton);
		settings.findViewById(R.id.soundButton).performClick();
		assertFalse(SoundPlayer.enabled);
		assertFalse(prefs().getBoolean("soundPrefCheck", true));
		assertImage(R.drawable.des_sound_off, settings, R.id.soundButton);

		// Going back and reopening Settings checks that the button image is read from the stored
		// preference, not kept from the click.
		back(settings, menu);
		assertFalse(SoundPlayer.enabled);
		settings = (SettingsScreen) open(menu, R.id.settingsButton);
		assertImage(R.drawable.des_sound_off, settings, R.id.soundButton);
		// The record is cleared so that the check below sees only the sound played by switching
		// sound back on.
		pool().clearPlayed();
		settings.findViewById(R.id.soundButton).performClick();
		assertTrue(SoundPlayer.enabled);
		assertTrue(prefs().getBoolean("soundPrefCheck", false));
		assertImage(R.drawable.des_sound_on, settings, R.id.soundButton);
		assertTrue(pool().wasResourcePlayed(R.raw.woosh3));
	}

	/** The music toggle both ways; off stops the music at once, on lets the menu start it. */
	@Test
	public void musicToggleBothWaysAndShownAsStored() {
		MainMenu menu = AppDriver.start();
		SettingsScreen settings = (SettingsScreen) open(menu, R.id.settingsButton);
		assertImage(R.drawable.des_music_on, settings, R.id.musicButton);
		settings.findViewById(R.id.musicButton).performClick();
		// Switching music off stops and drops the player at once, without waiting for a screen
		// change.
		assertNull(ZooActivity.menuMusic);
		assertFalse(ZooActivity.musicEnabled);
		assertFalse(prefs().getBoolean("musicPrefCheck", true));
		assertImage(R.drawable.des_music_off, settings, R.id.musicButton);

		// The menu's resume must not restart music while it is disabled.
		back(settings, menu);
		assertNull(ZooActivity.menuMusic);
		settings = (SettingsScreen) open(menu, R.id.settingsButton);
		assertImage(R.drawable.des_music_off, settings, R.id.musicButton);
		settings.findViewById(R.id.musicButton).performClick();
		assertTrue(ZooActivity.musicEnabled);
		assertTrue(prefs().getBoolean("musicPrefCheck", false));
		assertImage(R.drawable.des_music_on, settings, R.id.musicButton);
		// After music is switched back on, the menu's resume on return starts a new player.
		back(settings, menu);
		assertTrue(ZooActivity.menuMusic.isPlaying());
	}

	/** About shows the about screen. */
	@Test
	public void aboutShowsAboutScreen() {
		Activity about = open(AppDriver.start(), R.id.aboutButton);
		// The first child of the content root is the inflated layout; its first child is the title
		// TextView.
		ViewGroup root = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(about.getString(R.string.app_name), ((TextView) root.getChildAt(0)).getText().toString());
	}

	/**
	 * Returns the intent that the click started; getNextStartedActivity removes it from the queue.
	 */
	private static Intent click(MainMenu menu, int id) throws Exception {
		pool().clearPlayed();
		menu.findViewById(id).performClick();
		assertTrue(pool().wasResourcePlayed(R.raw.woosh1));
		return shadowOf(menu).getNextStartedActivity();
	}

	/** Clicks a menu button and leaves the menu for the screen it starts, as the device does. */
	private static Activity open(MainMenu menu, int id) {
		// Device order: the menu pauses, the child is created and resumed by AppDriver.follow(),
		// and only then is the menu stopped, so the music logic sees the sequence it gets on a
		// device.
		menu.findViewById(id).performClick();
		LIFE.callActivityOnPause(menu);
		Activity child = AppDriver.follow(menu);
		LIFE.callActivityOnStop(menu);
		return child;
	}

	/** The back key on a child screen: it pauses, the menu comes back, the child goes. */
	private static void back(Activity child, MainMenu menu) {
		// The child's own back handling runs first, then the child pauses, the menu resumes, and
		// only then is the child stopped.
		child.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		LIFE.callActivityOnPause(child);
		resume(menu);
		LIFE.callActivityOnStop(child);
	}

	/**
	 * Pause and stop with nothing resuming after, as when the home key leaves the app.
	 */
	private static void home(Activity activity) {
		LIFE.callActivityOnPause(activity);
		LIFE.callActivityOnStop(activity);
	}

	/**
	 * The calls a stopped activity gets when it comes back to the front, in that order.
	 */
	private static void resume(Activity activity) {
		LIFE.callActivityOnRestart(activity);
		LIFE.callActivityOnStart(activity);
		LIFE.callActivityOnResume(activity);
	}

	/**
	 * Returns the latest alert dialog, expected to be the one that the reset button just showed.
	 */
	private static AlertDialog resetDialog(SettingsScreen settings) {
		settings.findViewById(R.id.resetButton).performClick();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Writes "100" for all 15 levels and a best level of 3, both to the preferences and to the
	 * static field, since the reset tests check both places.
	 */
	private static void storeScores(SettingsScreen settings) {
		SharedPreferences.Editor editor = prefs().edit().putInt("bestLevelCompleted", 3);
		for (int level = 1; level <= 15; level++) {
			editor.putString(prefKey(settings, level), "100");
		}
		editor.commit();
		GameChoiceScreen.bestLevelCompleted = 3;
	}

	/**
	 * Builds the key the same way the app does, so the test reads and writes exactly the app's
	 * entries.
	 */
	private static String prefKey(Activity activity, int level) {
		return new LevelAdapter(activity, LevelFactory.create(level)).getPrefKey();
	}

	private static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/**
	 * Compares the resource id that the button's drawable was created from, as recorded by its
	 * shadow.
	 */
	private static void assertImage(int drawable, Activity screen, int button) {
		assertEquals(drawable,
				shadowOf(((ImageButton) screen.findViewById(button)).getDrawable()).getCreatedFromResId());
	}

	/**
	 * soundPool is a private field of SoundPlayer, read here from the static MainMenu.soundPlayer;
	 * getDeclaredField throws NoSuchFieldException if no field has that name.
	 */
	private static ShadowSoundPool pool() throws Exception {
		Field field = SoundPlayer.class.getDeclaredField("soundPool");
		field.setAccessible(true);
		return shadowOf((SoundPool) field.get(MainMenu.soundPlayer));
	}
}
