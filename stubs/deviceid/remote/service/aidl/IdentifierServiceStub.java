// Stand-in for the vendors' device-id AIDL interfaces (deviceid.remote.*) that cn.zenbedex binds to,
// written as AIDL client code: calls go over the bound IBinder, in the order declared here.
package deviceid.remote.service.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class IdentifierServiceStub {
    static final String DESCRIPTOR = "deviceid.remote.service.aidl.IdentifierService";

    public static IdentifierService asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IdentifierService) return (IdentifierService) local;
        return new Proxy(binder);
    }

    private static class Proxy implements IdentifierService {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        private Parcel call(int code) throws RemoteException {
            Parcel data = Parcel.obtain(), reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                remote.transact(IBinder.FIRST_CALL_TRANSACTION + code, data, reply, 0);
                reply.readException();
                return reply;
            } finally {
                data.recycle();
            }
        }

        private String string(int code) throws RemoteException {
            Parcel reply = call(code);
            try {
                return reply.readString();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public String queryDeviceId() throws RemoteException {
            return string(0);
        }

        @Override
        public String queryAppId() throws RemoteException {
            return string(1);
        }

        @Override
        public String querySecondaryAppId() throws RemoteException {
            return string(2);
        }

        @Override
        public boolean querySupported() throws RemoteException {
            Parcel reply = call(3);
            try {
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
            }
        }
    }
}
