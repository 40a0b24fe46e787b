// Stand-in for the licensing library: the check always refuses. No key is read and no server is
// asked; every checkAccess answers dontAllow().
package com.android.vending.licensing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LicenseChecker {

	public LicenseChecker(Context context, ServerManagedPolicy policy, String publicKey) {
	}

	// The refusal is posted on the main thread, as the library answers asynchronously.
	public void checkAccess(final LicenseCheckerCallback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.dontAllow();
			}
		});
	}

	public void onDestroy() {
	}
}
