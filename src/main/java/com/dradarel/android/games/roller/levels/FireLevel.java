/*
 * Configures the Fire level with constants. It has the largest layout here, seven obstacles, along
 * with jitter on both axes and a hit tolerance override. The getters are independent of one
 * another. getObstacles is the only one that allocates, returning a new array of new obstacles on
 * each call.
 */
package com.dradarel.android.games.roller.levels;

import com.dradarel.android.games.roller.R;

/**
 * Jitter level whose ball starts at 250,50. Like SpaceLevel, it returns 99 for both getJitterX and
 * getJitterY.
 */
public final class FireLevel extends Level implements LevelConfig {
   @Override
   public final float getFriction() {
      return 0.2f;
   }

   @Override
   public final float getSpeed() {
      return 1.0f;
   }

   @Override
   public final int getSpeedLimit() {
      // Negative, like every level here that has no positive speed limit. Any level overriding
      // getHitTolerance keeps that value separate from this one.
      return -1;
   }

   @Override
   public final String getName() {
      return "Fire";
   }

   @Override
   public final String getDescription() {
      return "";
   }

   @Override
   public final Obstacle[] getObstacles() {
      // Seven slots, each filled below. Growing the array without adding an entry would leave null
      // slots for callers.
      Obstacle[] obstacles = new Obstacle[7];
        
      // The first three positions, 60,40, 120,260 and 260,130, match the first three in Navy, Pub
      // and Rugby. Fire adds four more.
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
        
      Obstacle obstacle4 = new Obstacle();
      obstacle4.activate();
      obstacle4.setX(200);
      obstacle4.setY(320);
      obstacles[3] = obstacle4;
        
      Obstacle obstacle5 = new Obstacle();
      obstacle5.activate();
      obstacle5.setX(40);
      obstacle5.setY(200);
      obstacles[4] = obstacle5;
        
      Obstacle obstacle6 = new Obstacle();
      obstacle6.activate();
      obstacle6.setX(130);
      obstacle6.setY(130);
      obstacles[5] = obstacle6;
      
      // The seventh obstacle, at 190,190, lies on the same x equals y line as obstacle6 at
      // 130,130.
      Obstacle obstacle7 = new Obstacle();
      obstacle7.activate();
      obstacle7.setX(190);
      obstacle7.setY(190);
      obstacles[6] = obstacle7;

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
      // The start x is 250, as in most levels here, but the y of 50 matches ShowerLevel's.
      return 50;
   }
    
   @Override
   public final String getPrefKey() {
      // gameSet14Pref, not used by any other level shown.
      return "gameSet14Pref";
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
      return R.raw.bk_fire;
   }
   
   @Override
   public final int getHitTolerance() {
      // Only Fire, Navy, Shower, Weather, Tennis and Space override getHitTolerance. Of those, 12 is
      // the smallest.
      return 12;
   }
}
