/*
 * Android libGDX host activity for the game. onCreate reads the device language, forces landscape,
 * stores itself in mActivity, starts the login, update, message and ad-config requests, then hands
 * FiringGame to initialize. Game-wide state such as the current screen, screen index, dialog
 * helper and music sits in public static fields that the UI-thread key handler and render-thread
 * runnables both use. The back key either posts BackKeyRunnable or closes an open back dialog, and
 * the volume keys step the stored music volume.
 */
package com.valrorio.game.firemain;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.valrorio.api.base.AdConfig;
import com.valrorio.api.base.AppMessage;
import com.valrorio.api.base.LogUtil;
import com.valrorio.api.base.Update;
import com.valrorio.api.base.UserLogin;
import com.valrorio.api.base.data.UpdateData;
import com.valrorio.game.firing.music.Music;
import com.valrorio.game.firing.screen.HtcScreen;
import com.valrorio.game.firing.screen.dialog.DialogUtil;
import com.valrorio.game.firing.util.InputEquipmentUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Locale;

public class Firing extends AndroidApplication {

	/**
	 * Set in onCreate so that static users such as BackKeyRunnable can reach the activity.
	 */
	public static Activity mActivity = null;
	public static Handler handler = new EmptyHandler();
	public static Game game = null;
	/**
	 * The screen the back key acts on; while its isGoing flag is true, back posts BackKeyRunnable,
	 * and while it is false, back closes the open dialog.
	 */
	public static HtcScreen htcScreen = null;
	public static DialogUtil dialogUtil = null;
	public static long startTimer = 0;
	/**
	 * Read by BackKeyRunnable to choose between the back-key actions for 1, 2, 3, 4 and any other
	 * value.
	 */
	public static int screenIndex;
	/**
	 * Screen restored by BackKeyRunnable when screenIndex is 2.
	 */
	public static HtcScreen oldScreen;
	public static Music music;
	public static boolean window = false;
	/**
	 * While true, AdConfigResultListener starts ad banners once a configuration arrives.
	 */
	public static boolean noHaiwai = true;
	public static boolean haveCore = true;
	public static boolean noGRB = true;
	/**
	 * onCreate replaces this with the device locale's language code, so "zh" holds only until
	 * then.
	 */
	public static String language = "zh";

	/**
	 * Builds the dialog on the calling thread but shows it through runOnUiThread. A flag above
	 * zero gets a dialog, a flag of zero only logs, and negative flags do nothing.
	 */
	protected final void showUpdateDialog(final Context context,
			UpdateData updateData) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		if (updateData.getFlag() > 0) {
			LogUtil.i("whowUpdateDiaLog() Flag > 1");
			builder
					.setTitle("版本[" + updateData.getVersionName() + "] 大小:"
							+ updateData.getSize());
			builder.setMessage("新版特性:\n"
					+ Html.fromHtml(updateData.getDesc()));
			// The positive button skips the update, and the negative button starts it through
			// AppUpdate.begin.
			builder.setPositiveButton("不升级",
					new SkipUpdateClickListener(this));
			builder.setNegativeButton("升级",
					new StartUpdateClickListener(this, updateData));
			runOnUiThread(new ShowUpdateDialogRunnable(this,
					builder));
		} else if (updateData.getFlag() == 0) {
			LogUtil.i("showUpdateDiaLog() 您已经是最新版本");
		}
	}

	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LogUtil.closeLog();
		LogUtil.closePrint();
		Locale loc = getResources().getConfiguration().locale;
		String country = loc.getCountry();
		LogUtil.e("country=" + country + "country=" + loc.getLanguage());
		language = loc.getLanguage();

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// Keeps the screen awake while the game runs and asks the backend for OpenGL ES 1.x
		// instead of 2.0.
		config.useWakelock = true;
		config.useGL20 = false;
		mActivity = this;

		// All four requests pass the same id 10001, and each reports to its own listener; the
		// update result reaches showUpdateDialog through UpdateResultListener.
		new UserLogin(this, 10001, new LoginResultListener(
				this));
		new Update(this, 10001, new UpdateResultListener(this));
		new AppMessage(this, 10001,
				new FiringMessageListener(this));
		new AdConfig(this, 10001,
				new AdConfigResultListener(this));


		// game is assigned before initialize because FiringGame.create calls
		// Firing.game.setScreen.
		game = new FiringGame(this);
		initialize(game, config);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		// Only the first back event, with repeat count 0, is handled; repeats of a held back key
		// fall through to the last else branch and go to super.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			if (htcScreen != null) {
				// isGoing true means no back dialog is open, so the handling is posted to the
				// render thread; otherwise this press closes the dialog and resets the flag.
				if (htcScreen.isGoing) {
					Gdx.app.postRunnable(new BackKeyRunnable(this));
				} else {
					htcScreen.isGoing = true;
					if (dialogUtil != null)
						dialogUtil.removeBackMenuOrExit();
				}
			}
			LogUtil.i("点击了返回键");
		} else if (KeyEvent.KEYCODE_VOLUME_DOWN == keyCode) {
			// Moves the stored volume down one step and passes the new fraction to Music: with 5
			// of a maximum of 15, this sets 4/15, about 0.267. flag stays true, so the key is
			// consumed.
			int nowValue = InputEquipmentUtil.getMusicNowValue(this);
			float volume = (float) ((nowValue - 1) / (InputEquipmentUtil
					.getMusicMaxValue(this) * 1.0));
			music.setValume(volume);
			InputEquipmentUtil.setMusicNowValue(this, nowValue - 1);
		} else if (KeyEvent.KEYCODE_VOLUME_UP == keyCode) {
			// Same as the branch above but one step up: with 5 of 15, it sets 6/15 = 0.4.
			int nowValue = InputEquipmentUtil.getMusicNowValue(this);
			float volume = (float) ((nowValue + 1) / (InputEquipmentUtil
					.getMusicMaxValue(this) * 1.0));
			music.setValume(volume);
			InputEquipmentUtil.setMusicNowValue(this, nowValue + 1);
		} else if (KeyEvent.KEYCODE_POWER == keyCode) {
			LogUtil.i("锁屏时间触发了");
			// The power key is only logged and then passed to the default handling.
			flag = super.onKeyDown(keyCode, event);
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pauses and resumes the MobclickAgent analytics session together with the activity
		// lifecycle.
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

}
