package cn.zenbedex.android.telephony;

import android.content.Context;

/**
 * Holds the Context given at creation and passes it on every get call.
 */
final class ContextStorageProvider implements DataCollector.Supplier {
    private final Context context;

    private ContextStorageProvider(Context context) {
        this.context = context;
    }

    static ContextStorageProvider create(Context context) {
        return new ContextStorageProvider(context);
    }

    @Override
    public Object get() {
        return BootHelper.getStorageInfo(context);
    }
}
