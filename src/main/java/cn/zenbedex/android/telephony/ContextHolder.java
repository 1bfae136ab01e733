package cn.zenbedex.android.telephony;

import android.content.Context;

import cn.zenbedex.android.core.telephony.Tasks.Task;

final class ContextHolder implements Task {
    /**
     * The context is final, so the task always loads with its creation context. Each create() call
     * builds a new holder.
     */
    private final Context context;

    private ContextHolder(Context context) {
        this.context = context;
    }

    static ContextHolder create(Context context) {
        return new ContextHolder(context);
    }

    @Override
    public Object call() {
        return BootHelper.loadContext(context);
    }
}
