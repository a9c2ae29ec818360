package com.android.sns.sdk.remote.plugs.ad.proxy.view;

import android.app.Activity;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.feedad.MMFeedAd;

public class SelfInterstitialLayout extends BaseNativeAdLayout {

    public SelfInterstitialLayout(Activity activity, MMFeedAd material) {
        super(activity, material);
    }

    @Override
    public void addCloseBtnFrame() {
        if (null != closeView.getParent()) ((ViewGroup) closeView.getParent()).removeView(closeView);
        rootView.addView(closeView);
        super.addCloseBtnFrame();
    }
}
