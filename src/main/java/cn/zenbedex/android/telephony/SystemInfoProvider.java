package cn.zenbedex.android.telephony;

/**
 * Eagerly created shared instance; unlike its peers, get may throw.
 */
final class SystemInfoProvider implements DataCollector.Supplier {
    private static SystemInfoProvider INSTANCE = new SystemInfoProvider();

    static SystemInfoProvider getInstance() {
        return INSTANCE;
    }

    SystemInfoProvider() {

    }

    @Override
    public Object get() throws Throwable {
        return BootHelper.getSystemInfo();
    }
}
