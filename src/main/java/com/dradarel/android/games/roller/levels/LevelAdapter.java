package com.dradarel.android.games.roller.levels;

import android.content.Context;

/**
 * Forwards every call to the wrapped Level. It exposes the LevelConfig values and also the
 * Level-only ones such as bomb, wind, slope, bonus and music settings.
 */
public final class LevelAdapter {
    private Context context;
    private Level level;

    /**
     * A null level is accepted here and fails with NullPointerException on the first getter call
     * instead.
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
    
    public final int getTimeLimit() {
        return level.getTimeLimit();
    }

    /**
     * Returns whatever the level builds. Every level here builds a new array of new Obstacle
     * objects per call, so changing the result does not affect later calls.
     */
    public final Obstacle[] getObstacles() {
        return level.getObstacles();
    }

    public final int getSpawnInterval() {
        return level.getSpawnInterval();
    }

    public final int getBoardWidth() {
        return level.getBoardWidth();
    }

    public final int getBoardHeight() {
        return level.getBoardHeight();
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
    
        
    public final boolean hasWind() {
        return level.hasWind();
    }
    
    public final boolean hasSlope() {
        return level.hasSlope();
    }
    
    public final int getWindForce() {
        return level.getWindForce();
    }
    
    public final int getBombCount() {
        return level.getBombCount();
    }
    
    public final int getExtraBalls() {
        return level.getExtraBalls();
    }
    
    public final boolean isRainy() {
        return level.isRainy();
    }
    
     public final int getBonusCount() {
         return level.getBonusCount();
     }
     
     public final int getMusicRes() {
         return level.getMusicRes();
     }
     
     public final int getMaxTime() {
         return level.getMaxTime();
     }
}
