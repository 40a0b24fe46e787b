/*
 * Runs the leaderboard screen. onCreate reads the _SPEED and _MODE extras, wires the back button,
 * the list and the own-score row to listener objects, and creates the r controller with a
 * HighscoresResultListener that fills the list when a load ends. If h.a().g() is false, a t
 * request runs first and its listener calls reload on success; otherwise reload runs at once.
 * reload and the options menu set a k value on the controller, relabel the board and call
 * loadMyScores, which marks the scope ME and passes h.a().f() to the controller. Fields that are
 * not private are used directly by the listener classes in this package.
 */
package com.scoreloop.android.coreui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dradarel.android.games.roller.R;
import com.scoreloop.client.android.core.b.h;
import com.scoreloop.client.android.core.b.k;
import com.scoreloop.client.android.core.b.s;
import com.scoreloop.client.android.core.d.r;
import com.scoreloop.client.android.core.d.t;

public class HighscoresActivity extends BaseActivity {

	/**
	 * speed and mode keep these defaults when the intent carries no extras.
	 */
	private int speed = 0;
	private String mode = "Classic";
	private Button backButton;
	TextView loadingText;
	TextView menuText;
	private TextView loginTitle;
	private TextView boardText;
	ListView listView;
	HighscoresScope scope;
	r scoreController;
	int rankOffset;
	LinearLayout myScoreView;
	boolean reloadPending;
	boolean active;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.sl_highscores);
		
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// getInt gives 0 for a missing key, while getString gives null, which replaces the
			// "Classic" default.
			speed = extras.getInt("_SPEED");
			mode = extras.getString("_MODE");
		}

		backButton = (Button) findViewById(R.id.buttonBack);
		backButton.setOnClickListener(new HighscoresBackListener(this));

		// The controller has to exist before reload runs, because reload, the listeners and the
		// adapter all read it; speed is passed to it boxed as an Integer.
		scoreController = new r(new HighscoresResultListener(this));
		scoreController.a(Integer.valueOf(speed));

		loginTitle = (TextView) findViewById(R.id.title_login);
		loginTitle.setText(getString(R.string.scores_title));

		boardText = (TextView) findViewById(R.id.boardText);

		loadingText = (TextView) findViewById(R.id.leaderboard_title);
		menuText = (TextView) findViewById(R.id.menu_text);

		myScoreView = (LinearLayout) findViewById(R.id.myscore_view);
		// The own-score row starts hidden with an empty rank, and the result listener uses that
		// empty rank text to decide whether to show the row.
		myScoreView.setVisibility(View.GONE);
		((TextView) myScoreView.findViewById(R.id.rank)).setText("");
		setRowHighlight(myScoreView, true);
		myScoreView.setOnClickListener(new MyScoreClickListener(this));

		listView = (ListView) findViewById(R.id.list_view);
		listView.setOnItemClickListener(new HighscoresItemClickListener(this));

		// While h.a().g() is false the views stay busy until HighscoresRequestListener gets a
		// success and calls reload.
		if (!h.a().g()) {
			setViewsBusy(true);
			showProgress(true);
			loadingText.setText("Loading...");
			menuText.setVisibility(View.GONE);
			new t(new HighscoresRequestListener(this)).h();
		} else
			reload();

	}

	/**
	 * Selects the k.b() board, clears the own rank and sets the range s(0, 12) before the forced
	 * load. The first loadMyScores(false) also runs when reloadPending is set, so in that case the
	 * controller receives a(h.a().f()) twice: once before the range is set and once after.
	 */
	final void reload() {
		scoreController.a(k.b());
		((TextView) myScoreView.findViewById(R.id.rank)).setText("");
		loadMyScores(false);
		boardText.setText(scoreController.j().f());
		scoreController.a(new s(0, 12));
		setViewsBusy(true);
		showProgress(true);
		loadingText.setText("Loading...");
		menuText.setVisibility(View.GONE);
		loadMyScores(true);
	}

	/**
	 * When force is true, a load always starts. Otherwise a load starts only if reloadPending is
	 * set, and the result listener sets it after each finished load, so a menu choice made before
	 * the first result only relabels the board.
	 */
	final void loadMyScores(boolean force) {
		if ((force) || (reloadPending)) {
			scope = HighscoresScope.ME;
			setViewsBusy(true);
			showProgress(true);
			loadingText.setText("Loading...");
			// INVISIBLE only hides the menu hint and keeps its space, unlike GONE used elsewhere.
			menuText.setVisibility(View.INVISIBLE);
			scoreController.a(h.a().f());
		}
	}

	// Passing true disables the list and the own-score row.
	final void setViewsBusy(boolean busy) {
		((ListView) findViewById(R.id.list_view)).setEnabled(!busy);
		((LinearLayout) findViewById(R.id.myscore_view)).setEnabled(!busy);
	}

	/**
	 * Sets the rank, login and score text of a row to either the fixed highlight color or white.
	 * Callers pass both list rows and the own-score row, so each row needs views with those three
	 * ids.
	 */
	static void setRowHighlight(View view, boolean highlighted) {

		int color;
		if (highlighted)
			color = -13131824;
		else
			color = Color.WHITE;
		((TextView) view.findViewById(R.id.rank)).setTextColor(color);
		((TextView) view.findViewById(R.id.login)).setTextColor(color);
		((TextView) view.findViewById(R.id.score)).setTextColor(color);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu m) {
		// The ids 63, 64, 65 and 62 are the ones matched in onOptionsItemSelected; getItem(n)
		// reads back, by index, the item just added.
		m.add(Menu.NONE, 63, 0, R.string.menu_scores_global);
		m.getItem(0).setIcon(
				android.R.drawable.ic_menu_sort_by_size);
		m.add(Menu.NONE, 64, 1, R.string.menu_scores_country);
		m.getItem(1).setIcon(
				android.R.drawable.ic_menu_sort_by_size);
		m.add(Menu.NONE, 65, 2, R.string.menu_scores_24hr);
		m.getItem(2).setIcon(
				android.R.drawable.ic_menu_sort_by_size);
		m.add(Menu.NONE, 62, 3, R.string.sl_profile);
		((m.getItem(3)).setIcon(R.drawable.sl_icon_badge)).setIcon(R.drawable.sl_menu_profile);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Ids 63 to 65 each select a k board, show its label, clear the own rank and reload only
		// if reloadPending is set. Id 62 opens ProfileActivity and closes this screen. Any other
		// id is still reported as handled because the method returns true.
		switch (item.getItemId()) {
		case 62:
			startActivity(new Intent(this, ProfileActivity.class));
			finish();				
			break;
		case 63:
			scoreController.a(k.b());
			boardText.setText(scoreController.j().f());
			((TextView) myScoreView.findViewById(R.id.rank)).setText("");
			loadMyScores(false);
			break;
		case 64:
			scoreController.a(k.d());
			boardText.setText(scoreController.j().f());
			((TextView) myScoreView.findViewById(R.id.rank)).setText("");
			loadMyScores(false);
			break;
		case 65:
			scoreController.a(k.c());
			boardText.setText(scoreController.j().f());
			((TextView) myScoreView.findViewById(R.id.rank)).setText("");
			loadMyScores(false);
			break;		
		}
		return true;
	}
	
	@Override
	protected void onPause() {
		// Cleared so that the request listener skips showDialog once the screen is paused.
		active = false;
		super.onPause();
	}
}
