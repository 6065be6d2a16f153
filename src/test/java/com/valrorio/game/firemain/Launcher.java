/*
 * Runs the whole game inside Robolectric as one test and drives it from a text script. Each line
 * is split on whitespace and dispatched by command, and follow then opens any activity of this app
 * that the command started. Touches, keys and tilts go through Phone, and frames advance its main
 * looper and print screen changes. visible snapshots the stage's actors as strings, so tap and key
 * can print what appeared or disappeared. The state shared between steps is the last screen seen,
 * the most recently opened activity and whether finishing was already reported.
 */
package com.valrorio.game.firemain;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.valrorio.app.shop.BaseService;
import com.valrorio.app.shop.CheckService;
import com.valrorio.app.shop.ICheckService;
import com.valrorio.server.MakerServer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The phone's screen and finger: starts the game as a phone would and plays the commands of the
 * file named by -Dcommands (tap X Y, drag X1 Y1 X2 Y2, key NAME [SECONDS] with Android's key
 * names (back, volume_up, space, dpad_left, 2 ...), tilt X Y Z, wait SECONDS, look, dialog,
 * press TEXT, service check|update, quit).
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	private Phone phone;
	private Activity activity;
	/**
	 * The screen frames last printed. tap and key compare against it to tell whether the screen
	 * changed.
	 */
	private Screen shown;
	/**
	 * Makes the activity finishing line print only once.
	 */
	private boolean finished;

	@Test
	public void run() throws Exception {
		MakerServer.start();
		phone = new Phone();
		activity = phone.firing;
		// Runs one frame, which also prints the first screen.
		frames(1);
		// Falls back to examples/tour.txt when -Dcommands is not set.
		for (String line : Files.readAllLines(Paths.get(System.getProperty("commands", "examples/tour.txt")))) {
			String[] w = line.trim().split("\\s+");
			// After trim and split, a blank line gives an empty first word; lines starting with #
			// are comments.
			if (w[0].isEmpty() || w[0].startsWith("#"))
				continue;
			System.out.println("> " + line.trim());
			// command returns false only for quit, which ends the script early.
			if (!command(w, line.trim()))
				break;
			follow();
		}
	}

	private boolean command(String[] w, String line) throws Exception {
		switch (w[0]) {
		case "tap":
			List<String> before = visible();
			Screen tapped = shown;
			// Snapshots are taken before the touch, while it is held and after release. The
			// after-release diff is skipped when the screen changed, since every actor of a new
			// stage would show as added.
			touch(MotionEvent.ACTION_DOWN, f(w[1]), f(w[2]));
			frames(2);
			List<String> held = visible();
			touch(MotionEvent.ACTION_UP, f(w[1]), f(w[2]));
			frames(2);
			diff("while held", before, held);
			if (shown == tapped)
				diff("after release", held, visible());
			break;
		case "drag":
			touch(MotionEvent.ACTION_DOWN, f(w[1]), f(w[2]));
			frames(1);
			for (int i = 1; i <= 5; i++) {
				// Five even steps: drag 0 0 100 50 moves through 20,10 40,20 60,30 80,40 and
				// 100,50.
				touch(MotionEvent.ACTION_MOVE, f(w[1]) + (f(w[3]) - f(w[1])) * i / 5, f(w[2]) + (f(w[4]) - f(w[2])) * i / 5);
				frames(1);
			}
			touch(MotionEvent.ACTION_UP, f(w[3]), f(w[4]));
			frames(2);
			break;
		case "key":
			// Script names map onto KeyEvent constants: volume_up becomes KEYCODE_VOLUME_UP. An
			// unknown name is reported and the command is skipped.
			int code = KeyEvent.keyCodeFromString("KEYCODE_" + w[1].toUpperCase());
			if (code == KeyEvent.KEYCODE_UNKNOWN) {
				System.out.println("unknown key " + w[1]);
				break;
			}
			List<String> shownBefore = visible();
			Screen screenBefore = shown;
			if (w.length > 2)
				hold(code, f(w[2]));
			else
				phone.key(code);
			// frames(0) runs no frame and only checks for a screen change.
			frames(0);
			if (shown == screenBefore)
				diff("after the key", shownBefore, visible());
			// Volume keys also print the music stream's volume, so the effect of the key can be
			// seen.
			if (code == KeyEvent.KEYCODE_VOLUME_UP || code == KeyEvent.KEYCODE_VOLUME_DOWN)
				System.out.println("  music volume " + ((AudioManager) phone.firing.getSystemService(Activity.AUDIO_SERVICE))
						.getStreamVolume(AudioManager.STREAM_MUSIC));
			break;
		case "tilt":
			phone.tilt(f(w[1]), f(w[2]), f(w[3]));
			frames(0);
			break;
		case "wait":
			runFor(f(w[1]));
			break;
		case "look":
			System.out.println("screen " + name(Firing.game.getScreen()));
			for (String s : visible())
				System.out.println("  " + s);
			// Texts drawn through SpriteBatch are listed as well, beside the actors' strings.
			for (String s : SpriteBatch.drawnTexts)
				System.out.println("   text " + s);
			break;
		case "dialog":
			for (Dialog d : ShadowDialog.getShownDialogs())
				if (d.isShowing())
					System.out.println(describe(d));
			break;
		case "press":
			// Cuts the six characters of "press " from the raw line, so button text that contains
			// spaces is kept.
			String text = line.substring(6).trim();
			if (!press(text))
				System.out.println("no button " + text);
			frames(2);
			break;
		case "service":
			service(w[1]);
			break;
		case "quit":
			return false;
		default:
			System.out.println("unknown command " + w[0]);
		}
		return true;
	}

	/** Runs frames in step with real time for that many seconds. */
	private void runFor(float seconds) throws InterruptedException {
		// The cast truncates: 0.5 seconds gives 500 ms.
		long end = System.currentTimeMillis() + (long) (seconds * 1000);
		while (System.currentTimeMillis() < end) {
			// Frames are paced by wall-clock time, so slow frames mean fewer frames run in the
			// same span.
			Thread.sleep(16);
			frames(1);
		}
	}

	/** Holds the key down while frames run for that many seconds, then lets it go. */
	private void hold(int code, float seconds) throws InterruptedException {
		phone.firing.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		runFor(seconds);
		phone.firing.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		frames(2);
	}

	/** Runs frames of the main looper, 16 ms each, printing each screen change. */
	private void frames(int n) {
		// The loop runs n+1 times: the pass with i=0 only checks the screen, so frames(n) advances
		// exactly n frames.
		for (int i = 0; i <= n; i++) {
			if (i > 0)
				phone.frames(1);
			// Firing.game can be null before the game is created, which prints as none.
			Screen now = Firing.game == null ? null : Firing.game.getScreen();
			if (now != shown) {
				shown = now;
				System.out.println("screen -> " + name(now));
			}
			if (phone.firing.isFinishing() && !finished)
				System.out.println("activity finishing: " + (finished = true));
		}
	}

	private void touch(int action, float x, float y) {
		phone.touch(action, x, y);
	}

	/** Each visible actor of the current screen's stage: region or text, position, size. */
	private List<String> visible() {
		List<String> out = new ArrayList<>();
		for (Actor a : phone.actors()) {
			String what = a.getClass().getSimpleName();
			if (Phone.regionName(a) != null)
				what += " " + Phone.regionName(a);
			if (a instanceof Label)
				what += " \"" + shortText(((Label) a).getText().toString()) + "\"";
			if (a.name != null)
				what += " [" + a.name + "]";
			int depth = 0;
			// Counts ancestors without the root group: a top-level actor gets depth 0 and one
			// leading space, and depth 1 gets three.
			for (Group g = a.parent; g != null && g.parent != null; g = g.parent)
				depth++;
			out.add(String.format("%" + (2 * depth + 1) + "s%s at %.0f,%.0f size %.0fx%.0f", "", what, a.x, a.y, a.width, a.height));
		}
		return out;
	}

	private static void diff(String when, List<String> a, List<String> b) {
		// A difference by string equality. A moved or resized actor shows as one removed line and
		// one added line.
		List<String> added = new ArrayList<>(b), removed = new ArrayList<>(a);
		added.removeAll(a);
		removed.removeAll(b);
		for (String s : added)
			System.out.println("  " + when + " + " + s.trim());
		for (String s : removed)
			System.out.println("  " + when + " - " + s.trim());
	}

	private static String describe(Dialog d) {
		StringBuilder sb = new StringBuilder("dialog");
		if (d instanceof AlertDialog) {
			sb.append(" title: ").append(shadowOf((AlertDialog) d).getTitle());
			sb.append(" | message: ").append(shadowOf((AlertDialog) d).getMessage());
		}
		// AlertDialogs list only their buttons, since their title and message are printed above;
		// other dialogs list every text.
		for (TextView v : views(d.getWindow().getDecorView()))
			if (v instanceof Button || !(d instanceof AlertDialog))
				sb.append(v instanceof Button ? " [" + v.getText() + "]" : " | " + v.getText());
		return sb.toString();
	}

	private static List<TextView> views(View v) {
		List<TextView> out = new ArrayList<>();
		// Keeps only visible TextViews with non-empty text and recurses through ViewGroups.
		// Buttons are TextViews, so they are collected too.
		if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().length() > 0)
			out.add((TextView) v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				out.addAll(views(((ViewGroup) v).getChildAt(i)));
		return out;
	}

	private boolean press(String text) {
		// The first button with exactly matching text in any showing dialog is clicked, and
		// performClick's result is returned.
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d.isShowing())
				for (TextView v : views(d.getWindow().getDecorView()))
					if (v instanceof Button && v.getText().toString().equals(text))
						return v.performClick();
		return false;
	}

	private void service(String which) throws Exception {
		if (which.equals("check")) {
			// check binds CheckService directly and prints checkShop's code for 10001; any other
			// word starts BaseService.
			IBinder binder = Robolectric.buildService(CheckService.class).create().get()
					.onBind(new Intent(activity, CheckService.class));
			System.out.println("checkShop -> " + ICheckService.Stub.asInterface(binder).checkShop(10001));
		} else {
			Robolectric.buildService(BaseService.class).create().startCommand(0, 1);
		}
		// Runs about 2 seconds of frames, so work the service finishes in the background can post
		// its results.
		for (int i = 0; i < 100; i++) {
			Thread.sleep(20);
			frames(1);
		}
	}

	/** Prints each activity started since the last command and opens those of this app but Firing. */
	private void follow() throws Exception {
		Intent next;
		while ((next = shadowOf(activity.getApplication()).getNextStartedActivity()) != null) {
			System.out.println("started " + next.getComponent() + " " + next.getAction() + " " + next.getData());
			// Firing already runs as phone.firing, so only other activities are built. The newest
			// one becomes activity, whose application is asked for the next started intent.
			if (next.getComponent() != null && !next.getComponent().getClassName().equals(Firing.class.getName())) {
				@SuppressWarnings("unchecked")
				Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
				activity = Robolectric.buildActivity(c, next).setup().get();
				frames(2);
			}
		}
	}

	private static String shortText(String text) {
		text = text.replace("\n", "\\n");
		// Newlines are escaped first and the text is cut to 40 characters, so each actor stays on
		// one output line.
		return text.length() > 40 ? text.substring(0, 40) + "..." : text;
	}

	private static float f(String s) {
		return Float.parseFloat(s);
	}

	private static String name(Object o) {
		return o == null ? "none" : o.getClass().getSimpleName();
	}
}
