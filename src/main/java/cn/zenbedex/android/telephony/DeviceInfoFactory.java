package cn.zenbedex.android.telephony;

/**
 * A new instance on each create call; holds no state.
 */
final class DeviceInfoFactory implements DataCollector.Supplier {
    public static DeviceInfoFactory create() {
        return new DeviceInfoFactory();
    }

    private DeviceInfoFactory() {
    }

    @Override
    public Object get() {
        return BootHelper.getDeviceFactory();
    }
}
