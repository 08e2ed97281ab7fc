// Stand-in for the sign-in service's AIDL interface (the SDK's service jar is not served): what
// aidl would generate for ISsoService { void callback(in Bundle, IPCCallback); void updateAppRespDate(String); }.
package com.cmcc.migusso.service;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISsoService extends IInterface {
    void callback(Bundle param, IPCCallback callback) throws RemoteException;

    void updateAppRespDate(String date) throws RemoteException;

    abstract class Stub extends Binder implements ISsoService {
        private static final String DESCRIPTOR = "com.cmcc.migusso.service.ISsoService";
        static final int TRANSACTION_callback = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_updateAppRespDate = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ISsoService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ISsoService ? (ISsoService) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_callback:
                    data.enforceInterface(DESCRIPTOR);
                    Bundle param = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    callback(param, IPCCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_updateAppRespDate:
                    data.enforceInterface(DESCRIPTOR);
                    updateAppRespDate(data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements ISsoService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void callback(Bundle param, IPCCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (param != null) {
                        data.writeInt(1);
                        param.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_callback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void updateAppRespDate(String date) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(date);
                    remote.transact(TRANSACTION_updateAppRespDate, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
