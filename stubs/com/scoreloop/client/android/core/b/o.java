// Part of a stand-in for the Scoreloop core client service: the client, which only records the
// game's id and secret.
package com.scoreloop.client.android.core.b;

import android.content.Context;

public class o {

	private Context context;
	private String gameId;
	private String secret;

	public o(Context context, String gameId, String secret) {
		this.context = context;
		this.gameId = gameId;
		this.secret = secret;
	}
}
