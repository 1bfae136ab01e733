package cn.zenbedex.android.config;

public class ConfigStore implements cn.zenbedex.android.settings.ConfigListener {

    private String configJson;
    private cn.zenbedex.android.settings.ProbeSettingsHolder probeSettings;

    @Override
    public cn.zenbedex.android.settings.ProbeSettingsHolder getProbeSettings() {
        return probeSettings != null ? probeSettings : new ConfigFlagList();

    }

    public void setProbeSettings(cn.zenbedex.android.settings.ProbeSettingsHolder probeSettings) {
        this.probeSettings = probeSettings;
    }

    @Override
    public boolean hasProbeSettings() {
        return probeSettings != null;
    }

    public void setConfigJson(String configJson) {
        this.configJson = configJson;
    }
}
