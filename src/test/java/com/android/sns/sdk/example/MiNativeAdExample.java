/*
 * Test harness that runs MiNativeAdapter end to end under Robolectric. show builds a fresh
 * activity, container and adapter, loads from the inventory named by the mi.ad.inventory property,
 * shows the ad when ready and runs pending looper work. The harness is also the ICustomAdListener,
 * through a dynamic proxy that logs every callback into events, and it points ProgressReport at a
 * MockWebServer whose requests run collects into reports. run alone, with -Dpos and -Dstyle, shows
 * a chosen ad.
 */
package com.android.sns.sdk.example;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.FrameLayout;

import com.android.sns.sdk.base.SnsApplicationCtrl;
import com.android.sns.sdk.entry.*;
import com.android.sns.sdk.net.ProgressReport;
import com.android.sns.sdk.plugs.ad.proxy.ICustomAdListener;
import com.android.sns.sdk.remote.plugs.ad.proxy.adapter.MiNativeAdapter;
import com.android.sns.sdk.remote.plugs.ad.proxy.mi.MiGlobalInfo;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MiNativeAdExample implements InvocationHandler {

    public MockWebServer server = new MockWebServer();
    public List<String> events = new ArrayList<>();
    public List<String> reports = new ArrayList<>();
    public Activity activity;
    public FrameLayout container;

    {
        // Runs for every test instance, so each test starts with the shared flag set to true, even
        // after loadFailsWithItsErrorCode clears it.
        MiGlobalInfo.getInstance().setAdvertInit(true);
    }

    public MiNativeAdapter show(String pos, int style) {
        ((QueueDispatcher) server.getDispatcher()).setFailFast(new MockResponse());
        // server.url starts the server if needed; the fail-fast response set just before makes it
        // answer every report at once with an empty 200 response.
        ProgressReport.setReportUrl(server.url("/report").toString());
        // The path is resolved against the working directory, so the tests must run from the
        // project root.
        System.setProperty("mi.ad.inventory", "stubs/mi-ads.json");
        SnsApplicationCtrl.getInstance().init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);

        MiNativeAdapter adapter = new MiNativeAdapter(activity, new ChannelEntry(pos, 106, 0.9f));
        adapter.setContainer(container);
        adapter.setAdListener((ICustomAdListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{ICustomAdListener.class}, this));
        // slowOutTime 2 is what makes the close button appear two seconds after showing.
        adapter.setGlobalConfig(new ConfigEntry(true), new AdvertEntry(true, true, 2));
        adapter.setLocationEntry(new LocationEntry(true, 0.8f, 120, 120));
        adapter.setInflateStyle(2);
        adapter.loadAd(activity);
        // On a failed load, the adapter is returned without being shown, so the caller can check
        // isReady and events.
        if (adapter.isReady()) adapter.showAd(activity, style);
        // Runs main-looper work that is already due, such as posted show callbacks, without
        // advancing the clock.
        idleFor(0);
        return adapter;
    }

    public void idleFor(int seconds) {
        // Advances the main looper's clock, running timers and delayed posts that fall due within
        // that time.
        shadowOf(getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // Records the method name, followed by its arguments in Arrays.toString form when there
        // are any, such as "onRequestFailed [CUSTOM_NO_FILL, ...]".
        events.add(method.getName() + (null == args ? "" : " " + Arrays.toString(args)));
        System.out.println("callback " + events.get(events.size() - 1));
        // Every listener method returns void, so null is an acceptable return.
        return null;
    }

    @Test
    public void run() throws Exception {
        MiNativeAdapter adapter = show(System.getProperty("pos", "good"), Integer.parseInt(System.getProperty("style", "1")));
        if (adapter.isReady()) {
            container.getChildAt(0).performClick();
            idleFor(5);
            System.out.println("container holds " + container.getChildAt(0) + ", " + container.getChildAt(1));
            adapter.closeCustomAd(activity);
        }
        // Collects report bodies until none arrives within two seconds, because report threads
        // post asynchronously and a shorter wait could miss one.
        for (RecordedRequest report; null != (report = server.takeRequest(2, TimeUnit.SECONDS)); ) {
            reports.add(report.getBody().readUtf8());
        }
        System.out.println("reports received " + reports);
    }
}
