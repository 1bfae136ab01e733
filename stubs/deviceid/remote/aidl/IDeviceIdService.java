// Stand-in for the vendors' device-id AIDL interfaces (deviceid.remote.*) that cn.zenbedex binds to,
// written as AIDL client code: calls go over the bound IBinder, in the order declared here.
package deviceid.remote.aidl;

import android.os.IInterface;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {
    String getDeviceId() throws RemoteException;

    String getDeviceIdForPackage(String packageName) throws RemoteException;

    String getOaidForPackage(String packageName) throws RemoteException;
}
