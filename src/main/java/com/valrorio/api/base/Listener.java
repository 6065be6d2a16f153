/*
 * Groups the callback interfaces the SDK's tasks report through. The download, update and login
 * tasks call them from their own worker threads, and the message task from an AsyncTask background
 * thread, so implementations must not touch views directly.
 */
package com.valrorio.api.base;

import android.app.Activity;

import com.valrorio.api.base.data.ConfigData;
import com.valrorio.api.base.data.MessageData;
import com.valrorio.api.base.data.UpdateData;
import com.valrorio.api.base.data.UserData;

/**
 * The callbacks through which the SDK's tasks report to the app.
 */
public interface Listener
{
	interface AdConfigListener
	{
		void onGetConfig(ConfigData data);
	}

	interface MessageListener
	{
		/** One new message from the server. */
		void getMessage(MessageData data);

		/** The ids of the messages the app holds, joined with commas. */
		String getNativeMsgIds();

		/** The held ids the server reports out of date, joined with commas. */
		void getOutDateMsgIds(String ids);
	}

	interface LoginListener
	{
		/** code 1 logged in, 0 failed; msg is the server's message. */
		void onLoginResult(int code, String msg);

		/**
		 * An overload that also carries user data; UserLogin calls only the two-argument form.
		 */
		void onLoginResult(int code, String msg, UserData data);
	}

	interface UpdateListener
	{
		/** type is the server's flag (0 none, 1 update, 2 forced update), -1 when no answer came. */
		void onUpdate(int type, UpdateData data);
	}

	interface DownloadListener
	{
		/**
		 * fileSize is the Content-Length, or the setTotalSize value when the server sends none.
		 */
		void onDownloadStart(int fileSize);

		void onDownloadProgress(int downedSize, int fileSize, String percent);

		void onDownloadError();

		/**
		 * Called after a quit request, once the partial file has been deleted.
		 */
		void onDownloadBreak();

		void onDownloadOk(String filePath);
	}

	interface PayListener
	{
		/** The user chose the monthly payment in the points dialog. */
		void onPay(Activity activity);
	}

	interface OfferListener
	{
		/** The points balance the offer wall reported. */
		void onGetPoints(float points);
	}
}
