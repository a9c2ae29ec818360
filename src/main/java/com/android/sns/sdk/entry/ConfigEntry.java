/*
 * Immutable global slow-out switch, handed along with an AdvertEntry to the close view.
 */
package com.android.sns.sdk.entry;

public class ConfigEntry {

    private boolean slowOutEnable;

    public ConfigEntry(boolean slowOutEnable) {
        this.slowOutEnable = slowOutEnable;
    }

    public boolean isSlowOutEnable() {
        return slowOutEnable;
    }
}
