/*
 * Supplies the Space level's fixed values: friction 0.4, speed 1, a speed limit of 60, a 50 time
 * limit, four obstacles, jitter on both axes and a hit tolerance of 25. No field is kept.
 * getObstacles allocates new objects on each call, and the rest return literals.
 */
package com.dradarel.android.games.roller.levels;

import com.dradarel.android.games.roller.R;

/**
 * Jitter level whose ball starts at 50,290. It shares Fire's 99 for both jitter values.
 */
public final class SpaceLevel extends Level implements LevelConfig {
   @Override
   public final float getFriction() {
      return 0.4f;
   }

   @Override
   public final float getSpeed() {
      return 1.0f;
   }

   @Override
   public final int getSpeedLimit() {
      // 60, the same speed limit as Beach and Weather.
      return 60;
   }

   @Override
   public final String getName() {
      return "Space";
   }

   @Override
   public final String getDescription() {
      return "";
   }

   @Override
   public final Obstacle[] getObstacles() {
      // Four slots. The first three positions equal Golf's, and the last, 200,270, appears only in
      // this level.
      Obstacle[] obstacles = new Obstacle[4];

      Obstacle obstacle1 = new Obstacle();
      obstacle1.activate();
      obstacle1.setX(60);
      obstacle1.setY(80);
      obstacles[0] = obstacle1;
        
      Obstacle obstacle2 = new Obstacle();
      obstacle2.activate();
      obstacle2.setX(80);
      obstacle2.setY(230);
      obstacles[1] = obstacle2;
        
      Obstacle obstacle3 = new Obstacle();
      obstacle3.activate();
      obstacle3.setX(260);
      obstacle3.setY(130);
      obstacles[2] = obstacle3;
        
      Obstacle obstacle4 = new Obstacle();
      obstacle4.activate();
      obstacle4.setX(200);
      obstacle4.setY(270);
      obstacles[3] = obstacle4;
        
      return obstacles;
   }

   @Override
   public final int getTimeLimit() {
      return 50;
   }

   @Override
   public final int getBallStartX() {
      // 50 is the leftmost ball start here.
      return 50;
   }

   @Override
   public final int getBallStartY() {
      // A start y of 290, paired with x 50. Beach starts nearby at 70,280.
      return 290;
   }

   @Override
   public final String getPrefKey() {
      // gameSet7Pref, distinct among the levels shown.
      return "gameSet7Pref";
   }
    
   @Override
   public final boolean hasJitter() {
      return true;
   }
    
   @Override
   public final int getJitterX() {
      return 99;
   }
    
   @Override
   public final int getJitterY() {
      return 99;
   }

   @Override
   public final int getMusicRes() {
      return R.raw.bk_space;
   }
   
   @Override
   public final int getHitTolerance() {
      // 25, the largest getHitTolerance of any level.
      return 25;
   }
}
