// Stand-in for the maker's server: login, update check, messages, ad config and the apk download, on loopback, answered from maker.json beside this file.
package com.valrorio.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves every request by reading maker.json from DIR again, so edits to that file apply on the
 * next request, and by parsing the form-encoded body into a map whose app_id picks the app entry.
 * Login is answered even for an unknown app id; the other paths then give 404. Unknown paths and
 * unlisted apk names also give 404 with an empty body. JSON or runtime errors give 500 with the
 * exception's text. Nothing is served until start has been called.
 */
public class MakerServer {
	/** The manifest's SERVER_URL names this port on 127.0.0.1. */
	public static final int PORT = 18080;
	static final File DIR = new File("stubs/com/valrorio/server");
	private static HttpServer server;

	/** Starts the server once; a server already bound to the port (another class loader's) is kept. */
	public static synchronized void start() throws IOException {
		if (server != null)
			return;
		try {
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
		} catch (BindException e) {
			return;
		}
		server.createContext("/", MakerServer::handle);
		server.start();
	}

	private static void handle(HttpExchange ex) throws IOException {
		int status = 200;
		byte[] body;
		try {
			String path = ex.getRequestURI().getPath();
			Map<String, String> p = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			JSONObject apps = new JSONObject(new String(Files.readAllBytes(new File(DIR, "maker.json").toPath()), StandardCharsets.UTF_8)).getJSONObject("apps");
			if (path.startsWith("/download/")) {
				body = download(apps, path.substring("/download/".length()));
			} else {
				JSONObject app = apps.optJSONObject(String.valueOf(p.get("app_id")));
				String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
				String answer = path.equals("/clientUser/login") ? login(app, p)
						: app == null ? null
						: path.equals("/clientUpdate/check") ? update(app, p, base)
						: path.equals("/clientMessage/list") ? messages(app, p)
						: path.equals("/clientAd/getConfig") ? app.getJSONObject("config").toString()
						: null;
				body = answer == null ? null : answer.getBytes(StandardCharsets.UTF_8);
			}
			if (body == null) {
				status = 404;
				body = new byte[0];
			}
		} catch (JSONException | RuntimeException e) {
			status = 500;
			body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
		}
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	private static Map<String, String> form(String text) {
		Map<String, String> map = new HashMap<String, String>();
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return map;
	}

	/** result 1 for a registered app whose package matches. */
	private static String login(JSONObject app, Map<String, String> p) throws JSONException {
		boolean ok = app != null && app.getString("package").equals(p.get("package_name"));
		return new JSONObject().put("result", ok ? 1 : 0).put("msg", ok ? "登录成功" : "应用未注册").toString();
	}

	/** flag 0 when the version code sent is the latest, 2 when it is below min_code, else 1. */
	private static String update(JSONObject app, Map<String, String> p, String base) throws JSONException {
		int code = Integer.parseInt(p.getOrDefault("version_code", "0"));
		int latest = app.getInt("version_code");
		File apk = new File(DIR, app.getString("apk"));
		return new JSONObject().put("flag", code >= latest ? 0 : code < app.getInt("min_code") ? 2 : 1)
				.put("app_name", app.getString("name")).put("version_name", app.getString("version_name"))
				.put("version_code", latest).put("size", apk.length()).put("desc", app.getString("desc"))
				.put("url", base + "download/" + apk.getName()).toString();
	}

	/**
	 * The messages in force today whose ids were not sent, and the sent ids that are no longer in
	 * force or unknown (outdate_ids).
	 */
	private static String messages(JSONObject app, Map<String, String> p) throws JSONException {
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		List<String> held = new ArrayList<String>(Arrays.asList(p.getOrDefault("msg_ids", "").split(",")));
		held.remove("");
		List<String> outdated = new ArrayList<String>();
		JSONArray fresh = new JSONArray();
		JSONArray all = app.getJSONArray("messages");
		for (int i = 0; i < all.length(); i++) {
			JSONObject m = all.getJSONObject(i);
			String id = m.getString("id");
			boolean live = m.getString("efect_date").compareTo(today) <= 0 && m.getString("out_date").compareTo(today) >= 0;
			if (held.remove(id)) {
				if (!live)
					outdated.add(id);
			} else if (live) {
				fresh.put(new JSONObject(m.toString()).put("app_id", app.getInt("id")));
			}
		}
		outdated.addAll(held);
		return new JSONObject().put("messages", fresh).put("outdate_ids", String.join(",", outdated)).toString();
	}

	/** Only an apk named in the data is served. */
	private static byte[] download(JSONObject apps, String name) throws IOException, JSONException {
		for (Iterator<String> keys = apps.keys(); keys.hasNext();)
			if (apps.getJSONObject(keys.next()).getString("apk").equals(name))
				return Files.readAllBytes(new File(DIR, name).toPath());
		return null;
	}
}
