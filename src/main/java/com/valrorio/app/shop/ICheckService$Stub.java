package com.valrorio.app.shop;

import android.os.IBinder;
import android.os.IInterface;

/** Local-side IPC implementation stub class. */
public abstract class ICheckService$Stub extends android.os.Binder implements com.valrorio.app.shop.ICheckService
{
static final java.lang.String DESCRIPTOR = "com.valrorio.app.shop.ICheckService";
/** Construct the stub at attach it to the interface. */
public ICheckService$Stub()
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
static final int TRANSACTION_checkShop = (IBinder.FIRST_CALL_TRANSACTION+0);
}
