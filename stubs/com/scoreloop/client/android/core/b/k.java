// Part of a stand-in for the Scoreloop core client service: a board (search list).
package com.scoreloop.client.android.core.b;

public class k {

	private static final k global = new k("Global");
	private static final k day = new k("24 Hours");
	private static final k country = new k("Country");

	private final String name;

	private k(String name) {
		this.name = name;
	}

	public static k b() {
		return global;
	}

	public static k c() {
		return day;
	}

	public static k d() {
		return country;
	}

	public String f() {
		return name;
	}
}
