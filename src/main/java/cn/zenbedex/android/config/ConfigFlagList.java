/*
 * Holds the probe flags a config turns on as a set of integers. isEnabled is true only for a flag
 * passed to addFlag, and adding a flag twice changes nothing.
 */
package cn.zenbedex.android.config;

import java.util.HashSet;
import java.util.Set;

import cn.zenbedex.android.settings.ProbeSettingsHolder;

class ConfigFlagList implements ProbeSettingsHolder {

    private final Set<Integer> flags = new HashSet<>();

    void addFlag(int flag) {
        flags.add(flag);
    }

    @Override
    public boolean isEnabled(int flag) {
        return flags.contains(flag);
    }
}
