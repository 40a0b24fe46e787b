// Part of a stand-in for the Scoreloop core client service: the observer of a request.
package com.scoreloop.client.android.core.d;

public interface e {

	// Success.
	void a(a controller);

	// Failure.
	void a(Exception e);
}
