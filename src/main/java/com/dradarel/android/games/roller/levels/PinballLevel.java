package com.dradarel.android.games.roller.levels;

import com.dradarel.android.games.roller.R;

/**
 * The only level that overrides getBallCount, with the fastest speed (3) and friction 0.7.
 */
public final class PinballLevel extends Level implements LevelConfig {   
   @Override
   public final float getFriction() {
      return 0.7f;
   }

   @Override
   public final float getSpeed() {
      return 3.0f;
   }

   @Override
   public final int getSpeedLimit() {
      return -1;
   }

   @Override
   public final String getName() {
      return "Pinball";
   }

   @Override
   public final String getDescription() {
      return "Two balls for double trouble";
   }

   @Override
   public final Obstacle[] getObstacles() {
      // Three obstacles in one column at x=150, spaced 110 apart: y = 80, 190 and 300.
      Obstacle[] obstacles = new Obstacle[3];
        
      Obstacle obstacle1 = new Obstacle();
      obstacle1.activate();
      obstacle1.setX(150);
      obstacle1.setY(80);
      obstacles[0] = obstacle1;
        
      Obstacle obstacle2 = new Obstacle();
      obstacle2.activate();
      obstacle2.setX(150);
      obstacle2.setY(190);
      obstacles[1] = obstacle2;
        
      Obstacle obstacle3 = new Obstacle();
      obstacle3.activate();
      obstacle3.setX(150);
      obstacle3.setY(300);
      obstacles[2] = obstacle3;
        
      return obstacles;
   }

   @Override
   public final int getTimeLimit() {
      // 40, the shortest time limit used. Snooker, Weather and Tennis share it.
      return 40;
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
      return "gameSet15Pref";
   }

   @Override
   public final int getMusicRes() {
      return R.raw.bk_pinball;
   }

   @Override
   public final int getBounceSound() {
      return 1;
   }
   
   @Override
   public final int getBallCount() {
      // 2 balls. This is the only level that sets a value here, so the others use Level's.
      return 2;
   }
}
