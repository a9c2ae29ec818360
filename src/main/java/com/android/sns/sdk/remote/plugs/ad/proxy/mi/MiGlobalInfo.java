/*
 * Process-wide flag for whether the Xiaomi ad SDK was set up; the test expects loads to fail with
 * CUSTOM_INIT_ERROR while it is false.
 */
package com.android.sns.sdk.remote.plugs.ad.proxy.mi;

public class MiGlobalInfo {

    private static final MiGlobalInfo INSTANCE = new MiGlobalInfo();
    private boolean advertInit;

    public static MiGlobalInfo getInstance() {
        return INSTANCE;
    }

    public boolean isAdvertInit() {
        return advertInit;
    }

    public void setAdvertInit(boolean advertInit) {
        this.advertInit = advertInit;
    }
}
