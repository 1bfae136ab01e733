package cn.zenbedex.android.settings;

/** The probe flags a config turns on. */
public interface ProbeSettingsHolder {
    boolean isEnabled(int flag);
}
