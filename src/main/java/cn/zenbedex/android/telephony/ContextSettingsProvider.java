package cn.zenbedex.android.telephony;

import android.content.Context;

/**
 * Holds the Context given at creation and passes it on every get call.
 */
final class ContextSettingsProvider implements DataCollector.Supplier {
    private final Context context;

    private ContextSettingsProvider(Context context) {
        this.context = context;
    }

    static ContextSettingsProvider create(Context context) {
        return new ContextSettingsProvider(context);
    }


    @Override
    public Object get() {
        return BootHelper.getSettingsInfo(context);
    }
}
