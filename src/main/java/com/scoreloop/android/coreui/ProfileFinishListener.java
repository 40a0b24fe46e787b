/*
 * Closes the profile screen by finishing the given activity when the profile button is clicked.
 */
package com.scoreloop.android.coreui;

import android.view.View;

final class ProfileFinishListener implements android.view.View.OnClickListener {

	private ProfileActivity activity;

	ProfileFinishListener(ProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
