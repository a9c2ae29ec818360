/*
 * Splash layout that closes itself: startCountDownIfNeed runs a timer and, when it ends, asks the
 * owner to close through onViewCtrlClose.
 */
package com.android.sns.sdk.remote.plugs.ad.proxy.view;

import android.app.Activity;

import com.android.sns.sdk.util.TimerUtil;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

public class SelfSplashLayout extends BaseNativeAdLayout implements TimerUtil.CountDownFinish {

    public SelfSplashLayout(Activity activity, MMFeedAd material) {
        super(activity, material);
    }

    @Override
    public void startCountDownIfNeed(long millis) {
        // The timer is not stored, so nothing here can cancel it.
        TimerUtil.getCountDownTimer(millis, this).start();
    }

    @Override
    public void onFinish() {
        closeListener.onViewCtrlClose();
    }
}
