package com.dradarel.android.games.roller.levels;

/**
 * Base of the 15 levels. The LevelConfig values and the music are set by every level; the rest
 * default to one ball and no bomb, wind, slope, bounce sound or hit tolerance.
 */
public abstract class Level {
   public abstract float getFriction();

   public abstract float getSpeed();

   public abstract String getName();

   public abstract String getDescription();

   public abstract Obstacle[] getObstacles();

   public abstract int getSpawnInterval();

   public abstract int getBoardWidth();

   public abstract int getBoardHeight();

   public abstract String getPrefKey();

   public abstract int getTimeLimit();

   public abstract int getMusicRes();

   public boolean isBombLevel() {
      return false;
   }

   public int getBombSoundRes() {
      return 0;
   }

   public boolean hasWind() {
      return false;
   }

   public boolean hasSlope() {
      return false;
   }

   public int getWindForce() {
      return 0;
   }

   public int getBombCount() {
      return 0;
   }

   public int getExtraBalls() {
      return 1;
   }

   public boolean isRainy() {
      return true;
   }

   // A sound index for the bounce; 0 means no bounce sound.
   public int getBonusCount() {
      return 0;
   }

   // Hit tolerance; 0 makes RollerActivity use 10.
   public int getMaxTime() {
      return 0;
   }
}
