// Part of a stand-in for the Scoreloop core client service: the observer of a user request.
package com.scoreloop.client.android.core.d;

public interface d extends e {

	// Login refused.
	void a();

	// Email malformed.
	void b();

	// Email taken.
	void c();
}
