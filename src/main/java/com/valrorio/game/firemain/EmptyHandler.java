/*
 * A Handler whose handleMessage ignores every message; Firing.handler holds one.
 */
package com.valrorio.game.firemain;

import android.os.Handler;
import android.os.Message;

final class EmptyHandler extends Handler {

	public final void handleMessage(Message msg) {

	}

}
