/*
 * Immutable update-check answer that Converter.getUpdateDataJSON builds and UpdateListener
 * receives. Because it is Serializable, it can be put into an Intent extra or a Bundle.
 */
package com.valrorio.api.base.data;

import java.io.Serializable;

/**
 * The server's answer to an update check. flag: 0 up to date, 1 update, 2 forced update; size in
 * bytes of the apk at url.
 */
public class UpdateData implements Serializable
{
	/**
	 * A fixed value lets serialized copies stay readable as long as the fields are unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private final int flag, versionCode, size;
	private final String appName, versionName, desc, url;

	public UpdateData(int flag, String appName, String versionName, int versionCode, int size, String desc, String url)
	{
		this.flag = flag;
		this.appName = appName;
		this.versionName = versionName;
		this.versionCode = versionCode;
		this.size = size;
		this.desc = desc;
		this.url = url;
	}

	public int getFlag() { return flag; }
	public String getAppName() { return appName; }
	public String getVersionName() { return versionName; }
	public int getVersionCode() { return versionCode; }
	public int getSize() { return size; }
	public String getDesc() { return desc; }
	public String getUrl() { return url; }
}
