/*
 * Builds the native ad view for an inflate style.
 */
package com.android.sns.sdk.plugs.ad.proxy;

import android.app.Activity;
import android.view.View;

public interface ICustomNativeProxy {
    View inflateView(Activity activity, int inflateStyle);
}
