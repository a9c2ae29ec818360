/*
 * Sends custom tracking events as small JSON bodies to the URL given to setReportUrl. Each event
 * posts on its own new thread, so callers never block and reports can arrive in any order; the
 * outcome goes only to the log.
 */
package com.android.sns.sdk.net;

import android.content.Context;

import com.android.sns.sdk.util.*;

import java.net.*;

public class ProgressReport {

    private static final String TAG = "ProgressReport";
    private static String reportUrl;

    public static void setReportUrl(String url) {
        reportUrl = url;
    }

    /**
     * Builds {"pkg","event","value"} from the app's package name and the arguments; JsonUtil gives
     * null on a JSON error, which String.valueOf turns into the text "null".
     */
    public static void reportCustomEvent(Context context, String event, String value) {
        final String body = String.valueOf(JsonUtil.createNewJson(new String[]{"pkg", "event", "value"}, new String[]{context.getPackageName(), event, value}));
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // reportUrl is read when the thread runs; if it was never set, the URL
                    // constructor throws and the failure is only logged.
                    HttpURLConnection connection = (HttpURLConnection) new URL(reportUrl).openConnection();
                    // With doOutput set, HttpURLConnection sends a POST; getResponseCode then
                    // completes the exchange.
                    connection.setDoOutput(true);
                    connection.getOutputStream().write(body.getBytes("UTF-8"));
                    SDKLog.i(TAG, body + " answered " + connection.getResponseCode());
                } catch (Exception e) {
                    SDKLog.e(TAG, body + " failed " + e);
                }
            }
        }).start();
    }
}
