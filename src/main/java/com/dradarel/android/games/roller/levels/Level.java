package com.dradarel.android.games.roller.levels;

/**
 * Base of the 15 levels. The LevelConfig values and the music are set by every level; the rest
 * default to one ball, vibration on a bounce, and no bomb, random bounce, jitter, bounce sound or
 * hit tolerance.
 */
public abstract class Level {
   public abstract float getFriction();

   public abstract float getSpeed();

   public abstract String getName();

   public abstract String getDescription();

   public abstract Obstacle[] getObstacles();

   public abstract int getTimeLimit();

   public abstract int getBallStartX();

   public abstract int getBallStartY();

   public abstract String getPrefKey();

   public abstract int getSpeedLimit();

   public abstract int getMusicRes();

   public boolean isBombLevel() {
      return false;
   }

   public int getBombSoundRes() {
      return 0;
   }

   public boolean hasRandomBounce() {
      return false;
   }

   public boolean hasJitter() {
      return false;
   }

   public int getJitterY() {
      return 0;
   }

   public int getJitterX() {
      return 0;
   }

   public int getBallCount() {
      return 1;
   }

   public boolean vibratesOnBounce() {
      return true;
   }

   // A sound index for the bounce; 0 means no bounce sound.
   public int getBounceSound() {
      return 0;
   }

   // Hit tolerance; 0 makes RollerActivity use 10.
   public int getHitTolerance() {
      return 0;
   }
}
