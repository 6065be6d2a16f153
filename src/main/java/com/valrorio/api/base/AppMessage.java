/*
 * Holds one app's message settings and starts a MessageLoadTask on itself at the end of every
 * constructor, after the context, app id and dao are assigned. Constructors without an app id read
 * it from the APPID meta value, and those without a listener leave it null. enabled is a static
 * switch shared by all instances.
 */
package com.valrorio.api.base;

import android.content.Context;

import com.valrorio.app.base.dao.BaseDao;
import com.valrorio.app.base.utils.SystemComm;

public class AppMessage implements Listener
{
	Context context;
	MessageListener listener;
	BaseDao dao;
	int appId;
	/**
	 * Starts true; setCustom changes it for every instance at once.
	 */
	static boolean enabled = true;

	public AppMessage(Context context, int appId, MessageListener listener)
	{
		this.context = context.getApplicationContext();
		this.appId = appId;
		this.listener = listener;
		dao = new BaseDao(this.context);
		new MessageLoadTask(this).execute();
	}

	public AppMessage(Context context, int appId)
	{
		this.context = context.getApplicationContext();
		this.appId = appId;
		dao = new BaseDao(this.context);
		new MessageLoadTask(this).execute();
	}

	public AppMessage(Context context, MessageListener listener)
	{
		this.context = context.getApplicationContext();
		try
		{
			appId = (Integer) SystemComm.getMetaValue(context, "APPID");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		this.listener = listener;
		dao = new BaseDao(this.context);
		new MessageLoadTask(this).execute();
	}

	public AppMessage(Context context)
	{
		this.context = context.getApplicationContext();
		try
		{
			// A missing or non-Integer APPID prints the stack trace and leaves appId at 0.
			appId = (Integer) SystemComm.getMetaValue(context, "APPID");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		dao = new BaseDao(this.context);
		new MessageLoadTask(this).execute();
	}

	public static void setCustom(boolean enable)
	{
		enabled = enable;
	}
}
