/*
 * Streams one HTTP resource into a file, and the constructor starts the worker thread, so creating
 * the object starts the download. The worker reports start, then a progress call at each change of
 * the whole percent, then one final outcome (ok, break or error) through the listener on its own
 * thread, so listener code must move UI work to the main thread itself. setQuitDownload and
 * setTotalSize are read by the running worker through volatile fields. setTotalSize only has an
 * effect if it lands before the response headers are read.
 */
package com.valrorio.api.base;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file on a thread of its own into the app's external files directory, reporting
 * start, progress, break, error and the saved file's path to the listener on that thread.
 */
public class DownloadFile implements Runnable
{
	private final String url;
	private final File file;
	private final Listener.DownloadListener listener;
	private volatile boolean quit;
	private volatile int totalSize;

	/** fileName null takes the last part of the url. */
	public DownloadFile(Context context, String url, String fileName, Listener.DownloadListener listener)
	{
		File dir = context.getExternalFilesDir(null);
		this.url = url;
		// Falls back to internal files when there is no external files directory; with no
		// fileName, a url ending in ".../b.apk" saves as "b.apk".
		this.file = new File(dir != null ? dir : context.getFilesDir(), fileName != null ? fileName : url.substring(url.lastIndexOf('/') + 1));
		this.listener = listener;
		// The thread starts last, so every final field is set before run reads them.
		new Thread(this).start();
	}

	public void setQuitDownload(boolean quit)
	{
		this.quit = quit;
	}

	/** The size to report when the server does not tell it. */
	public void setTotalSize(int size)
	{
		totalSize = size;
	}

	public void run()
	{
		try
		{
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
				throw new IOException("HTTP " + conn.getResponseCode());
			// When Content-Length is missing or zero, the size from setTotalSize is used; if that
			// is unknown too, size stays 0 or below and every progress call reports 0%.
			int size = conn.getContentLength() > 0 ? conn.getContentLength() : totalSize;
			listener.onDownloadStart(size);
			int done = 0, percent = -1;
			try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file))
			{
				byte[] buf = new byte[8192];
				// read returns -1 at the end of the stream, and a 0 read would also end the loop.
				for (int n; (n = in.read(buf)) > 0;)
				{
					// A quit leaves the loop before writing the chunk just read; the partial file
					// is deleted below.
					if (quit)
						break;
					out.write(buf, 0, n);
					done += n;
					// done * 100L avoids int overflow on large files; for example, 4096 of 8192
					// bytes gives 50. Because progress is reported only when this whole percent
					// changes, there are at most 101 progress calls.
					int current = size > 0 ? (int) (done * 100L / size) : 0;
					if (current != percent)
						listener.onDownloadProgress(done, size, (percent = current) + "%");
				}
			}
			if (quit)
			{
				file.delete();
				listener.onDownloadBreak();
			}
			else
				listener.onDownloadOk(file.getAbsolutePath());
		}
		catch (IOException e)
		{
			LogUtil.e("DownloadFile " + url + ": " + e);
			// Any I/O failure, including a status other than 200, removes the partial file before
			// onDownloadError.
			file.delete();
			listener.onDownloadError();
		}
	}
}
