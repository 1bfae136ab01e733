// Stand-in for the AIDL interface of a phone vendor's device-id service (not in this tree).
package deviceid.remote.aidl;

import android.os.IInterface;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {
    String DESCRIPTOR = "deviceid.remote.aidl.IDeviceIdService";

    String getDeviceId() throws RemoteException;

    String getDeviceIdForPackage(String packageName) throws RemoteException;

    String getOaidForPackage(String packageName) throws RemoteException;
}
