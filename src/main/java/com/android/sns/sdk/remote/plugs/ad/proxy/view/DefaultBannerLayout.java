/*
 * Default banner layout, behaving exactly as BaseNativeAdLayout, with no overrides.
 */
package com.android.sns.sdk.remote.plugs.ad.proxy.view;

import android.app.Activity;

import com.xiaomi.ad.mediation.feedad.MMFeedAd;

public class DefaultBannerLayout extends BaseNativeBannerLayout {

    public DefaultBannerLayout(Activity activity, MMFeedAd material) {
        super(activity, material);
    }
}
