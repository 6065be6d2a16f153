/*
 * Mutable holder that Converter.getConfigData fills field by field; the switches start at 0 and
 * the extensions at -1 until they are set.
 */
package com.valrorio.api.base.data;

/**
 * The ad configuration of an app: switches (CONFIG_SWITCH_ON or off) and extension values
 * (extension1 free uses, extension2 points cost, extension3 first presented uses, extension4
 * recommend switch; -1 when unset).
 */
public class ConfigData
{
	public static final int CONFIG_SWITCH_ON = 1;

	private int qianSwitch, castSwitch, bannerSwitch, adReportSwitch;
	/**
	 * -1 marks an extension the server did not send, so readers must test for it before using the
	 * value as a count or a cost.
	 */
	private int extension1 = -1, extension2 = -1, extension3 = -1, extension4 = -1, extension5 = -1;

	public int getQianSwitch() { return qianSwitch; }
	public void setQianSwitch(int v) { qianSwitch = v; }
	public int getCastSwitch() { return castSwitch; }
	public void setCastSwitch(int v) { castSwitch = v; }
	public int getBannerSwitch() { return bannerSwitch; }
	public void setBannerSwitch(int v) { bannerSwitch = v; }
	/**
	 * adReportSwitch and extension5 can be set but have no getter here, so callers cannot read
	 * them back through this class.
	 */
	public void setAdReportSwitch(int v) { adReportSwitch = v; }
	public int getExtension1() { return extension1; }
	public void setExtension1(int v) { extension1 = v; }
	public int getExtension2() { return extension2; }
	public void setExtension2(int v) { extension2 = v; }
	public int getExtension3() { return extension3; }
	public void setExtension3(int v) { extension3 = v; }
	public int getExtension4() { return extension4; }
	public void setExtension4(int v) { extension4 = v; }
	public void setExtension5(int v) { extension5 = v; }
}
