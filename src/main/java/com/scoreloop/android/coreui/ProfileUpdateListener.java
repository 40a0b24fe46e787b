/*
 * Submits profile edits. It saves the current values, trims both fields and writes the trimmed
 * text back, stores it in the user object, and runs the request again with the form disabled.
 */
package com.scoreloop.android.coreui;

import android.view.View;

import com.scoreloop.client.android.core.b.g;
import com.scoreloop.client.android.core.b.h;

final class ProfileUpdateListener implements android.view.View.OnClickListener {

	private ProfileActivity activity;

	ProfileUpdateListener(ProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// The saved copy is taken before the edits are stored, so a request that does not succeed
		// can restore the earlier values.
		activity.loadProfile();
		String login = activity.loginField.getText().toString().trim();
		String email = activity.emailField.getText().toString().trim();
		activity.loginField.setText(login);
		activity.emailField.setText(email);
		g user = h.a().f();
		user.c(login);
		user.b(email);
		activity.setFormBusy(true);
		activity.showProgress(true);
		activity.requestController.h();
	}
}
