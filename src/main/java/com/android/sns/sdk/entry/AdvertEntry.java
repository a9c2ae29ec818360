/*
 * Immutable close-button slow-out settings: two switches and a delay. The test passes 2 and
 * expects the close button to appear two seconds after showing.
 */
package com.android.sns.sdk.entry;

public class AdvertEntry {

    private boolean slowOutEnable;
    private boolean slowOutXEnable;
    private int slowOutTime;

    public AdvertEntry(boolean slowOutEnable, boolean slowOutXEnable, int slowOutTime) {
        this.slowOutEnable = slowOutEnable;
        this.slowOutXEnable = slowOutXEnable;
        this.slowOutTime = slowOutTime;
    }

    public boolean isSlowOutEnable() {
        return slowOutEnable;
    }

    public boolean isSlowOutXEnable() {
        return slowOutXEnable;
    }

    public int getSlowOutTime() {
        return slowOutTime;
    }
}
