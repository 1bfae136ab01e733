/*
 * Defines the base type for connectors to a vendor's device-id service. A subclass supplies the
 * bind Intent and handles the binder, and a caller starts the connection with bind. The inner
 * ServiceConnection forwards each connection to the subclass's onServiceConnected and ignores
 * disconnects. The callback comes from InitConfig and is kept for subclasses to report to once
 * they are connected.
 */
package cn.zenbedex.android.platform.deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

/** A connector to a vendor's device-id service; it tells its callback once connected. */
public abstract class DeviceIdServiceStub {

    protected final Context context;
    protected final InitConfig.Callback callback;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The call is qualified with the outer class because the anonymous connection has a
            // method of the same name. Without the qualifier the call would recurse into itself.
            DeviceIdServiceStub.this.onServiceConnected(name, service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    protected DeviceIdServiceStub(Context context, InitConfig config) {
        // Storing the application context keeps the binding from holding an Activity.
        this.context = context.getApplicationContext();
        this.callback = config.callback;
    }

    protected abstract Intent createIntent();

    protected abstract void onServiceConnected(ComponentName componentName, IBinder iBinder);

    public abstract String getDeviceId();

    public abstract String getDeviceIdForPackage();

    public abstract String getOaidForPackage();

    public abstract boolean isBound();

    public abstract String getServiceName();

    /** Binds the service; where the system has none, nothing connects and isBound stays false. */
    public void bind() {
        try {
            // When bindService returns false, no connection will arrive. Unbinding still releases
            // the connection object the system registered for this call.
            if (!context.bindService(createIntent(), connection, Context.BIND_AUTO_CREATE)) {
                context.unbindService(connection);
            }
        } catch (Exception e) {
            // A failure to bind, such as a SecurityException, is logged and not rethrown, so bind
            // never throws to its caller.
            log(e.toString());
        }
    }

    protected void log(String msg) {
        Log.w("ZenbeDex", msg);
    }
}
