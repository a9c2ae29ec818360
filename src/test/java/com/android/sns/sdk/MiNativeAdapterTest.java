/*
 * Robolectric tests for MiNativeAdapter, built on MiNativeAdExample.show. show loads an ad from
 * the JSON inventory by position id and records listener callbacks in events and report bodies in
 * reports. The tests advance the main looper with idleFor so that posted work, timers and the
 * close button delay run, and they find views by resource id name.
 */
package com.android.sns.sdk;

import static org.junit.Assert.*;

import android.view.*;
import android.widget.TextView;

import com.android.sns.sdk.example.MiNativeAdExample;
import com.android.sns.sdk.remote.plugs.ad.proxy.mi.MiGlobalInfo;
import com.android.sns.sdk.util.ResIdentify;

import org.junit.Test;

public class MiNativeAdapterTest extends MiNativeAdExample {

    /**
     * Searches the container of the latest show; each show builds a new activity and container.
     */
    private View find(String id) {
        return container.findViewById(ResIdentify.getIDIdentify(activity, id));
    }

    @Test
    @Override
    public void run() throws Exception {
        super.run();
        // Expects the default run's order: load, show, the click on the ad, then the explicit
        // close. The report argument is the ad's JSON, with the slash escaped as org.json writes
        // it.
        assertEquals("[onRequestDone [Good ad, {\"title\":\"Good ad\",\"desc\":\"Image ad\",\"img\":\"file:stubs\\/ad.png\"}], onAdShown, onAdClick, onAdClose]", events.toString());
        assertEquals(0, container.getChildCount());
        // One of the two reports must be the banner click event checked below.
        assertEquals(2, reports.size());
        assertTrue(reports.contains("{\"pkg\":\"com.android.sns.sdk\",\"event\":\"AD_BANNER\",\"value\":\"小米新样式2点击\"}"));
    }

    @Test
    public void closeButtonShowsAfterSlowOutTakesCentralPressesAndClosesTheAd() throws Exception {
        // Style 3 with slowOutTime 2: both close views start invisible, and the right one becomes
        // visible after two seconds.
        show("good", 3);
        View close = find("logic_rc_close");
        assertEquals(View.INVISIBLE, find("logic_fc_close").getVisibility());
        assertEquals(View.INVISIBLE, close.getVisibility());
        idleFor(2);
        assertEquals(View.VISIBLE, close.getVisibility());
        // Both presses are at y=16: the one at x=10 is refused and the one at x=32 is accepted.
        assertFalse(close.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 16, 0)));
        assertTrue(close.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 32, 16, 0)));
        close.performClick();
        // Events 0 and 1 are the load and the show, so the close is the third event.
        assertEquals("onAdClose", events.get(2));
    }

    @Test
    public void loadFailsWithItsErrorCode() throws Exception {
        // Each position id is paired with the error it must produce; only the last case runs with
        // the SDK marked uninitialized, so a valid id fails with CUSTOM_INIT_ERROR.
        String[] pos = {"", "empty", "no-image", "reward", "x", "good"};
        String[] codes = {"SDK_CHANNEL_ID_EMPTY", "CUSTOM_NO_FILL", "CUSTOM_NO_FILL", "CUSTOM_ID_NOT_MATCH", "CUSTOM_INTERNAL_ERROR", "CUSTOM_INIT_ERROR"};
        for (int i = 0; i < pos.length; i++) {
            MiGlobalInfo.getInstance().setAdvertInit(i < 5);
            assertFalse(show(pos[i], 1).isReady());
            // events keeps growing across shows, so the i-th failure is events.get(i).
            assertTrue(events.get(i).startsWith("onRequestFailed [" + codes[i]));
        }
    }

    @Test
    public void eachStyleShowsTheAdAsLocatedTheSplashClosesItselfTheVideoPlaysAndALostImageFails() throws Exception {
        // Each style gets a fresh container; alpha and width come from the LocationEntry, and the
        // container alpha comes from tpPerC 0.9.
        for (int style : new int[]{3, 1, 2}) {
            show("good", style);
            assertEquals("Good ad", ((TextView) find("native_title")).getText().toString());
            assertEquals(0.8f, find("native_image").getAlpha(), 0);
            assertEquals(120, find("native_image").getLayoutParams().width);
            assertEquals(0.9f, container.getAlpha(), 0);
        }
        // Three loads and three shows give six events; the five seconds let a self-closing
        // layout's countdown finish, which adds onAdClose as event 6.
        idleFor(5);
        assertEquals("onAdClose", events.get(6));
        show("video", 7);
        idleFor(3);
        // The second video ad is destroyed before its playback ends, so only the first reports
        // onVideoPlayComplete: events 7 to 10 from the first and 11 to 13 from the second, 14 in
        // all.
        show("video", 7).destroy(activity);
        idleFor(3);
        assertEquals("[onAdShown, onVideoPlayStart, onVideoPlayComplete]", events.subList(8, 11).toString());
        assertEquals(14, events.size());
        assertEquals(0, container.getChildCount());
        // The image download fails on its own thread, so the test sleeps for it and then idles the
        // looper to run the posted update that reports CUSTOM_RENDER_ERROR.
        show("lost", 7);
        Thread.sleep(1000);
        idleFor(0);
        assertTrue(events.toString().contains("onRequestFailed [CUSTOM_RENDER_ERROR"));
        assertEquals(0, container.getChildCount());
    }
}
