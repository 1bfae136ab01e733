package cn.zenbedex.android.settings;

/** What a parsed config gives the collector. */
public interface ConfigListener {
    ProbeSettingsHolder getProbeSettings();

    boolean hasProbeSettings();
}
