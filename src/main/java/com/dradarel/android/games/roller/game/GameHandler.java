/*
 * Dispatches numbered messages from the game loop to the static GameLoop listener, one listener
 * callback per message code, and updates shared static state in GameLoop, GameState and
 * SpriteRenderer along the way. On a bomb level a bounce message does not notify a bounce: it
 * switches the ball animation to the explosion frames and queues a bomb-warning message through
 * GameLoop.handler. Codes outside 91 to 98 are ignored.
 */
package com.dradarel.android.games.roller.game;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.dradarel.android.games.roller.engine.SpriteRenderer;

final class GameHandler extends Handler {

    private GameLoop engine;

    GameHandler(GameLoop engine) {
        this.engine = engine;
    }

    // Forwards game loop events to the listener on the UI thread
    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 91:
                // The phase is changed before the listener is called, so the callback already sees
                // it; codes 91 and 98 both set it to 44.
                GameLoop.phase = 44;
                GameLoop.listener.onHazardHit(message);
                break;
            case 92:
                // Explosion path: frameCount 2 matches the two explosion bitmaps, the warning time
                // and flag are stored for GameLoop, and code 95 is queued so onBombWarning runs on
                // a later dispatch rather than inside this one.
                if (GameLoop.bombLevel) {
                    SpriteRenderer.animationFrames = SpriteRenderer.explosionFrames;
                    SpriteRenderer.frameCount = 2;
                    GameLoop.lastWarningTime = SystemClock.uptimeMillis();
                    GameLoop.warnEnabled = true;
                    GameLoop.handler.sendMessage(GameLoop.handler.obtainMessage(95));
                    break;
                }
                GameLoop.listener.onBounce();
                break;
            case 93:
                GameLoop.listener.onTargetReached(message);
                // Reached targets are counted in GameState after the listener has run.
                GameState.stateCounter++;
                break;
            case 94:
                GameLoop.listener.onTimeUp();
                break;
            case 95:
                GameLoop.listener.onBombWarning();
                break;
            case 96:
                GameLoop.listener.onTick(0);
                break;
            case 97:
                GameLoop.listener.onTick(1);
                break;
            case 98:
                GameLoop.phase = 44;
                GameLoop.listener.onGameOver();
                break;
            default:
                break;
        }
    }

}
