// Stand-in for the Xiaomi ad SDK: serves the inventory file named by -Dmi.ad.inventory.
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;

import com.xiaomi.ad.mediation.*;

import java.nio.file.*;
import java.util.*;

import org.json.*;

public class MMAdFeed {

    private String posId;

    public MMAdFeed(Context context, String posId) {
        this.posId = posId;
    }

    public void onCreate() {
    }

    /**
     * Reads a local file and answers before load returns, whereas the Xiaomi SDK fetches ads over
     * the network and answers later.
     */
    public void load(MMAdConfig config, FeedAdListener listener) {
        try {
            JSONObject slot = new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("mi.ad.inventory"))), "UTF-8")).optJSONObject(posId);
            JSONArray ads = null == slot ? null : slot.getJSONArray("ads");
            List<MMFeedAd> list = new ArrayList<>();
            for (int i = 0; null != ads && i < ads.length() && i < config.adCount; i++) {
                list.add(new MMFeedAd(ads.getJSONObject(i)));
            }
            if (null == slot || !"feed".equals(slot.getString("type"))) {
                listener.onFeedAdLoadError(new MMAdError(-300, "no feed ad", null == slot ? "40004" : "40019"));
            } else if (list.isEmpty()) {
                listener.onFeedAdLoadError(new MMAdError(-100, "no fill", ""));
            } else {
                listener.onFeedAdLoaded(list);
            }
        } catch (Exception e) {
            listener.onFeedAdLoadError(new MMAdError(-1, e.toString(), ""));
        }
    }

    public interface FeedAdListener {
        void onFeedAdLoaded(List<MMFeedAd> list);
        void onFeedAdLoadError(MMAdError error);
    }
}
