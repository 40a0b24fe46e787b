package com.dradarel.android.games.roller.levels;

import com.dradarel.android.games.roller.R;

/**
 * Jitter level whose ball starts at 250,250, with the highest speed limit of any level.
 */
public final class PubLevel extends Level implements LevelConfig {   
   @Override
   public final float getFriction() {
      return 0.2f;
   }

   @Override
   public final float getSpeed() {
      return 2.0f;
   }

   @Override
   public final int getSpeedLimit() {
      // 200 is the largest positive speed limit here. ShowerLevel is next at 180.
      return 200;
   }

   @Override
   public final String getName() {
      return "Pub";
   }

   @Override
   public final String getDescription() {
      return "";
   }

   @Override
   public final Obstacle[] getObstacles() {
      // Six obstacles. The first five match FireLevel's first five, and the sixth sits near the
      // top at 190,30.
      Obstacle[] obstacles = new Obstacle[6];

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
      obstacle6.setX(190);
      obstacle6.setY(30);
      obstacles[5] = obstacle6;
        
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
      return "gameSet11Pref";
   }
   
   @Override
   public final boolean hasJitter() {
      return true;
   }
   
   @Override
   public final int getJitterX() {
      // -1, unlike the 3 of BeachLevel and the 99 of Fire and Space. hasJitter is true here as in
      // all three.
      return -1;
   }
   
   @Override
   public final int getMusicRes() {
      return R.raw.bk_pub;
   }
   
   @Override
   public final int getBounceSound() {
      // Sound 20; Tennis uses 23, Rugby and Football 22.
      return 20;
   }
}
