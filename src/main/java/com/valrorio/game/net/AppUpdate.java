/*
 * Starts an app update by downloading the package from the URL in UpdateData. It saves the file as
 * the app's package name plus .apk and leaves install to DownloadInstallListener.
 */
package com.valrorio.game.net;

import android.content.Context;

import com.valrorio.api.base.DownloadFile;
import com.valrorio.api.base.LogUtil;
import com.valrorio.api.base.data.UpdateData;
import com.valrorio.app.base.utils.SystemComm;

/**
 * 软件升级模型
 */
public class AppUpdate {

	/**
	 * 开始升级
	 */
	public static void begin(Context mCtx, int mReqId, UpdateData mUpdateData) {
		LogUtil.i("AppUpdate.begin() 升级开始");

		//升级包下载路径
		String url = mUpdateData.getUrl();

		//下载文件名
		String fileName = new StringBuilder(String.valueOf(SystemComm.getPackageName(mCtx))).append(".apk").toString();
		
		LogUtil.i("begin() Url: " + url + " 文件名：" + fileName);

		//下载器
		new DownloadFile(
				mCtx,
				url,
				fileName,
				new DownloadInstallListener(mCtx));
	}
}
