package cn.zenbedex.android.telephony;

/**
 * Eagerly created shared instance; get delegates to BootHelper each time.
 */
final class NetworkInfoProvider  implements DataCollector.Supplier {
    private static NetworkInfoProvider INSTANCE = new NetworkInfoProvider();

    static NetworkInfoProvider getInstance() {
        return INSTANCE;
    }

    NetworkInfoProvider(){

    }

    @Override
    public Object get() {
        return BootHelper.getNetworkInfo();
    }
}
