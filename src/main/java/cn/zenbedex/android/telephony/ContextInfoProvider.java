package cn.zenbedex.android.telephony;

import android.content.Context;

/**
 * Holds the Context given at creation and passes it on every get call.
 */
final class ContextInfoProvider implements DataCollector.Supplier {

    private final Context context;

    private ContextInfoProvider(Context context) {
        this.context = context;
    }

    /**
     * Each call wraps the given Context in a new provider.
     */
    static ContextInfoProvider create(Context context) {
        return new ContextInfoProvider(context);
    }

    @Override
    public Object get() {
        return BootHelper.getContextInfo(context);
    }

}
