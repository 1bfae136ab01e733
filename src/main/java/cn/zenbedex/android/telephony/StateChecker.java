package cn.zenbedex.android.telephony;

import android.content.Context;

import cn.zenbedex.android.core.telephony.Tasks.Task;

final class StateChecker implements Task {
    private final Context context;

    @Override
    public Object call() throws Throwable {
        return check();
    }

    /**
     * The context is final, so every check uses the context supplied to create().
     */
    private StateChecker(Context context) {
        this.context = context;
    }

    static StateChecker create(Context context) {
        return new StateChecker(context);
    }

    public Boolean check() {
        return BootHelper.checkState(context);
    }
}
