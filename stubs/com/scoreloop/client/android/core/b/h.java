// Part of a stand-in for the Scoreloop core client service: the session with its one local user.
package com.scoreloop.client.android.core.b;

public class h {

	private static final h session = new h();

	private final g user = new g();
	private boolean loaded;

	private h() {
		user.c("Player");
	}

	public static h a() {
		return session;
	}

	public g f() {
		return user;
	}

	// False until a user request has succeeded once.
	public boolean g() {
		return loaded;
	}

	// Called by the user controller on success.
	public void markLoaded() {
		loaded = true;
	}
}
