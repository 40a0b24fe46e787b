// Part of a stand-in for the Scoreloop core client service: a score of a user in a mode.
package com.scoreloop.client.android.core.b;

public class r {

	private Double score;
	private g user;
	private int mode;
	private long time;

	public r(Double score, g user) {
		this.score = score;
		this.user = user;
	}

	public Double d() {
		return score;
	}

	public g e() {
		return user;
	}

	public void a(int mode) {
		this.mode = mode;
	}

	public int getMode() {
		return mode;
	}

	// Submission time in milliseconds, set by the score controller.
	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}
}
