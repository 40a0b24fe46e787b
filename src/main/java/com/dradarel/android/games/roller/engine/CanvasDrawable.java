package com.dradarel.android.games.roller.engine;

import android.graphics.Canvas;

// interface class
// called by the render thread to draw each frame

public interface CanvasDrawable
{
	/**
	 * This is called on the render thread while the canvas is locked; the canvas is posted as soon
	 * as it returns.
	 */
	void draw(Canvas canvas);
}
