/*
 * Client-side proxy for IUserService. Each method obtains request and reply parcels and writes the
 * interface token and arguments in the order the stub reads them. It then transacts synchronously,
 * rethrows any remote exception and recycles both parcels in finally.
 */
package com.valrorio.app.shop;

final class UserServiceProxy implements IUserService
{
	private android.os.IBinder remote;
	UserServiceProxy(android.os.IBinder remote)
	{
		this.remote = remote;
	}
	public android.os.IBinder asBinder()
	{
		return remote;
	}
	public java.lang.String getInterfaceDescriptor()
	{
		return IUserService.Stub.DESCRIPTOR;
	}

	/**
	 * Only argument position reaches the stub: seller_id is read there as the first argument of
	 * userConsume, and money as the second.
	 */
	public boolean userConsume(int seller_id , int money) throws android.os.RemoteException
	{
		android.os.Parcel _data = android.os.Parcel.obtain();
		android.os.Parcel _reply = android.os.Parcel.obtain();
		boolean _result;
		try {
			_data.writeInterfaceToken(IUserService.Stub.DESCRIPTOR);
			_data.writeInt(seller_id);
			_data.writeInt(money);
			// Flag 0 makes the call block until the remote side replies.
			remote.transact(IUserService.Stub.TRANSACTION_userConsume, _data, _reply, 0);
			_reply.readException();
			// The stub writes 1 or 0; any nonzero value counts as true.
			_result = (0!=_reply.readInt());
		}
		finally {
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}

	
	/**
	 *   进入用户系统
	 */
	public void enterUserSystem(String userName , String userType) throws android.os.RemoteException
	{
		android.os.Parcel _data = android.os.Parcel.obtain();
		android.os.Parcel _reply = android.os.Parcel.obtain();
		try {
			_data.writeInterfaceToken(IUserService.Stub.DESCRIPTOR);
			// Null strings are allowed and arrive as null.
			_data.writeString(userName);
			_data.writeString(userType);
			remote.transact(IUserService.Stub.TRANSACTION_enterUserSystem, _data, _reply, 0);
			_reply.readException();
		}
		finally {
			_reply.recycle();
			_data.recycle();
		}

	}

	/**
	 * 登录
	 */
	public void login() throws android.os.RemoteException
	{
		android.os.Parcel _data = android.os.Parcel.obtain();
		android.os.Parcel _reply = android.os.Parcel.obtain();
		try {
			_data.writeInterfaceToken(IUserService.Stub.DESCRIPTOR);
			// login carries only the interface token.
			remote.transact(IUserService.Stub.TRANSACTION_login, _data, _reply, 0);
			_reply.readException();
		}
		finally {
			_reply.recycle();
			_data.recycle();
		}

	}

	/**
	 * 设置用户信息
	 */
	public void setUserInfo(String userName) throws android.os.RemoteException
	{
		android.os.Parcel _data = android.os.Parcel.obtain();
		android.os.Parcel _reply = android.os.Parcel.obtain();
		try {
			_data.writeInterfaceToken(IUserService.Stub.DESCRIPTOR);
			_data.writeString(userName);
			remote.transact(IUserService.Stub.TRANSACTION_setUserInfo, _data, _reply, 0);
			_reply.readException();
		}
		finally {
			_reply.recycle();
			_data.recycle();
		}

	}

}
