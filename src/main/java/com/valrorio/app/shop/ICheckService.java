package com.valrorio.app.shop;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * 服务检测
 */
public interface ICheckService extends IInterface {
	/**
	 * 检测确认门店客户端是否存在，不存在则提示安装
	 * @param metaDataAppId : 应用id
	 * @return 1 已安装，0 未安装，2 需要更新
	 */
	public int checkShop(int metaDataAppId) throws RemoteException;
}
