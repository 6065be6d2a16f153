/*
 * Client-side proxy that sends checkShop across the binder: it writes the interface token and the
 * id, transacts synchronously and reads back one int. The write order must match what
 * ICheckService.Stub reads in onTransact.
 */
package com.valrorio.app.shop;

final class CheckServiceProxy implements ICheckService {
	private android.os.IBinder remote;

	CheckServiceProxy(android.os.IBinder remote) {
		this.remote = remote;
	}

	public android.os.IBinder asBinder() {
		return remote;
	}

	public java.lang.String getInterfaceDescriptor() {
		return ICheckService.Stub.DESCRIPTOR;
	}

	public int checkShop(int metaDataAppId)
			throws android.os.RemoteException {
		android.os.Parcel _data = android.os.Parcel.obtain();
		android.os.Parcel _reply = android.os.Parcel.obtain();
		int _result;
		try {
			_data.writeInterfaceToken(ICheckService.Stub.DESCRIPTOR);
			_data.writeInt(metaDataAppId);
			remote.transact(ICheckService.Stub.TRANSACTION_checkShop, _data, _reply, 0);
			// Rethrows an exception that the remote side reported, before the result is read.
			_reply.readException();
			_result = _reply.readInt();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}
}
