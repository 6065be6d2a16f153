/*
 * Keeps static ad state for the app: a ConfigData set through setConfigData, the offer-wall
 * provider with its AppConnect instance, and a points balance. setConfigData must run before
 * initAdQian, because initAdQian connects the provider only when the config's qian switch is on.
 * It then marks the class initialized, and the isDirectOpen gates need that flag before they
 * charge points. Those gates resolve a price and a free-use limit, then query and spend points;
 * isDirectOpen and isDirectOpen3 show a dialog to earn or pay when the balance is short. The
 * banner methods add an AdViewLayout either to a given container or to the activity's content.
 */
package com.valrorio.api.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adview.AdViewLayout;
import com.adview.AdViewTargeting;
import com.datouniao.AdPublisher.AppConfig;
import com.datouniao.AdPublisher.AppConnect;
import com.valrorio.api.base.data.ConfigData;
import com.valrorio.app.base.utils.SystemComm;
import com.valrorio.base.api.R$id;
import com.valrorio.base.api.R$layout;

public class AdUtil
{
	public static final int LOCATION_LEFT = Gravity.LEFT;
	public static final int LOCATION_TOP = Gravity.TOP;
	public static final int LOCATION_TOP_CENTER = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
	public static final int LOCATION_BOTTOM = Gravity.BOTTOM;
	public static final int LOCATION_BOTTOM_CENTER = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
	public static final int LOCATION_RIGHT = Gravity.RIGHT;
	public static final int LOCATION_CENTER = Gravity.CENTER;
	public static final int LOCATION_TOP_RIGHT = Gravity.TOP | Gravity.RIGHT;
	public static final int LOCATION_BOTTOM_RIGHT = Gravity.BOTTOM | Gravity.RIGHT;
	
	/**
	 * Provider codes for initAdQian; in the switch statements below only QIAN_PROVIDER_DATOUNIAO
	 * leads to any action, and the other codes do nothing.
	 */
	public static final int QIAN_PROVIDER_NODEFINE = 0;
	public static final int QIAN_PROVIDER_YOUMI = 1;
	public static final int QIAN_PROVIDER_DATOUNIAO = 2;
	public static final int QIAN_PROVIDER_JUZI = 3;
	public static final int QIAN_PROVIDER_WAPS = 4;
	public static final int QIAN_PROVIDER_APPJOY = 5;

	static ConfigData config = null;
	static boolean initialized = false;
	static AlertDialog pointsDialog = null;
	static int provider = 0;
	public static AppConnect mAppConnectInstance = null;
	/**
	 * Balance that the isDirectOpen methods compare against the price; nothing in this class
	 * assigns it, and getPoints only starts queryPoints, whose result its comment says comes back
	 * through a callback.
	 */
	public static float mHavePoints = 0;
	/**
	 * Fallbacks the isDirectOpen methods use only when both the config extension and the caller's
	 * argument are negative.
	 */
	public static int DEFAULT_POINTS = 1;
	public static int DEFAULT_MAX = 5;
	static Listener.PayListener payListener = null;
	static Listener.OfferListener offerListener = null;
	
	static public boolean isRecommandOn()
	{
		return config != null && config.getExtension4() == ConfigData.CONFIG_SWITCH_ON;
	}
	
	static public boolean isPayOpen()
	{
		return config != null && config.getCastSwitch() == ConfigData.CONFIG_SWITCH_ON;
	}
	
	static public boolean isOfferOn(Activity act)
	{
		// Stays 1 when the CONFIGXXXNO meta value is missing or not an Integer, so only an
		// explicit 0 disables offers.
		int CONFIGNO = 1;
		try {
			CONFIGNO = (Integer) SystemComm.getMetaValue(act, "CONFIGXXXNO");
		} catch (Exception e) {
		}	
		
		if(CONFIGNO == 0)
			return false;
		
		if(!initialized || config == null)
			return false;
		
		return config.getQianSwitch() == ConfigData.CONFIG_SWITCH_ON;
	}

	static public ConfigData getConfigData()
	{
		return config;
	}

	static public boolean isDirectOpen(Activity act, int id, int points, int max)
	{
		return isDirectOpen(act, "" + id, points, max);
	}
	
	/**
	 * Returns false only when a charge is due and the balance is too low; every other path,
	 * including a thrown exception, returns true. Example: extension1 is 3, extension2 is 2,
	 * IsFree.Go returns false and the balance is 2. The price is then 2, and a balance of 2 is not
	 * greater than 2, so the dialog shows and false is returned.
	 */
	static public boolean isDirectOpen(Activity act, String id, int points, int max)
	{
		try 
		{
			if (initialized && config != null && config.getQianSwitch() == ConfigData.CONFIG_SWITCH_ON)
			{
				// A config value of 0 or more overrides the caller's max or points. A negative
				// config value keeps the argument, and if the argument is also negative the
				// default is used.
				if (config.getExtension1() >= 0)
					max = config.getExtension1();
				else if (max < 0)
					max = DEFAULT_MAX;

				if (config.getExtension2() >= 0)
					points = config.getExtension2();
				else if (points < 0)
					points = DEFAULT_POINTS;

				if (points > 0)
				{
					if (!IsFree.Go(act, id, max))
					{
						getPoints(act);
						
						// Strictly greater, so a balance equal to the price counts as too low.
						if (mHavePoints > points)
						{
							spendPoints(act, points);
							IsFree.Pay(act, id);
						}
						else
						{
							showPointsDialog(act, (int) mHavePoints);
							return false;
						}
					}
				}
			}
			return true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return true;
	}
	
	/**
	 * Makes the same decision as isDirectOpen, but on a short balance it returns false without
	 * showing the points dialog.
	 */
	static public boolean isDirectOpen2(Activity act, String id, int points, int max)
	{
		try 
		{
			if (initialized && config != null && config.getQianSwitch() == ConfigData.CONFIG_SWITCH_ON)
			{
				if (config.getExtension1() >= 0)
					max = config.getExtension1();
				else if (max < 0)
					max = DEFAULT_MAX;

				if (config.getExtension2() >= 0)
					points = config.getExtension2();
				else if (points < 0)
					points = DEFAULT_POINTS;

				if (points > 0)
				{
					if (!IsFree.Go(act, id, max))
					{
						getPoints(act);
						
						if (mHavePoints > points)
						{
							spendPoints(act, points);
							IsFree.Pay(act, id);
						}
						else
						{
							return false;
						}
					}
				}
			}
			return true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return true;
	}
	
	/**
	 * Result codes: 0 means the balance was too low and the dialog was shown, 1 means points were
	 * spent, and 2 means IsFree.Go returned true with no charge. 3 means the resolved price was 0
	 * or less, 4 means offers are not initialized or are switched off, and 5 means an exception
	 * was thrown.
	 */
	static public int isDirectOpen3(Activity act, String id, int points, int max)
	{
		try 
		{
			if (initialized && config != null && config.getQianSwitch() == ConfigData.CONFIG_SWITCH_ON)
			{
				if (config.getExtension1() >= 0)
					max = config.getExtension1();
				else if (max < 0)
					max = DEFAULT_MAX;

				if (config.getExtension2() >= 0)
					points = config.getExtension2();
				else if (points < 0)
					points = DEFAULT_POINTS;

				if (points > 0)
				{
					if (IsFree.Go(act, id, max))
					{
						return 2;
					}
					else
					{
						getPoints(act);
						
						if (mHavePoints > points)
						{
							spendPoints(act, points);
							IsFree.Pay(act, id);
							return 1;
						}
						else
						{
							showPointsDialog(act, (int) mHavePoints);
							return 0;
						}
					}
				}
				return 3;
			}
			else
			{
				return 4;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return 5;
	}
	
	static public void setConfigData(ConfigData data)
	{
		config = data;
	}
	
	static public void setPayListener(Listener.PayListener l)
	{
		payListener = l;
	}

	/**
	 * 初始化广告条
	 * 
	 * @param act
	 * @param container
	 *            传入广告条显示容器
	 * @param publisherId
	 */
	static public void initAdBanner(Activity act, LinearLayout container, String publisherId)
	{
		// A null config does not block the banner; only a loaded config with its banner switch off
		// does.
		if(config != null && config.getBannerSwitch() != ConfigData.CONFIG_SWITCH_ON)
			return;
		
		if(container != null)
		{
			AdViewTargeting.setUpdateMode(AdViewTargeting.UpdateMode.EVERYTIME);
			AdViewLayout adLayout = new AdViewLayout(act, publisherId);
	
			FrameLayout.LayoutParams layParam = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			layParam.bottomMargin = 0;
			layParam.gravity = Gravity.BOTTOM;
			
			container.addView(adLayout, layParam);
		}
	}
	
	/**
	 * 初始化广告条
	 * 
	 * @param act
	 * @param publisherId
	 * @param gravity AdUtil.[LOCATION_LEFT | LOCATION_TOP | LOCATION_TOP_CENTER | LOCATION_RIGHT]
	 * @param left 距边框距离
	 * @param top 距边框距离
	 */
	static public void initAdBanner(Activity act, String publisherId, int gravity, int left, int top)
	{
		// The default config goes into the shared static field, so every other method sees it from
		// now on. It sets only the banner switch, the ad report switch and extension5.
		if(config == null)
		{
			// 如果没有获取到配置则使用默认值。
			config = new ConfigData();
			config.setBannerSwitch(ConfigData.CONFIG_SWITCH_ON);
			config.setAdReportSwitch(ConfigData.CONFIG_SWITCH_ON);
			config.setExtension5(2);
		}
			
		if(config.getBannerSwitch() == ConfigData.CONFIG_SWITCH_ON)
		{
			AdViewTargeting.setUpdateMode(AdViewTargeting.UpdateMode.EVERYTIME);
			AdViewLayout adLayout = new AdViewLayout(act, publisherId);
	
			FrameLayout.LayoutParams layParam = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			// Margins of 0 or less keep the layout's default margins.
			if(left > 0)
				layParam.leftMargin = left;
			if(top > 0)
				layParam.topMargin = top;
			layParam.gravity = gravity;
			
			act.addContentView(adLayout, layParam);
		}
	}
	
	/**
	 * 初始化主控端
	 * @param activity
	 * @param QIAN_PROVIDER
	 */
	static public void initAdQian(Activity activity, int QIAN_PROVIDER, String appID, String secretKey)
	{
		// The provider is recorded before the switch check, so showOffers, getPoints, spendPoints
		// and addPoints dispatch on it even when the check below fails.
		AdUtil.provider = QIAN_PROVIDER;

		int CONFIGNO = 1;
		try {
			CONFIGNO = (Integer) SystemComm.getMetaValue(activity, "CONFIGXXXNO");
		} catch (Exception e) {
		}		
		
		if (CONFIGNO != 0 && config != null && config.getQianSwitch() == ConfigData.CONFIG_SWITCH_ON)
		{
			try
			{
				switch (provider)
				{
				case QIAN_PROVIDER_DATOUNIAO:
				{
					AppConfig appConfig = new AppConfig();
					appConfig.setAppID(appID);
					appConfig.setSecretKey(secretKey);
					appConfig.setCtx(activity);
					appConfig.setReceiveNotifier(new ReceiveNotifierCallback());
					mAppConnectInstance = AppConnect.getInstance(appConfig);
					queryPoints();
				}
					break;
				case QIAN_PROVIDER_JUZI:
					break;
				case QIAN_PROVIDER_YOUMI:
					break;
				case QIAN_PROVIDER_APPJOY:
					break;
				default:
					break;
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			
			// These copies run even if the provider setup threw, because that exception is caught
			// inside the try above.
			IsFree.FIRST_PRENSENTED_NUM = config.getExtension3();
			IsFree.MAX_FREE_NUM = config.getExtension1();
			
			// Reached only when CONFIGNO is not 0 and the qian switch is on; isOfferOn and the
			// isDirectOpen charges are gated on this flag.
			initialized = true;
		}
	}
	
	/**
	 * 退出主控端
	 */
	static public void deInitAdQian(Activity activity)
	{
		switch (provider)
		{
		case QIAN_PROVIDER_DATOUNIAO: // 大头鸟
			if (mAppConnectInstance != null)
			{
				mAppConnectInstance.finalize();
			}
			break;
		case QIAN_PROVIDER_JUZI:
			break;
		case QIAN_PROVIDER_YOUMI:
			break;
		case QIAN_PROVIDER_APPJOY:
			break;
		default:
			break;
		}
	}
	
	/**
	 * 显示广告墙
	 * @param activity
	 */
	static public void showOffers(Activity activity)
	{
		switch (provider)
		{
		case QIAN_PROVIDER_DATOUNIAO: // 大头鸟
			mAppConnectInstance.ShowAdsOffers();
			break;
		case QIAN_PROVIDER_JUZI:
			break;
		case QIAN_PROVIDER_YOUMI:
			break;
		case QIAN_PROVIDER_APPJOY:
			break;
		default:
			break;
		}
	}
	
	/**
	 * 获取点数。如果有余额，则余额被缓存
	 * @param activity
	 */
	static public void getPoints(Activity activity)
	{
		switch (provider)
		{
		case QIAN_PROVIDER_DATOUNIAO: // 大头鸟
			queryPoints();
			break;
		case QIAN_PROVIDER_JUZI:
			break;
		case QIAN_PROVIDER_YOUMI:
			break;
		default:
			break;
		}
	}
	
	/**
	 * 获取点数。如果有余额，则余额被缓存
	 * @param activity
	 */
	static public void getPoints(Activity activity, Listener.OfferListener listener)
	{
		// The listener is stored before dispatch and replaces any earlier one, even when the
		// provider has no case here.
		offerListener = listener;
		switch (provider)
		{
		case QIAN_PROVIDER_DATOUNIAO: // 大头鸟
			queryPoints();
			break;
		case QIAN_PROVIDER_JUZI:
			break;
		case QIAN_PROVIDER_YOUMI:
			break;
		default:
			break;
		}
	}
	
	/**
	 * 花费积分
	 * @param activity
	 * @param amount
	 */
	static public void spendPoints(Activity activity, float amount)
	{
		switch (provider)
		{
		case QIAN_PROVIDER_DATOUNIAO: // 大头鸟
			mAppConnectInstance.SpendAmount(amount, new SpendAmountCallback());
			break;
		case QIAN_PROVIDER_JUZI:
			break;
		case QIAN_PROVIDER_YOUMI:
			break;
		default:
			break;
		}
	}
	
	/**
	 * 积分余额添加
	 * @param activity
	 * @param amount
	 */
	static public void addPoints(Activity activity, float amount)
	{
		switch (provider)
		{
		case QIAN_PROVIDER_DATOUNIAO: // 大头鸟
			mAppConnectInstance.AddAmount(amount, new AddAmountCallback());
			break;
		case QIAN_PROVIDER_JUZI:
			break;
		case QIAN_PROVIDER_YOUMI:
			break;
		default:
			break;
		}
	}
	
	/**
	 * Builds the low-balance dialog from valrorio_base_offer. The alipay button shows only when a
	 * PayListener is set, and in that case the message gains the monthly-payment note. The dialog
	 * is kept in pointsDialog.
	 */
	private static void showPointsDialog(Activity activity, int points)
	{
		LayoutInflater inflater = activity.getLayoutInflater();
		View offer = inflater.inflate(R$layout.valrorio_base_offer, null);
		TextView desc = (TextView) offer.findViewById(R$id.offer_desc);
		Button youmi = (Button) offer.findViewById(R$id.offer_youmi);
		Button alipay = (Button) offer.findViewById(R$id.offer_alipay);
		Button later = (Button) offer.findViewById(R$id.offer_operate);
		
		youmi.setOnClickListener(new YoumiClickListener(activity));
		
		String message = "您目前积分为：" + points +"分，余额不足，马上免费赚取积分？";
		if(payListener == null)
		{
			alipay.setVisibility(View.GONE);
		}
		else
		{
			alipay.setVisibility(View.VISIBLE);
			message += "（提示：包月支付后，从即日起在一个月之内可以免费使用所有的资源，同时没有任何广告。）";
			alipay.setOnClickListener(new AlipayClickListener(activity));
		}
		desc.setText(message);
		
		later.setText("以后再说");
		later.setOnClickListener(new LaterClickListener());
		
		pointsDialog = new AlertDialog.Builder(activity)
		.setTitle("友情提示")
		.setView(offer)
		.show();
	}

	/**
	 * 查询积分，结果通过回调返回
	 */
	private static void queryPoints()
	{
		// Needs mAppConnectInstance, which only initAdQian sets, and only with the DATOUNIAO
		// provider; the result goes to a new GetAmountCallback.
		mAppConnectInstance.GetAmount(new GetAmountCallback());
	}
}
