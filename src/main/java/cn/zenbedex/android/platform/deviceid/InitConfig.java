package cn.zenbedex.android.platform.deviceid;

/** What a device-id service connector reports to. */
public class InitConfig {

    public interface Callback {
        void onConnected(DeviceIdServiceStub service);
    }

    final Callback callback;

    public InitConfig(Callback callback) {
        this.callback = callback;
    }
}
