package cn.zenbedex.android.telephony;

import cn.zenbedex.android.core.telephony.Tasks.Task;

final class LazyHolder implements Task {
    private LazyHolder() {}

    /**
     * Each call returns a new instance, unlike the shared holders. The instance holds no state.
     */
    static LazyHolder getInstance() {
        return new LazyHolder();
    }

    @Override
    public Object call() {
        return BootHelper.loadProvider();
    }
}
