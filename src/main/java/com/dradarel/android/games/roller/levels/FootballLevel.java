/*
 * Gives the Football level's constant settings: friction 0.7, speed 3, a 50 time limit, three
 * obstacles and bounce sound 22. Each getter returns a literal, except getObstacles, which
 * allocates fresh objects on every call.
 */
package com.dradarel.android.games.roller.levels;

import com.dradarel.android.games.roller.R;

/**
 * Fast level (speed 3) whose ball starts at 250,300.
 */
public final class FootballLevel extends Level implements LevelConfig {   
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
      // Returned as is. This class does nothing else with the -1.
      return -1;
   }

   @Override
   public final String getName() {
      return "Football";
   }

   @Override
   public final String getDescription() {
      return "";
   }

   @Override
   public final Obstacle[] getObstacles() {
      // Three obstacles at 90,60, 70,300 and 280,140. The array length must equal the number of
      // slots filled, or callers see null entries.
      Obstacle[] obstacles = new Obstacle[3];
        
      Obstacle obstacle1 = new Obstacle();
      obstacle1.activate();
      obstacle1.setX(90);
      obstacle1.setY(60);
      obstacles[0] = obstacle1;
        
      Obstacle obstacle2 = new Obstacle();
      obstacle2.activate();
      obstacle2.setX(70);
      obstacle2.setY(300);
      obstacles[1] = obstacle2;
        
      Obstacle obstacle3 = new Obstacle();
      obstacle3.activate();
      obstacle3.setX(280);
      obstacle3.setY(140);
      obstacles[2] = obstacle3;
        
      return obstacles;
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
      return 300;
   }
    
   @Override
   public final String getPrefKey() {
      // gameSet4Pref, unique among the levels shown.
      return "gameSet4Pref";
   }

   @Override
   public final int getMusicRes() {
      return R.raw.bk_football;
   }
   
   @Override
   public final int getBounceSound() {
      // Same bounce sound as RugbyLevel.
      return 22;
   }
}
