// Part of a stand-in for the Scoreloop core client service: the base of the request controllers.
package com.scoreloop.client.android.core.d;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public abstract class a {

	// Every submitted score, in submission order, kept in memory for the life of the process.
	static final List scores = new ArrayList();

	final e observer;

	a(e observer) {
		this.observer = observer;
	}

	// Answers are posted on the main thread.
	final void post(Runnable answer) {
		new Handler(Looper.getMainLooper()).post(answer);
	}

	final void succeed() {
		post(new Runnable() {
			public void run() {
				observer.a(a.this);
			}
		});
	}
}
