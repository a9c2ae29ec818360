/*
 * Builds the view for one Xiaomi feed ad. createNativeView inflates layout_native_ad, fills in the
 * title and description, then either embeds the ad's video view or downloads its image on a
 * background thread. It must run first, because it sets rootView and imageView, which the
 * placement setters, bindViewAction and the close button methods use. Close requests and empty
 * images go to the owner through LayoutEventListener.
 */
package com.android.sns.sdk.remote.plugs.ad.proxy.view;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.*;
import android.widget.*;

import com.android.sns.sdk.plugs.ad.view.SnsCloseView;
import com.android.sns.sdk.remote.plugs.ad.proxy.adapter.MiNativeAdapter;
import com.android.sns.sdk.util.*;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.io.InputStream;
import java.net.URL;

public abstract class BaseNativeAdLayout {

    private static final String TAG = "BaseNativeAdLayout";
    private Activity activity;
    private MMFeedAd material;
    private ImageView imageView;
    /**
     * Passed to registerView as both the interaction listener and the video listener.
     */
    private MiNativeAdapter.MiNativeListener mediaListener;
    protected ViewGroup rootView;
    protected SnsCloseView closeView;
    /**
     * Must be set before the image load finishes or a countdown ends, since both call it without a
     * null check.
     */
    protected LayoutEventListener closeListener;

    public BaseNativeAdLayout(Activity activity, MMFeedAd material) {
        this.activity = activity;
        this.material = material;
    }

    public void setMediaListener(MiNativeAdapter.MiNativeListener listener) {
        this.mediaListener = listener;
    }

    public void setLayoutCloseListener(LayoutEventListener listener) {
        this.closeListener = listener;
    }

    public void setCloseBtnLayout(SnsCloseView closeView) {
        this.closeView = closeView;
    }

    public View createNativeView() {
        rootView = (ViewGroup) View.inflate(activity, ResIdentify.getLayoutIdentify(activity, "layout_native_ad"), null);
        ((TextView) rootView.findViewById(ResIdentify.getIDIdentify(activity, "native_title"))).setText(material.getTitle());
        ((TextView) rootView.findViewById(ResIdentify.getIDIdentify(activity, "native_desc"))).setText(material.getDescription());
        imageView = rootView.findViewById(ResIdentify.getIDIdentify(activity, "native_image"));

        // Only pattern type 5 asks for a video view; when one comes back, it is laid over the
        // layout and no image is fetched.
        View videoView = 5 == material.getPatternType() ? material.getVideoView(activity) : null;
        if (null != videoView) {
            rootView.addView(videoView);
            return rootView;
        }

        // The first listed image is used; with an empty image list, the icon's URL is used
        // instead.
        final String url = material.getImageList().size() > 0 ? material.getImageList().get(0).getUrl() : material.getIcon().getUrl();
        // Network access is not allowed on the main thread, so the download runs on a new thread
        // and the view is returned at once without its image.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Drawable drawable = null;
                // try-with-resources closes the stream; any failure, including a bad URL, leaves
                // drawable null.
                try (InputStream in = new URL(url).openStream()) {
                    drawable = Drawable.createFromStream(in, url);
                } catch (Exception e) {
                    SDKLog.e(TAG, "load image failed " + e);
                }
                final Drawable image = drawable;
                // Views may only be touched on the UI thread, so the result is posted there.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A missing image is reported first and then still set, which clears the
                        // ImageView.
                        if (null == image) closeListener.onViewRenderEmptyImage();
                        imageView.setImageDrawable(image);
                    }
                });
            }
        }).start();
        return rootView;
    }

    /**
     * setClipToOutline takes effect through the outline of the sns_circle background set for
     * circles.
     */
    public void setViewExtraExposureParams(boolean isCircle, float alpha) {
        imageView.setAlpha(alpha);
        imageView.setClipToOutline(isCircle);
        if (isCircle) imageView.setBackgroundResource(ResIdentify.getDrawableIdentify(activity, "sns_circle"));
    }

    public void setViewLocParams(int width, int height) {
        imageView.getLayoutParams().width = width;
        imageView.getLayoutParams().height = height;
    }

    public void startCountDownIfNeed(long millis) {
    }

    /**
     * Requires createNativeView to have run; the activity argument is not used.
     */
    public View bindViewAction(Activity activity) {
        material.registerView(rootView, mediaListener, mediaListener);
        return rootView;
    }

    /**
     * Requires setCloseBtnLayout. The close view is not attached to any parent here;
     * SelfInterstitialLayout adds it to its root first.
     */
    public void addCloseBtnFrame() {
        closeView.showBtnView("sns_close_icon");
    }

    /**
     * onViewCtrlClose is the layout asking to be closed, as the splash countdown does;
     * onViewRenderEmptyImage reports a failed image.
     */
    public interface LayoutEventListener {
        void onViewCtrlClose();
        void onViewRenderEmptyImage();
    }
}
