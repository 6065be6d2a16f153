/*
 * Posts the app id and the installed version name and code to the clientUpdate/check path on a
 * thread the constructor starts, then calls onUpdate once from that thread.
 */
package com.valrorio.api.base;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.valrorio.api.base.data.UpdateData;
import com.valrorio.app.base.convert.Converter;
import com.valrorio.app.base.net.PostTool;
import com.valrorio.app.base.utils.SystemComm;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Asks the server, on a thread of its own, whether a newer version of the app exists, and reports
 * the answer to the listener on that thread.
 */
public class Update implements Runnable
{
	private final Context context;
	private final int appId;
	private final Listener.UpdateListener listener;

	public Update(Context context, int appId, Listener.UpdateListener listener)
	{
		this.context = context;
		this.appId = appId;
		this.listener = listener;
		new Thread(this).start();
	}

	public void run()
	{
		// Reads the app's own package, so the version sent is the one that is running.
		PackageInfo info = SystemComm.getPackageInfo(context, context.getPackageName());
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("app_id", String.valueOf(appId)));
		params.add(new BasicNameValuePair("version_name", info.versionName));
		params.add(new BasicNameValuePair("version_code", String.valueOf(info.versionCode)));
		String result = PostTool.getPostString(context, "clientUpdate/check", params, true);
		// No answer, or an answer without a flag, gives null data and type -1 below; otherwise
		// type is the flag parsed from the answer and data carries the rest.
		UpdateData data = result == null ? null : Converter.getUpdateDataJSON(result);
		listener.onUpdate(data == null ? -1 : data.getFlag(), data);
	}
}
