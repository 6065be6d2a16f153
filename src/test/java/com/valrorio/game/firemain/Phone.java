/*
 * Drives a Robolectric-built Firing activity as a phone for tests. The constructor resets the
 * static FireScreen flags, registers an accelerometer and takes the activity to resumed. After
 * that, frames advance the main looper 16 ms at a time so the game loop runs. The input helpers
 * (touch, tap, key, tilt) send Android events and then run frames so the game sees them, and until
 * polls screen() one frame at a time. pixel maps a stage actor to window pixels through the stage
 * camera. actors walks the visible actor tree for region and texts, and dialogsOf filters
 * Robolectric's global dialog list by the activity that owns each dialog.
 */
package com.valrorio.game.firemain;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.valrorio.game.firing.screen.FireScreen;
import com.valrorio.game.firing.screen.HtcScreen;
import com.valrorio.game.firing.screen.MenuScreen;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** The phone for tests and the launcher: starts Firing, runs frames, taps screen pixels, presses keys. */
public class Phone {
	/**
	 * The activity under test; the game itself is read through the static Firing.game, so screen()
	 * reflects whichever Firing set it last.
	 */
	public final Firing firing;

	/** A phone with an accelerometer, running a fresh Firing (static pause flags cleared). */
	public Phone() {
		FireScreen.isRun = true;
		FireScreen.isHurdleRun = true;
		// Registered on the shadow sensor manager before the activity is built, so it is already
		// present when the activity is created; tilt later sends events to the listeners of this
		// same manager.
		sensors().addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		// the window shows before the game loop starts, so no frame runs while it is laid out
		firing = Robolectric.buildActivity(Firing.class).create().start().postCreate(null).visible().resume().get();
	}

	/** A fresh Firing, run until the menu shows. */
	public static Phone atMenu() {
		Phone p = new Phone();
		// 600 frames of 16 ms is about 9.6 s of simulated time; until throws if the menu has not
		// shown by then.
		p.until(MenuScreen.class, 600);
		return p;
	}

	/**
	 * Each frame moves the main looper's clock forward 16 ms and runs whatever was posted up to
	 * then, so n frames simulate n × 16 ms; n ≤ 0 runs nothing.
	 */
	public void frames(int n) {
		for (int i = 0; i < n; i++)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
	}

	/** Runs frames until the given screen shows, at most max frames; returns it. */
	@SuppressWarnings("unchecked")
	public <T extends Screen> T until(Class<T> type, int max) {
		// The check comes before each frame, so a screen that is already showing is returned
		// without running any frame.
		for (int i = 0; i < max && !type.isInstance(screen()); i++)
			frames(1);
		// The error names the screen that is showing instead, so a stalled run shows where it
		// stopped.
		if (!type.isInstance(screen()))
			throw new AssertionError("no " + type.getSimpleName() + ", screen is " + screen());
		return (T) screen();
	}

	public Screen screen() {
		return Firing.game.getScreen();
	}

	public HtcScreen htc() {
		// Throws ClassCastException when the current screen is not an HtcScreen; actors() checks
		// the type first for that reason.
		return (HtcScreen) screen();
	}

	public void touch(int action, float x, float y) {
		// Down time and event time are both now and metaState is 0; dispatching through the decor
		// view sends the event down the same path as a touch on the window.
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		firing.getWindow().getDecorView().dispatchTouchEvent(e);
		// The event goes back to the pool after dispatch and must not be used after this.
		e.recycle();
	}

	/** A finger down and up on screen pixel (x, y), two frames after each. */
	public void tap(float x, float y) {
		// Running frames between down and up lets the game loop see the press in one frame and the
		// release in a later one.
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(2);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(2);
	}

	/** Taps the centre of an actor of the current screen's stage, through the screen pixel that shows it. */
	public void tap(Actor a) {
		float[] p = pixel(a);
		tap(p[0], p[1]);
	}

	/** The screen pixel that shows the centre of a top-level actor of the current stage. */
	public float[] pixel(Actor a) {
		Camera c = htc().stage.getCamera();
		int w = Gdx.graphics.getWidth(), h = Gdx.graphics.getHeight();
		// Starts from the actor's centre in its parent's coordinates and adds each ancestor's x
		// and y to reach stage coordinates; only translation is summed, not group scale or
		// rotation.
		float x = a.x + a.width / 2, y = a.y + a.height / 2;
		for (Group g = a.parent; g != null; g = g.parent) {
			x += g.x;
			y += g.y;
		}
		// The camera shows position ± viewport/2, scaled to the window size, and y is flipped
		// because Android pixels grow downward. Example: a camera at (400, 500) with an 800×1000
		// viewport on an 800×1000 window maps stage (400, 500) to pixel (400, 500) and stage (0,
		// 0) to pixel (0, 1000).
		return new float[] { (x - c.position.x + c.viewportWidth / 2) * w / c.viewportWidth,
				h - (y - c.position.y + c.viewportHeight / 2) * h / c.viewportHeight };
	}

	public void key(int code) {
		// Down and up are each followed by two frames, as in tap, so press and release land in
		// separate frames.
		firing.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		frames(2);
		firing.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		frames(2);
	}

	public void tilt(float x, float y, float z) {
		// The sensor is looked up from the application's SensorManager, so the event carries the
		// accelerometer the constructor registered.
		SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Activity.SENSOR_SERVICE);
		sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] { x, y, z })
				.setTimestamp(SystemClock.uptimeMillis() * 1000000L).build());
		frames(1);
	}

	private static ShadowSensorManager sensors() {
		// Both the constructor and tilt go through this call, so they act on the same shadow
		// manager.
		return Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Activity.SENSOR_SERVICE));
	}

	/**
	 * The dialogs shown so far by that activity, the latest last: an earlier test's Firing may still
	 * show its own late (update, message).
	 */
	public static List<Dialog> dialogsOf(Activity owner) {
		List<Dialog> found = new ArrayList<>();
		// The shown-dialog list is shared by every activity in the test run, which is why each
		// dialog's owner is checked.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			Context c = dialog.getContext();
			// A dialog's context can be a wrapper around the activity, so base contexts are
			// unwrapped until the owner or a non-wrapper context is reached.
			while (c != owner && c instanceof ContextWrapper)
				c = ((ContextWrapper) c).getBaseContext();
			if (c == owner)
				found.add(dialog);
		}
		return found;
	}

	/** The latest dialog shown by that activity. */
	public static Dialog latestOf(Activity owner) {
		List<Dialog> dialogs = dialogsOf(owner);
		// Throws IndexOutOfBoundsException when the activity has shown no dialog, because the
		// index is then -1.
		return dialogs.get(dialogs.size() - 1);
	}

	/** Every visible actor of the current stage, depth first. */
	public List<Actor> actors() {
		List<Actor> out = new ArrayList<>();
		// Gives an empty list on a screen that is not an HtcScreen or before its stage exists,
		// instead of throwing as htc() would.
		if (screen() instanceof HtcScreen && htc().stage != null)
			for (Actor a : htc().stage.getActors())
				collect(a, out);
		return out;
	}

	private static void collect(Actor a, List<Actor> out) {
		// An invisible actor hides its whole subtree, so its children are skipped too.
		if (!a.visible)
			return;
		// A parent is added before its children (pre-order), so searches over the list meet
		// containers first.
		out.add(a);
		if (a instanceof Group)
			for (Actor c : ((Group) a).getActors())
				collect(c, out);
	}

	/** The visible image or button showing that region, or null. */
	public Actor region(String name) {
		// When several actors show the same region, the first in depth-first order wins.
		for (Actor a : actors())
			if (name.equals(regionName(a)))
				return a;
		return null;
	}

	/** The name of the region an image or button shows, or null. */
	public static String regionName(Actor a) {
		// A Button is matched by the region of its patch; any other actor type, or an image
		// without a region, gives null.
		TextureRegion r = a instanceof Image ? ((Image) a).getRegion()
				: a instanceof Button ? ((Button) a).getPatch().getRegion() : null;
		return r == null ? null : r.name;
	}

	/** The texts of the visible labels, joined by '|'. */
	public String texts() {
		// Every text is followed by '|', the last one included, so labels "A" and "B" give "A|B|"
		// and no labels give an empty string.
		StringBuilder sb = new StringBuilder();
		for (Actor a : actors())
			if (a instanceof Label)
				sb.append(((Label) a).getText()).append('|');
		return sb.toString();
	}
}
