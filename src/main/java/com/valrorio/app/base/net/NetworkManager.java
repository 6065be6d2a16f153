/*
 * Copies the content of a URL to a file path in one blocking call on the caller's thread.
 */
package com.valrorio.app.base.net;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads files from the network.
 */
public class NetworkManager {

	public NetworkManager(Context context) {
	}

	/** Saves the file at url to path; false when it fails. */
	public boolean urlDownloadToFile(Context context, String url, String path) {
		// Both streams close on any exit; any failure, including a malformed URL, prints the trace
		// and returns false, leaving whatever was already written at path.
		try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(path)) {
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0;)
				out.write(buf, 0, n);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
