/*
 * Robolectric tests of the shop package's services and update screens. CheckService is bound
 * through a forwarding binder, so calls pass through the AIDL proxy as they would from another
 * process. checkShop's return codes are tested with no shop package, an older one and the same
 * version, together with the notice dialogs it starts and the install intents they send.
 * BaseService and UpdateActivity are run against MakerServer's local downloads to cover the
 * install, later, cancel and failure paths. A hand-written IUserService stub checks that each
 * proxy method carries its arguments and result.
 */
package com.valrorio.app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.valrorio.api.base.data.UpdateData;
import com.valrorio.game.firemain.Phone;
import com.valrorio.server.MakerServer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** CheckService, BaseService with UpdateActivity, IUserService. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final ShadowApplication shadowApp = shadowOf(app);

	/** A binder in another process: no local interface, each call goes through a transact. */
	private static IBinder remote(final IBinder local) {
		// Forwarding onTransact to the real binder makes every argument and result go through
		// Parcels, so the generated proxy and stub code both run.
		return new Binder() {
			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
				return local.transact(code, data, reply, flags);
			}
		};
	}

	private ICheckService bindCheckService() {
		IBinder binder = Robolectric.buildService(CheckService.class).create().get().onBind(new Intent());
		// Locally the raw binder resolves to itself; the interface returned below is a proxy over
		// the wrapper.
		assertSame(binder, ICheckService.Stub.asInterface(binder));
		return ICheckService.Stub.asInterface(remote(binder));
	}

	private void installShop(int versionCode) {
		PackageInfo shop = new PackageInfo();
		shop.packageName = "com.valrorio.app.shop";
		shop.versionCode = versionCode;
		// Registers only a package name and version with the shadow package manager; no apk is
		// installed.
		shadowOf(app.getPackageManager()).installPackage(shop);
	}

	private AlertDialog press(Intent notice, int button) {
		// Phone.latestOf returns the dialog the notice activity showed.
		AlertDialog dialog = (AlertDialog) Phone.latestOf(Robolectric.buildActivity(NoticeActivity.class, notice).setup().get());
		dialog.getButton(button).performClick();
		// Runs the main looper's pending work, so the effects of the click happen before the
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	private void assertInstallOf(String path) {
		Intent install = shadowApp.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(path, install.getData().getPath());
		// The cached apk named in the intent must exist and must not be empty.
		assertTrue(new File(path).length() > 0);
	}

	private Intent waitForStartedActivity() throws InterruptedException {
		// Polls because the work finishes off the test thread: up to 500 rounds with a 20 ms
		// sleep, about 10 seconds, before failing.
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent intent = shadowApp.getNextStartedActivity();
			if (intent != null)
				return intent;
			Thread.sleep(20);
		}
		throw new AssertionError("no activity started");
	}

	@Test
	public void checkShopWithoutShopOffersItsInstall() throws Exception {
		// With no shop package installed, checkShop returns 0 and starts a confirmation notice.
		assertEquals(0, bindCheckService().checkShop(10001));
		Intent notice = shadowApp.getNextStartedActivity();
		assertEquals(NoticeActivity.INTENT_TYPE_CONFIR, notice.getIntExtra(NoticeActivity.INTENT_KEY_TYPE, -1));
		String cache = notice.getStringExtra(NoticeActivity.INTENT_KEY_CACHE_PATH);
		AlertDialog dialog = press(notice, DialogInterface.BUTTON_POSITIVE);
		assertEquals("安装提示", shadowOf(dialog).getTitle().toString());
		assertInstallOf(cache);
	}

	@Test
	public void checkShopOfAnotherVersionOffersTheUpdateUntilLater() throws Exception {
		installShop(1);
		ICheckService service = bindCheckService();
		// With an installed version of 1, checkShop returns 2 and starts an update notice.
		assertEquals(2, service.checkShop(10001));
		Intent notice = shadowApp.getNextStartedActivity();
		assertEquals(NoticeActivity.INTENT_TYPE_UPDATE, notice.getIntExtra(NoticeActivity.INTENT_KEY_TYPE, -1));
		String cache = notice.getStringExtra(NoticeActivity.INTENT_KEY_CACHE_PATH);
		press(notice, DialogInterface.BUTTON_POSITIVE);
		assertInstallOf(cache);
		// Later stores the cached file under update_file in SERVICEUPDATE. The next checkShop then
		// returns 1 and starts no notice.
		press(notice, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(cache, app.getSharedPreferences("SERVICEUPDATE", Context.MODE_PRIVATE).getString("update_file", null));
		assertEquals(1, service.checkShop(10001));
		assertNull(shadowApp.getNextStartedActivity());
	}

	@Test
	public void checkShopOfTheSameVersionNoticesNothing() throws Exception {
		installShop(2);
		// Version 2 installed: checkShop returns 1 and starts nothing.
		assertEquals(1, bindCheckService().checkShop(10001));
		assertNull(shadowApp.getNextStartedActivity());
	}

	@Test
	public void baseServiceOffersTheServersUpdateAndInstallsIt() throws Exception {
		MakerServer.start();
		Robolectric.buildService(BaseService.class).create();
		Intent ask = waitForStartedActivity();
		UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class, ask).setup().get();
		AlertDialog dialog = (AlertDialog) Phone.latestOf(activity);
		// The title joins the app name and version from the server's update data.
		assertEquals("Firing[1.1]更新提示", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent install = waitForStartedActivity();
		// The downloaded file, the progress bar's maximum and its progress all equal the size of
		// the stub apk, and the text reads 100%.
		int size = (int) new File("stubs/com/valrorio/server/firemain-1.1.apk").length();
		assertEquals(size, new File(install.getData().getPath()).length());
		assertEquals(size, activity.progressBar.getMax());
		assertEquals(size, activity.progressBar.getProgress());
		assertEquals("100%", activity.percentText.getText().toString());
		assertFalse(activity.dialog.isShowing());
		assertTrue(activity.isFinishing());
		// Once the install intent is sent, the dialog closes, the activity finishes and
		// BaseService is stopped.
		assertEquals(BaseService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
	}

	private UpdateActivity ask(String url) {
		Intent intent = new Intent(app, UpdateActivity.class).putExtra(UpdateActivity.INTENT_KEY_UPDATE_DATA,
				new UpdateData(1, "Firing", "1.1", 2, 568, "", url));
		return Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
	}

	@Test
	public void updateLaterRemembersTheVersionAndCancelStops() throws Exception {
		UpdateActivity activity = ask("http://127.0.0.1:18080/download/firemain-1.1.apk");
		((AlertDialog) Phone.latestOf(activity)).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, app.getSharedPreferences(BaseService.PREFERENCE_NAME, Context.MODE_PRIVATE).getInt(BaseService.VERSION_CODE, -1));
		assertTrue(activity.isFinishing());
		BaseService service = Robolectric.buildService(BaseService.class).get();
		service.service = service;
		// With version 2 remembered, reporting the same update again starts no activity.
		new UpdateResultListener(new UpdateCheckTask(service)).onUpdate(1, activity.updateData);
		assertNull(shadowApp.getNextStartedActivity());

		activity = ask("http://127.0.0.1:18080/download/firemain-1.1.apk");
		// Cancelling the dialog finishes the activity and stops BaseService, just as a completed
		// install does.
		Phone.latestOf(activity).cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		assertEquals(BaseService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void failedDownloadClosesTheUpdate() throws Exception {
		MakerServer.start();
		UpdateActivity activity = ask("http://127.0.0.1:18080/download/missing.apk");
		((AlertDialog) Phone.latestOf(activity)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Polls for up to 500 rounds of 20 ms, because the failed download of missing.apk finishes
		// the activity off the test thread.
		for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(activity.isFinishing());
		assertFalse(activity.dialog.isShowing());
		assertNull(shadowApp.getNextStartedActivity());
	}

	@Test
	public void userServiceProxyTransactsEachCall() throws Exception {
		final List<String> calls = new ArrayList<String>();
		IUserService.Stub stub = new IUserService.Stub() {
			public boolean userConsume(int user, int money) {
				calls.add("consume " + user + " " + money);
				// The limit of 100 makes 100 return true and 101 return false, which checks the
				// boolean result across the binder.
				return money <= 100;
			}

			public void enterUserSystem(String name, String type) {
				calls.add("enter " + name + " " + type);
			}

			public void login() {
				calls.add("login");
			}

			public void setUserInfo(String name) {
				calls.add("info " + name);
			}
		};
		// A local stub resolves to itself, while the wrapped binder yields a different proxy
		// object.
		assertSame(stub, IUserService.Stub.asInterface(stub));
		IUserService proxy = IUserService.Stub.asInterface(remote(stub));
		assertNotSame(stub, proxy);
		assertTrue(proxy.userConsume(7, 100));
		assertFalse(proxy.userConsume(7, 101));
		proxy.enterUserSystem("li", "qq");
		proxy.login();
		proxy.setUserInfo("wang");
		assertEquals("[consume 7 100, consume 7 101, enter li qq, login, info wang]", calls.toString());
	}
}
