package com.scoreloop.android.coreui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;

import com.dradarel.android.games.roller.R;

/**
 * Base of the Scoreloop screens: a progress dialog while a request runs, and the error dialogs
 * 3 (network), 8 (login), 10 (email) and 11 (email taken) that the request listeners show. It sets
 * no content, so subclasses may still request window features.
 */
public class BaseActivity extends Activity {

	private ProgressDialog progressDialog;

	// Repeated calls with true keep the one dialog already shown.
	void showProgress(boolean show) {
		if (show) {
			if (progressDialog == null)
				progressDialog = ProgressDialog.show(this, null,
						getString(R.string.sl_progress), true, false);
		} else if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		int message;
		switch (id) {
		case 3:
			message = R.string.sl_error_network;
			break;
		case 8:
			message = R.string.sl_error_login;
			break;
		case 10:
			message = R.string.sl_error_email;
			break;
		case 11:
			message = R.string.sl_error_email_taken;
			break;
		default:
			return super.onCreateDialog(id);
		}
		return new AlertDialog.Builder(this).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).create();
	}
}
