// Stand-in for libGDX's backends.android.AndroidApplication (old API), written from this project's callers.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

/**
 * An activity that runs an ApplicationListener: create() on initialize, then render() about 60
 * times a second on the main looper while resumed. Its content is a plain view whose touches go to
 * the input processor; nothing is drawn.
 */
public class AndroidApplication extends Activity implements Application {
	private static final long FRAME_MILLIS = 16;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<Runnable> runnables = new ArrayList<Runnable>();
	private ApplicationListener listener;
	private AndroidInput input;
	private AndroidGraphics graphics;
	private View view;
	private boolean running, paused;
	private long lastFrame;

	/**
	 * Frames run on the main looper, each posted 16 ms after the previous one ends, where libGDX
	 * renders on a separate GL thread paced by the display.
	 */
	private final Runnable frame = new Runnable() {
		public void run() {
			if (!running)
				return;
			long now = SystemClock.uptimeMillis();
			graphics.deltaTime = (now - lastFrame) / 1000f;
			lastFrame = now;
			List<Runnable> queued;
			synchronized (runnables) {
				queued = new ArrayList<Runnable>(runnables);
				runnables.clear();
			}
			for (Runnable r : queued)
				r.run();
			if (!running)
				return;
			SpriteBatch.drawnTexts.clear();
			listener.render();
			if (running)
				handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
		this.listener = listener;
		view = new View(this) {
			public boolean onTouchEvent(MotionEvent event) {
				return input.onTouch(event);
			}
		};
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		setContentView(view);
		view.requestFocus();
		// Only useWakelock is read from the config; useGL20 changes nothing here.
		if (config.useWakelock)
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		graphics = new AndroidGraphics(view);
		input = new AndroidInput(this);
		Gdx.app = this;
		Gdx.graphics = graphics;
		Gdx.input = input;
		Gdx.files = new AndroidFiles(getAssets());
		Gdx.audio = new AndroidAudio();
		// glClear does nothing here, where libGDX's Gdx.gl issues real OpenGL ES calls on the
		// render thread.
		Gdx.gl = new GL10() {
			public void glClear(int mask) {
			}
		};
		listener.create();
	}

	/** The listener given to initialize (the Game). */
	public ApplicationListener getApplicationListener() {
		return listener;
	}

	/** The content view; touches on it go to the input processor. */
	public View getGameView() {
		return view;
	}

	public Preferences getPreferences(String name) {
		return new AndroidPreferences(getSharedPreferences(name, MODE_PRIVATE));
	}

	public void postRunnable(Runnable runnable) {
		synchronized (runnables) {
			runnables.add(runnable);
		}
	}

	public void exit() {
		running = false;
		handler.removeCallbacks(frame);
		finish();
	}

	protected void onResume() {
		super.onResume();
		if (listener == null || running || isFinishing())
			return;
		if (paused)
			listener.resume();
		paused = false;
		running = true;
		lastFrame = SystemClock.uptimeMillis();
		handler.post(frame);
	}

	protected void onPause() {
		if (listener != null && !paused) {
			running = false;
			handler.removeCallbacks(frame);
			paused = true;
			listener.pause();
		}
		super.onPause();
	}

	protected void onDestroy() {
		running = false;
		handler.removeCallbacks(frame);
		if (input != null)
			input.stopSensor();
		if (listener != null)
			listener.dispose();
		super.onDestroy();
	}

	/**
	 * Records which keys are held for Gdx.input.isKeyPressed. While the game catches Back, Back goes
	 * to the game alone: the activity's key handling does not see it.
	 */
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (input == null)
			return super.dispatchKeyEvent(event);
		input.onKey(event);
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && input.catchBack)
			return true;
		return super.dispatchKeyEvent(event);
	}
}
