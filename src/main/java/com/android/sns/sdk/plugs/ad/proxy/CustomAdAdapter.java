/*
 * Base for ad adapters. It holds the activity, the channel, an optional container, placement
 * settings and one close view reused for every show, and it forwards ad events to a single
 * ICustomAdListener. Callers use the setters, then loadAd, isReady and showAd; subclasses report
 * progress through the protected callback methods. A tap on the close view reaches onTrigger and
 * so closeCustomAd.
 */
package com.android.sns.sdk.plugs.ad.proxy;

import android.app.Activity;
import android.view.*;

import com.android.sns.sdk.entry.*;
import com.android.sns.sdk.plugs.ad.ErrorCode;
import com.android.sns.sdk.plugs.ad.view.*;

public abstract class CustomAdAdapter implements SnsFrameLayout.TriggerListener {

    protected Activity mActivity;
    protected ChannelEntry channel;
    protected ViewGroup container;
    protected LocationEntry mLocEntry;
    protected SnsCloseView mCloseBtnLayout;
    protected int inflateStyle;
    /**
     * Must be set before any callback or close, since every forwarder calls it without a null
     * check.
     */
    private ICustomAdListener adListener;

    public CustomAdAdapter(Activity activity, ChannelEntry channel) {
        this.mActivity = activity;
        this.channel = channel;
        // Created once per adapter; taps on it come back here as onTrigger.
        mCloseBtnLayout = new SnsCloseView(activity);
        mCloseBtnLayout.setTriggerListener(this);
    }

    @Override
    public void onTrigger() {
        closeCustomAd(mActivity);
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setLocationEntry(LocationEntry locEntry) {
        this.mLocEntry = locEntry;
    }

    public void setInflateStyle(int inflateStyle) {
        this.inflateStyle = inflateStyle;
    }

    /**
     * Only the close view receives these settings; the adapter keeps no copy.
     */
    public void setGlobalConfig(ConfigEntry configEntry, AdvertEntry advertEntry) {
        mCloseBtnLayout.setGlobalConfig(configEntry, advertEntry);
    }

    public void setAdListener(ICustomAdListener listener) {
        this.adListener = listener;
    }

    protected void callbackRequestDone(String title, String report) {
        adListener.onRequestDone(title, report);
    }

    protected void callbackRequestFailed(ErrorCode code, String msg) {
        adListener.onRequestFailed(code, msg);
    }

    protected void callbackAdShown() {
        adListener.onAdShown();
    }

    protected void callbackAdClick() {
        adListener.onAdClick();
    }

    protected void callbackVideoPlayStart() {
        adListener.onVideoPlayStart();
    }

    protected void callbackVideoPlayComplete() {
        adListener.onVideoPlayComplete();
    }

    protected void callbackVideoPlayFailed(String msg) {
        adListener.onVideoPlayFailed(msg);
    }

    /**
     * The subclass releases its ad first, then the close view leaves its parent, and only then is
     * the listener told, so onAdClose runs with the views already gone.
     */
    public void closeCustomAd(Activity activity) {
        closeAd(activity);
        removeFromParent(mCloseBtnLayout);
        adListener.onAdClose();
    }

    protected void removeFromParent(View view) {
        // The parent check makes removing a view that is not attached a no-op.
        if (null != view.getParent()) ((ViewGroup) view.getParent()).removeView(view);
    }

    public abstract void loadAd(Activity activity);
    public abstract void showAd(Activity activity, int style);
    public abstract void closeAd(Activity activity);
    public abstract boolean isReady();
    public abstract void destroy(Activity activity);
    public abstract boolean needContainer();
    public abstract void onShown();
}
