/*
 * Wraps a Level and passes each getter straight through to it. Callers get one set of methods that
 * covers both the LevelConfig values and the extra Level settings. No value is cached or altered,
 * and every call reaches the wrapped level, so getObstacles returns whatever that level builds on
 * that call.
 */
package com.dradarel.android.games.roller.levels;

import android.content.Context;

/**
 * Forwards every call to the wrapped Level. It exposes the LevelConfig values and also the
 * Level-only ones such as bomb, bounce, jitter and music settings.
 */
public final class LevelAdapter {
    private Context context;
    private Level level;

    /**
     * Neither argument is checked. A null level is accepted here and fails with a
     * NullPointerException on the first getter call.
     */
    public LevelAdapter(Context context, Level level) {
        this.context = context;
        this.level = level;
    }
    
    public final float getFriction() {
        return level.getFriction();
    }

    public final float getSpeed() {
        return level.getSpeed();
    }

    public final String getName() {
        return level.getName();
    }

    public final String getDescription() {
        return level.getDescription();
    }
    
    public final int getSpeedLimit() {
        return level.getSpeedLimit();
    }

    /**
     * With the level classes shown, each call yields a new array of new obstacles, so the caller
     * may change them without affecting later calls.
     */
    public final Obstacle[] getObstacles() {
        return level.getObstacles();
    }

    public final int getTimeLimit() {
        return level.getTimeLimit();
    }

    public final int getBallStartX() {
        return level.getBallStartX();
    }

    public final int getBallStartY() {
        return level.getBallStartY();
    }

    public final String getPrefKey() {
        return level.getPrefKey();
    }
    
    public final boolean isBombLevel() {
        return level.isBombLevel();
    }
   
    public final int getBombSoundRes() {
        return level.getBombSoundRes();
    }
    
        
    public final boolean hasRandomBounce() {
        return level.hasRandomBounce();
    }
    
    public final boolean hasJitter() {
        return level.hasJitter();
    }
    
    public final int getJitterY() {
        return level.getJitterY();
    }
    
    public final int getJitterX() {
        return level.getJitterX();
    }
    
    /**
     * Forwarded like the rest. PinballLevel returns 2, and levels without an override return
     * Level's value.
     */
    public final int getBallCount() {
        return level.getBallCount();
    }
    
    public final boolean vibratesOnBounce() {
        return level.vibratesOnBounce();
    }
    
     public final int getBounceSound() {
         return level.getBounceSound();
     }
     
     public final int getMusicRes() {
         return level.getMusicRes();
     }
     
     public final int getHitTolerance() {
         return level.getHitTolerance();
     }
}
