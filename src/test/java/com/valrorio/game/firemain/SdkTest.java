/*
 * Runs the SDK client calls against a local MakerServer that is started before each test. The
 * first test logs in with two app ids. The second starts Firing in full and expects an update
 * dialog, one message dialog, an ad banner, and an install intent for a 568-byte APK once the
 * update's negative button is pressed. Results come back from other threads, so await polls a
 * condition, sleeping and then draining the main looper, while find and shown locate the banner
 * view and the dialogs by type and text. A second Firing over the same stored data then checks
 * that a message already seen is not shown again and that the positive update button only closes
 * the dialog.
 */
package com.valrorio.game.firemain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adview.AdViewLayout;
import com.valrorio.api.base.AdUtil;
import com.valrorio.api.base.Listener;
import com.valrorio.api.base.UserLogin;
import com.valrorio.api.base.data.MessageData;
import com.valrorio.api.base.data.UserData;
import com.valrorio.game.firing.util.Dao;
import com.valrorio.server.MakerServer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** S1 login; S2 update, S3 messages and S4 ad config with banner, as Firing.onCreate starts them. */
@RunWith(RobolectricTestRunner.class)
public class SdkTest {
	/**
	 * Texts compared with a dialog's title or message by shown.
	 */
	private static final String UPDATE = "版本[1.1] 大小:568", MESSAGE = "欢迎来到Firing！";
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		// Started before each test because every call below, including those Firing makes on
		// creation, talks to this server.
		MakerServer.start();
	}

	private static void await(BooleanSupplier done) throws InterruptedException {
		// Gives up after 500 polls of about 20 ms each, roughly 10 s; each poll idles the main
		// looper so that results posted back to it by worker threads are delivered.
		for (int i = 0; !done.getAsBoolean(); i++) {
			assertTrue("timed out", i < 500);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static View find(View view, Class<?> type) {
		if (type.isInstance(view))
			return view;
		// Depth-first over the children in order, returning the first match; a view that is not a
		// ViewGroup ends the loop at once.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), type);
			if (found != null)
				return found;
		}
		return null;
	}

	/** The dialogs shown so far by that activity whose title or message is text, the latest last. */
	private static List<AlertDialog> shown(Activity owner, String text) {
		List<AlertDialog> found = new ArrayList<AlertDialog>();
		for (Dialog dialog : Phone.dialogsOf(owner)) {
			// The cast assumes every dialog of the activity is an AlertDialog; String.valueOf
			// turns a missing title or message into "null", which matches neither text used here.
			ShadowAlertDialog shadow = shadowOf((AlertDialog) dialog);
			if (text.equals(String.valueOf(shadow.getTitle())) || text.equals(String.valueOf(shadow.getMessage())))
				found.add((AlertDialog) dialog);
		}
		return found;
	}

	@Test
	public void loginReportsTheServersResult() throws Exception {
		// Synchronized because the listener may run on a worker thread while await reads the size
		// on the test thread.
		final List<String> results = Collections.synchronizedList(new ArrayList<String>());
		Listener.LoginListener listener = new Listener.LoginListener() {
			public void onLoginResult(int code, String msg) {
				results.add(code + " " + msg);
			}

			// Only the two-argument callback is recorded; this one is ignored.
			public void onLoginResult(int code, String msg, UserData data) {
			}
		};
		new UserLogin(app, 10001, listener);
		await(() -> results.size() == 1);
		// The second login starts only after the first result arrived, so the list order is fixed:
		// 10001 first, then 10002.
		new UserLogin(app, 10002, listener);
		await(() -> results.size() == 2);
		// Code 1 for app 10001 and code 0 for 10002, each followed by the server's message.
		assertEquals("[1 登录成功, 0 应用未注册]", results.toString());
	}

	/** The message ids in firing.db, read apart from Dao, whose calls must not overlap the app's. */
	private String storedIds() {
		// Opens its own connection to firing.db by path. Ids are each followed by a space, so a
		// single stored id 1 gives "1 " and an empty table gives an empty string.
		try (Cursor c = SQLiteDatabase.openDatabase(app.getDatabasePath("firing.db").getPath(), null, 0).rawQuery("select id from message order by id", null)) {
			String ids = "";
			while (c.moveToNext())
				ids += c.getInt(0) + " ";
			return ids;
		}
	}

	@Test
	public void firingShowsUpdateAndNewMessagesAndAddsTheBanner() throws Exception {
		// Stored with id 2 before Firing starts; the wait below expects Firing to remove it,
		// leaving only id 1 from the server.
		MessageData expired = new MessageData(2, 10001, "春节活动", "金币加倍", "2013-02-01", "2013-02-28", 0);
		Dao.saveMsg(app, expired);
		final Firing firing = Robolectric.buildActivity(Firing.class).setup().get();
		// Waits for the three background results together: the banner view attached, exactly one
		// update dialog, and the stored ids reduced to 1.
		await(() -> find(firing.getWindow().getDecorView(), AdViewLayout.class) != null
				&& shown(firing, UPDATE).size() == 1 && storedIds().equals("1 "));
		// One more idle delivers anything the last of those results posted before the message
		// dialogs are counted.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, shown(firing, MESSAGE).size());
		assertEquals(1, AdUtil.getConfigData().getQianSwitch());
		FrameLayout.LayoutParams banner = (FrameLayout.LayoutParams) find(firing.getWindow().getDecorView(), AdViewLayout.class).getLayoutParams();
		// 48 is Gravity.TOP, so the banner sits at the top, 160 px from the left.
		assertEquals(48, banner.gravity);
		assertEquals(160, banner.leftMargin);

		// The negative button starts the download; the install intent appears only once the file
		// has been fetched, hence the wait.
		shown(firing, UPDATE).get(0).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		final Intent[] install = new Intent[1];
		await(() -> (install[0] = shadowOf(firing).getNextStartedActivity()) != null);
		assertEquals(Intent.ACTION_VIEW, install[0].getAction());
		File apk = new File(install[0].getData().getPath());
		assertEquals("com.valrorio.game.firemain.apk", apk.getName());
		// The viewed file must be the whole download, 568 bytes long.
		assertEquals(568, apk.length());

		// The expired message is stored again, so the second start has to remove it once more.
		Dao.saveMsg(app, expired);
		final Firing second = Robolectric.buildActivity(Firing.class).setup().get();
		await(() -> shown(second, UPDATE).size() == 1 && storedIds().equals("1 "));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, shown(firing, MESSAGE).size());
		// Message 1 is already stored, so the second Firing shows no message dialog, and the first
		// activity's count stays at one.
		assertEquals(0, shown(second, MESSAGE).size());
		AlertDialog update = shown(second, UPDATE).get(0);
		// The positive button only dismisses: the dialog closes and no activity is started.
		update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(update.isShowing());
		assertNull(shadowOf(second).getNextStartedActivity());
	}
}
