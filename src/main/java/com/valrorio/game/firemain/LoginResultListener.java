/*
 * Receives login results and only logs them: the two-argument form logs code 1 as success and code
 * 0 as failure, appending msg, and ignores other codes.
 */
package com.valrorio.game.firemain;

import com.valrorio.api.base.Listener;
import com.valrorio.api.base.LogUtil;
import com.valrorio.api.base.data.UserData;

final class LoginResultListener implements Listener.LoginListener {
	final Firing owner;

	LoginResultListener(Firing firing) {
		this.owner = firing;
	}

	public void onLoginResult(int code, String msg,
			UserData data) {
	}

	public void onLoginResult(int code, String msg) {
		switch (code) {
		case 0:
			LogUtil.i("valrorioBaseApi() UserLogin() 登录失败！ 文件为：" + msg);
			break;
		case 1:
			LogUtil.i("valrorioBaseApi() UserLogin() 登录成功！ 文件为：" + msg);
			break;
		}
	}
}
