// Stand-in for the AIDL interface of a phone vendor's device-id service (not in this tree).
package deviceid.remote.service.aidl;

import android.os.IInterface;
import android.os.RemoteException;

public interface IdentifierService extends IInterface {
    String DESCRIPTOR = "deviceid.remote.service.aidl.IdentifierService";

    String queryDeviceId() throws RemoteException;

    String queryAppId() throws RemoteException;

    String querySecondaryAppId() throws RemoteException;

    boolean querySupported() throws RemoteException;
}
