/*
 * Wraps a Runnable as a TimerTask that forwards each timer tick to the render thread through
 * Gdx.app.postRunnable. An atomic flag keeps at most one forwarded run queued at a time.
 */
package com.valrorio.game.firing.particle;

import com.badlogic.gdx.Gdx;

import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Scheduled on a java.util.Timer in place of a task that changes the scene: each tick hands the
 * task to the render thread, which alone draws and changes the actors. A tick that comes while
 * the last one still waits for its frame is dropped.
 */
final class RenderThreadTask extends TimerTask
{
	private final Runnable task;
	private final AtomicBoolean waiting = new AtomicBoolean();
	private final Runnable onRenderThread = new Runnable()
	{
		public void run()
		{
			// Cleared before the task runs, so a tick that arrives while the task is executing can
			// already queue the next run.
			waiting.set(false);
			task.run();
		}
	};

	RenderThreadTask(Runnable task)
	{
		super();
		this.task = task;
	}

	@Override
	public final void run()
	{
		if (waiting.compareAndSet(false, true))
			Gdx.app.postRunnable(onRenderThread);
	}
}
