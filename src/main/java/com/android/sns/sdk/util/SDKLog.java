/*
 * Thin wrappers over android.util.Log, plus a toast that appears only in debuggable apps.
 */
package com.android.sns.sdk.util;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.util.Log;
import android.widget.Toast;

import com.android.sns.sdk.base.SnsApplicationCtrl;

public class SDKLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * Needs SnsApplicationCtrl.init and a resumed activity; otherwise the message is silently
     * dropped. It must run on a thread with a Looper, as Toast requires.
     */
    public static void debugToast(String msg) {
        Activity activity = SnsApplicationCtrl.getInstance().getActiveActivity();
        if (null != activity && 0 != (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
