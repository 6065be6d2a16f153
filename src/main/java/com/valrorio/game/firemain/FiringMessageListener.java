/*
 * Handles app messages. A received message is shown as an HTML dialog on the UI thread and saved
 * through Dao. The listener also reports the stored used message ids as one comma-joined string
 * and deletes the ids reported as outdated.
 */
package com.valrorio.game.firemain;

import android.app.AlertDialog;
import android.text.Html;

import com.valrorio.api.base.Listener;
import com.valrorio.api.base.LogUtil;
import com.valrorio.api.base.data.MessageData;
import com.valrorio.game.firing.util.Dao;

import java.util.Iterator;
import java.util.List;

final class FiringMessageListener implements Listener.MessageListener {
	final Firing owner;

	FiringMessageListener(Firing firing) {
		this.owner = firing;
	}

	public final void getMessage(MessageData messageData) {
		if (messageData == null)
			return;
		AlertDialog.Builder builder = new AlertDialog.Builder(owner);
		// The title is set only when it is non-null and non-empty, so a blank title leaves the
		// dialog without one.
		if ((messageData.getTitle() != null)
				&& (messageData.getTitle().length() > 0))
			builder.setTitle(Html.fromHtml(messageData.getTitle()));
		builder.setMessage(Html.fromHtml(messageData.getContent()));
		builder.setNegativeButton("我知道了",
				new MessageOkClickListener(this));
		owner.runOnUiThread(new ShowMessageDialogRunnable(this, builder));
		// Saving happens right after the dialog is posted, not after the user acknowledges it.
		Dao.saveMsg(owner, messageData);
	}

	/**
	 * Appends a comma after each id, then drops the last character: ids [3, 7] build "3,7," and
	 * return "3,7"; an empty list returns "".
	 */
	public final String getNativeMsgIds() {
		List usedIds = Dao.getUsedMessageIds(owner);
		String ids = "";
		if (usedIds.size() > 0) {
			Iterator iterator = usedIds.iterator();
			ids = "";
			while (iterator.hasNext())
				ids += iterator.next() + ",";
			return ids.substring(0, -1 + ids.length());
		}
		return ids;
	}

	/**
	 * Null or empty input only logs; otherwise "3,7" is split into ["3", "7"] for
	 * Dao.removeOutMsg.
	 */
	public final void getOutDateMsgIds(String ids) {
		if ((ids == null) || (ids.length() <= 0)) {
			LogUtil.i("getOutDaeMsgIds() 没有过期消息");
			return;
		}
		LogUtil.i("getOutDateMsgIds() 过期消息为" + ids + " 及时删除");
		Dao.removeOutMsg(owner, ids.split(","));
	}
}
