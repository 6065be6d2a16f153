/*
 * Routes update-check results. Null data only logs. Codes 1 and 2 call Firing.showUpdateDialog,
 * which filters again on the data's flag. Code -1 does nothing, and 0 and other codes only log.
 */
package com.valrorio.game.firemain;

import com.valrorio.api.base.Listener;
import com.valrorio.api.base.LogUtil;
import com.valrorio.api.base.data.UpdateData;

final class UpdateResultListener implements Listener.UpdateListener {
	final Firing owner;

	UpdateResultListener(Firing firing) {
		this.owner = firing;
	}

	public final void onUpdate(int code, UpdateData updateData) {
		LogUtil.i("onUpdate() 升级消息");
		if (updateData != null) {
			LogUtil.i("onUpdate() mUpdate不为空");
			// default is listed first but still catches only codes not named below; case 2 needs
			// no break because it ends the switch.
			switch (code) {
			default:
				LogUtil.i("onUpdate() 升级消息： " + code);
				break;
			case -1:
				break;
			case 0:
				LogUtil.i("onUpdate() 不需要更新");
				break;
			case 1:
				owner.showUpdateDialog(owner, updateData);
				break;
			case 2:
				owner.showUpdateDialog(owner, updateData);
			}
		} else {
			LogUtil.i("onUpdate() 升级消息为空");
		}
	}
}
