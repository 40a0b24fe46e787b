/*
 * Supplies the fixed settings of the Army level through the LevelConfig getters and the Level
 * overrides, each of which returns a constant. It has no obstacles, marks itself as a bomb level
 * and gives its own bomb sound resource.
 */
package com.dradarel.android.games.roller.levels;

import com.dradarel.android.games.roller.R;

public final class ArmyLevel extends Level implements LevelConfig {   
   @Override
   public final float getFriction() {
      return 0.0f;
   }

   @Override
   public final float getSpeed() {
      return 1.0f;
   }

   @Override
   public final int getSpeedLimit() {
      return 50;
   }
    
   @Override
   public final String getName() {
      return "Army";
   }

   @Override
   public final String getDescription() {
      return "Don't let the bomb touch the walls"; 
   }

   @Override
   public final Obstacle[] getObstacles() {
      // Returns an empty array rather than null, so callers can loop over it without a check. A
      // new array is made on each call.
      return new Obstacle[0];
   }

   @Override
   public final int getTimeLimit() {
      return 50;
   }

   @Override
   public final int getBallStartX() {
      return 250;
   }

   @Override
   public final int getBallStartY() {
      return 250;
   }
    
   @Override
   public final String getPrefKey() {
      return "gameSet5Pref";
   }

   @Override
   public final int getMusicRes() {
      return R.raw.bk_war;
   }
   
   @Override
   public final boolean isBombLevel() {
      return true;
   }
   
   @Override
   public final int getBombSoundRes() {
      return R.raw.bomb1;
   }
}
