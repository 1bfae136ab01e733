package cn.zenbedex.android.telephony;

import cn.zenbedex.android.core.telephony.Tasks.Task;

final class DefaultHolder implements Task {

    private DefaultHolder() {}

    /**
     * Each call returns a new, stateless instance, so any two instances behave the same.
     */
    static DefaultHolder getInstance() {
        return new DefaultHolder();
    }

    @Override
    public Object call() {
        return BootHelper.loadFallback();
    }
}
