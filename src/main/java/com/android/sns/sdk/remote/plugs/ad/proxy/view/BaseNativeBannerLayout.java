/*
 * Common base for banner layouts; it adds nothing to BaseNativeAdLayout's behavior.
 */
package com.android.sns.sdk.remote.plugs.ad.proxy.view;

import android.app.Activity;

import com.xiaomi.ad.mediation.feedad.MMFeedAd;

public abstract class BaseNativeBannerLayout extends BaseNativeAdLayout {

    public BaseNativeBannerLayout(Activity activity, MMFeedAd material) {
        super(activity, material);
    }
}
