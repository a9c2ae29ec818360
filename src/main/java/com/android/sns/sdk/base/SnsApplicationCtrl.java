/*
 * Tracks which activity of the app is in the foreground, through one shared instance that listens
 * to activity lifecycle callbacks once init registers it. The activity is stored on resume and
 * cleared on pause, so between a pause and the next resume getActiveActivity returns null, and
 * SDKLog.debugToast then shows nothing.
 */
package com.android.sns.sdk.base;

import android.app.*;
import android.os.Bundle;

public class SnsApplicationCtrl implements Application.ActivityLifecycleCallbacks {

    private static final SnsApplicationCtrl INSTANCE = new SnsApplicationCtrl();
    private Activity activeActivity;

    public static SnsApplicationCtrl getInstance() {
        return INSTANCE;
    }

    /**
     * Repeated calls are not guarded and add another registration each time; since the callbacks
     * only assign the field, the extra calls store the same value again.
     */
    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public Activity getActiveActivity() {
        return activeActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activeActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Cleared on pause rather than on destroy, so a paused activity is never returned and none
        // stays referenced here.
        activeActivity = null;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
