/*
 * Fixed settings for the Shower level: zero friction, speed 2, a speed limit of 180, five
 * obstacles, a 50 time limit and a hit tolerance of 15. It supplies a bomb sound resource but does
 * not override isBombLevel, so that flag comes from Level. getObstacles makes new objects on each
 * call, and nothing is stored.
 */
package com.dradarel.android.games.roller.levels;

import com.dradarel.android.games.roller.R;

/**
 * Zero friction, with the ball starting at 180,50.
 */
public final class ShowerLevel extends Level implements LevelConfig {   
   @Override
   public final float getFriction() {
      return 0.0f;
   }

   @Override
   public final float getSpeed() {
      return 2.0f;
   }
    
   @Override
   public final int getSpeedLimit() {
      // Positive speed limit of 180, while getHitTolerance below is 15. The two values are returned
      // independently.
      return 180;
   }

   @Override
   public final String getName() {
      return "Shower";
   }

   @Override
   public final String getDescription() {
      return "";
   }

   @Override
   public final Obstacle[] getObstacles() {
      // Five obstacles. Only 60,40 and 40,200 also appear in other levels shown here; the other
      // three positions are unique to this level.
      Obstacle[] obstacles = new Obstacle[5];

      Obstacle obstacle1 = new Obstacle();
      obstacle1.activate();
      obstacle1.setX(60);
      obstacle1.setY(40);
      obstacles[0] = obstacle1;
        
      Obstacle obstacle2 = new Obstacle();
      obstacle2.activate();
      obstacle2.setX(160);
      obstacle2.setY(220);
      obstacles[1] = obstacle2;
        
      Obstacle obstacle3 = new Obstacle();
      obstacle3.activate();
      obstacle3.setX(275);
      obstacle3.setY(130);
      obstacles[2] = obstacle3;
        
      Obstacle obstacle4 = new Obstacle();
      obstacle4.activate();
      obstacle4.setX(220);
      // At y 355, this obstacle is placed further along the y axis than any other except Snooker's
      // at 362.
      obstacle4.setY(355);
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
      return 50;
   }

   @Override
   public final int getBallStartX() {
      return 180;
   }

   @Override
   public final int getBallStartY() {
      return 50;
   }
    
   @Override
   public final String getPrefKey() {
      // gameSet8Pref, distinct from the keys of the other levels.
      return "gameSet8Pref";
   }

   @Override
   public final int getMusicRes() {
      return R.raw.bk_bath;
   }
    
   /**
    * Same getHitTolerance as WeatherLevel.
    */
   @Override
   public final int getHitTolerance() {
      return 15;
   }
    
   @Override
   public final int getBombSoundRes() {
      return R.raw.bomb1;
   }

}
