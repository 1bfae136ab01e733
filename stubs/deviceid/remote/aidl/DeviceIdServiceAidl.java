// Stand-in for the vendors' device-id AIDL interfaces (deviceid.remote.*) that cn.zenbedex binds to,
// written as AIDL client code: calls go over the bound IBinder, in the order declared here.
package deviceid.remote.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class DeviceIdServiceAidl {
    public static class Stub {
        static final String DESCRIPTOR = "deviceid.remote.aidl.IDeviceIdService";

        public static IDeviceIdService asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IDeviceIdService) return (IDeviceIdService) local;
            return new Proxy(binder);
        }
    }

    private static class Proxy implements IDeviceIdService {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        private String call(int code, String arg) throws RemoteException {
            Parcel data = Parcel.obtain(), reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(Stub.DESCRIPTOR);
                if (arg != null) data.writeString(arg);
                remote.transact(IBinder.FIRST_CALL_TRANSACTION + code, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                data.recycle();
                reply.recycle();
            }
        }

        @Override
        public String getDeviceId() throws RemoteException {
            return call(0, null);
        }

        @Override
        public String getDeviceIdForPackage(String packageName) throws RemoteException {
            return call(1, packageName);
        }

        @Override
        public String getOaidForPackage(String packageName) throws RemoteException {
            return call(2, packageName);
        }
    }
}
