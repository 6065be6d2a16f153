/*
 * Declares four user calls and the stub that receives them over binder. asInterface returns the
 * local object in the same process, or wraps a remote binder in UserServiceProxy. Each onTransact
 * case must read arguments in the exact order and types that UserServiceProxy writes them, and
 * each call replies with a no-exception marker first.
 */
package com.valrorio.app.shop;

import android.os.IBinder;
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

/** Local-side IPC implementation stub class. */
public static abstract class Stub extends android.os.Binder implements com.valrorio.app.shop.IUserService
{
static final java.lang.String DESCRIPTOR = "com.valrorio.app.shop.IUserService";
/** Construct the stub at attach it to the interface. */
public Stub()
{
this.attachInterface(this, DESCRIPTOR);
}
/**
 * Cast an IBinder object into an com.valrorio.app.shop.IUserService interface,
 * generating a proxy if needed.
 */
public static com.valrorio.app.shop.IUserService asInterface(android.os.IBinder obj)
{
// A null binder yields null rather than a proxy.
if ((obj==null)) {
return null;
}
android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
if (((iin!=null)&&(iin instanceof com.valrorio.app.shop.IUserService))) {
return ((com.valrorio.app.shop.IUserService)iin);
}
return new UserServiceProxy(obj);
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
case TRANSACTION_userConsume:
{
data.enforceInterface(DESCRIPTOR);
int _arg0;
_arg0 = data.readInt();
int _arg1;
_arg1 = data.readInt();
boolean _result = this.userConsume(_arg0, _arg1);
reply.writeNoException();
// Booleans travel as an int, 1 for true and 0 for false; the proxy treats any nonzero value as
// true.
reply.writeInt(((_result)?(1):(0)));
return true;
}
case TRANSACTION_enterUserSystem:
{
data.enforceInterface(DESCRIPTOR);
java.lang.String _arg0;
// Parcel strings can be null, so a null name written by the caller arrives here as null.
_arg0 = data.readString();
java.lang.String _arg1;
_arg1 = data.readString();
this.enterUserSystem(_arg0, _arg1);
reply.writeNoException();
return true;
}
case TRANSACTION_login:
{
data.enforceInterface(DESCRIPTOR);
this.login();
// Even calls with no result write the no-exception marker, which the proxy's readException
// consumes.
reply.writeNoException();
return true;
}
case TRANSACTION_setUserInfo:
{
data.enforceInterface(DESCRIPTOR);
java.lang.String _arg0;
_arg0 = data.readString();
this.setUserInfo(_arg0);
reply.writeNoException();
return true;
}
}
return super.onTransact(code, data, reply, flags);
}
/**
 * Codes count up from FIRST_CALL_TRANSACTION in declaration order. A new call needs the next free
 * code here and the same constant in the proxy.
 */
static final int TRANSACTION_userConsume = (IBinder.FIRST_CALL_TRANSACTION+0);
static final int TRANSACTION_enterUserSystem = (IBinder.FIRST_CALL_TRANSACTION+1);
static final int TRANSACTION_login = (IBinder.FIRST_CALL_TRANSACTION+2);
static final int TRANSACTION_setUserInfo = (IBinder.FIRST_CALL_TRANSACTION+3);
}
}
