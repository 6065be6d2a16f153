/*
 * Posts the app id and package name to the clientUser/login path on a thread the constructor
 * starts, and reports through the two-argument onLoginResult from that thread.
 */
package com.valrorio.api.base;

import android.content.Context;

import com.valrorio.app.base.net.PostTool;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs the app in at the server, on a thread of its own, and reports the result (1 ok, 0 failed)
 * with the server's message.
 */
public class UserLogin implements Runnable
{
	private final Context context;
	private final int appId;
	private final Listener.LoginListener listener;

	public UserLogin(Context context, int appId, Listener.LoginListener listener)
	{
		this.context = context;
		this.appId = appId;
		this.listener = listener;
		new Thread(this).start();
	}

	public void run()
	{
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("app_id", String.valueOf(appId)));
		params.add(new BasicNameValuePair("package_name", context.getPackageName()));
		String result = PostTool.getPostString(context, "clientUser/login", params, true);
		try
		{
			// A null answer parses as empty text and lands in the catch; an answer without result
			// gives code 0, and one without msg gives an empty message.
			JSONObject answer = new JSONObject(result == null ? "" : result);
			listener.onLoginResult(answer.optInt("result"), answer.optString("msg"));
		}
		catch (JSONException e)
		{
			// Any answer that is missing or not a JSON object is reported as a failure with a
			// fixed message.
			listener.onLoginResult(0, "无法连接服务器");
		}
	}
}
