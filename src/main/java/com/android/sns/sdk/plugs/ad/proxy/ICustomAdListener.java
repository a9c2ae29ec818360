/*
 * Receives an adapter's load, display, click, close and video events; in the test, report is the
 * ad's JSON.
 */
package com.android.sns.sdk.plugs.ad.proxy;

import com.android.sns.sdk.plugs.ad.ErrorCode;

public interface ICustomAdListener {
    void onRequestDone(String title, String report);
    void onRequestFailed(ErrorCode code, String msg);
    void onAdShown();
    void onAdClick();
    void onAdClose();
    void onVideoPlayStart();
    void onVideoPlayComplete();
    void onVideoPlayFailed(String msg);
}
