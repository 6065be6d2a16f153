/*
 * Background task that posts the app id and the listener's held message ids to the
 * clientMessage/list path, then replays the answer to the listener: each parsed message first,
 * then the out-of-date id string. It reads the listener, app id and context from the AppMessage it
 * was built with. It does nothing when messages are disabled or no listener is set.
 */
package com.valrorio.api.base;

import android.os.AsyncTask;

import com.valrorio.api.base.data.MessageData;
import com.valrorio.app.base.convert.Converter;
import com.valrorio.app.base.net.PostTool;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the ids of the messages the app holds; hands each new message, then the held ids the
 * server reports out of date, to AppMessage's listener.
 */
final class MessageLoadTask extends AsyncTask<Void, Void, Void>
{
	private final AppMessage message;

	MessageLoadTask(AppMessage message)
	{
		this.message = message;
	}

	@Override
	protected Void doInBackground(Void... args)
	{
		Listener.MessageListener listener = message.listener;
		if (!AppMessage.enabled || listener == null)
			return null;
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("app_id", String.valueOf(message.appId)));
		params.add(new BasicNameValuePair("msg_ids", listener.getNativeMsgIds()));
		String result = PostTool.getPostString(message.context, "clientMessage/list", params, true);
		try
		{
			// A null answer becomes empty text, which fails to parse, so an unreachable server is
			// only logged and no callback fires; a missing outdate_ids key is passed on as an
			// empty string.
			JSONObject answer = new JSONObject(result == null ? "" : result);
			for (MessageData data : Converter.getMessageList(answer.optJSONArray("messages")))
				listener.getMessage(data);
			listener.getOutDateMsgIds(answer.optString("outdate_ids"));
		}
		catch (JSONException e)
		{
			LogUtil.e("MessageLoadTask: no answer");
		}
		return null;
	}
}
