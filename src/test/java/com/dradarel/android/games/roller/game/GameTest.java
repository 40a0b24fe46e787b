/*
 * Drives RollerActivity under Robolectric, either through the menu and chooser or straight from an
 * intent whose MODEL_CHOICE extra holds the level number. After start, the tests call the
 * activity's GameLoop run() themselves and move the clock with AppDriver.idle between calls, so
 * that each call stands for one pass of the render thread; only the first test lets the real
 * render thread run. The static state in GameState, GameLoop and GameChoiceScreen is shared by all
 * tests, so it is reset before each one. Every controller built is torn down afterwards. Private
 * fields are read by reflection.
 */
package com.dradarel.android.games.roller.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradarel.android.games.roller.AppDriver;
import com.dradarel.android.games.roller.GameChoiceScreen;
import com.dradarel.android.games.roller.MainMenu;
import com.dradarel.android.games.roller.R;
import com.dradarel.android.games.roller.engine.BitmapSprite;
import com.dradarel.android.games.roller.engine.CanvasSurfaceView;
import com.dradarel.android.games.roller.engine.SpriteRenderer;
import com.dradarel.android.games.roller.levels.Level;
import com.dradarel.android.games.roller.levels.LevelFactory;
import com.dradarel.android.games.roller.levels.Obstacle;
import com.dradarel.android.games.roller.theme.LevelSourceFactory;
import com.dradarel.android.games.roller.theme.Theme;
import com.dradarel.android.games.roller.theme.TileBoard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

/** Playing a level in RollerActivity, its loop, and its end. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {

	/**
	 * Holds each controller built by start(); tearDown pauses, stops and destroys all of them.
	 * everyLevelBuildsItsBoard removes its own controllers as it goes, so none is destroyed twice.
	 */
	private final List<ActivityController<RollerActivity>> games = new ArrayList<>();
	/**
	 * Serves as the context for direct intents and for the default preferences.
	 */
	private MainMenu menu;
	/**
	 * Set only by fromChooser(); it stays null in tests that start a level with play().
	 */
	private GameChoiceScreen chooser;
	private Intent started;

	@Before
	public void setUp() {
		// Gives every media source a 3,600,000 ms (one hour) duration with no preparation delay,
		// so the level music can be prepared and started and still runs well past a 60-second
		// level.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
		// Registers an accelerometer so getDefaultSensor finds one; tilt() sends its events
		// through this sensor.
		shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		// These statics outlive a single test in the same JVM, so they are cleared to give each
		// test a fresh chooser.
		GameChoiceScreen.bestLevelCompleted = 0;
		GameChoiceScreen.hasPendingLevel = false;
		menu = AppDriver.start();
	}

	@After
	public void tearDown() {
		for (ActivityController<RollerActivity> game : games) {
			game.pause().stop().destroy();
		}
		// fromChooser() turns licensing on; it is turned off here so the next test starts
		// unlicensed.
		MainMenu.isLicensed = false;
	}

	/** Play in the chooser opens the level; once focus and surface come the render thread runs the 3-2-1 with ticks, then play, the level music and tilt; the pause button stops it. */
	@Test
	public void chooserPlayCountsDownThenPlaysOnTheRenderThread() throws Exception {
		RollerActivity game = fromChooser();
		// The first image in the chooser opens level 1, passed as the string "1".
		assertEquals("1", game.getIntent().getStringExtra("MODEL_CHOICE"));
		CanvasSurfaceView view = surface(game);
		// Sound pool playbacks add up over the whole run, so the beep3 count is taken before the
		// countdown and compared as a difference.
		int beeps = played(R.raw.beep3);
		// With focus but no surface, a full second passes and the countdown must still read 3.
		view.onWindowFocusChanged(true);
		AppDriver.idle(1000);
		Thread.sleep(50);
		assertEquals(3, GameState.countdown);
		// Once a 320x480 surface exists, the render thread runs, so the checks below poll with
		// waitFor instead of asserting at once.
		view.surfaceCreated(view.getHolder());
		view.surfaceChanged(view.getHolder(), PixelFormat.RGBA_8888, 320, 480);
		waitFor(() -> GameState.countdown == 2);
		AppDriver.idle(1000);
		waitFor(() -> GameState.countdown == 1);
		assertTrue(GameState.warningShown);
		assertNull(field(game, "music"));
		AppDriver.idle(1000);
		// Music only exists once phase 42 is reached, which is the phase countdown() expects after
		// the 3-2-1.
		waitFor(() -> GameLoop.getPhase() == 42 && field(game, "music") != null);
		AppDriver.idle(0);
		assertEquals(beeps + 2, played(R.raw.beep3));
		assertEquals(1, played(R.raw.beep6));
		assertFalse(GameState.warningShown);
		// After the 3-2-1, countdown is reset to 60 and from then on counts the play time.
		assertEquals(60, GameState.countdown);
		MediaPlayer music = field(game, "music");
		assertTrue(music.isPlaying());
		assertEquals(R.raw.bk_cricket, shadowOf(music).getSourceResId());

		BitmapSprite ball = ball(game);
		// A negative x tilt must move the ball off its starting x of 250, which shows that sensor
		// input reaches the loop on the render thread.
		tilt(-3, 0);
		waitFor(() -> ball.positionX != 250);
		tap(game);
		// Tapping the pause button moves the phase to 41 and pauses the music rather than
		// releasing it.
		assertEquals(41, GameLoop.getPhase());
		assertFalse(music.isPlaying());

		// Rendering started again while the view stays shown and focused runs on at once.
		view.stopRendering();
		view.startRendering(canvas -> { });
		// The check waits for more than one run, so it proves the thread keeps looping, not just a
		// single pass.
		int[] runs = {0};
		view.postRunnable(() -> runs[0]++);
		waitFor(() -> runs[0] > 1);
	}

	/** Clearing every tile completes the level; the completed dialog's next button hands the result back to the chooser. */
	@Test
	public void clearingEveryTileCompletesTheLevelAndReturnsToChooser() {
		RollerActivity game = fromChooser();
		GameLoop loop = countdown(game);
		// Twenty-five seconds give a round of 1000 - 10*25 = 750 and a bonus of 500, the 1250
		// checked below.
		seconds(loop, 25);
		TileBoard board = field(game, "levelData");
		BitmapSprite ball = ball(game);
		// Puts the ball's centre in the middle of each tile, row by row, and runs one loop pass
		// per tile so that every tile is entered.
		for (int row = 0; row < board.getRows(); row++) {
			for (int col = 0; col < board.getColumns(); col++) {
				put(ball, col * board.getTileWidth() + board.getTileWidth() / 2,
						row * board.getTileHeight() + board.getTileHeight() / 2);
				loop.run();
			}
		}
		AppDriver.idle(0);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("750", text(dialog, R.id.scoreRound));
		assertEquals("500", text(dialog, R.id.scoreBonus));
		assertEquals("1250", text(dialog, R.id.scoreTotal));
		// The best score is stored as a string preference under the level set's key.
		assertEquals("1250", prefs().getString("gameSet1Pref", null));
		assertEquals(1, GameChoiceScreen.bestLevelCompleted);
		assertEquals(1, prefs().getInt("bestLevelCompleted", 0));
		assertTrue(played(R.raw.success2) > 0);
		assertFalse(((MediaPlayer) field(game, "music")).isPlaying());

		dialog.findViewById(R.id.nextLevelButton).performClick();
		assertTrue(game.isFinishing());
		Intent result = shadowOf(game).getResultIntent();
		assertEquals(Activity.RESULT_OK, shadowOf(game).getResultCode());
		assertEquals(2, result.getIntExtra("_LEVEL", 0));
		// Hands the activity's result to the chooser as if the activity had returned; the chooser
		// then moves its pager to position 1.
		shadowOf(chooser).receiveResult(started, Activity.RESULT_OK, result);
		AppDriver.idle(1000);
		assertEquals(1, (int) (Integer) field(field(chooser, "levelPager"), "position"));
	}

	/** Each of the 15 levels builds its board: every tile of the theme's grid, its holes, its ball or balls. */
	@Test
	public void everyLevelBuildsItsBoard() {
		for (int n = 1; n <= 15; n++) {
			RollerActivity game = play(n);
			Theme theme = LevelSourceFactory.createLevelSource(n);
			Level level = LevelFactory.create(n);
			// The raw LinkedList type matches the field read by reflection; its elements are cast
			// to BitmapSprite one by one.
			LinkedList sprites = field(game, "spriteList");
			int tiles = theme.getColumns() * theme.getRows();
			assertEquals("level " + n, tiles, ((TileBoard) field(game, "levelData")).getTiles().size());
			assertEquals("level " + n, tiles, tileDrawables(theme).size());
			// The expected sprite count is one extra sprite, plus one per tile, one per obstacle
			// and one per ball.
			assertEquals("level " + n, 1 + tiles + level.getObstacles().length + level.getBallCount(), sprites.size());
			int holes = 0;
			for (Object sprite : sprites) {
				// Sprites on layer 1 are counted as holes; there must be exactly one per obstacle.
				holes += ((BitmapSprite) sprite).layer == 1 ? 1 : 0;
			}
			assertEquals("level " + n, level.getObstacles().length, holes);
			// Each level's activity is destroyed before the next one is built, and is removed from
			// games so tearDown does not destroy it again.
			games.remove(games.size() - 1).pause().stop().destroy();
		}
	}

	/** A countdown whose last second went by unseen, as after a stall, still starts play. */
	@Test
	public void countdownPastItsLastSecondStillStartsPlay() {
		RollerActivity game = play(1);
		GameLoop loop = field(game, "gameEngine");
		// The first pass starts the countdown. The next pass comes only after 4000 ms, past all
		// three seconds, yet it must still enter play with a single beep6.
		loop.run();
		AppDriver.idle(4000);
		loop.run();
		AppDriver.idle(0);
		assertEquals(42, GameLoop.getPhase());
		assertEquals(60, GameState.countdown);
		assertEquals(1, played(R.raw.beep6));
	}

	/** A tile is cleared the first time the ball enters it, never again. */
	@Test
	public void tileIsClearedOnlyOnce() {
		RollerActivity game = play(1);
		GameLoop loop = countdown(game);
		// Straight after the countdown the count is already 1, so the tile the ball starts on
		// counts as cleared.
		assertEquals(1, (int) (Integer) field(game, "finishedCount"));
		BitmapSprite ball = ball(game);
		float x = ball.positionX;
		loop.run();
		// Moving 60 units left and back enters another tile and then the first one again; only the
		// new tile may raise the count, from 1 to 2.
		ball.positionX = x - 60;
		loop.run();
		ball.positionX = x;
		loop.run();
		AppDriver.idle(0);
		assertEquals(2, (int) (Integer) field(game, "finishedCount"));
	}

	/** The ball in a hole ends the game (splat, game-over dialog); replay goes back to the chooser, which starts the level again. */
	@Test
	public void holeEndsGameAndReplayStartsTheLevelAgain() {
		RollerActivity game = fromChooser();
		GameLoop loop = countdown(game);
		Obstacle hole = LevelFactory.create(1).getObstacles()[0];
		// put() takes a centre, so adding targetOffset to the hole's corner coordinates aims the
		// ball's centre at the hole's target point.
		put(ball(game), hole.getX() + GameLoop.targetOffset, hole.getY() + GameLoop.targetOffset);
		loop.run();
		AppDriver.idle(0);
		assertEquals(44, GameLoop.getPhase());
		assertTrue(GameLoop.paused);
		assertTrue(played(R.raw.splat2) > 0);
		assertFalse(((MediaPlayer) field(game, "music")).isPlaying());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.yesButton).performClick();
		assertTrue(game.isFinishing());
		// The replay result is handed to the chooser, which must start RollerActivity again with
		// the same level choice.
		shadowOf(chooser).receiveResult(started, Activity.RESULT_OK, shadowOf(game).getResultIntent());
		Intent again = shadowOf(chooser).getNextStartedActivity();
		assertEquals("1", again.getStringExtra("MODEL_CHOICE"));
	}

	/** On a bomb level a wall hit shows the explosion, plays the bomb, and a second later ends the game; exit closes it. */
	@Test
	public void bombWallHitExplodesAndEndsTheGame() {
		RollerActivity game = play(5);
		GameLoop loop = countdown(game);
		BitmapSprite ball = ball(game);
		// Past the left wall and still moving left, so this pass registers a wall hit on bomb
		// level 5.
		ball.positionX = -1;
		ball.velocityX = -40;
		loop.run();
		AppDriver.idle(0);
		assertSame(SpriteRenderer.explosionFrames, SpriteRenderer.animationFrames);
		assertTrue(played(R.raw.explosion2) > 0);
		assertFalse(((MediaPlayer) field(game, "music")).isPlaying());
		// Right after the hit the phase is still 42; the game only ends after one more second.
		assertEquals(42, GameLoop.getPhase());
		seconds(loop, 1);
		assertEquals(44, GameLoop.getPhase());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.noButton).performClick();
		assertTrue(game.isFinishing());
		// The exit button finishes the activity with RESULT_CANCELED, whereas replay gives
		// RESULT_OK.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(game).getResultCode());
	}

	/** Walls bounce the ball back, damped, with the level's bounce sound at the music volume. */
	@Test
	public void wallBouncesTheBallWithDampingAndSound() {
		AudioManager audio = field(MainMenu.soundPlayer, "audioManager");
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		// Sound volumes are expected as a 0..1 fraction of the music stream's maximum: 5 over the
		// maximum.
		float volume = 5f / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		RollerActivity game = play(1);
		GameLoop loop = countdown(game);
		BitmapSprite ball = ball(game);
		ball.positionX = 1;
		ball.velocityX = -100;
		loop.run();
		AppDriver.idle(0);
		// A speed of -100 comes back as +30, reversed and damped to 0.3 of its size.
		assertEquals(30, ball.velocityX, 0.01);
		assertEquals(volume, lastPlayed(R.raw.block1a).leftVolume, 0.001);
		// The beep3 in the same hit plays at one tenth of the music volume on the right channel.
		assertEquals(volume * 0.1f, lastPlayed(R.raw.beep3).rightVolume, 0.001);
	}

	/** Jitter (Beach), the second ball (Pinball) and random bounce (Rugby) act on the ball without tilt. */
	@Test
	public void jitterSecondBallAndRandomBounceAct() {
		RollerActivity beach = play(2);
		GameLoop loop = countdown(beach);
		float v = ball(beach).velocityX;
		loop.run();
		// On level 2 a single pass with no tilt adds 3 to the ball's x velocity.
		assertEquals(v + 3, ball(beach).velocityX, 0.01);

		RollerActivity pinball = play(15);
		loop = countdown(pinball);
		LinkedList sprites = field(pinball, "spriteList");
		// On level 15 the ball returned by ball() is the last sprite and the other ball is the one
		// before it; one pass adds 2 to the last ball and leaves the other at 0.
		BitmapSprite first = (BitmapSprite) sprites.get(sprites.size() - 2);
		BitmapSprite second = ball(pinball);
		v = second.velocityX;
		loop.run();
		assertEquals(v + 2, second.velocityX, 0.01);
		assertEquals(0, first.velocityX, 0);

		RollerActivity rugby = play(12);
		loop = countdown(rugby);
		BitmapSprite ball = ball(rugby);
		// Two wall hits, two seconds apart, each starting with a y velocity of 10. The test only
		// checks that y ends somewhere other than 10, since the bounce is random.
		for (int hit = 0; hit < 2; hit++) {
			seconds(loop, 2);
			ball.positionX = -1;
			ball.velocityX = -40;
			ball.velocityY = 10;
			loop.run();
		}
		assertNotEquals(10, ball.velocityY, 0);
	}

	/** Time up stops play and music and shows the time-up dialog, whose buttons replay or exit. */
	@Test
	public void timeUpShowsTheTimeUpDialog() {
		for (int button : new int[] {R.id.yesButton, R.id.noButton}) {
			RollerActivity game = play(1);
			GameLoop loop = countdown(game);
			// After 59 seconds play is still on; the 60th second ends it in phase 44.
			seconds(loop, 59);
			assertEquals(42, GameLoop.getPhase());
			seconds(loop, 1);
			assertEquals(44, GameLoop.getPhase());
			assertFalse(((MediaPlayer) field(game, "music")).isPlaying());
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			dialog.findViewById(button).performClick();
			assertTrue(game.isFinishing());
			assertEquals(button == R.id.yesButton ? Activity.RESULT_OK : Activity.RESULT_CANCELED, shadowOf(game).getResultCode());
		}
		// Each of the two rounds plays lose1 once, so the total is 2.
		assertEquals(2, played(R.raw.lose1));
	}

	/** The pause button freezes ball, timer and music until tapped again. */
	@Test
	public void pauseButtonPausesAndResumesPlayAndMusic() {
		RollerActivity game = play(1);
		GameLoop loop = countdown(game);
		MediaPlayer music = field(game, "music");
		BitmapSprite ball = ball(game);
		// The tilt is sent before pausing so the ball would drift if the pause did not hold it.
		tilt(-3, 0);
		tap(game);
		assertTrue(GameState.pauseRequested);
		assertFalse(music.isPlaying());
		float x = ball.positionX;
		seconds(loop, 3);
		assertEquals(x, ball.positionX, 0);
		assertEquals(60, GameState.countdown);
		tap(game);
		assertTrue(music.isPlaying());
		assertFalse(GameState.pauseRequested);
		seconds(loop, 1);
		assertNotEquals(x, ball.positionX);
		// After the unpause, one second moves the ball and takes the timer from 60 to 59.
		assertEquals(59, GameState.countdown);
	}

	/** With sound off no music plays when play begins. */
	@Test
	public void noMusicWithSoundOff() {
		// commit() writes synchronously, so the setting is in place before the activity reads it.
		prefs().edit().putBoolean("soundPrefCheck", false).commit();
		RollerActivity game = play(1);
		countdown(game);
		assertNull(field(game, "music"));
	}

	/** Round score and bonus steps by seconds used; the best is kept only when higher; level 15 shows the final dialog. */
	@Test
	public void scoreStepsAndBestScoreRule() {
		// A stored best that is not a number must be replaced by the first score, just as a
		// missing one would be.
		prefs().edit().putString("gameSet1Pref", "unreadable").commit();
		GameChoiceScreen.bestLevelCompleted = 3;
		// Each pair is seconds used and expected bonus. For example, 9 seconds gives a round of
		// 910 and a bonus of 1000, a total of 1910, which becomes the best kept from then on.
		int[][] cases = {{20, 500}, {45, 0}, {9, 1000}, {30, 200}, {10, 750}, {44, 200}, {19, 750}, {29, 500}};
		int best = 0;
		for (int[] c : cases) {
			Dialog dialog = complete(1, c[0]);
			int round = 1000 - 10 * c[0];
			assertEquals("" + round, text(dialog, R.id.scoreRound));
			assertEquals("" + c[1], text(dialog, R.id.scoreBonus));
			assertEquals("" + (round + c[1]), text(dialog, R.id.scoreTotal));
			best = Math.max(best, round + c[1]);
			assertEquals("" + best, prefs().getString("gameSet1Pref", null));
		}
		// Completing level 1 must not lower a best level of 3.
		assertEquals(3, GameChoiceScreen.bestLevelCompleted);
		Dialog last = complete(15, 5);
		assertNull(last.findViewById(R.id.nextLevelButton));
		assertEquals(15, GameChoiceScreen.bestLevelCompleted);
		last.findViewById(R.id.galleryButton).performClick();
		// The gallery button on the final dialog returns a _LEVEL of 16, one past the last level.
		assertEquals(16, shadowOf(games.get(games.size() - 1).get()).getResultIntent().getIntExtra("_LEVEL", 0));
	}

	private Dialog complete(int level, int secondsUsed) {
		RollerActivity game = play(level);
		GameLoop loop = countdown(game);
		seconds(loop, secondsUsed);
		int tiles = ((TileBoard) field(game, "levelData")).getTiles().size();
		for (int tile = 1; tile <= tiles; tile++) {
			// Instead of moving the ball, sends message 93 to the loop's handler once for each
			// tile number from 1 to the tile count, then drains the queue so the end dialog is
			// shown.
			GameLoop.handler.sendMessage(GameLoop.handler.obtainMessage(93, tile));
		}
		AppDriver.idle(0);
		return ShadowDialog.getLatestDialog();
	}

	private RollerActivity fromChooser() {
		// The chooser opens only for a licensed app; tearDown resets this.
		MainMenu.isLicensed = true;
		menu.findViewById(R.id.playGameButton).performClick();
		chooser = (GameChoiceScreen) AppDriver.follow(menu);
		chooser.findViewById(R.id.image).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.playButton).performClick();
		// The intent is kept so its result can later be handed back to the chooser with
		// receiveResult.
		started = shadowOf(chooser).getNextStartedActivity();
		return start(started);
	}

	private RollerActivity play(int level) {
		return start(new Intent(menu, RollerActivity.class).putExtra("MODEL_CHOICE", "" + level));
	}

	private RollerActivity start(Intent intent) {
		// setup() runs the activity through create, start, resume and visible before the test
		// touches it.
		ActivityController<RollerActivity> game = Robolectric.buildActivity(RollerActivity.class, intent).setup();
		games.add(game);
		return game.get();
	}

	/** Runs the game's loop through the 3-2-1 into play, one call a second, as the render thread would. */
	private static GameLoop countdown(RollerActivity game) {
		GameLoop loop = field(game, "gameEngine");
		// The first pass starts the countdown and shows the warning before any second has passed.
		loop.run();
		assertTrue(GameState.warningShown);
		assertEquals(3, GameState.countdown);
		seconds(loop, 3);
		assertEquals(42, GameLoop.getPhase());
		return loop;
	}

	private static void seconds(GameLoop loop, int count) {
		for (int i = 0; i < count; i++) {
			// During phase 42 each step advances the clock 1001 ms, in other phases exactly 1000
			// ms. Then one loop pass runs and the main looper is drained so that handler messages
			// and dialogs take effect.
			AppDriver.idle(1000 + (GameLoop.getPhase() == 42 ? 1 : 0));
			loop.run();
			AppDriver.idle(0);
		}
	}

	private static BitmapSprite ball(RollerActivity game) {
		// The ball is taken to be the last sprite in the list; on two-ball levels this is the
		// second ball.
		return (BitmapSprite) ((LinkedList) field(game, "spriteList")).getLast();
	}

	private static void put(BitmapSprite ball, float x, float y) {
		// Turns a centre point into the sprite's top-left position by taking off half the ball
		// size.
		ball.positionX = x - GameLoop.ballWidth / 2;
		ball.positionY = y - GameLoop.ballHeight / 2;
	}

	private static CanvasSurfaceView surface(RollerActivity game) {
		// The game's surface view is the first child of the content frame.
		return (CanvasSurfaceView) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static void tap(RollerActivity game) {
		long now = SystemClock.uptimeMillis();
		// The tap lands 10 px in from the left and 10 px below GameState.buttonOffset, the point
		// these tests use to toggle pause.
		float y = GameState.buttonOffset + 10;
		// A down and an up at the same point and time make one tap.
		surface(game).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
		surface(game).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y, 0));
	}

	private static void tilt(float x, float y) {
		Sensor sensor = sensors().getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors()).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] {x, y, 9.8f}).build());
	}

	private static SensorManager sensors() {
		return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}

	private static int played(int sound) {
		// getResourcePlaybacks counts plays by raw resource id on the shared player's pool, so
		// counts grow across tests and activities.
		SoundPool pool = field(MainMenu.soundPlayer, "soundPool");
		return shadowOf(pool).getResourcePlaybacks(sound).size();
	}

	private static ShadowSoundPool.Playback lastPlayed(int sound) {
		SoundPool pool = field(MainMenu.soundPlayer, "soundPool");
		List<ShadowSoundPool.Playback> all = shadowOf(pool).getResourcePlaybacks(sound);
		// Throws IndexOutOfBoundsException if the sound was never played, which fails the test.
		return all.get(all.size() - 1);
	}

	/** The drawables that a theme's tile list is decoded from, each counted once. */
	private static Set<Integer> tileDrawables(Theme theme) {
		Context app = RuntimeEnvironment.getApplication();
		Resources res = app.getResources();
		Set<Integer> ids = new HashSet<>();
		// A Resources copy that records each raw resource id opened and then opens it as usual.
		Resources recording = new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration()) {
			@Override
			public InputStream openRawResource(int id, TypedValue value) {
				ids.add(id);
				return super.openRawResource(id, value);
			}
		};
		// The theme decodes its tiles through this wrapper, so every drawable it opens is recorded
		// in ids.
		theme.getTileImages(new ContextWrapper(app) {
			@Override
			public Resources getResources() {
				return recording;
			}
		});
		return ids;
	}

	private SharedPreferences prefs() {
		// The same default preferences file the game writes its scores and settings to.
		return PreferenceManager.getDefaultSharedPreferences(menu);
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Polls every millisecond for up to 5 seconds, then fails with a message instead of
		// hanging.
		long end = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean()) {
			assertTrue("render thread did not get there", System.currentTimeMillis() < end);
			Thread.sleep(1);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T> T field(Object owner, String name) {
		try {
			// getDeclaredField looks only at the runtime class itself, so a field declared in a
			// superclass is not found and the test fails.
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(owner);
		} catch (ReflectiveOperationException e) {
			// A missing or unreadable field becomes an AssertionError, which fails the test. A
			// wrong T only shows up as a ClassCastException where the caller uses the value.
			throw new AssertionError(e);
		}
	}
}
