/*
 * Sends form-encoded parameters by HTTP POST to the SERVER_URL manifest value joined with a path,
 * and returns the whole body as UTF-8 text. The worker-thread callers treat null as no answer.
 */
package com.valrorio.app.base.net;

import android.content.Context;

import com.valrorio.api.base.LogUtil;
import com.valrorio.app.base.utils.SystemComm;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Posts form parameters to the app's server, whose base address is the manifest meta-data
 * SERVER_URL.
 */
public class PostTool {

	/** Returns the answer's body, or null when the server cannot be reached or refuses. */
	public static String getPostString(Context context, String path, List<? extends NameValuePair> params, boolean post) {
		try {
			String charset = "UTF-8";
			StringBuilder form = new StringBuilder();
			for (NameValuePair param : params) {
				// Pairs are joined as name=value with '&' between them, and a null value is sent
				// as empty; for example, a=1 and b=null give a=1&b=.
				if (form.length() > 0)
					form.append('&');
				form.append(URLEncoder.encode(param.getName(), charset)).append('=')
						.append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), charset));
			}
			// The path is appended as given, so SERVER_URL must end with a slash when paths such
			// as clientUser/login start without one.
			HttpURLConnection conn = (HttpURLConnection) new URL(SystemComm.getMetaValue(context, "SERVER_URL") + path).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + charset);
			// Writing the body before getResponseCode sends the request; the 10-second limits
			// apply to connecting and to each read.
			OutputStream out = conn.getOutputStream();
			out.write(form.toString().getBytes(charset));
			out.close();
			// Any status other than 200 returns null without reading the body.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
				return null;
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0;)
				body.write(buf, 0, n);
			in.close();
			return body.toString(charset);
		} catch (Exception e) {
			LogUtil.e("getPostString() " + path + ": " + e);
			return null;
		}
	}
}
