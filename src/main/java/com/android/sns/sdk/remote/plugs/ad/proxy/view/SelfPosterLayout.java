/*
 * Poster layout with BaseNativeAdLayout's behavior unchanged: no countdown and no close view
 * attached.
 */
package com.android.sns.sdk.remote.plugs.ad.proxy.view;

import android.app.Activity;

import com.xiaomi.ad.mediation.feedad.MMFeedAd;

public class SelfPosterLayout extends BaseNativeAdLayout {

    public SelfPosterLayout(Activity activity, MMFeedAd material) {
        super(activity, material);
    }
}
