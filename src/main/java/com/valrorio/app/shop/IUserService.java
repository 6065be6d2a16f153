package com.valrorio.app.shop;

import android.os.IInterface;
import android.os.RemoteException;

public interface IUserService extends IInterface
{
	public boolean userConsume(int user_id , int money) throws RemoteException;

	/**
	 *   进入用户系统
	 */
	public void enterUserSystem(String userName , String userType) throws RemoteException;

	/**
	 * 登录
	 */
	public void login() throws RemoteException;

	/**
	 * 设置用户信息
	 */
	public void setUserInfo(String userName) throws RemoteException;
}
