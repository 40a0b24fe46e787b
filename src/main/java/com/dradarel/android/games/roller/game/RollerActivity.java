/*
 * Runs one level of a tilt-controlled ball game: onCreate reads the level number from the intent,
 * loads the board and level settings, builds an ordered sprite list and configures the static
 * GameLoop and SpriteRenderer before rendering starts. The sprite list holds the background, then
 * the tile sprites, then the obstacle sprites, then one or two balls, and the event callbacks find
 * sprites by those offsets. Accelerometer readings and touches go to listener objects built with
 * this activity. The GameListener callbacks for bounces, ticks, hazards, reached targets, time-up
 * and game over play sounds, vibrate, score the round and open result dialogs. onPause releases
 * music, unregisters the sensor and finishes the activity, and onDestroy recycles the bitmaps held
 * in bitmapList.
 */
package com.dradarel.android.games.roller.game;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.dradarel.android.games.roller.GameChoiceScreen;
import com.dradarel.android.games.roller.MainMenu;
import com.dradarel.android.games.roller.R;
import com.dradarel.android.games.roller.ZooActivity;
import com.dradarel.android.games.roller.engine.BitmapSprite;
import com.dradarel.android.games.roller.engine.CanvasSurfaceView;
import com.dradarel.android.games.roller.engine.SpriteBase;
import com.dradarel.android.games.roller.engine.SpriteRenderer;
import com.dradarel.android.games.roller.events.GameListener;
import com.dradarel.android.games.roller.levels.LevelAdapter;
import com.dradarel.android.games.roller.levels.LevelFactory;
import com.dradarel.android.games.roller.levels.Obstacle;
import com.dradarel.android.games.roller.sound.SoundPlayer;
import com.dradarel.android.games.roller.theme.LevelSourceFactory;
import com.dradarel.android.games.roller.theme.TileBoard;

import java.util.LinkedList;
import java.util.List;

public class RollerActivity extends ZooActivity implements GameListener {

    static long timestamp = 0;
    /**
     * Number of tile sprites, 0 when no level number was given; static, so it is reset in each
     * onCreate, and the hazard and target callbacks use it for offsets and completion.
     */
    private static int tileCount = 1;
    /**
     * Set when Back is released; startGameMusic starts nothing while it is true, and onCreate
     * clears it.
     */
    public static boolean backPressed = false;
    /**
     * Tracks whether onResume set FLAG_KEEP_SCREEN_ON; onPause clears both.
     */
    private static boolean wakeLockHeld = false;
    /**
     * Level number parsed from the intent; because it is static, a failed parse keeps the previous
     * run's value (1 at first).
     */
    private static int modelChoice = 1;
    private static long roundStartTime = 0L;
    /**
     * True when the intent had no parseable MODEL_CHOICE; then no background bitmap is loaded,
     * tileCount is 0 and GameLoop tracking is disabled.
     */
    private static boolean modelChoiceMissing = false;
    @SuppressWarnings({"UnusedDeclaration"})
    private static boolean flagUnused = false;
    private boolean vibrateEnabled;
    /**
     * Index in spriteList of the first tile sprite, used with a target number to hide that tile;
     * set only when the board has at least one tile.
     */
    private int tileStart;
    /**
     * Index in spriteList of the first obstacle sprite.
     */
    private int obstacleStart;
    /**
     * Tiles reached this round; the level is complete when it equals tileCount.
     */
    private int finishedCount;
    /**
     * All ball animation frames; more than one frame turns on GameLoop.timedEvents.
     */
    private Bitmap[] ballBitmaps;
    private Bitmap[] explosionBitmaps;
    private int gridHeight;
    private TileBoard levelData;
    private LevelAdapter levelConfig;
    /**
     * Level number from the intent, or 0 when it was missing; drives progress saving and the
     * choice of completion dialog.
     */
    int currentLevel;
    private CanvasSurfaceView surfaceView;
    /**
     * Bitmaps in load order: background (unless the level number was missing), one hole image per
     * obstacle in state 1, in-hole image, blank ball, ball frame 0, an optional second copy of
     * frame 0, then the countdown, footer and button images onCreate adds; onDestroy recycles and
     * nulls each entry.
     */
    private LinkedList bitmapList;
    private Bitmap inHoleBitmap;
    private Bitmap blankBallBitmap;
    private MediaPlayer music;
    /**
     * Draw list given to the renderer; callbacks index into it, so the order background, tiles,
     * obstacles, balls must hold.
     */
    private LinkedList spriteList;
    private LinkedList tileSprites;
    private GameLoop gameEngine;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private DisplayMetrics metrics;
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private List sensors;
    private int bounceSound;
    private int musicResId;
    private Vibrator vibrator;
    private int boardHeight = 427;
    private int boardWidth = 320;

    /**
     * One BallMarker per obstacle in obstacle order, handed to GameLoop.setTargets.
     */
    private LinkedList ballHolders = new LinkedList();
    /**
     * Created with the activity, so the oil-slick runnable it posts runs on that same thread.
     */
    private final Handler uiHandler = new Handler();
    /**
     * While true, further state-2 hazard hits are ignored.
     */
    boolean oilSlickActive = false;
    /**
     * One instance, so the listener registered in onCreate and onResume is the one onPause
     * unregisters.
     */
    private final SensorEventListener sensorListener = new AccelerometerListener(this);

    /**
     * Appends one 35-unit sprite per obstacle to spriteList and a BallMarker at the same position
     * to ballHolders; obstacle i takes bitmapList entry i + 1, the entry after the background.
     */
    private void addObstacleSprites(Obstacle[] obstacles) {
        for (int index = 0; index < obstacles.length; index++) {
            Obstacle obstacle = obstacles[index];
            BitmapSprite sprite = new BitmapSprite((Bitmap) bitmapList.get(index + 1));
            sprite.scaleX = 35.0F;
            sprite.scaleY = 35.0F;
            // The layer records the obstacle kind for onHazardHit: state 1 gives layer 1, which
            // ends the game, and state 2 gives layer 2, the oil slick; any other state leaves the
            // layer untouched here.
            if (obstacle.getState() == 1) {
                sprite.layer = 1;
            } else if (obstacle.getState() == 2) {
                sprite.layer = 2;
            }
            sprite.positionX = obstacle.getX();
            sprite.positionY = obstacle.getY();
            sprite.velocityX = 200.0F;
            sprite.velocityY = 200.0F;
            BallMarker marker = new BallMarker(this);
            // The cast truncates toward zero, so a position of 12.7 is stored as 12.
            marker.positionX = (int) sprite.positionX;
            marker.positionY = (int) sprite.positionY;
            ballHolders.add(marker);
            // Set only when there is at least one obstacle; with none, obstacleStart keeps its old
            // value.
            if (index == 0) {
                obstacleStart = spriteList.size();
            }
            spriteList.add(sprite);
        }
    }

    /**
     * Loads the level's bitmaps into bitmapList in the order the sprite code expects, and keeps
     * the ball frames and the two explosion images in separate arrays for SpriteRenderer.
     */
    private void loadBitmaps() {
        bitmapList = new LinkedList();
        // Without a level number the background is skipped, so every later entry moves down one
        // place.
        if (!modelChoiceMissing) {
            bitmapList.add(levelData.loadBackground(this, false, false));
        }
        Obstacle[] obstacles = levelConfig.getObstacles();
        for (int index = 0; index < obstacles.length; index++) {
            if (obstacles[index].getState() == 1) {
                bitmapList.add(TileBoard.loadBitmap(this, levelData.getHoleImage()));
            }
        }
        inHoleBitmap = TileBoard.loadBitmap(this, levelData.getInHoleImage());
        bitmapList.add(inHoleBitmap);
        blankBallBitmap = TileBoard.loadBitmap(this, R.drawable.ball_blank);
        bitmapList.add(blankBallBitmap);
        int length = levelData.getBallFrames().length;
        Bitmap[] bitmaps = new Bitmap[length];
        for (int index = 0; index < length; index++) {
            bitmaps[index] = TileBoard.loadBitmap(this, levelData.getBallFrames()[index]);
        }
        bitmapList.add(bitmaps[0]);
        // With two balls frame 0 is loaded a second time, giving each ball sprite its own Bitmap;
        // onCreate gives the last entry to the first ball and the one before it to the second.
        if (levelConfig.getBallCount() > 1) {
            Bitmap bitmap = TileBoard.loadBitmap(this, levelData.getBallFrames()[0]);
            bitmapList.add(bitmap);
        }
        ballBitmaps = bitmaps;
        explosionBitmaps = new Bitmap[]{
                TileBoard.loadBitmap(this, R.drawable.explosions_01),
                TileBoard.loadBitmap(this, R.drawable.explosions_02)};
    }

    /**
     * Appends every tile sprite from the board to spriteList and records where the tiles start.
     */
    private void addTileSprites() {
        tileSprites = levelData.getTiles();
        int size = tileSprites.size();
        for (int index = 0; index < size; index++) {
            if (index == 0) {
                tileStart = spriteList.size();
            }
            BitmapSprite sprite = (BitmapSprite) tileSprites.get(index);
            spriteList.add(sprite);
        }
    }

    /**
     * Inflates the game-over layout into an AlertDialog and gives the yes and no buttons listeners
     * that receive this activity and the dialog.
     */
    private void showGameOverDialog() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.game_over_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        ImageButton playButton = (ImageButton) dialogView.findViewById(R.id.yesButton);
        playButton.setOnClickListener(new PlayResultListener(this, dialog));
        ImageButton exitButton = (ImageButton) dialogView.findViewById(R.id.noButton);
        exitButton.setOnClickListener(new CloseDialogListener(this, dialog));
        dialog.show();
    }

    /**
     * Stops the player only if one exists and is playing; any exception, such as from a player
     * already released in onPause, is swallowed, so any path can call it.
     */
    private void stopGameMusic() {
        try {
            if (music != null && music.isPlaying()) {
                music.stop();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Called when the ball bounces; it may both vibrate and play the bounce sound.
     */
    @Override
    public final void onBounce() {
        // Vibrates on a bounce only on levels that allow it, and only when the user setting does.
        if (vibrateEnabled && levelConfig.vibratesOnBounce()) {
            vibrator.vibrate(20L);
        }
        // bounceSound is used as a sound id; 0 or less means the level has no bounce sound.
        if (bounceSound > 0) {
            MainMenu.soundPlayer.playSound(bounceSound);
        }
    }

    /**
     * Tick 0 and tick 1 play different sound ids at low volume (0.1 and 0.05); any other value
     * plays nothing.
     */
    @Override
    public final void onTick(int tick) {
        if (tick == 0) {
            MainMenu.soundPlayer.playSoundAtVolume(7, 0.1F);
        }
        if (tick == 1) {
            MainMenu.soundPlayer.playSoundAtVolume(12, 0.05F);
        }
    }

    @Override
    public final void onHazardHit(Message message) {
        // message.obj must be an Integer obstacle index counted from 0. Its sprite sits after the
        // background (1) and the tileCount tile sprites, so with 5 tiles obstacle 2 is at index
        // 8.
        int obstacleIndex = (Integer) message.obj;
        BitmapSprite sprite = (BitmapSprite) spriteList.get(tileCount + obstacleIndex + 1);
        // Branches on the layer that addObstacleSprites set from the obstacle state.
        switch (sprite.layer) {
            case 1:
                stopGameMusic();
                MainMenu.soundPlayer.playSoundAtVolume(2, 0.5F);
                if (vibrateEnabled) {
                    // The pattern alternates off and on, starting with 0 ms off, then 50 ms on, 50
                    // off, 50 on, 50 off, 50 on: three short buzzes, played once because the
                    // repeat index is -1.
                    long[] pattern = new long[6];
                    pattern[1] = 50L;
                    pattern[2] = 50L;
                    pattern[3] = 50L;
                    pattern[4] = 50L;
                    pattern[5] = 50L;
                    vibrator.vibrate(pattern, -1);
                }
                // The shared pause flag is set before the sprites are swapped and the dialog
                // opens.
                GameLoop.paused = true;
                BitmapSprite hitSprite = new BitmapSprite(inHoleBitmap);
                hitSprite.scaleX = 35.0F;
                hitSprite.scaleY = 35.0F;
                hitSprite.positionX = sprite.positionX;
                hitSprite.positionY = sprite.positionY;
                // The hit obstacle is redrawn with the in-hole image in place, and the last sprite
                // (the last ball added in onCreate) is replaced by a blank one.
                spriteList.set(obstacleIndex + tileCount + 1, hitSprite);
                BitmapSprite blankSprite = new BitmapSprite(blankBallBitmap);
                spriteList.set(spriteList.size() - 1, blankSprite);
                showGameOverDialog();
                break;
            case 2:
                // A first oil slick turns off GameLoop.clampSpeed and posts StartDelayRunnable to
                // run 3000 ms later; on a level whose speed limit is 0 or less it only logs.
                if (!oilSlickActive) {
                    if (levelConfig.getSpeedLimit() > 0) {
                        oilSlickActive = true;
                        Toast.makeText(this, "Oilslick!", Toast.LENGTH_SHORT).show();
                        GameLoop.clampSpeed = false;
                        uiHandler.postDelayed(new StartDelayRunnable(this), 3000L);
                        break;
                    } else {
                        Log.i("tag", "NOT Limiting Velocity, no limits on this game");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stops music, plays the time-up sound and shows the time-up dialog, following the same
     * pattern as showGameOverDialog but with PlayLevelListener and ExitDialogListener.
     */
    @Override
    public final void onTimeUp() {
        stopGameMusic();
        MainMenu.soundPlayer.playSound(14);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogView = layoutInflater.inflate(R.layout.time_up_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        ImageButton playButton = (ImageButton) dialogView.findViewById(R.id.yesButton);
        playButton.setOnClickListener(new PlayLevelListener(this, dialog));
        ImageButton exitButton = (ImageButton) dialogView.findViewById(R.id.noButton);
        exitButton.setOnClickListener(new ExitDialogListener(this, dialog));
        dialog.show();
    }

    @Override
    public final void onTargetReached(Message message) {
        int bonus = 1000;
        // message.obj is a target number counted from 1; minus 1 plus tileStart addresses its
        // tile sprite.
        int index = ((Integer) message.obj).intValue() - 1;
        ((BitmapSprite) spriteList.get(index + tileStart)).visible = false;
        finishedCount++;
        // The level ends once every tile (tileCount of them) has been reached.
        if (finishedCount == tileCount) {
            GameLoop.disableTargets();
            GameLoop.endGame();
            // timeUsed is the level's time limit minus GameLoop's countdown value.
            int timeUsed = levelConfig.getTimeLimit() - GameLoop.getCountdown();
            stopGameMusic();
            MainMenu.soundPlayer.playSoundAtVolume(3, 0.3F);
            // The round score drops 10 points per unit of timeUsed: 25 used gives 1000 - 250 =
            // 750, and it goes negative once timeUsed passes 100.
            int roundScore = 1000 - (timeUsed * 10);
            // Bonus tiers overwrite each other in order: under 45 gives 200, under 30 gives 500,
            // under 20 gives 750, so 25 gives 500 and 50 gives 0; under 10 the initial 1000 stays.
            int bonusAward = timeUsed < 45 ? 200 : 0;
            if (timeUsed < 30) {
                bonusAward = 500;
            }
            if (timeUsed < 20) {
                bonusAward = 750;
            }
            // Finishing in under 10 seconds keeps the full bonus
            if (timeUsed >= 10) {
                bonus = bonusAward;
            }
            // Example totals: 25 used gives 750 + 500 = 1250, and 5 used gives 950 + 1000 = 1950.
            int total = roundScore + bonus;
            // The best score per level is stored as a string under the level's pref key; a missing
            // or unparsable value counts as 0, and only a higher total replaces it.
            String savedScore = prefs.getString(levelConfig.getPrefKey(), null);
            int previousScore;
            if (savedScore != null) {
                try {
                    previousScore = Integer.parseInt(savedScore);
                } catch (Exception ex) {
                    Log.e("tag", "Cannot parse score: " + ex.toString());
                    previousScore = 0;
                }
            } else {
                previousScore = 0;
            }
            if (total > previousScore) {
                prefsEditor.putString(levelConfig.getPrefKey(), "" + total);
                prefsEditor.commit();
            }
            // Hands the finished level to GameChoiceScreen through its static fields.
            GameChoiceScreen.hasPendingLevel = true;
            GameChoiceScreen.pendingLevel = currentLevel;
            // The pref gets the old value plus one, while the static field gets currentLevel; with
            // old value 3 and level 4 both become 4.
            if (currentLevel > GameChoiceScreen.bestLevelCompleted) {
                prefsEditor.putInt("bestLevelCompleted", GameChoiceScreen.bestLevelCompleted + 1);
                prefsEditor.commit();
                GameChoiceScreen.bestLevelCompleted = currentLevel;
            }
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View dialogView;
            // From level 15 on the final layout is used and no next-level button is looked up.
            if (currentLevel >= 15) {
                dialogView = inflater.inflate(R.layout.completed_final_dialog, null);
            } else {
                dialogView = inflater.inflate(R.layout.completed_dialog, null);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            TextView roundText = (TextView) dialogView.findViewById(R.id.scoreRound);
            TextView bonusText = (TextView) dialogView.findViewById(R.id.scoreBonus);
            TextView totalText = (TextView) dialogView.findViewById(R.id.scoreTotal);
            roundText.setText("" + roundScore);
            bonusText.setText("" + bonus);
            totalText.setText("" + total);
            if (currentLevel < 15) {
                ((ImageButton) dialogView.findViewById(R.id.nextLevelButton)).setOnClickListener(new CompletedNextLevelListener(this, dialog));
            }
            ImageButton galleryButton = (ImageButton) dialogView.findViewById(R.id.galleryButton);
            galleryButton.setOnClickListener(new NextLevelListener(this, dialog));
            dialog.show();
            // After the dialog is shown every sprite is hidden, so the board behind it is empty.
            for (int i = 0; i < spriteList.size(); i++) {
                ((BitmapSprite) spriteList.get(i)).visible = false;
            }
        }
    }

    /**
     * Stops music and plays the level's bomb sound; the sound id comes from MainMenu.soundIdMap,
     * and unboxing fails with NullPointerException if the map yields null for that resource.
     */
    @Override
    public final void onBombWarning() {
        stopGameMusic();
        int soundId = (Integer) MainMenu.soundIdMap.get(levelConfig.getBombSoundRes());
        MainMenu.soundPlayer.playSound(soundId);
    }

    @Override
    public final void onGameOver() {
        showGameOverDialog();
    }

    /**
     * Creates a new looping player on each call, only when Back was not pressed, sound is enabled
     * and the level has a music resource.
     */
    @Override
    public final void startGameMusic() {
        if (!backPressed && SoundPlayer.enabled && musicResId > 0) {
            music = MediaPlayer.create(this, musicResId);
            music.start();
            music.setLooping(true);
        }
    }

    @Override
    public void finish() {
        try {
            stopGameMusic();
        } catch (Exception ex) {
        }
        super.finish();
    }

    /**
     * Pauses without releasing, so resumeMusic can restart the same player; exceptions are
     * swallowed like in stopGameMusic.
     */
    public final void pauseMusic() {
        try {
            if (music != null && music.isPlaying()) {
                music.pause();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Restarts the player only when sound is enabled and a player exists.
     */
    public final void resumeMusic() {
        if (SoundPlayer.enabled && music != null) {
            music.start();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        stopMusic();
        backPressed = false;
        try {
            modelChoiceMissing = false;
            // The level number comes from the MODEL_CHOICE string extra; a missing extra or
            // non-numeric text ends in the catch, leaving currentLevel at 0 and modelChoice at its
            // previous static value.
            Integer choice = Integer.parseInt(getIntent().getExtras().getString("MODEL_CHOICE"));
            currentLevel = choice;
            modelChoice = choice;
        } catch (Exception ex) {
            Log.e("TAG", "Could not get image pack number: " + ex.toString());
            modelChoiceMissing = true;
        }
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();
        metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        levelData = new TileBoard(this, LevelSourceFactory.createLevelSource(modelChoice));
        gridHeight = levelData.getGridHeight();
        if (modelChoiceMissing) {
            tileCount = 0;
        } else {
            tileCount = levelData.countTiles();
        }
        levelConfig = new LevelAdapter(this, LevelFactory.create(modelChoice));
        bounceSound = levelConfig.getBounceSound();
        musicResId = levelConfig.getMusicRes();
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        surfaceView = new CanvasSurfaceView(this);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "ds-digib.ttf");
        SpriteRenderer renderer = new SpriteRenderer(typeface);
        // The static GameState fields are cleared first and then set for this level, so nothing
        // carries over from a previous run: level becomes gridHeight + 1, the board is 320 by 427,
        // and stateCounter ends at 1.
        GameState state = new GameState();
        GameState.level = 0;
        GameState.boardHeight = 0;
        GameState.originX = 0;
        GameState.boardWidth = 0;
        GameState.stateCounter = 0;
        GameState.scale = 1;
        GameState.animated = true;
        GameState.paused = false;
        GameState.level = this.gridHeight + 1;
        GameState.originX = 0;
        GameState.boardHeight = 427;
        GameState.boardWidth = 320;
        GameState.stateCounter = 0;
        GameState.stateCounter = 1;
        // Centres the 427-pixel board vertically: on an 800-pixel screen (800 - 427) / 2 is 186 by
        // integer division; screens shorter than 427 give a negative origin.
        GameState.originY = Math.round((metrics.heightPixels - 427) / 2);
        GameState.buttonOffset = GameState.originY;
        renderer.setGameState(state);
        spriteList = new LinkedList();
        // Sized by the level's ball count; only indices 0 and 1 are filled below.
        SpriteBase[] balls = new SpriteBase[levelConfig.getBallCount()];
        loadBitmaps();
        // The background must be sprite 0, since the hazard offset counts it as the single entry
        // before the tiles.
        BitmapSprite background = new BitmapSprite((Bitmap) bitmapList.get(0));
        background.scaleX = 512.0F;
        background.scaleY = 512.0F;
        spriteList.add(background);
        addTileSprites();
        addObstacleSprites(levelConfig.getObstacles());
        LevelAdapter config = levelConfig;
        // The first ball takes the last bitmap loadBitmaps added and starts at the level's start
        // point; a second ball takes the entry before it and starts at a fixed (120, 120).
        BitmapSprite ballSprite = new BitmapSprite((Bitmap) bitmapList.get(bitmapList.size() - 1));
        ballSprite.scaleX = 25.0F;
        ballSprite.scaleY = 25.0F;
        ballSprite.positionX = config.getBallStartX();
        ballSprite.positionY = config.getBallStartY();
        ballSprite.velocityX = 0.0F;
        ballSprite.velocityY = 0.0F;
        spriteList.add(ballSprite);
        balls[0] = ballSprite;
        if (config.getBallCount() > 1) {
            BitmapSprite secondBallSprite = new BitmapSprite((Bitmap) bitmapList.get(bitmapList.size() - 2));
            secondBallSprite.scaleX = 25.0F;
            secondBallSprite.scaleY = 25.0F;
            secondBallSprite.positionX = 120.0F;
            secondBallSprite.positionY = 120.0F;
            secondBallSprite.velocityX = 0.0F;
            secondBallSprite.velocityY = 0.0F;
            spriteList.add(secondBallSprite);
            balls[1] = secondBallSprite;
        }
        roundStartTime = SystemClock.uptimeMillis();
        finishedCount = 0;
        // The sound and music switches come from preferences, both defaulting to on.
        SoundPlayer.enabled = prefs.getBoolean("soundPrefCheck", true);
        ZooActivity.musicEnabled = prefs.getBoolean("musicPrefCheck", true);
        Runtime.getRuntime().gc();
        renderer.setSprites(spriteList);
        surfaceView.startRendering(renderer);
        // These overlay images are also added to bitmapList only so onDestroy recycles them;
        // sprite indices are unaffected because spriteList is separate.
        Bitmap countdown1 = TileBoard.loadBitmap(this, R.drawable.des_countdown_1);
        Bitmap countdown2 = TileBoard.loadBitmap(this, R.drawable.des_countdown_2);
        Bitmap countdown3 = TileBoard.loadBitmap(this, R.drawable.des_countdown_3);
        bitmapList.add(countdown1);
        bitmapList.add(countdown2);
        bitmapList.add(countdown3);
        SpriteRenderer.digitImages = new Bitmap[]{countdown1, countdown2, countdown3};
        Bitmap footer = TileBoard.loadBitmap(this, R.drawable.des_gameplay_footer);
        bitmapList.add(footer);
        SpriteRenderer.footerImage = footer;
        Bitmap pauseImage = TileBoard.loadBitmap(this, R.drawable.des_gameplay_pause);
        bitmapList.add(pauseImage);
        SpriteRenderer.buttonOffImage = pauseImage;
        Bitmap playImage = TileBoard.loadBitmap(this, R.drawable.des_gameplay_play);
        bitmapList.add(playImage);
        SpriteRenderer.buttonOnImage = playImage;
        // The loop is built with the same GameState the renderer holds, given the ball sprites,
        // then set up through static fields and setters.
        gameEngine = new GameLoop(this, state);
        gameEngine.setBalls(balls);
        // One wall-hit flag per ball on each axis.
        GameLoop.wallHitX = new boolean[balls.length];
        GameLoop.wallHitY = new boolean[balls.length];
        GameLoop.ballHeight = levelData.getBallWidth();
        GameLoop.ballWidth = levelData.getBallHeight();
        GameLoop.targetOffset = levelData.getHoleRadius();
        gameEngine.setScreenSize(metrics.widthPixels, metrics.heightPixels);
        gameEngine.setGridHeight(gridHeight);
        gameEngine.setBoardHeight();
        surfaceView.postRunnable(gameEngine);
        GameLoop.setTargets(ballHolders);
        GameLoop.setCellWidth(levelData.getTileWidth());
        GameLoop.setCellHeight(levelData.getTileHeight());
        GameLoop.setGridSize(levelData.getColumns(), levelData.getRows());
        GameLoop.setVisitedCapacity(tileCount);
        // Hit tolerance defaults to 10 when the level sets no positive hit tolerance.
        if (levelConfig.getHitTolerance() > 0) {
            GameLoop.hitTolerance = levelConfig.getHitTolerance();
        } else {
            GameLoop.hitTolerance = 10;
        }
        GameLoop.setTickInterval(levelData.getTickInterval());
        // Timed events run only when the ball animation has more than one frame.
        if (ballBitmaps.length > 1) {
            GameLoop.timedEvents = true;
        } else {
            GameLoop.timedEvents = false;
        }
        SpriteRenderer.animationFrames = ballBitmaps;
        SpriteRenderer.explosionFrames = explosionBitmaps;
        SpriteRenderer.frameCount = ballBitmaps.length;
        // Without a level number GameLoop tracking is switched off.
        if (modelChoiceMissing) {
            GameLoop.disableTracking();
        }
        GameLoop.setBounceDamping(levelConfig.getFriction());
        GameLoop.setSpeedScale(levelConfig.getSpeed());
        GameLoop.setSpeedLimit(levelConfig.getSpeedLimit());
        GameLoop.setStartCountdown(levelConfig.getTimeLimit());
        if (levelConfig.hasRandomBounce()) {
            GameLoop.randomBounce = true;
        } else {
            GameLoop.randomBounce = false;
        }
        if (levelConfig.isBombLevel()) {
            GameLoop.bombLevel = true;
        } else {
            GameLoop.bombLevel = false;
        }
        // jitterEnabled takes the value of hasJitter(), and the jitter amounts are updated only
        // when it is true.
        if (GameLoop.jitterEnabled = levelConfig.hasJitter()) {
            GameLoop.jitterY = levelConfig.getJitterY();
            GameLoop.jitterX = levelConfig.getJitterX();
        }
        setContentView(surfaceView);
        surfaceView.setOnTouchListener(new TouchControlListener(this));
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensors = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
        // The first accelerometer found is used; with none, accelerometer stays null and is still
        // passed to registerListener.
        if (sensors.size() > 0) {
            accelerometer = (Sensor) sensors.get(0);
        }
        // onResume registers again with SENSOR_DELAY_GAME.
        sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        // Plays the tick-0 sound once as the level opens.
        onTick(0);
    }

    @Override
    protected void onDestroy() {
        // Pending work and rendering are stopped before the bitmaps are recycled, and each slot is
        // nulled after recycle.
        super.onDestroy();
        surfaceView.clearPendingTask();
        surfaceView.stopRendering();
        for (int i = 0; i < bitmapList.size(); i++) {
            ((Bitmap) bitmapList.get(i)).recycle();
            bitmapList.set(i, null);
        }
        levelData.recycleBitmaps();
        System.gc();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        // Only Back is recorded; every key release is still passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPressed = true;
        }
        return super.onKeyUp(keyCode, keyEvent);
    }

    @Override
    protected void onPause() {
        // music is null if startGameMusic never created a player, so release throws here and is
        // logged; once released the player cannot be started again.
        try {
            music.release();
        } catch (Exception ex) {
            Log.e("tag", "Cannot release mediaplayer: " + ex.toString());
        }
        super.onPause();
        sensorManager.unregisterListener(this.sensorListener);
        try {
            wakeLockHeld = false;
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception ex) {
            Log.e("tag", "Cannot release wakelock: " + ex.toString());
        }
        // Leaving the screen in any way ends this level, because onPause always finishes the
        // activity.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Makes the volume keys adjust the music stream while the level is shown.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
        } catch (Exception ex) {
            Log.e("tag", "Cannot control volume: " + ex.toString());
        }
        sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The vibrate setting is reread on every resume, defaulting to on.
        vibrateEnabled = sharedPrefs.getBoolean("key_vibrate", true);
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            wakeLockHeld = true;
        } catch (Exception ex) {
            Log.e("tag", "Cannot acquire wakelock: " + ex.toString());
        }
    }

}
