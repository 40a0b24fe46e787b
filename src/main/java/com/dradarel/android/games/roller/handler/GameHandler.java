package com.dradarel.android.games.roller.handler;

import android.os.Message;

/**
 * Implementations are called from two threads: the game loop calls onTick and sendMessage, and the
 * UI thread runs handleMessage.
 */
public interface GameHandler 
{
	// this method is called with given an interval - drive game states again.
	void onTick(int interval);
	
	// --- methods that deal with thread processing of messages ---
	
	// called from the Game Loop thread and executed on the UI thread.
	void handleMessage(Message msg);
	// called by Game Loop thread
	void sendMessage(Message msg);

	// --- methods call to super ---

	void onStart();
	void onResume2();
	void onPause2();
	void onStop();
	void onDestroy2();
}
