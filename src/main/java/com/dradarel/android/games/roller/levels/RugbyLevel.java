/*
 * Provides the Rugby level's fixed settings: friction 0.7, speed 2, a 60 time limit, five
 * obstacles, a start at 60,260 and bounce sound 22. Besides the LevelConfig getters, it overrides
 * Level's hasRandomBounce to return true. No state is kept, and getObstacles builds a new array on
 * each call.
 */
package com.dradarel.android.games.roller.levels;

import com.dradarel.android.games.roller.R;

/**
 * The only level that overrides hasRandomBounce. Its ball starts at 60,260.
 */
public final class RugbyLevel extends Level implements LevelConfig {   
   @Override
   public final float getFriction() {
      return 0.7f;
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
      return "Rugby";
   }

   @Override
   public final String getDescription() {
      return "";
   }

   @Override
   public final Obstacle[] getObstacles() {
      // Five slots, all filled below. The length must stay equal to the number of entries, or
      // callers see nulls.
      Obstacle[] obstacles = new Obstacle[5];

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
        
      // All positions match Fire's and Pub's except this one, which has y 330 where theirs is 320.
      // The fifth, at 40,200, matches them again.
      Obstacle obstacle4 = new Obstacle();
      obstacle4.activate();
      obstacle4.setX(200);
      obstacle4.setY(330);
      obstacles[3] = obstacle4;
        
      Obstacle obstacle5 = new Obstacle();
      obstacle5.activate();
      obstacle5.setX(40);
      obstacle5.setY(200);
      obstacles[4] = obstacle5;
        
      return obstacles;
   }

   @Override
   public final int getTimeLimit() {
      return 60;
   }

   @Override
   public final int getBallStartX() {
      // A start x of 60, unlike the 250 that most levels here use.
      return 60;
   }

   @Override
   public final int getBallStartY() {
      return 260;
   }
    
   @Override
   public final String getPrefKey() {
      return "gameSet12Pref";
   }

   @Override
   public final int getMusicRes() {
      return R.raw.bk_rugby;
   }
   
   @Override
   public final boolean hasRandomBounce() {
      return true;
   }

   @Override
   public final int getBounceSound() {
      // Same bounce sound as FootballLevel.
      return 22;
   }
}
