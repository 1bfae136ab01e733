package cn.zenbedex.android.telephony;

/**
 * Eagerly created shared instance; get asks BootHelper afresh each call.
 */
final class TimeInfoProvider implements DataCollector.Supplier {
    private static TimeInfoProvider INSTANCE = new TimeInfoProvider();

    static TimeInfoProvider getInstance() {
        return INSTANCE;
    }

    TimeInfoProvider() {

    }

    @Override
    public Object get() {
        return BootHelper.getTimeInfo();
    }
}
