package com.dradarel.android.games.roller.events;

import android.os.Message;

/**
 * Callbacks that GameLoop and its handler make on the UI thread.
 */
public interface GameListener {
    void onBounce();

    void onTick(int tick);

    void onHazardHit(Message message);

    void onTimeUp();

    void onTargetReached(Message message);

    void onBombWarning();

    void onGameOver();

    void startGameMusic();
}
