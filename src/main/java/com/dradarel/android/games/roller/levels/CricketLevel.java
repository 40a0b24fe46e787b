/*
 * Holds the Cricket level's constant settings, including a two-obstacle layout, a 60 time limit, a
 * start at 250,250 and bounce sound 1. Unlike several levels here, getDescription returns a
 * non-empty hint string.
 */
package com.dradarel.android.games.roller.levels;

import com.dradarel.android.games.roller.R;

public final class CricketLevel extends Level implements LevelConfig {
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
      // Returns -1, as Golf, Fire and several other levels do. This class does nothing else with
      // the value.
      return -1;
   }

   @Override
   public final String getName() {
      return "Cricket";
   }

   @Override
   public final String getDescription() {
      return "Clear the screen and mind the holes";
   }

   @Override
   public final Obstacle[] getObstacles() {
      // Each call builds two new obstacles at 210,80 and 90,300. Any change a caller makes to them
      // does not carry over to the next call.
      Obstacle[] obstacles = new Obstacle[2];
        
      Obstacle obstacle1 = new Obstacle();
      obstacle1.activate();
      obstacle1.setX(210);
      obstacle1.setY(80);
      obstacles[0] = obstacle1;

      Obstacle obstacle2 = new Obstacle();
      obstacle2.activate();
      obstacle2.setX(90);
      obstacle2.setY(300);
      obstacles[1] = obstacle2;
        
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
      return "gameSet1Pref";
   }
    
   @Override
   public final int getMusicRes() {
      return R.raw.bk_cricket;
   }
    
   @Override
   public final int getBounceSound() {
      // Bounce sound 1, as in Golf and Pinball.
      return 1;
   }  
}
