package com.dradarel.android.games.roller.engine;

// SpriteBase Class

// provides a base implementation of a sprite to inherit from;
// defines the position, movement and scale values shared by sprites of the game engine

public abstract class SpriteBase
{
	// position
	public float positionX;
	public float positionY;

	// movement
	public float velocityX;
	public float velocityY;

	// scale
	public float scaleX;
	/**
	 * TileBoard stores each tile's pixel width and height here, but BitmapSprite does not use them
	 * when drawing.
	 */
	public float scaleY;
}
