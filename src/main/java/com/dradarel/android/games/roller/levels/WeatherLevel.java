package com.dradarel.android.games.roller.levels;

import com.dradarel.android.games.roller.R;

/**
 * Jitter level with the only negative vertical push. hasRandomBounce is not overridden, so it comes from
 * Level.
 */
public final class WeatherLevel extends Level implements LevelConfig {   
   @Override
   public final float getFriction() {
      return 0.3f;
   }

   @Override
   public final float getSpeed() {
      // Speed 1 with friction 0.3.
      return 1.0f;    
   }
    
   @Override
   public final int getSpeedLimit() {
      return 60;
   }

   @Override
   public final String getName() {
      return "Weather girl";
   }

   @Override
   public final String getDescription() {
      return "";
   }

   @Override
   public final Obstacle[] getObstacles() {
      // Five obstacles close to Fire's layout but pushed outward: 60,20 / 120,260 / 270,130 /
      // 200,350 / 20,200.
      Obstacle[] obstacles = new Obstacle[5];

      Obstacle obstacle1 = new Obstacle();
      obstacle1.activate();
      obstacle1.setX(60);
      obstacle1.setY(20);
      obstacles[0] = obstacle1;
        
      Obstacle obstacle2 = new Obstacle();
      obstacle2.activate();
      obstacle2.setX(120);
      obstacle2.setY(260);
      obstacles[1] = obstacle2;
        
      Obstacle obstacle3 = new Obstacle();
      obstacle3.activate();
      obstacle3.setX(270);
      obstacle3.setY(130);
      obstacles[2] = obstacle3;
        
      Obstacle obstacle4 = new Obstacle();
      obstacle4.activate();
      obstacle4.setX(200);
      obstacle4.setY(350);
      obstacles[3] = obstacle4;
        
      Obstacle obstacle5 = new Obstacle();
      obstacle5.activate();
      obstacle5.setX(20);
      obstacle5.setY(200);
      obstacles[4] = obstacle5;
        
      return obstacles;
   }

   @Override
   public final int getTimeLimit() {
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
      return "gameSet10Pref";
   }
    
   @Override
   public final boolean hasJitter() {
      return true;
   }
    
   @Override
   public final int getJitterY() {
      // -4 is the only negative vertical push. Fire and Space return 99.
      return -4;
   }

   @Override
   public final int getMusicRes() {
      return R.raw.bk_weather;
   }
   
   @Override
   public final int getHitTolerance() {
      return 15;
   }

   @Override
   public final boolean vibratesOnBounce() {
      // The only override of vibratesOnBounce, and it returns false. Changing this one method is enough to
      // switch the flag for this level.
      return false;
   }
}
