/*
 * Describes the Beach level as constants: movement settings, a three-obstacle layout, a 60 time
 * limit, a start position and a sideways jitter. Every getter returns a fixed value. getObstacles
 * is the only one that does any work, building new Obstacle objects on each call.
 */
package com.dradarel.android.games.roller.levels;

import com.dradarel.android.games.roller.R;

/**
 * Jitter level whose ball starts at 70,280, with a sideways push of 3.
 */
public final class BeachLevel extends Level implements LevelConfig {   
   @Override
   public final float getFriction() {
      return 0.7f;
   }

   @Override
   public final float getSpeed() {
      return 1.0f;    
   }
   
   @Override
   public final int getSpeedLimit() {
      // Positive speed limit of 60, shared with Weather and Space.
      return 60;
   }

   @Override
   public final String getName() {
      return "Beach";
   }

   @Override
   public final String getDescription() {
      return "";
   }

   @Override
   public final Obstacle[] getObstacles() {
      // The length 3 must match the number of slots filled below. Any slot left unfilled stays
      // null in the returned array.
      Obstacle[] obstacles = new Obstacle[3];
        
      Obstacle obstacle1 = new Obstacle();
      // activate sets the obstacle's state from 0 to 1. It does not touch the coordinates, so it
      // can be called before or after setX and setY.
      obstacle1.activate();
      obstacle1.setX(80);
      obstacle1.setY(70);
      obstacles[0] = obstacle1;
        
      Obstacle obstacle2 = new Obstacle();
      obstacle2.activate();
      obstacle2.setX(240);
      obstacle2.setY(140);
      obstacles[1] = obstacle2;
        
      Obstacle obstacle3 = new Obstacle();
      obstacle3.activate();
      obstacle3.setX(210);
      obstacle3.setY(300);
      obstacles[2] = obstacle3;
        
      return obstacles;
   }

   @Override
   public final int getTimeLimit() {
      return 60;
   }

   @Override
   public final int getBallStartX() {
      return 70;
   }

   @Override
   public final int getBallStartY() {
      return 280;
   }
   
   @Override
   public final String getPrefKey() {
      // gameSet2Pref. Every level shown here has a different number in its key.
      return "gameSet2Pref";
   }
    
   @Override
   public final boolean hasJitter() {
      return true;
   }
    
   @Override
   public final int getJitterX() {
      // A push of 3, the only value between Pub's -1 and the 99 of Fire and Space.
      return 3;
   }

   @Override
   public final int getMusicRes() {
      return R.raw.bk_seaside;
   }
}
