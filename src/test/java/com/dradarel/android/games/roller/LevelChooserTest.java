package com.dradarel.android.games.roller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Message;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.dradarel.android.games.roller.game.RollerActivity;
import com.dradarel.android.games.roller.levels.Level;
import com.dradarel.android.games.roller.levels.LevelAdapter;
import com.dradarel.android.games.roller.levels.LevelFactory;
import com.dradarel.android.games.roller.theme.LevelSourceFactory;
import com.dradarel.android.games.roller.theme.TileBoard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The level chooser reached by Play on the main menu, its carousel, dialog 14 and the
 * results that the game hands back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelChooserTest {

	private final Context app = RuntimeEnvironment.getApplication();

	@Before
	public void clearProgress() {
		GameChoiceScreen.hasPendingLevel = false;
		MainMenu.isLicensed = false;
	}

	@After
	public void unlicense() {
		MainMenu.isLicensed = false;
	}

	/** 15 pages in level order with name, description, score (empty when none), icon; opens after the best. */
	@Test
	public void pagesShowLevelsAndOpenAfterBest() {
		GameChoiceScreen s = open(1, 2);
		assertEquals(14, s.levelPager.getLastPosition());
		for (int i = 0; i < 15; i++) {
			Level level = LevelFactory.create(i + 1);
			View page = s.levelViews[i];
			assertEquals(level.getName().toUpperCase(), text(page, R.id.levelDescText));
			assertEquals(level.getDescription(), text(page, R.id.levelInstText));
			assertEquals(i < 2 ? score(i + 1) : "", text(page, R.id.scoreText));
			Bitmap icon = BitmapFactory.decodeResource(app.getResources(), TileBoard.levelDrawableId(i + 1));
			assertEquals(pixel(icon), pixel(((ImageView) page.findViewById(R.id.levelImage)).getDrawable()));
		}
		assertEquals(2, shown(s));
		assertEquals(picture(3, true), preview(s, 2));
		s.levelViews[2].findViewById(R.id.leftButton).performClick();
		AppDriver.idle(1000);
		assertEquals(1, shown(s));
		assertEquals(picture(2, false), preview(s, 1));
	}

	/** A fling moves one page either way, a drag past half a page moves on, a short one settles back; arrows. */
	@Test
	public void carouselMovesByFlingDragAndArrows() {
		GameChoiceScreen s = open();
		assertEquals(0, shown(s));
		assertEquals(picture(1, true), preview(s, 0));
		Bitmap first = ((BitmapDrawable) image(s, 0).getDrawable()).getBitmap();
		swipe(s, 260, 60, 100);
		assertEquals(1, shown(s));
		assertEquals(picture(2, true), preview(s, 1));
		// One preview is kept: the page left behind gives its picture up.
		assertNull(((BitmapDrawable) image(s, 0).getDrawable()).getBitmap());
		assertTrue(first.isRecycled());
		swipe(s, 60, 260, 100);
		assertEquals(0, shown(s));
		swipe(s, 260, 60, 3000);
		assertEquals(1, shown(s));
		swipe(s, 260, 200, 3000);
		assertEquals(1, shown(s));
		s.levelViews[1].findViewById(R.id.rightButton).performClick();
		AppDriver.idle(1000);
		assertEquals(2, shown(s));
		assertEquals(picture(3, true), preview(s, 2));
		s.levelViews[2].findViewById(R.id.leftButton).performClick();
		AppDriver.idle(1000);
		assertEquals(1, shown(s));
	}

	/** All done opens page 0; no left arrow on the first page, no right one on the last, no wrap. */
	@Test
	public void firstAndLastPagesStopTheCarousel() {
		GameChoiceScreen s = open(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15);
		assertEquals(0, shown(s));
		assertEquals(View.INVISIBLE, s.levelViews[0].findViewById(R.id.leftButton).getVisibility());
		swipe(s, 60, 260, 100);
		assertEquals(0, shown(s));
		for (int i = 0; i < 14; i++) {
			assertEquals(View.VISIBLE, s.levelViews[i].findViewById(R.id.rightButton).getVisibility());
			s.levelViews[i].findViewById(R.id.rightButton).performClick();
			AppDriver.idle(1000);
		}
		assertEquals(14, shown(s));
		assertEquals(View.INVISIBLE, s.levelViews[14].findViewById(R.id.rightButton).getVisibility());
		swipe(s, 260, 60, 100);
		assertEquals(14, shown(s));
		assertEquals(picture(15, false), preview(s, 14));
	}

	/** Play up to one level past the best, never while unlicensed; View and Email need a score. */
	@Test
	public void playIsGatedByProgressAndLicence() {
		MainMenu menu = start(1, 2);
		Dialog d = tap(chooser(menu), 2);
		assertFalse(d.findViewById(R.id.playButton).isEnabled());
		assertFalse(d.findViewById(R.id.viewButton).isEnabled());
		assertFalse(d.findViewById(R.id.emailButton).isEnabled());
		MainMenu.isLicensed = true;
		// A fresh chooser per case: Robolectric prepares a managed dialog on its first show only.
		assertTrue(tap(chooser(menu), 2).findViewById(R.id.playButton).isEnabled());
		GameChoiceScreen s = chooser(menu);
		s.levelViews[2].findViewById(R.id.rightButton).performClick();
		AppDriver.idle(1000);
		assertFalse(tap(s, 3).findViewById(R.id.playButton).isEnabled());
	}

	/** View shows the normal picture until a touch or back; Email shares the saved picture; OK closes. */
	@Test
	public void dialogViewsSharesAndCloses() throws Exception {
		GameChoiceScreen s = open(1);
		s.levelViews[1].findViewById(R.id.leftButton).performClick();
		AppDriver.idle(1000);
		assertEquals(picture(1, false), preview(s, 0));
		Dialog d = tap(s, 0);
		assertTrue(d.isShowing());
		assertButtonsWhole(d, R.id.playButton, R.id.viewButton, R.id.emailButton, R.id.okButton);
		assertTrue(d.findViewById(R.id.viewButton).isEnabled());
		assertTrue(d.findViewById(R.id.emailButton).isEnabled());
		d.findViewById(R.id.viewButton).performClick();
		assertFalse(d.isShowing());
		assertSame(s.levelPager, s.mainView.getParent());
		assertEquals(picture(1, false), pixel(s.viewImage.getDrawable()));
		touch(s);
		assertNull(s.mainView.getParent());

		tap(s, 0).findViewById(R.id.viewButton).performClick();
		assertSame(s.levelPager, s.mainView.getParent());
		s.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		s.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertNull(s.mainView.getParent());
		assertFalse(s.isFinishing());

		tap(s, 0).findViewById(R.id.emailButton).performClick();
		Intent chooser = shadowOf(s).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		Bitmap saved = BitmapFactory.decodeStream(s.getContentResolver().openInputStream(stream));
		assertTrue(near(picture(1, false), pixel(saved)));
		assertFalse(near(picture(1, true), pixel(saved)));

		d = tap(s, 0);
		d.findViewById(R.id.okButton).performClick();
		assertFalse(d.isShowing());
		assertNull(shadowOf(s).getNextStartedActivity());
	}

	/** Play starts the level; a completed game moves to the next page and the done level shows normal. */
	@Test
	public void completedGameMovesToNextPage() {
		MainMenu.isLicensed = true;
		GameChoiceScreen s = open();
		tap(s, 0).findViewById(R.id.playButton).performClick();
		ShadowActivity.IntentForResult game = shadowOf(s).peekNextStartedActivityForResult();
		assertEquals(RollerActivity.class.getName(), game.intent.getComponent().getClassName());
		assertEquals("1", game.intent.getStringExtra("MODEL_CHOICE"));
		assertEquals(0, game.requestCode);
		complete(s, game.intent);
		assertEquals(1, shown(s));
		assertEquals(picture(2, true), preview(s, 1));
		s.levelViews[1].findViewById(R.id.leftButton).performClick();
		AppDriver.idle(1000);
		assertEquals(picture(1, false), preview(s, 0));
		assertEquals(prefs().getString(key(1), null), text(s.levelViews[0], R.id.scoreText));
	}

	/** Completing an earlier level again keeps the progress made. */
	@Test
	public void completingAnEarlierLevelKeepsProgress() {
		MainMenu.isLicensed = true;
		GameChoiceScreen s = open(1, 2);
		for (int page = 2; page > 0; page--) {
			s.levelViews[page].findViewById(R.id.leftButton).performClick();
			AppDriver.idle(1000);
		}
		tap(s, 0).findViewById(R.id.playButton).performClick();
		complete(s, shadowOf(s).peekNextStartedActivity());
		assertEquals(2, GameChoiceScreen.bestLevelCompleted);
	}

	/** A replay result from the game starts the same level again. */
	@Test
	public void replayResultStartsLevelAgain() {
		MainMenu.isLicensed = true;
		GameChoiceScreen s = open();
		tap(s, 0).findViewById(R.id.playButton).performClick();
		Intent started = shadowOf(s).peekNextStartedActivity();
		RollerActivity roller = (RollerActivity) AppDriver.follow(s);
		roller.onTimeUp();
		ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
		back(s, roller, started);
		Intent again = shadowOf(s).getNextStartedActivity();
		assertEquals(RollerActivity.class.getName(), again.getComponent().getClassName());
		assertEquals("1", again.getStringExtra("MODEL_CHOICE"));
		assertEquals(0, s.levelPager.getPosition());
	}

	/** Stores a best score for each level given, then starts the app. */
	private MainMenu start(int... done) {
		for (int level : done) {
			prefs().edit().putString(key(level), score(level)).commit();
		}
		return AppDriver.start();
	}

	/** Play on the main menu. */
	private static GameChoiceScreen chooser(MainMenu menu) {
		menu.findViewById(R.id.playGameButton).performClick();
		return (GameChoiceScreen) AppDriver.follow(menu);
	}

	private GameChoiceScreen open(int... done) {
		return chooser(start(done));
	}

	private android.content.SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(app);
	}

	private String key(int level) {
		return new LevelAdapter(app, LevelFactory.create(level)).getPrefKey();
	}

	private static String score(int level) {
		return "" + (1000 + level);
	}

	private static String text(View page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	private static Dialog tap(GameChoiceScreen s, int page) {
		s.levelViews[page].findViewById(R.id.image).performClick();
		return ShadowDialog.getLatestDialog();
	}

	/** On the default screen each button gets the room of its picture inside the dialog; the picture is saved. */
	private static void assertButtonsWhole(Dialog d, int... ids) throws java.io.IOException {
		AppDriver.idle(0);
		View window = d.getWindow().getDecorView();
		int[] at = new int[2];
		for (int id : ids) {
			ImageView button = (ImageView) d.findViewById(id);
			button.getLocationInWindow(at);
			assertTrue(button.getWidth() >= button.getDrawable().getIntrinsicWidth()
					+ button.getPaddingLeft() + button.getPaddingRight());
			assertTrue(at[0] >= 0 && at[0] + button.getWidth() <= window.getWidth());
		}
		AppDriver.snapshot(d.getWindow(), "level-dialog");
	}

	/** Hands the finished game's result back to the chooser and resumes it, as the return to it does. */
	private static void back(GameChoiceScreen s, Activity game, Intent started) {
		assertTrue(game.isFinishing());
		shadowOf(s).receiveResult(started, shadowOf(game).getResultCode(), shadowOf(game).getResultIntent());
		InstrumentationRegistry.getInstrumentation().callActivityOnResume(s);
		AppDriver.idle(1000);
	}

	/** Plays the started game until every tile is cleared, then takes its next button back to the chooser. */
	private static void complete(GameChoiceScreen s, Intent started) {
		RollerActivity roller = (RollerActivity) AppDriver.follow(s);
		Dialog playing = ShadowDialog.getLatestDialog();
		for (int i = 1; ShadowDialog.getLatestDialog() == playing; i++) {
			Message m = Message.obtain();
			m.obj = i;
			roller.onTargetReached(m);
		}
		ShadowDialog.getLatestDialog().findViewById(R.id.nextLevelButton).performClick();
		back(s, roller, started);
	}

	/** A horizontal finger stroke over the top of the page, lasting ms, then the settle. */
	private static void swipe(GameChoiceScreen s, float from, float to, long ms) {
		long t = SystemClock.uptimeMillis();
		s.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 5, 0));
		for (int i = 1; i <= 10; i++) {
			s.dispatchTouchEvent(MotionEvent.obtain(t, t + ms * i / 10, MotionEvent.ACTION_MOVE,
					from + (to - from) * i / 10, 5, 0));
			// The drag's speed limit reads the wall clock: let the drag have begun ms earlier.
			s.levelPager.startTime = System.currentTimeMillis() - ms;
		}
		s.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, MotionEvent.ACTION_UP, to, 5, 0));
		AppDriver.idle(1000);
	}

	/** A tap in the middle of the window, once it is laid out. */
	private static void touch(Activity a) {
		AppDriver.idle(0);
		long t = SystemClock.uptimeMillis();
		a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160, 200, 0));
		a.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 160, 200, 0));
	}

	/** The page that sits in the window's left edge. */
	private static int shown(GameChoiceScreen s) {
		int[] at = new int[2];
		int found = -1;
		for (int i = 0; i < 15; i++) {
			if (s.levelViews[i].isAttachedToWindow()) {
				s.levelViews[i].getLocationInWindow(at);
				if (at[0] == 0) {
					found = i;
				}
			}
		}
		assertEquals(s.levelPager.getPosition(), found);
		return found;
	}

	private static ImageView image(GameChoiceScreen s, int page) {
		return (ImageView) s.levelViews[page].findViewById(R.id.image);
	}

	private static int preview(GameChoiceScreen s, int page) {
		return pixel(image(s, page).getDrawable());
	}

	private int picture(int level, boolean rippled) {
		return pixel(new TileBoard(app, LevelSourceFactory.createLevelSource(level)).loadBackground(app, true, rippled));
	}

	private static int pixel(Object image) {
		Bitmap b = image instanceof Bitmap ? (Bitmap) image : ((BitmapDrawable) image).getBitmap();
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
	}

	/** Colours equal within JPEG's rounding. */
	private static boolean near(int a, int b) {
		for (int shift = 0; shift < 24; shift += 8) {
			if (Math.abs(((a >> shift) & 255) - ((b >> shift) & 255)) > 8) {
				return false;
			}
		}
		return true;
	}
}
