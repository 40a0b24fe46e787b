/*
 * Returns fixed Golf level settings through the LevelConfig getters and the Level overrides.
 * getObstacles builds four new obstacles on each call, and nothing here keeps state between calls.
 * The first three obstacle positions are the same as SpaceLevel's.
 */
package com.dradarel.android.games.roller.levels;

import com.dradarel.android.games.roller.R;

/**
 * Ball start 250,250, speed 2, friction 0.3 and bounce sound 1.
 */
public final class GolfLevel extends Level implements LevelConfig {   
   @Override
   public final float getFriction() {
      return 0.3f;
   }

   @Override
   public final float getSpeed() {
      return 2.0f;
   }

   @Override
   public final int getSpeedLimit() {
      return -1;
   }

   @Override
   public final String getName() {
      return "Golf";
   }

   @Override
   public final String getDescription() {
      return "";
   }

   @Override
   public final Obstacle[] getObstacles() {
      // Four slots. Change this length whenever an obstacle is added or removed: a longer array
      // holds nulls, and a shorter one throws ArrayIndexOutOfBoundsException on the extra store.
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
        
      // The fourth obstacle, at 220,290, is where Golf differs from Space, which puts it at
      // 200,270.
      Obstacle obstacle4 = new Obstacle();
      obstacle4.activate();
      obstacle4.setX(220);
      obstacle4.setY(290);
      obstacles[3] = obstacle4;
        
      return obstacles;      
   }

   @Override
   public final int getTimeLimit() {
      // Same time limit, 50, as Shower, Space, Army and Football.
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
      // gameSet6Pref, distinct from every other level's key shown.
      return "gameSet6Pref";
   }

   @Override
   public final int getMusicRes() {
      return R.raw.bk_golf;
   }
   
   @Override
   public final int getBounceSound() {
      return 1;
   }
}
