package com.dradarel.android.games.roller.engine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;

import com.dradarel.android.games.roller.game.GameState;

import java.util.LinkedList;

// *****************************************************************************************
// SpriteRenderer class draws the sprite list, the footer and the countdown display every frame

public final class SpriteRenderer implements CanvasDrawable
{
	// Linked Lists
	private static LinkedList sprites;
	private LinkedList pendingSprites;

	// Grid Arrays
	public static Bitmap[] digitImages;

	// Loaded Images
	public static Bitmap footerImage;
	public static Bitmap buttonOnImage;
	public static Bitmap buttonOffImage;

	// Fonts
	private Typeface font;

	// Paint Brushes Used
	private Paint highlightBrush;
	private Paint mutedBrush;
	private Paint scoreBrush;
	private Paint massiveBrush;

	// User Sprites
	private static BitmapSprite currentSprite;

	// game state
	private GameState gameState;

	// Animated Balls
	public static int frameCount = 0;
	private static int frameIndex = 0;
	private static int spriteIndex;

	// Explosion Images
	public static Bitmap[] explosionFrames;

	// Image Sequences
	public static Bitmap[] animationFrames;

	// animation events
	public static boolean animating = false;
	private static int frameCounter = 0;

	// constructor
	public SpriteRenderer(Typeface typeface)
	{
		// reset animation counters
		frameIndex = 0;
		// These counters are static, so building a new renderer resets the animation for every
		// instance.
		frameCount = 0;
		frameCounter = 0;

		// set font
		font = typeface;

		// create highlight brush
		highlightBrush = new Paint();
		highlightBrush.setAntiAlias(true);
		highlightBrush.setColor(Color.YELLOW);
		highlightBrush.setStyle(Paint.Style.FILL);

		// create muted brush
		mutedBrush = new Paint();
		mutedBrush.setAntiAlias(true);
		mutedBrush.setColor(Color.DKGRAY);
		mutedBrush.setStyle(Paint.Style.FILL);

		// create score brush
		scoreBrush = new Paint();
		scoreBrush.setAntiAlias(true);
		scoreBrush.setColor(Color.LTGRAY);
		scoreBrush.setStyle(Paint.Style.FILL);
		scoreBrush.setTextSize(22);
		scoreBrush.setTypeface(font);

		// create massive brush
		massiveBrush = new Paint();
		massiveBrush.setAntiAlias(true);
		massiveBrush.setColor(Color.WHITE);
		massiveBrush.setStyle(Paint.Style.FILL);
		massiveBrush.setTypeface(Typeface.DEFAULT_BOLD);
		massiveBrush.setTextSize(36);
	}

	// SetGameState

	public final void setGameState(GameState gameState)
	{
		this.gameState = gameState;
	}

	// draw
	@Override
	public final void draw(Canvas canvas)
	{
		// animate sprite
		if (animating == true)
		{
			// move frame position forward
			frameIndex++;

			// reset?
			if (frameIndex >= frameCount)
			{
				frameIndex = 0;
			}
			// frameIndex is advanced before use, so with frameCount 4 the frames shown are 1, 2,
			// 3, 0, 1 and so on.
			try
			{
				// set next frame
				((BitmapSprite) sprites.get(spriteIndex)).setBitmap(animationFrames[frameIndex]);
			}
			catch (Exception ie)
			{
				Log.e("SimpleCanvasRenderer", "AnimationPosition: " + frameIndex);
				Log.e("SimpleCanvasRenderer", "animatedBalls: " + animationFrames.length);
				Log.e("SimpleCanvasRenderer", "ballSpritePos: " + spriteIndex);
				Log.e("SimpleCanvasRenderer", "mySprites: " + (sprites == null ? 0 : sprites.size()));
			}
			// Each set of animating advances exactly one frame; it must be set again for the next
			// step.
			animating = false;
		}

		// set sprites
		if (pendingSprites != null)
		{
			// The pending list is adopted at draw time into a static field shared by all
			// renderers.
			sprites = pendingSprites;

			// draw sprites
			for (int i = 0; i < sprites.size(); i++)
			{
				currentSprite = (BitmapSprite) sprites.get(i);

				// draw only visible sprites
				if ((currentSprite != null) && (currentSprite.visible == true))
				{
					currentSprite.draw(canvas);
				}
			}
		}

		// draw footer
		// The footer is drawn after the sprites, so sprites show only where the footer image is
		// transparent.
		canvas.drawBitmap(SpriteRenderer.footerImage, GameState.originX, GameState.originY+GameState.scrollY, massiveBrush);

		float x; // x-position
		float y; // y-position

		// draw game messages
		if (GameState.warningShown == true)
		{
			// display countdown
			x = 75;
			y = 80;
			// Indexed by countdown minus 1: 1 uses entry 0, so countdown must be between 1 and the
			// array length while the 3-2-1 shows.
			canvas.drawBitmap(SpriteRenderer.digitImages[GameState.countdown-1], x, GameState.scrollY+y, massiveBrush);
		}
		else
		{
			// display countdown
			x = GameState.originX+290;
			y = GameState.originY+20;
			// y is the text baseline, not the top of the text.
			canvas.drawText("" + GameState.countdown, x, GameState.scrollY+y, scoreBrush);

			if (GameState.pauseRequested == true)
				canvas.drawBitmap(SpriteRenderer.buttonOnImage, GameState.originX+6, GameState.scrollY+GameState.originY, massiveBrush);
			else
				canvas.drawBitmap(SpriteRenderer.buttonOffImage, GameState.originX+6, GameState.scrollY+GameState.originY, massiveBrush);
		}
	}

	// setSprites
	public final void setSprites(LinkedList sprites)
	{
		this.pendingSprites = sprites;
		// The last sprite in the list is the animated one; for a list of 10 this is index 9.
		spriteIndex = sprites.size() - 1;
	}
}
