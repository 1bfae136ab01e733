/*
 * Defines the base type for vendor identifier providers. Each subclass answers a device identifier
 * and two app identifiers for one IdentifierType, says whether it is supported, and is made ready
 * by start. Errors are logged as warnings under the subclass's simple name.
 */
package cn.zenbedex.android.collector.identifier;

import android.content.Context;
import android.util.Log;

/** A vendor's source of device identifiers. */
public abstract class BaseIdentifierProvider {

    protected final Context context;
    protected final IdentifierType identifierType;

    protected BaseIdentifierProvider(Context context, IdentifierType identifierType) {
        // Storing the application context means a provider never keeps an Activity alive.
        this.context = context.getApplicationContext();
        this.identifierType = identifierType;
    }

    public abstract String getDeviceIdentifier();

    public abstract String getAppIdentifier();

    public abstract String getSecondaryAppIdentifier();

    public abstract String getProviderName();

    public abstract boolean isSupported();

    /** Makes the provider ready; it reports through ProviderNotifier when it is. */
    public abstract void start();

    protected void logError(Exception e) {
        Log.w("ZenbeDex", getClass().getSimpleName(), e);
    }
}
