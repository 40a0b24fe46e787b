/*
 * Shows and edits the current user's login and email. onCreate copies both values from h.a().f()
 * into login and email, disables the form and runs a t request. ProfileRequestListener then
 * refreshes the form, and on every callback except a(a) it first restores the copied values.
 * ProfileUpdateListener writes the trimmed field text into the user object and runs the same
 * request again. active follows onResume and onPause so that callbacks show dialogs only while the
 * screen is in the foreground.
 */
package com.scoreloop.android.coreui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dradarel.android.games.roller.R;
import com.scoreloop.client.android.core.b.g;
import com.scoreloop.client.android.core.b.h;
import com.scoreloop.client.android.core.d.t;

public class ProfileActivity extends BaseActivity {
	private TextView titleLogin;

	EditText loginField;
	EditText emailField;
	t requestController;
	String login;
	String email;
	boolean active;
	private View.OnClickListener profileButtonListener = new ProfileFinishListener(this);	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sl_profile);
		
		((ImageButton) findViewById(R.id.profileButton))
				.setOnClickListener(profileButtonListener);

		requestController = new t(new ProfileRequestListener(this));

		loginField = (EditText) findViewById(R.id.login);
		emailField = (EditText) findViewById(R.id.email);
		titleLogin = (TextView) findViewById(R.id.title_login);
		
		// The title shows the login only when h.a().g() is true; otherwise it keeps the layout's
		// text until showProfile runs.
		if (h.a().g()) {
			titleLogin.setText(h.a().f().f());
		}
		
		((ImageButton) findViewById(R.id.update_button))
				.setOnClickListener(new ProfileUpdateListener(this));

		// loadProfile has to run before the request so that failure callbacks can put the earlier
		// login and email back.
		loadProfile();
		setFormBusy(true);
		showProgress(true);
		requestController.h();
	}

	/**
	 * Copies the login and email from the user object; the request listener restores these values
	 * when a request does not succeed.
	 */
	final void loadProfile() {
		g profile = h.a().f();
		login = profile.f();
		email = profile.d();
	}

	final void showProfile() {
		g profile = h.a().f();
		loginField.setText(profile.f());
		emailField.setText(profile.d());
		titleLogin.setText(profile.f());
	}

	// Passing true disables the form.
	final void setFormBusy(boolean busy) {
		((ImageButton) findViewById(R.id.update_button)).setEnabled(!busy);
		((EditText) findViewById(R.id.login)).setEnabled(!busy);
		((EditText) findViewById(R.id.email)).setEnabled(!busy);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu m) {
		m.add(Menu.NONE, Menu.NONE, Menu.NONE, R.string.sl_highscores).setIcon(
				R.drawable.sl_menu_highscores);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		startActivity(new Intent(this, HighscoresActivity.class));
		finish();
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		active = true;
	}

	@Override
	protected void onPause() {
		active = false;
		super.onPause();
	}
}
