// Stand-in for libGDX's files.FileHandle (old API), written from this project's callers.
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** A file in the app's assets (internal) or on the file system. */
public class FileHandle {
	/** The project's own flag; this stand-in decodes nothing. */
	public boolean isEncry;

	private final String path;
	private final AssetManager assets;

	/** An internal file: path relative to the assets root. */
	public FileHandle(String path, AssetManager assets) {
		this.path = path;
		this.assets = assets;
	}

	public FileHandle(File file) {
		this(file.getPath(), null);
	}

	public String path() {
		return path;
	}

	public String name() {
		String p = trimmed();
		return p.substring(p.lastIndexOf('/') + 1);
	}

	public FileHandle parent() {
		String p = trimmed();
		int i = p.lastIndexOf('/');
		return new FileHandle(i < 0 ? "" : p.substring(0, i), assets);
	}

	public FileHandle child(String name) {
		String p = trimmed();
		return new FileHandle(p.length() == 0 ? name : p + "/" + name, assets);
	}

	public FileHandle sibling(String name) {
		return parent().child(name);
	}

	public boolean exists() {
		if (assets == null)
			return new File(path).exists();
		try {
			assets.open(trimmed()).close();
			return true;
		} catch (IOException e) {
			try {
				String[] list = assets.list(trimmed());
				return list != null && list.length > 0;
			} catch (IOException e2) {
				return false;
			}
		}
	}

	public InputStream read() {
		try {
			return assets != null ? assets.open(trimmed()) : new FileInputStream(path);
		} catch (IOException e) {
			// Errors come out as a plain RuntimeException here, while libGDX throws its
			// GdxRuntimeException, which is a subclass of RuntimeException, so a catch of
			// RuntimeException works the same with both.
			throw new RuntimeException("Cannot read file: " + path, e);
		}
	}

	public byte[] readBytes() {
		InputStream in = read();
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;)
				out.write(buf, 0, n);
			return out.toByteArray();
		} catch (IOException e) {
			throw new RuntimeException("Cannot read file: " + path, e);
		} finally {
			try {
				in.close();
			} catch (IOException ignored) {
			}
		}
	}

	public String readString() {
		return new String(readBytes(), StandardCharsets.UTF_8);
	}

	private String trimmed() {
		String p = path;
		while (p.endsWith("/"))
			p = p.substring(0, p.length() - 1);
		return p;
	}

	public String toString() {
		return path;
	}
}
