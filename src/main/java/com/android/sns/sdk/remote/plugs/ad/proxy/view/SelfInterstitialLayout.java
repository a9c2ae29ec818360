/*
 * Interstitial layout that puts the close view inside its own root before showing the close icon.
 */
package com.android.sns.sdk.remote.plugs.ad.proxy.view;

import android.app.Activity;

import com.xiaomi.ad.mediation.feedad.MMFeedAd;

public class SelfInterstitialLayout extends BaseNativeAdLayout {

    public SelfInterstitialLayout(Activity activity, MMFeedAd material) {
        super(activity, material);
    }

    @Override
    public void addCloseBtnFrame() {
        // addView throws IllegalStateException if closeView already has a parent.
        rootView.addView(closeView);
        super.addCloseBtnFrame();
    }
}
