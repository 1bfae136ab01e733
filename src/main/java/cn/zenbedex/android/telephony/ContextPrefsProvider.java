package cn.zenbedex.android.telephony;

import android.content.Context;

/**
 * Holds the Context given at creation and passes it on every get call.
 */
final class ContextPrefsProvider implements DataCollector.Supplier {

    private final Context context;

    private ContextPrefsProvider(Context context) {
        this.context = context;
    }

    static ContextPrefsProvider create(Context context) {
        return new ContextPrefsProvider(context);
    }


    @Override
    public Object get() {
        return BootHelper.getPrefsInfo(context);
    }


}
