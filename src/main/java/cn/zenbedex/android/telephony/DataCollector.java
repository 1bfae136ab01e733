package cn.zenbedex.android.telephony;

/** One part of the collected device data. */
interface DataCollector {

    interface Supplier {
        Object get() throws Throwable;
    }
}
