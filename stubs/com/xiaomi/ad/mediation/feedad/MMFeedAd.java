// Stand-in for the Xiaomi ad SDK: one ad of the inventory.
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;
import android.view.View;

import com.xiaomi.ad.mediation.MMAdError;

import java.util.*;

import org.json.JSONObject;

public class MMFeedAd {

    private JSONObject ad;

    MMFeedAd(JSONObject ad) {
        this.ad = ad;
    }

    public String getTitle() {
        return ad.optString("title");
    }

    public String getDescription() {
        return ad.optString("desc");
    }

    public List<Image> getImageList() {
        return ad.has("img") ? Arrays.asList(new Image(ad.optString("img"))) : new ArrayList<Image>();
    }

    public Image getIcon() {
        return ad.has("icon") ? new Image(ad.optString("icon")) : null;
    }

    public int getPatternType() {
        return ad.optInt("pattern");
    }

    /**
     * Gives an empty plain View for pattern 5, whereas the Xiaomi SDK gives a view that plays the
     * ad's video.
     */
    public View getVideoView(Context context) {
        return 5 == getPatternType() ? new View(context) : null;
    }

    public void registerView(final View view, final FeedAdInteractionListener listener, final FeedAdVideoListener videoListener) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClicked(MMFeedAd.this);
            }
        });
        view.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShown(MMFeedAd.this);
                if (5 == getPatternType() && 0 == ad.optLong("video")) {
                    videoListener.onVideoError(new MMAdError(-500, "no video", ""));
                } else if (5 == getPatternType()) {
                    videoListener.onVideoStart();
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (null != ad) videoListener.onVideoCompleted();
                        }
                    }, ad.optLong("video"));
                }
            }
        });
    }

    public void destroy() {
        ad = null;
    }

    public interface FeedAdInteractionListener {
        void onAdShown(MMFeedAd ad);
        void onAdClicked(MMFeedAd ad);
        void onAdError(MMFeedAd ad, MMAdError error);
    }

    public interface FeedAdVideoListener {
        void onVideoLoaded(int duration);
        void onVideoStart();
        void onVideoPause();
        void onVideoResume();
        void onVideoCompleted();
        void onVideoError(MMAdError error);
        void onProgressUpdate(long current, long duration);
    }

    public static class Image {
        private String url;

        Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
