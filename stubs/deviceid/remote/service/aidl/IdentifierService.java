// Stand-in for the vendors' device-id AIDL interfaces (deviceid.remote.*) that cn.zenbedex binds to,
// written as AIDL client code: calls go over the bound IBinder, in the order declared here.
package deviceid.remote.service.aidl;

import android.os.IInterface;
import android.os.RemoteException;

public interface IdentifierService extends IInterface {
    String queryDeviceId() throws RemoteException;

    String queryAppId() throws RemoteException;

    String querySecondaryAppId() throws RemoteException;

    boolean querySupported() throws RemoteException;
}
