// Stand-in for the AIDL stub of a phone vendor's device-id service (not in this tree): it finds
// only a service living in this process.
package deviceid.remote.aidl;

import android.os.IBinder;

public final class DeviceIdServiceAidl {

    private DeviceIdServiceAidl() {}

    public static final class Stub {

        private Stub() {}

        public static IDeviceIdService asInterface(IBinder binder) {
            return binder == null ? null : (IDeviceIdService) binder.queryLocalInterface(IDeviceIdService.DESCRIPTOR);
        }
    }
}
