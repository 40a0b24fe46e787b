package com.dradarel.android.games.roller.engine;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

// SurfaceView/Canvas Class

// applications can override this class to create there own surface view

// indirectly the application calls the game engine by implementing the interface CanvasDrawable in a class;
// the class has a draw(Canvas) method which the game engine calls every frame
// to draw to the viewing surface - the Canvas parameter;

// to start the engine call startRendering(CanvasDrawable) passing in the application game logic;
// to stop the engine call stopRendering();

// to clear the pending task call clearPendingTask();

// to have another thread post a runnable call postRunnable(Runnable);

public class CanvasSurfaceView extends SurfaceView implements SurfaceHolder.Callback
{
	// declare private data
	private RenderThread renderThread;
	private SurfaceHolder holder;
	/**
	 * This is static and shared by every view; it holds a usable canvas only while the render
	 * thread has the surface locked.
	 */
	public static Canvas currentCanvas;
	
	// needsRedraw;
	// set to true when the surface size changes, reset by the render thread before each frame
	boolean needsRedraw = true;

	// initSurfaceHolder
	private void initSurfaceHolder()
	{
		holder = getHolder();
		holder.addCallback(this);
		holder.setType(SurfaceHolder.SURFACE_TYPE_NORMAL);
	}

	//create view.
	public CanvasSurfaceView(Context context)
	{
		super(context);
		initSurfaceHolder();
	}

	public CanvasSurfaceView(Context context, AttributeSet attr)
	{
		super(context, attr);
		initSurfaceHolder();
	}

	// stopRendering
	public final void stopRendering()
	{
		// This blocks until the render loop exits. A finished thread cannot be restarted, so
		// drawing again needs startRendering, which creates a new one.
		renderThread.terminate();
	}

	// startRendering
	public final void startRendering(CanvasDrawable drawer)
	{
		// create  renderer; one started again takes over the surface, size and focus that the
		// stopped one was told, since those callbacks do not come again while the view is shown
		RenderThread stopped = renderThread;
		renderThread = new RenderThread(this, holder, drawer);
		if (stopped != null)
		{
			renderThread.resumeFrom(stopped);
		}
		// renderThread is null until this runs, and every surface and focus callback dereferences
		// it, so this must be called before the view gets them.
		renderThread.start();
	}

	// onDetachedFromWindow;
	// call the super method;
	// tell the thread to terminate and wait for its termination;

	@Override
	protected void onDetachedFromWindow()
	{
		// call the super method
		super.onDetachedFromWindow();

		// terminate the render thread
		renderThread.terminate();
	}

	// onWindowFocusChanged
	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		// The render loop waits whenever the window has no focus.
		renderThread.setFocused(hasFocus);
	}

	// surfaceChanged
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
		// A width or height of 0 makes the loop skip drawing.
		renderThread.setSurfaceSize(width, height);
	}

	// surfaceCreated
	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		renderThread.markSurfaceReady();
	}

	// surfaceDestroyed
	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		// After this the render loop waits until markSurfaceReady is called.
		renderThread.markSurfaceDestroyed();
	}

	// clearPendingTask
	public final void clearPendingTask()
	{
		renderThread.clearPendingTask();
	}

	// postRunnable
	public final void postRunnable(Runnable pendingTask)
	{
		// This replaces any earlier task. The task is not cleared after it runs, so it runs on the
		// render thread once per loop until clearPendingTask.
		renderThread.setPendingTask(pendingTask);
	}
}
