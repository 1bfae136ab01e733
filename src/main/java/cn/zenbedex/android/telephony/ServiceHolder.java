package cn.zenbedex.android.telephony;

import cn.zenbedex.android.core.telephony.Tasks.Task;

/**
 * Only one instance exists. call() hands off to BootHelper.loadService and may throw any
 * Throwable.
 */
final class ServiceHolder implements Task {
    private static ServiceHolder instance = new ServiceHolder();

    static ServiceHolder getInstance() {
        return instance;
    }

    @Override
    public Object call() throws Throwable {
        return BootHelper.loadService();
    }
}
