package cn.zenbedex.android.oaid.supplier;

import android.content.Context;
import android.util.Log;

/** A vendor's source of the OAID, VAID and AAID. */
public abstract class BaseIdSupplier {

    protected final Context context;
    protected final InitConfig config;

    protected BaseIdSupplier(Context context, InitConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
    }

    public abstract String getVersion();

    public abstract boolean isSupported();

    /** Hands the supplier back once its ids have been read. */
    public abstract void release();

    public abstract String getOAID();

    public abstract String getVAID();

    public abstract String getAAID();

    public abstract String getVendor();

    protected void logMessage(String msg) {
        Log.d("ZenbeDex", msg);
    }
}
