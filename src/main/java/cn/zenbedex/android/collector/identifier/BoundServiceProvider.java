package cn.zenbedex.android.collector.identifier;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/** A provider that answers through a vendor service it binds to. */
public abstract class BoundServiceProvider extends BaseIdentifierProvider {

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            onConnected(name, service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    protected BoundServiceProvider(Context context, IdentifierType identifierType) {
        super(context, identifierType);
    }

    protected abstract Intent createBindIntent();

    protected abstract void onConnected(ComponentName component, IBinder binder);

    /** Binds the service; where the system has none, nothing connects and the provider stays unsupported. */
    @Override
    public void start() {
        try {
            if (!context.bindService(createBindIntent(), connection, Context.BIND_AUTO_CREATE)) {
                context.unbindService(connection);
            }
        } catch (Exception e) {
            logError(e);
        }
    }
}
