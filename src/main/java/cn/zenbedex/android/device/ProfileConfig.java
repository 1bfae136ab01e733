package cn.zenbedex.android.device;

/** What the collector may read. */
public final class ProfileConfig {

    private ProfileConfig() {}

    public static final class Flags {
        /** The IMEI/MEID is read only when set. */
        public static volatile boolean deviceIdEnabled = false;
        /** No cell location or cell info is read when set. */
        public static volatile boolean cellInfoDisabled = false;

        private Flags() {}
    }
}
