/*
 * Checks the score screens reached from the app's start: the total of stored best scores,
 * submitting it with its confirmation, progress and result dialogs, the offline case, the
 * highscores board with its ranking, paging and board menu, and profile editing. The service
 * classes run in the same process, so setUp clears the static scores list of class a, resets the
 * loaded flag and the held client by reflection, and sets the user values that the profile shows
 * as login Player and an empty email. rival() adds other users' scores to the same list that the
 * board ranks, and assertRow checks one adapter row at a time.
 */
package com.dradarel.android.games.roller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dradarel.android.games.roller.levels.LevelAdapter;
import com.dradarel.android.games.roller.levels.LevelFactory;
import com.scoreloop.android.coreui.CoreClientHolder;
import com.scoreloop.android.coreui.HighscoresActivity;
import com.scoreloop.android.coreui.ProfileActivity;
import com.scoreloop.client.android.core.b.g;
import com.scoreloop.client.android.core.b.h;
import com.scoreloop.client.android.core.b.r;
import com.scoreloop.client.android.core.d.a;
import com.scoreloop.client.android.core.d.d;
import com.scoreloop.client.android.core.d.e;
import com.scoreloop.client.android.core.d.f;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.util.List;

/** Scores, highscores and profile through the Scoreloop stand-in, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ScoresTest {

	/**
	 * Expected text colour of the own row's login; every other row must keep -1, which as an ARGB
	 * int is opaque white.
	 */
	private static final int OWN = -13131824;

	@Before
	public void resetService() throws Exception {
		// Submitted scores stay in a static list between tests, so it is emptied to let each test
		// count only its own.
		stored().clear();
		set(h.class, h.a(), "loaded", false);
		set(CoreClientHolder.class, null, "client", null);
		h.a().f().c("Player");
		h.a().f().b("");
	}

	/** The start creates the client; total of best scores; No closes; Yes sends it, progress, success. */
	@Test
	public void submitSendsTotalWithProgressAndSuccess() throws Exception {
		// Levels 1 and 4 hold 300 and 555, so the total shown is 300 + 555 = 855; levels with no
		// stored score add nothing.
		storeBest(1, "300");
		storeBest(4, "555");
		ScoresScreen screen = openScores();
		assertNotNull(getStatic(CoreClientHolder.class, "client"));
		assertEquals("855", text(screen, R.id.totalScoreText));

		screen.findViewById(R.id.submitButton).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(screen.getString(R.string.scores_dialog_desc), shadowOf(ask).getMessage());
		// No must close the confirmation without submitting anything.
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		AppDriver.idle(0);
		assertFalse(ask.isShowing());
		assertTrue(stored().isEmpty());

		// After submit() the answer is still queued, so the progress dialog is showing until
		// idle(0) runs it.
		submit(screen);
		assertTrue(screen.progressDialog.isShowing());
		AppDriver.idle(0);
		assertFalse(screen.progressDialog.isShowing());
		assertEquals(screen.getString(R.string.score_submit_ok),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals(1, stored().size());
		// Exactly one entry was sent: its value is the 855 total, e() is the same object as
		// h.a().f(), and its mode is 0.
		r sent = (r) stored().get(0);
		assertEquals(855, sent.d().intValue());
		assertTrue(sent.e() == h.a().f());
		assertEquals(0, sent.getMode());

		// A progress dialog is shown by hand so that the failure callback, called directly with an
		// exception, has one to dismiss before it shows the failure message.
		screen.progressDialog = ProgressDialog.show(screen, "", "", true, false);
		new ScoreSubmitCallback(screen).a(new RuntimeException());
		assertFalse(screen.progressDialog.isShowing());
		assertEquals(screen.getString(R.string.score_submit_failed),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	/** No active network, or a disconnected one, shows the no-network dialog and sends nothing. */
	@Test
	public void offlineSubmitShowsNoNetworkDialog() throws Exception {
		ScoresScreen screen = openScores();
		assertEquals("0", text(screen, R.id.totalScoreText));
		ConnectivityManager connectivity = (ConnectivityManager) screen
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Two offline cases: no active network at all (null) and a Wi-Fi network in the
		// DISCONNECTED state.
		NetworkInfo[] offline = { null, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED) };
		for (NetworkInfo network : offline) {
			shadowOf(connectivity).setActiveNetworkInfo(network);
			submit(screen);
			AppDriver.idle(0);
			AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(screen.getString(R.string.no_network_dialog_desc_2), shadowOf(shown).getMessage());
			shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			AppDriver.idle(0);
			assertFalse(shown.isShowing());
			// The progress dialog is never created when offline, and nothing is sent.
			assertNull(screen.progressDialog);
			assertTrue(stored().isEmpty());
		}
	}

	/** Loads the user, ranks the board high to low with the own row marked, menu boards and profile. */
	@Test
	public void highscoresRankBoardAndSwitchBoards() throws Exception {
		// The player submits 855, then rivals with 1000 and 500 are added, so the board must rank
		// 1000, 855, 500 as ranks 1 to 3.
		storeBest(2, "855");
		ScoresScreen screen = openScores();
		submit(screen);
		AppDriver.idle(0);
		rival("Ace", 1000);
		rival("Low", 500);
		// The flag read by g() has to be false until the highscores board opens, and true after.
		assertFalse(h.a().g());

		screen.findViewById(R.id.highscoresButton).performClick();
		HighscoresActivity board = (HighscoresActivity) AppDriver.follow(screen);
		assertTrue(h.a().g());
		assertEquals("Global", text(board, R.id.boardText));
		ListView list = (ListView) board.findViewById(R.id.list_view);
		assertEquals(3, list.getAdapter().getCount());
		assertRow(list, 0, "1", "Ace", "1000", false);
		assertRow(list, 1, "2", "Player", "855", true);
		assertRow(list, 2, "3", "Low", "500", false);
		// Once the rows are loaded, no progress dialog is left showing.
		assertFalse(progressShowing());

		// The options menu is filled into a RoboMenu so that its items can be selected by id.
		RoboMenu menu = new RoboMenu(board);
		board.onCreateOptionsMenu(menu);
		board.onOptionsItemSelected(menu.findItem(64));
		AppDriver.idle(0);
		assertEquals("Country", text(board, R.id.boardText));
		assertEquals(3, list.getAdapter().getCount());
		// On the next board the player still holds rank 2 of three rows.
		board.onOptionsItemSelected(menu.findItem(65));
		AppDriver.idle(0);
		assertEquals("24 Hours", text(board, R.id.boardText));
		assertRow(list, 1, "2", "Player", "855", true);
		// This item opens the profile and also finishes the board.
		board.onOptionsItemSelected(menu.findItem(62));
		assertEquals(ProfileActivity.class.getName(),
				shadowOf(board).getNextStartedActivity().getComponent().getClassName());
		assertTrue(board.isFinishing());
	}

	/** More scores than a range opens around the user; next, previous and top page; back closes. */
	@Test
	public void highscoresPagePastFirstRange() throws Exception {
		storeBest(3, "855");
		ScoresScreen screen = openScores();
		submit(screen);
		AppDriver.idle(0);
		// 29 rivals with scores 1000, 990, down to 720. Fifteen of them (R0 to R14, 1000 to 860)
		// are above 855, so the player ranks 16th and R12 at 880 ranks 13th.
		for (int i = 0; i < 29; i++) {
			rival("R" + i, 1000 - 10 * i);
		}
		screen.findViewById(R.id.highscoresButton).performClick();
		HighscoresActivity board = (HighscoresActivity) AppDriver.follow(screen);
		ListView list = (ListView) board.findViewById(R.id.list_view);

		// The first page opens around the player: Top and Previous rows, 12 scores (ranks 13 to
		// 24, player in row 5), then Next, which makes 15 rows.
		assertEquals(15, list.getAdapter().getCount());
		assertRow(list, 0, "", "Top", "", false);
		assertRow(list, 1, "", "Previous", "", false);
		assertRow(list, 2, "13", "R12", "880", false);
		assertRow(list, 5, "16", "Player", "855", true);
		assertRow(list, 14, "", "Next", "", false);

		// Next shows ranks 25 to 30 (R23 at 770 to R28 at 720): 6 scores after Top and Previous,
		// and no Next row, because rank 30 is the last.
		list.performItemClick(null, 14, 14);
		AppDriver.idle(0);
		assertEquals(8, list.getAdapter().getCount());
		assertRow(list, 2, "25", "R23", "770", false);
		assertRow(list, 7, "30", "R28", "720", false);

		// Previous goes back to the range that starts at rank 13.
		list.performItemClick(null, 1, 1);
		AppDriver.idle(0);
		assertRow(list, 2, "13", "R12", "880", false);

		// Top shows ranks 1 to 12 plus Next, 13 rows, with no Top or Previous row.
		list.performItemClick(null, 0, 0);
		AppDriver.idle(0);
		assertEquals(13, list.getAdapter().getCount());
		assertRow(list, 0, "1", "R0", "1000", false);
		assertRow(list, 12, "", "Next", "", false);

		board.findViewById(R.id.buttonBack).performClick();
		assertTrue(board.isFinishing());
	}

	/** Settings opens the profile; an update shows progress, then the new values; menu opens highscores. */
	@Test
	public void profileUpdateShowsNewValues() {
		ProfileActivity profile = openProfile();
		assertEquals("Player", text(profile, R.id.login));
		assertEquals("", text(profile, R.id.email));

		// The login has spaces around it; the values shown afterwards must be trimmed to "Ace".
		update(profile, " Ace ", "ace@roller.org");
		// While the update request is pending, progress is shown and the update button is
		// disabled; idle(0) lets the answer arrive.
		assertTrue(progressShowing());
		assertFalse(profile.findViewById(R.id.update_button).isEnabled());
		AppDriver.idle(0);
		assertFalse(progressShowing());
		assertTrue(profile.findViewById(R.id.update_button).isEnabled());
		assertEquals("Ace", text(profile, R.id.login));
		assertEquals("ace@roller.org", text(profile, R.id.email));
		assertEquals("Ace", text(profile, R.id.title_login));
		assertEquals("Ace", h.a().f().f());

		RoboMenu menu = new RoboMenu(profile);
		profile.onCreateOptionsMenu(menu);
		// The first options item of the profile opens the highscores board.
		profile.onOptionsItemSelected(menu.getItem(0));
		assertEquals(HighscoresActivity.class.getName(),
				shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
	}

	/** An empty login, a malformed email or a failed request is refused with its dialog; the old values return. */
	@Test
	public void refusedProfileEditRestoresOldValues() throws Exception {
		ProfileActivity profile = openProfile();
		// An empty login and an email with nothing after the @ are each refused with their own
		// error message, and the fields go back to the stored values.
		String[][] edits = { { "", "ok@roller.org" }, { "Ace", "bad@" } };
		int[] messages = { R.string.sl_error_login, R.string.sl_error_email };
		for (int i = 0; i < edits.length; i++) {
			update(profile, edits[i][0], edits[i][1]);
			AppDriver.idle(0);
			assertEquals(profile.getString(messages[i]),
					shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
			assertEquals("Player", text(profile, R.id.login));
			assertEquals("", text(profile, R.id.email));
			assertEquals("Player", h.a().f().f());
		}
		update(profile, "Ace", "ace@roller.org");
		// The pending request's observer is read from a private field of the profile's
		// requestController, so that a failure can be given to it directly.
		d request = (d) get(a.class, get(ProfileActivity.class, profile, "requestController"), "observer");
		request.a(new RuntimeException());
		// After the failure the button is enabled again and the old login is restored.
		assertTrue(profile.findViewById(R.id.update_button).isEnabled());
		assertEquals("Player", text(profile, R.id.login));
		// Dialog ids 3 and 11 are shown directly to check the message each one carries.
		profile.showDialog(3);
		assertEquals(profile.getString(R.string.sl_error_network),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		profile.showDialog(11);
		assertEquals(profile.getString(R.string.sl_error_email_taken),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	/**
	 * Starts the app and follows the Scores button from the menu.
	 */
	private static ScoresScreen openScores() {
		MainMenu menu = AppDriver.start();
		menu.findViewById(R.id.scoresButton).performClick();
		return (ScoresScreen) AppDriver.follow(menu);
	}

	/**
	 * Profile is reached from the menu through Settings and its profile button.
	 */
	private static ProfileActivity openProfile() {
		MainMenu menu = AppDriver.start();
		menu.findViewById(R.id.settingsButton).performClick();
		Activity settings = AppDriver.follow(menu);
		settings.findViewById(R.id.profileButton).performClick();
		return (ProfileActivity) AppDriver.follow(settings);
	}

	/** Submit, then Yes on the confirmation; runs the Yes listener but not yet the service's answer. */
	private static void submit(ScoresScreen screen) {
		screen.findViewById(R.id.submitButton).performClick();
		AppDriver.idle(0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// runOneTask rather than idle, so that the answer stays queued and the caller can see the
		// in-flight state before idling.
		shadowOf(Looper.getMainLooper()).runOneTask();
	}

	/**
	 * No idle after the click, so the caller can still see the pending state.
	 */
	private static void update(ProfileActivity profile, String login, String email) {
		((EditText) profile.findViewById(R.id.login)).setText(login);
		((EditText) profile.findViewById(R.id.email)).setText(email);
		profile.findViewById(R.id.update_button).performClick();
	}

	/**
	 * Stored under the same LevelAdapter key that the app reads, as the string form that the app
	 * keeps.
	 */
	private static void storeBest(int level, String score) {
		Context app = RuntimeEnvironment.getApplication();
		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putString(new LevelAdapter(app, LevelFactory.create(level)).getPrefKey(), score).commit();
	}

	/**
	 * The score goes in through the same f path as a real submit, with callbacks that ignore the
	 * answer, so the test neither waits for nor checks it.
	 */
	private static void rival(String login, int score) {
		g user = new g();
		user.c(login);
		new f(new e() {
			public void a(a controller) {
			}

			public void a(Exception failure) {
			}
		}).a(new r((double) score, user));
	}

	/**
	 * Builds the row with a null convertView each time, so every call inflates a new row for
	 * exactly that position.
	 */
	private static void assertRow(ListView list, int position, String rank, String login, String score,
			boolean own) {
		View row = list.getAdapter().getView(position, null, list);
		assertEquals(rank, ((TextView) row.findViewById(R.id.rank)).getText().toString());
		assertEquals(login, ((TextView) row.findViewById(R.id.login)).getText().toString());
		assertEquals(score, ((TextView) row.findViewById(R.id.score)).getText().toString());
		assertEquals(own ? OWN : -1, ((TextView) row.findViewById(R.id.login)).getCurrentTextColor());
	}

	/**
	 * Only the most recent dialog counts: a progress dialog hidden behind a newer dialog reads as
	 * not showing.
	 */
	private static boolean progressShowing() {
		Dialog latest = ShadowDialog.getLatestDialog();
		return latest instanceof ProgressDialog && latest.isShowing();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * The cast is unchecked; the test only calls isEmpty, size, get and clear on the list.
	 */
	@SuppressWarnings("unchecked")
	private static List<Object> stored() throws Exception {
		return (List<Object>) getStatic(a.class, "scores");
	}

	private static Object getStatic(Class<?> type, String name) throws Exception {
		return get(type, null, name);
	}

	/**
	 * getDeclaredField finds only fields declared by that class itself, not inherited ones; owner
	 * is null for a static field.
	 */
	private static Object get(Class<?> type, Object owner, String name) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	/**
	 * Same lookup as get(); target is null when the field is static.
	 */
	private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}
}
