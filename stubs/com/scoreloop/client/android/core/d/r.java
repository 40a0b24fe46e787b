// Part of a stand-in for the Scoreloop core client service: serves the stored scores of one mode
// and board, ranked high to low, one range at a time.
package com.scoreloop.client.android.core.d;

import com.scoreloop.client.android.core.b.g;
import com.scoreloop.client.android.core.b.k;
import com.scoreloop.client.android.core.b.s;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class r extends a {

	private static final long DAY = 24L * 60 * 60 * 1000;

	private int mode;
	private k board = k.b();
	private s range = new s(0, 12);
	private List loaded = new ArrayList();
	private boolean hasNext;

	public r(e observer) {
		super(observer);
	}

	public void a(Integer mode) {
		this.mode = mode.intValue();
	}

	public void a(k board) {
		this.board = board;
	}

	public void a(s range) {
		this.range = range;
	}

	// Loads the range of the same length that holds the user's best rank, or the first one.
	public void a(g user) {
		List ranked = ranked();
		int rank = 0;
		for (int i = 0; i < ranked.size(); i++) {
			if (((com.scoreloop.client.android.core.b.r) ranked.get(i)).e().equals(user)) {
				rank = i;
				break;
			}
		}
		int length = range.getLength();
		range = new s((rank / length) * length, length);
		o();
	}

	public k j() {
		return board;
	}

	public s h() {
		return range;
	}

	public List i() {
		return new ArrayList(loaded);
	}

	public boolean k() {
		return hasNext;
	}

	public boolean l() {
		return range.b() > 0;
	}

	public void m() {
		range = new s(range.b() + range.getLength(), range.getLength());
		o();
	}

	public void n() {
		range = new s(range.b() - range.getLength(), range.getLength());
		o();
	}

	public void o() {
		List ranked = ranked();
		int end = range.b() + range.getLength();
		loaded = new ArrayList();
		for (int i = range.b(); i < end && i < ranked.size(); i++)
			loaded.add(ranked.get(i));
		hasNext = end < ranked.size();
		succeed();
	}

	// The scores of this mode on this board, highest first. Country keeps all, as the one local
	// user has one country.
	private List ranked() {
		long now = System.currentTimeMillis();
		List ranked = new ArrayList();
		for (int i = 0; i < scores.size(); i++) {
			com.scoreloop.client.android.core.b.r score = (com.scoreloop.client.android.core.b.r) scores.get(i);
			if (score.getMode() == mode && (board != k.c() || now - score.getTime() < DAY))
				ranked.add(score);
		}
		Collections.sort(ranked, new Comparator() {
			public int compare(Object x, Object y) {
				return ((com.scoreloop.client.android.core.b.r) y).d()
						.compareTo(((com.scoreloop.client.android.core.b.r) x).d());
			}
		});
		return ranked;
	}
}
