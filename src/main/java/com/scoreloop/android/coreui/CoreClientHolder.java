/*
 * Holds one process-wide o instance; initialize creates it on the first call while it is still
 * null, and later calls leave it unchanged.
 */
package com.scoreloop.android.coreui;

import android.content.Context;

import com.scoreloop.client.android.core.b.o;

public abstract class CoreClientHolder {

	private static o client;
		
	public static void initialize(Context context, String gameID, String secret) {
    	if (client == null) {
    		client = new o(context, gameID, secret);
    	}
	}
}
