/*
 * Returns the Navy level's constant settings: zero friction, speed 1, a speed limit of 50, four
 * obstacles, bomb mode with a bomb sound, and a hit tolerance of 20. Every method returns a
 * literal except getObstacles, which builds new objects on each call, so the class holds no state.
 */
package com.dradarel.android.games.roller.levels;

import com.dradarel.android.games.roller.R;

public final class NavyLevel extends Level implements LevelConfig {   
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
      // Positive speed limit of 50, the same as ArmyLevel.
      return 50;
   }

   @Override
   public final String getName() {
      return "Navy";
   }

   @Override
   public final String getDescription() {
      return "Don't let the mine hit the walls"; 
   }

   @Override
   public final Obstacle[] getObstacles() {
      // Four slots, filled below. The first three positions are the same as in Fire, Pub and
      // Rugby.
      Obstacle[] obstacles = new Obstacle[4];
        
      Obstacle obstacle1 = new Obstacle();
      obstacle1.activate();
      obstacle1.setX(60);
      obstacle1.setY(40);
      obstacles[0] = obstacle1;
        
      Obstacle obstacle2 = new Obstacle();
      obstacle2.activate();
      obstacle2.setX(120);
      obstacle2.setY(260);
      obstacles[1] = obstacle2;
        
      Obstacle obstacle3 = new Obstacle();
      obstacle3.activate();
      obstacle3.setX(260);
      obstacle3.setY(130);
      obstacles[2] = obstacle3;
        
      // The fourth obstacle sits at 130,150, just below Fire's sixth at 130,130 on the y axis.
      Obstacle obstacle4 = new Obstacle();
      obstacle4.activate();
      obstacle4.setX(130);
      obstacle4.setY(150);
      obstacles[3] = obstacle4;

      return obstacles;
   }

   @Override
   public final int getTimeLimit() {
      return 60;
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
      // gameSet13Pref, not used by any other level shown.
      return "gameSet13Pref";
   }

   @Override
   public final int getMusicRes() {
      return R.raw.bk_navy;
   }
   
   @Override
   public final int getHitTolerance() {
      return 20;
   }
   
   @Override
   public final boolean isBombLevel() {
      return true;
   }
   
   @Override
   public final int getBombSoundRes() {
      // Same bomb sound resource as ArmyLevel and ShowerLevel.
      return R.raw.bomb1;
   }
}
