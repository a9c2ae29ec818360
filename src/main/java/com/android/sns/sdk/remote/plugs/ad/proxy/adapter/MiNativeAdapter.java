package com.android.sns.sdk.remote.plugs.ad.proxy.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.android.sns.sdk.constant.GlobalConstants;
import com.android.sns.sdk.entry.ChannelEntry;
import com.android.sns.sdk.net.ProgressReport;
import com.android.sns.sdk.plugs.ad.ErrorCode;
import com.android.sns.sdk.plugs.ad.proxy.CustomAdAdapter;
import com.android.sns.sdk.plugs.ad.proxy.ICustomNativeProxy;
import com.android.sns.sdk.remote.plugs.ad.proxy.mi.MiGlobalInfo;
import com.android.sns.sdk.remote.plugs.ad.proxy.view.BaseNativeAdLayout;
import com.android.sns.sdk.remote.plugs.ad.proxy.view.BaseNativeBannerLayout;
import com.android.sns.sdk.remote.plugs.ad.proxy.view.DefaultBannerLayout;
import com.android.sns.sdk.remote.plugs.ad.proxy.view.SelfInterstitialLayout;
import com.android.sns.sdk.remote.plugs.ad.proxy.view.SelfPosterLayout;
import com.android.sns.sdk.remote.plugs.ad.proxy.view.SelfSplashLayout;
import com.android.sns.sdk.util.JsonUtil;
import com.android.sns.sdk.util.SDKLog;
import com.android.sns.sdk.util.StringUtil;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.List;

import org.json.JSONObject;

public class MiNativeAdapter extends CustomAdAdapter implements ICustomNativeProxy {

    private final String TAG = "MiNativeAdapter";

    private MMAdFeed miNative;
    private BaseNativeAdLayout nativeLayout;
    private MMFeedAd material;
    private MiNativeListener miNativeListener = new MiNativeListener();
    private View adView;
    private View triggerView;
    private boolean adReady = false;

    private final static String BANNER_STYLE_6 = "小米新样式2";
    private final static String BANNER_STYLE_7 = "小米新样式3";

    public MiNativeAdapter(Activity activity, ChannelEntry channel) {
        super(activity, channel);
    }

    @Override
    public void loadAd(Activity activity) {
        if (!MiGlobalInfo.getInstance().isAdvertInit()) {
            SDKLog.debugToast("初始化未完成.....");

            callbackRequestFailed(ErrorCode.CUSTOM_INIT_ERROR, StringUtil.formatErrorCode(ErrorCode.CUSTOM_INIT_ERROR.getCode(), ErrorCode.CUSTOM_INIT_ERROR.getMsg()));
            return;
        }

        this.adReady = false;
        if (null == channel || !StringUtil.isNotEmptyString(channel.getChannelPosID())) {
            callbackRequestFailed(ErrorCode.SDK_CHANNEL_ID_EMPTY, StringUtil.formatErrorCode(ErrorCode.SDK_CHANNEL_ID_EMPTY.getCode(), ErrorCode.SDK_CHANNEL_ID_EMPTY.getMsg()));
            return;
        }

        if (null != material) material.destroy();
        miNative = new MMAdFeed(activity, channel.getChannelPosID());
        miNative.onCreate();

        MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageWidth = 240;
        adConfig.imageHeight = 240;
        adConfig.adCount = 1;

        miNative.load(adConfig, miNativeListener);
        SDKLog.e(TAG, "mi request new native ad...");
    }

    @Override
    public void showAd(final Activity activity, int style) {
        SDKLog.e(TAG, "show custom ad " + this);
        adView = inflateView(activity, style);
        nativeLayout.setLayoutCloseListener(new BaseNativeAdLayout.LayoutEventListener() {
            @Override
            public void onViewCtrlClose() {
                closeCustomAd(activity);
            }

            @Override
            public void onViewRenderEmptyImage() {
                SDKLog.i(TAG, "没有图片或视频进行渲染...");
                callbackRequestFailed(ErrorCode.CUSTOM_RENDER_ERROR, "请求成功但是没有图片或视频资源进行渲染.");
                closeAd(activity);
            }
        });

        if (null != nativeLayout && null != mLocEntry) {
            nativeLayout.setViewExtraExposureParams(mLocEntry.isCircle(), mLocEntry.getAlpha());
            nativeLayout.setViewLocParams(mLocEntry.getWidth(), mLocEntry.getHeight());
        }

        nativeLayout.startCountDownIfNeed(5 * 1000);

        if (null != container) {
            removeFromParent(adView);
            container.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            triggerView = nativeLayout.bindViewAction(activity);

            nativeLayout.setCloseBtnLayout(mCloseBtnLayout);

            if (nativeLayout instanceof BaseNativeBannerLayout) {
                removeFromParent(mCloseBtnLayout);
                container.addView(mCloseBtnLayout);

                nativeLayout.addCloseBtnFrame();
            }

            if (nativeLayout instanceof SelfInterstitialLayout) {
                nativeLayout.addCloseBtnFrame();
            }

            container.setAlpha(channel.getTpPerC());
        }
    }

    @Override
    public void closeAd(Activity activity) {
        SDKLog.w(TAG, "close ad.....");

        if (null != container) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    container.removeView(adView);
                }
            });
        }
    }

    @Override
    public boolean isReady() {
        return null != miNative && null != material && this.adReady;
    }

    @Override
    public void destroy(Activity activity) {
        if (null != container) {
            container.removeAllViews();
        }
        if (null != material) material.destroy();
    }

    @Override
    public boolean needContainer() {
        return true;
    }

    @Override
    public void onShown() {

    }

    private String createReportJson(MMFeedAd material) {
        if (null != material && null != material.getImageList() && material.getImageList().size() > 0) {
            JSONObject json = JsonUtil.createNewJson(new String[]{"title", "desc", "img"}
                    , new String[]{material.getTitle(), material.getDescription(), material.getImageList().get(0).getUrl()});

            if (null != json) return json.toString();
        }

        return "";
    }

    @Override
    public View inflateView(Activity activity, int inflateStyle) {
        switch (inflateStyle) {
            case 1:
                nativeLayout = new DefaultBannerLayout(activity, this.material);
                nativeLayout.setMediaListener(miNativeListener);
                return nativeLayout.createNativeView();
            case 2:
            case 6:
                nativeLayout = new SelfSplashLayout(activity, this.material);
                nativeLayout.setMediaListener(miNativeListener);
                return nativeLayout.createNativeView();
            case 3:
                nativeLayout = new SelfInterstitialLayout(activity, this.material);
                nativeLayout.setMediaListener(miNativeListener);
                return nativeLayout.createNativeView();
            case 7:
                nativeLayout = new SelfPosterLayout(activity, this.material);
                nativeLayout.setMediaListener(miNativeListener);
                return nativeLayout.createNativeView();
        }

        return null;
    }

    private void reportBannerStyle(String event) {
        if (null == channel || channel.getChannelUseForm() != 106) {
            return;
        }

        String label;
        switch (inflateStyle) {
            case 2:
                label = BANNER_STYLE_6;
                break;
            case 3:
                label = BANNER_STYLE_7;
                break;
            case 4:
                label = GlobalConstants.BANNER_STYLE_3;
                break;
            default:
                label = GlobalConstants.BANNER_STYLE_DEFAULT;
                break;
        }

        label += event;

        ProgressReport.reportCustomEvent(mActivity.getApplicationContext(), "AD_BANNER", label);
    }

    private boolean isValidImage(MMFeedAd material) {
        if (null != material) {
            if (material.getPatternType() == 5) {
                if (null != material.getVideoView(mActivity)) return true;
            }

            if (null != material.getImageList() && material.getImageList().size() > 0) {
                return StringUtil.isNotEmptyString(material.getImageList().get(0).getUrl());
            } else if (null != material.getIcon() && StringUtil.isNotEmptyString(material.getIcon().getUrl())) {
                return true;
            }
        }

        return false;
    }

    private String combineErrorMessage(MMAdError error) {
        if (null != error) {
            String errorStr = error.errorMessage + " " + error.externalErrorCode;
            if (errorStr.contains("|")) errorStr = errorStr.replace(" | ", " ");

            return errorStr.trim();
        }

        return "";
    }

    public class MiNativeListener implements MMAdFeed.FeedAdListener, MMFeedAd.FeedAdInteractionListener, MMFeedAd.FeedAdVideoListener {

        @Override
        public void onFeedAdLoaded(List<MMFeedAd> list) {
            SDKLog.w(TAG, "native loaded...");

            if (null == list || list.size() <= 0) {
                callbackRequestFailed(ErrorCode.CUSTOM_NO_FILL, StringUtil.formatErrorCode(ErrorCode.CUSTOM_NO_FILL.getCode(), ErrorCode.CUSTOM_NO_FILL.getMsg()));
            } else {
                material = list.get(0);
                if (null == material || !isValidImage(material)) {
                    SDKLog.w("mikoto", "请求成功但是 没有可展示的物料...");
                    callbackRequestFailed(ErrorCode.CUSTOM_NO_FILL, StringUtil.formatErrorCode(ErrorCode.CUSTOM_NO_FILL.getCode(), ErrorCode.CUSTOM_NO_FILL.getMsg()));
                    return;
                }

                adReady = true;

                callbackRequestDone(material.getTitle(), createReportJson(material));
            }
        }

        @Override
        public void onFeedAdLoadError(MMAdError error) {
            SDKLog.e(TAG, "mi native request error " + error.errorMessage);
            SDKLog.e(TAG, "mi native request error " + error.externalErrorCode);

            if (error.errorCode == -100) {
                callbackRequestFailed(ErrorCode.CUSTOM_NO_FILL, StringUtil.formatErrorCode(error.errorCode, combineErrorMessage(error)));
            } else if (error.errorCode == -300) {
                if (error.externalErrorCode.contains("40019")) {
                    SDKLog.i(TAG, "小米 广告位和请求类型不匹配");
                    callbackRequestFailed(ErrorCode.CUSTOM_ID_NOT_MATCH, StringUtil.formatErrorCode(error.errorCode, combineErrorMessage(error)));
                } else {
                    callbackRequestFailed(ErrorCode.CUSTOM_INTERNAL_ERROR, StringUtil.formatErrorCode(error.errorCode, combineErrorMessage(error)));
                }
            } else {
                callbackRequestFailed(ErrorCode.CUSTOM_INTERNAL_ERROR, StringUtil.formatErrorCode(error.errorCode, combineErrorMessage(error)));
            }
        }

        @Override
        public void onAdShown(MMFeedAd material) {
            SDKLog.d("mikoto", " mi native shown... ");
            callbackAdShown();

            reportBannerStyle("展示");
        }

        @Override
        public void onAdClicked(MMFeedAd material) {
            SDKLog.d("mikoto", " mi native clicked... ");
            callbackAdClick();

            reportBannerStyle("点击");
        }

        @Override
        public void onAdError(MMFeedAd material, MMAdError error) {
            SDKLog.w(TAG, "native error...");
            callbackRequestFailed(ErrorCode.CUSTOM_RENDER_ERROR, StringUtil.formatErrorCode(error.errorCode, combineErrorMessage(error)));
        }

        @Override
        public void onVideoLoaded(int duration) {

        }

        @Override
        public void onVideoStart() {
            callbackVideoPlayStart();
        }

        @Override
        public void onVideoPause() {

        }

        @Override
        public void onVideoResume() {

        }

        @Override
        public void onVideoCompleted() {
            callbackVideoPlayComplete();
        }

        @Override
        public void onVideoError(MMAdError error) {
            callbackVideoPlayFailed(StringUtil.formatErrorCode(error.errorCode, combineErrorMessage(error)));
        }

        @Override
        public void onProgressUpdate(long current, long duration) {

        }
    }
}
