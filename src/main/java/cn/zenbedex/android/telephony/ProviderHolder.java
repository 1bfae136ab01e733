package cn.zenbedex.android.telephony;

import cn.zenbedex.android.core.telephony.Tasks.Task;

final class ProviderHolder implements Task {
    private static ProviderHolder instance = new ProviderHolder();

    static ProviderHolder getInstance() {
        return instance;
    }

    /**
     * Returns the same shared instance as getInstance(), so both entry points give one identical
     * object.
     */
    static ProviderHolder getDefaultInstance() {
        return getInstance();
    }

    @Override
    public Object call() {
        return BootHelper.loadNamed();
    }
}
