/*
 * Declares the shop check call and its binder plumbing. asInterface hands a caller either the
 * in-process implementation or a CheckServiceProxy, and onTransact unpacks incoming calls and
 * dispatches them to checkShop.
 */
package com.valrorio.app.shop;

import android.os.IBinder;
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

/** Local-side IPC implementation stub class. */
public static abstract class Stub extends android.os.Binder implements com.valrorio.app.shop.ICheckService
{
static final java.lang.String DESCRIPTOR = "com.valrorio.app.shop.ICheckService";
/** Construct the stub at attach it to the interface. */
public Stub()
{
this.attachInterface(this, DESCRIPTOR);
}
/**
 * Cast an IBinder object into an com.valrorio.app.shop.ICheckService interface,
 * generating a proxy if needed.
 */
public static com.valrorio.app.shop.ICheckService asInterface(android.os.IBinder obj)
{
if ((obj==null)) {
return null;
}
// A result here means the stub lives in this process, so calls skip parceling entirely.
IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
if (((iin!=null)&&(iin instanceof com.valrorio.app.shop.ICheckService))) {
return ((com.valrorio.app.shop.ICheckService)iin);
}
return new CheckServiceProxy(obj);
}
@Override
public android.os.IBinder asBinder()
{
return this;
}
@Override
public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
{
switch (code)
{
case INTERFACE_TRANSACTION:
{
reply.writeString(DESCRIPTOR);
return true;
}
case TRANSACTION_checkShop:
{
// Rejects a parcel whose interface token differs from DESCRIPTOR with an exception, instead of
// reading its arguments.
data.enforceInterface(DESCRIPTOR);
int _arg0;
_arg0 = data.readInt();
int _result = this.checkShop(_arg0);
reply.writeNoException();
reply.writeInt(_result);
return true;
}
}
return super.onTransact(code, data, reply, flags);
}
/**
 * The proxy sends this same code; the two must stay equal.
 */
static final int TRANSACTION_checkShop = (IBinder.FIRST_CALL_TRANSACTION+0);
}
}
