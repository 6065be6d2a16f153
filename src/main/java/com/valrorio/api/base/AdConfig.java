/*
 * Fetches the ad configuration for one app id from its own server and from MobclickAgent online
 * parameters, in an order chosen by mode, and hands each parsed ConfigData to the
 * AdConfigListener. Both constructors store the context, listener and app id and refresh the
 * online parameters. They then start a ConfigLoadTask on this instance, so every field it needs is
 * set before it runs. Whatever Converter returns, even null, is stored in the static cachedConfig,
 * which isRecommandOn reads without an instance.
 */
package com.valrorio.api.base;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.valrorio.api.base.data.ConfigData;
import com.valrorio.app.base.convert.Converter;
import com.valrorio.app.base.dao.BaseDao;
import com.valrorio.app.base.net.PostTool;
import com.valrorio.app.base.utils.SystemComm;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class AdConfig implements Listener
{
	public Context mContext;
	AdConfigListener listener;
	BaseDao dao;
	int appId;
	static ConfigData cachedConfig;
	/**
	 * Selects the source order in loadConfig: 0 is server only, 1 is server then MobclickAgent, 2
	 * is MobclickAgent then server, and 3 is MobclickAgent only; any other value fetches nothing.
	 */
	int mode = 1; // 配置文件读取模式
	
	public AdConfig(Context context, int appId, AdConfigListener listener)
	{
		mContext = context;
		this.listener = listener;
		this.appId = appId;
		dao = new BaseDao(mContext);
		MobclickAgent.updateOnlineConfig(mContext);
		new ConfigLoadTask(this).execute();
	}
	
	public AdConfig(Context context, AdConfigListener listener)
	{
		mContext = context;
		this.listener = listener;
		try {
			// If the APPID meta value is missing or not an Integer, the stack trace is printed and
			// appId stays 0.
			appId = (Integer) SystemComm.getMetaValue(context, "APPID");
		} catch (Exception e) {
			e.printStackTrace();
		}
		dao = new BaseDao(mContext);
		MobclickAgent.updateOnlineConfig(mContext);
		new ConfigLoadTask(this).execute();
	}

	/**
	 * Returns false only when the response is null or blank. A response that parses to null still
	 * returns true, so loadConfig does not try the fallback source, and cachedConfig is set to
	 * null.
	 */
	private boolean fetchConfigFromServer(Object id)
	{
		boolean ret = true;
		
		Log.i("valrorio_config2", "getConfigFromMyServer");
		List<BasicNameValuePair> params= new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("app_id", "" + appId));
		if(id != null)
			params.add(new BasicNameValuePair("ad_type", String.valueOf(id)));
		
		String result = PostTool.getPostString(mContext, "clientAd/getConfig", params, true);
		
		Log.i("valrorio_config", "" + result);
		
		if(result != null && !"".equals(result.trim()))
		{
			ConfigData data = Converter.getConfigData(mContext, result);
			cachedConfig = data;
			if(data != null)
			{
				listener.onGetConfig(data);
			}
		}
		else
		{
			ret = false;
		}
		
		return ret;
	}

	private boolean fetchConfigFromUmeng(Object id)
	{
		boolean ret = true;
		
		Log.i("valrorio_config2", "getConfigFromUmeng");
		String result = MobclickAgent.getConfigParams(mContext, "type" + id);
		
		Log.i("valrorio_config2", "" + result);
		
		if(result != null && !"".equals(result.trim()))
		{
			ConfigData data = Converter.getConfigData(mContext, result);
			cachedConfig = data;
			if(data != null)
			{
				listener.onGetConfig(data);
			}
		}
		else
		{
			ret = false;
		}
		
		return ret;
	}
	
	public static boolean isRecommandOn()
	{
		return cachedConfig != null && cachedConfig.getExtension4() == ConfigData.CONFIG_SWITCH_ON;
	}
	
	protected final void loadConfig(Object id)
	{
		switch(mode)
		{
		case 0:
			fetchConfigFromServer(id);
			break;
		case 1:
			if(!fetchConfigFromServer(id))
				fetchConfigFromUmeng(id);
			break;
		case 2:
			if(!fetchConfigFromUmeng(id))
				fetchConfigFromServer(id);
			break;
		case 3:
			fetchConfigFromUmeng(id);
			break;
		default:
			break;
		}
	}
	
	public static void updateOnlineConfig(Activity activity)
	{
		MobclickAgent.updateOnlineConfig(activity);
	}
	
	private final String configPath = "clientAd/getConfig";
}
