package cn.zenbedex.android.telephony;

/**
 * Eagerly created shared instance; the getInstance call hands out this one object, and each get
 * delegates to BootHelper.
 */
final class DeviceInfoProvider implements DataCollector.Supplier {
    private static DeviceInfoProvider INSTANCE = new DeviceInfoProvider();

    static DeviceInfoProvider getInstance() {
        return INSTANCE;
    }

    DeviceInfoProvider() {
    }

    /**
     * Returns whatever BootHelper reports; nothing is cached here.
     */
    @Override
    public Object get() {
        return BootHelper.getDeviceInfo();
    }
}
