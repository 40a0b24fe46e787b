// Part of a stand-in for the Scoreloop core client service: submits a score to the local store.
package com.scoreloop.client.android.core.d;

import com.scoreloop.client.android.core.b.r;

public class f extends a {

	public f(e observer) {
		super(observer);
	}

	public void a(r score) {
		score.setTime(System.currentTimeMillis());
		scores.add(score);
		succeed();
	}
}
