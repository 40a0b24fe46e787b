// Part of a stand-in for the Scoreloop core client service: a range of ranks (start, length).
package com.scoreloop.client.android.core.b;

public class s {

	private int start;
	private int length;

	public s(int start, int length) {
		this.start = start;
		this.length = length;
	}

	public int b() {
		return start;
	}

	public int getLength() {
		return length;
	}
}
