package com.dradarel.android.games.roller.engine;

import android.view.SurfaceHolder;

// Render Thread Internal Class
// defines a thread to handle game rendering on a separate thread (called from CanvasSurfaceView)
// smooth animation updates: while the the UI(MAIN) thread can process incoming events, 
// animation thread can update and draw simultaneously.
// to shutdown the thread after a game session is over call terminate(),
// which blocks the calling thread until the render thread ends.

final class RenderThread extends Thread
{
	// private variables
	private CanvasSurfaceView view;
	private CanvasDrawable renderer;
	private SurfaceHolder surfaceHolder;
	private boolean finished = false;
	/**
	 * These flags start false and are guarded by this thread's monitor; the loop draws only once
	 * both focus and a surface are reported.
	 */
	private boolean focused;
	private boolean paused;
	private boolean surfaceReady;
	private boolean canvasLocked;
	private int width = 0;
	private int height = 0;
	private Runnable pendingTask;

	// RenderThread (constructor)
	// initialize the renderThread with its handler and renderer; do not start it yet

	RenderThread(CanvasSurfaceView view, SurfaceHolder surfaceHolder, CanvasDrawable r)
	{
		super();
		this.view = view;
		renderer = r;
		this.surfaceHolder = surfaceHolder;
		setName("CanvasThread");
		setPriority(MAX_PRIORITY);
	}

	// private method:
	// shouldWait() - determines whether the render thread should wait before resuming;
	// returns true while paused, unfocused, without a surface or locked, unless terminated
	private boolean shouldWait()
	{
		// finished overrides every other flag, so terminate always releases a waiting loop.
		return (paused || !focused || !surfaceReady || canvasLocked) && !finished;
	}

	// resumeFrom
	// called before start: takes the focus, surface and size state of an earlier thread

	final void resumeFrom(RenderThread earlier)
	{
		synchronized (earlier)
		{
			focused = earlier.focused;
			surfaceReady = earlier.surfaceReady;
			width = earlier.width;
			height = earlier.height;
		}
	}

	// MarkSurfaceReady

	public final void markSurfaceReady()
	{
		synchronized (this)
		{
			// set status
			surfaceReady = true;
			canvasLocked = false;
			notify(); // wake the render loop
		}
	}

	// setSurfaceSize

	public final void setSurfaceSize(int width, int height)
	{
		synchronized (this)
		{
			// set the new values
			this.width = width;
			this.height = height;

			// set the needsRedraw flag in our handler to true
			view.needsRedraw = true;
		}
	}

	// setPendingTask

	public final void setPendingTask(Runnable pendingTask)
	{
		synchronized (this)
		{
			this.pendingTask = pendingTask;
		}
	}

	// ClearPendingTask

	public final void clearPendingTask()
	{
		synchronized (this)
		{
			pendingTask = null;
		}
	}

	// setFocused

	public final void setFocused(boolean focused)
	{
		synchronized (this)
		{
			// set the focused flag of this thread
			this.focused = focused;

			// notification when focused
			if (this.focused)
			{
				this.notify();
			}
		}
	}

	// MarkSurfaceDestroyed

	public final void markSurfaceDestroyed()
	{
		synchronized (this)
		{
			// set status
			surfaceReady = false;
			this.notify();
		}
	}

	// terminate

	public final void terminate()
	{
		// acquire a lock on the thread
		synchronized (this)
		{
			// set finished to true
			finished = true;
			this.notify();
		}

		// join is called outside the synchronized block; if it held the monitor, the woken loop
		// could never reacquire it and both threads would block.
		try
		{
			// Calling terminate from the render thread itself, such as from a pending task or
			// draw, would wait on itself forever.
			this.join(); // wait for the render loop to end
		}
		catch (InterruptedException ex)
		{
			// This restores the interrupt status for the caller; in that case terminate may return
			// before the loop has ended.
			Thread.currentThread().interrupt();
		}
	}

	// run() - override - main rendering loop

	@Override
	public final void run()
	{
		while (!finished)
		{
			int rheight = 0;
			int rwidth = 0;

			synchronized (this)
			{
				if (pendingTask != null)
				{
					// The task runs while the monitor is held, so a slow task also delays the
					// setters called from the UI thread.
					pendingTask.run();
				}

				if (shouldWait())
				{
					// wait until we're ready to draw
					while (shouldWait())
					{
						try
						{
							this.wait();
						}
						catch (InterruptedException e)
						{}
					}
				}

				if (finished)
				{
					break;
				}

				// copy size parameters into local variables of the thread
				rheight = height;
				rwidth = width;

				// reset the needs redraw flag in our view (so it is false)
				view.needsRedraw = false;
			}
			
			if (rheight > 0 && rwidth > 0)
			{
				// draw a frame
				CanvasSurfaceView.currentCanvas = surfaceHolder.lockCanvas();
				// lockCanvas can return null when the surface is not available; that frame is
				// simply skipped.
				if (CanvasSurfaceView.currentCanvas != null)
				{
					renderer.draw(CanvasSurfaceView.currentCanvas);
					surfaceHolder.unlockCanvasAndPost(CanvasSurfaceView.currentCanvas);
				}
			}
		}
	}
}
