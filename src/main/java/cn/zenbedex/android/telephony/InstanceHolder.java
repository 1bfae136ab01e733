package cn.zenbedex.android.telephony;

import cn.zenbedex.android.core.telephony.Tasks.Task;

final class InstanceHolder implements Task {
    private static InstanceHolder instance = new InstanceHolder();

    /**
     * Always returns the same eagerly created instance. call() delegates to BootHelper.loadSelf.
     */
    static InstanceHolder getInstance() {
        return instance;
    }

    @Override
    public Object call() {
        return BootHelper.loadSelf();
    }
}
