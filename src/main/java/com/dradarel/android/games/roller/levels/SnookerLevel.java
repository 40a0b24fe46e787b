/*
 * Returns the Snooker level's constant settings: friction 0.7, speed 2, a 40 time limit, a start
 * at 250,250 and bounce sound 11. Its six obstacles form two columns of three, at x 0 and x 285,
 * each with y values 0, 182 and 362. Each call of getObstacles builds them anew.
 */
package com.dradarel.android.games.roller.levels;

import com.dradarel.android.games.roller.R;

public final class SnookerLevel extends Level implements LevelConfig {   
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
      return "Snooker";
   }

   @Override
   public final String getDescription() {
      return "Clear the screen and avoid the pockets";
   }

   @Override
   public final Obstacle[] getObstacles() {
      // Six slots, filled column by column: the first three at x 0, the last three at x 285.
      Obstacle[] obstacles = new Obstacle[6];
        
      Obstacle obstacle1 = new Obstacle();
      obstacle1.activate();
      // Calling setX(0) and setY(0) leaves the values unchanged, since int fields already start at
      // 0. Removing these calls would not change the result.
      obstacle1.setX(0);
      obstacle1.setY(0); 
      obstacles[0] = obstacle1;
        
      Obstacle obstacle2 = new Obstacle();
      obstacle2.activate();
      obstacle2.setX(0);
      // 182 is close to midway between 0 and 362, since 362 / 2 = 181.
      obstacle2.setY(182);
      obstacles[1] = obstacle2;
        
      Obstacle obstacle3 = new Obstacle();
      obstacle3.activate();
      obstacle3.setX(0);
      obstacle3.setY(362);
      obstacles[2] = obstacle3;
        
      Obstacle obstacle4 = new Obstacle();
      obstacle4.activate();
      obstacle4.setX(285);
      obstacle4.setY(0);
      obstacles[3] = obstacle4;
        
      Obstacle obstacle5 = new Obstacle();
      obstacle5.activate();
      obstacle5.setX(285);
      obstacle5.setY(182);
      obstacles[4] = obstacle5;
        
      Obstacle obstacle6 = new Obstacle();
      obstacle6.activate();
      obstacle6.setX(285);
      obstacle6.setY(362);
      obstacles[5] = obstacle6;
        
      return obstacles;
   }

   @Override
   public final int getTimeLimit() {
      // Shares the shortest time limit, 40, with Pinball, Weather and Tennis.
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
      return "gameSet9Pref";
   }

   @Override
   public final int getMusicRes() {
      return R.raw.bk_snooker;
   }
   
   @Override
   public final int getBounceSound() {
      // Sound 11; Cricket, Golf and Pinball use 1, and Pub, Rugby, Football and Tennis 20 and
      // up.
      return 11;
   }
}
