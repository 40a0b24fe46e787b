// Part of a stand-in for the Scoreloop core client service: a user (login and email).
package com.scoreloop.client.android.core.b;

public class g {

	private String login = "";
	private String email = "";

	public g() {
	}

	public String f() {
		return login;
	}

	public String d() {
		return email;
	}

	public void c(String login) {
		this.login = login;
	}

	public void b(String email) {
		this.email = email;
	}
}
