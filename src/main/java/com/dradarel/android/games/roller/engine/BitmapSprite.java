package com.dradarel.android.games.roller.engine;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.dradarel.android.games.roller.game.GameState;

// Bitmap Class

// inherits from the SpriteBase class; defines a sprite to hold a bitmap image;
// manages the image used by the sprite, and draws it to the canvas
// when draw(Canvas) is called by the Sprite Renderer Class;

public final class BitmapSprite extends SpriteBase
{
	// layer and visibility
	public int layer;
	public boolean visible = true;

	// bitmap image
	private Bitmap bitmapImage;

	// constructor
	public BitmapSprite(Bitmap bitmap)
	{
		this.bitmapImage = bitmap;
	}

	// setBitmap
	public final void setBitmap(Bitmap imageNext)
	{
		this.bitmapImage = imageNext;
	}

	// draw;
	// draws the stored image at the sprite position, shifted by the current vertical scroll

	public final void draw(Canvas canvas)
	{
		// Only y is shifted by the scroll. The bitmap is drawn at its own size; scaleX and scaleY
		// are not used here.
		canvas.drawBitmap(this.bitmapImage, this.positionX, GameState.scrollY+this.positionY, null);
	}
}
