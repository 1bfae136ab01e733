// Stand-in for the AIDL stub of a phone vendor's device-id service (not in this tree): it finds
// only a service living in this process.
package deviceid.remote.service.aidl;

import android.os.IBinder;

public final class IdentifierServiceStub {

    private IdentifierServiceStub() {}

    public static IdentifierService asInterface(IBinder binder) {
        return binder == null ? null : (IdentifierService) binder.queryLocalInterface(IdentifierService.DESCRIPTOR);
    }
}
