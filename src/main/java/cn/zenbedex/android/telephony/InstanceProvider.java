package cn.zenbedex.android.telephony;

import cn.zenbedex.android.core.telephony.Tasks.Task;

final class InstanceProvider implements Task {
    private static InstanceProvider instance = new InstanceProvider();

    /**
     * Returns the one eagerly created instance, typed as Task. The final call() always delegates
     * to loadDefault.
     */
    static Task getInstance() {
        return instance;
    }
    @Override
    public final Object call() {
        return BootHelper.loadDefault();
    }
}
