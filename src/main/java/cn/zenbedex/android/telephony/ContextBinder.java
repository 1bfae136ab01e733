package cn.zenbedex.android.telephony;

import android.content.Context;

import cn.zenbedex.android.core.telephony.Tasks.Task;

final class ContextBinder implements Task {
    private Context context;

    /**
     * The context is stored as given. call() passes it to the loadService overload that takes a
     * context.
     */
    private ContextBinder(Context context) {
        this.context = context;
    }

    public static ContextBinder create(Context context) {
        return new ContextBinder(context);
    }

    @Override
    public Object call() {
        return BootHelper.loadService(context);
    }
}
