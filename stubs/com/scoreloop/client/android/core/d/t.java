// Part of a stand-in for the Scoreloop core client service: checks and loads the session user.
package com.scoreloop.client.android.core.d;

import com.scoreloop.client.android.core.b.g;
import com.scoreloop.client.android.core.b.h;

public class t extends a {

	public t(d observer) {
		super(observer);
	}

	// An empty login is refused and a non-empty email must look like x@y.z; otherwise the user
	// counts as loaded.
	public void h() {
		final d userObserver = (d) observer;
		g user = h.a().f();
		if (user.f().length() == 0) {
			post(new Runnable() {
				public void run() {
					userObserver.a();
				}
			});
		} else if (user.d().length() > 0 && !user.d().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
			post(new Runnable() {
				public void run() {
					userObserver.b();
				}
			});
		} else {
			h.a().markLoaded();
			succeed();
		}
	}
}
