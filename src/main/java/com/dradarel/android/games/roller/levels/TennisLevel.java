/*
 * Holds the Tennis level's constants: friction 0.7, speed 3, a 40 time limit, three obstacles, a
 * start at 75,180, a hit tolerance of 16 and bounce sound 23. Every method returns a literal
 * except getObstacles, which builds a fresh three-element array on each call.
 */
package com.dradarel.android.games.roller.levels;

import com.dradarel.android.games.roller.R;

/**
 * Fast level (speed 3) whose ball starts at 75,180, with the highest bounce sound index.
 */
public final class TennisLevel extends Level implements LevelConfig {   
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
      return "Tennis";
   }

   @Override
   public final String getDescription() {
      return "";
   }

   @Override
   public final Obstacle[] getObstacles() {
      // Three obstacles at 70,60, 260,180 and 80,300. The array length must match the number of
      // slots filled.
      Obstacle[] obstacles = new Obstacle[3];
        
      Obstacle obstacle1 = new Obstacle();
      obstacle1.activate();
      obstacle1.setX(70);
      obstacle1.setY(60);
      obstacles[0] = obstacle1;
        
      Obstacle obstacle2 = new Obstacle();
      obstacle2.activate();
      obstacle2.setX(260);
      obstacle2.setY(180);
      obstacles[1] = obstacle2;
        
      Obstacle obstacle3 = new Obstacle();
      obstacle3.activate();
      obstacle3.setX(80);
      obstacle3.setY(300);
      obstacles[2] = obstacle3;
        
      return obstacles;
   }

   @Override
   public final int getTimeLimit() {
      return 40;
   }

   @Override
   public final int getBallStartX() {
      return 75;
   }

   @Override
   public final int getBallStartY() {
      // The start y of 180 equals the y of obstacle2 at 260,180.
      return 180;
   }
    
   @Override
   public final String getPrefKey() {
      // gameSet3Pref. No other level shown uses this key.
      return "gameSet3Pref";
   }

   @Override
   public final int getMusicRes() {
      return R.raw.bk_tennis;
   }
    
   @Override
   public final int getHitTolerance() {
      // 16 falls between the 15 of Shower and Weather and Navy's 20.
      return 16;
   }

   @Override
   public final int getBounceSound() {
      // Sound 23, the highest index of any level.
      return 23;
   }
}
