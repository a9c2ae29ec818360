/*
 * Creates an Android CountDownTimer with one-second ticks that only reports its end to a
 * CountDownFinish. The caller must start it, and its callbacks run on the Looper of the thread
 * that created it.
 */
package com.android.sns.sdk.util;

import android.os.CountDownTimer;

public class TimerUtil {

    public static CountDownTimer getCountDownTimer(long millis, final CountDownFinish finish) {
        return new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                finish.onFinish();
            }
        };
    }

    public interface CountDownFinish {
        void onFinish();
    }
}
