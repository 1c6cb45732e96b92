/*
 * Each test drives real screens under Robolectric against the backend from AppDriver. It reads
 * show and click counts per location from AdPreferences and polls the logs and ad prices the
 * backend received. Locations follow AdTypes: 0 splash, 1 connect, 2 disconnect, 3 hot start, 4
 * back, 5 home native, 6 report native. Time moves only through AppDriver.run, so every wait is a
 * loop of 50 ms steps. exhaust records events straight into AdPreferences until AdAvailability
 * says no, so each test reaches a quota without showing that many ads.
 */
package com.evrimex.attention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrimex.attention.pages.ColdActivity;
import com.evrimex.attention.pages.LatLngActivity;
import com.evrimex.attention.pages.ListViewActivity;
import com.evrimex.attention.pages.MainActivity;
import com.evrimex.attention.pages.screen.AgreementActivity;
import com.evrimex.attention.pages.screen.ConnectSuccActivity;
import com.evrimex.attention.pages.screen.HotActivity;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ads.refresh.AdPreferences;
import ads.refresh.AppState;
import backend.BackendStandIn;
import bus.TagBus;
import tini8.AdAvailability;

/**
 * Every ad place driven from its screen against the stand-in backend's ad list: it shows its ad,
 * counts the show and the click at its own location, its logs reach the backend, and once its
 * location is at its limit it shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPlacesTest {
    /**
     * Started new in setUp for each test and stopped last in tearDown.
     */
    private BackendStandIn backend;
    /**
     * Every controller made by start, so tearDown can close any screen still alive.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        // Runs before the backend starts, so each test begins from AppDriver's reset state.
        AppDriver.resetApp();
        // A null prepare result makes VpnService.prepare report that no consent screen is needed,
        // so connecting goes ahead.
        ShadowVpnService.setPrepareResult(null);
        backend = AppDriver.startBackend();
    }

    @After
    public void tearDown() {
        // Screens go first, so the VPN's report of the backend going away reaches no later test.
        for (ActivityController<? extends Activity> screen : screens) {
            // Skips screens a test already destroyed, such as the splash in boot and the hot
            // screen.
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        backend.stop();
    }

    @Test
    public void splashAdShowsBeforeHomeAndStopsAtItsQuota() {
        // Set first so that the splash leads home with its ad instead of to the agreement.
        AdPreferences.Companion.getInstance().setFlag("agreement", true);
        // Allows up to 15 s of app time, in 50 ms steps, for the splash to start its next screen.
        Intent main = nextIntent(start(launcher()).get(), 15000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The extra is true here, with the ad shown, and false further down once location 0 is
        // used up.
        assertTrue(main.getBooleanExtra("callback", false));
        // Tapping makes the click and dismissing closes the ad; the returned text is its headline.
        assertEquals("Ad standin-interstitial-0", tapAndCloseAd());
        assertEquals(1, shows(0));
        assertEquals(1, clicks(0));
        // The show log and the click log reach the backend asynchronously, so both are polled.
        awaitLog("ad_show", 0);
        awaitLog("save_ads_click", 0);

        exhaust(0);
        ActivityController<? extends Activity> cold = start(launcher());
        Intent next = nextIntent(cold.get(), 15000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("callback", true));
        // null means no ad dialog is showing.
        assertNull(tapAndCloseAd());
    }

    @Test
    public void agreementAdShowsOnAgreeAndStopsAtItsQuota() {
        ActivityController<? extends Activity> cold = start(launcher());
        Intent next = nextIntent(cold.get(), 15000);
        // Without the agreement the splash skips its ad and leads to the agreement.
        assertEquals(AgreementActivity.class.getName(), next.getComponent().getClassName());
        // No ad dialog appears on this path, even though location 0 still has quota.
        assertNull(tapAndCloseAd());

        Activity agreement = start(next).get();
        // Agreeing stores the flag and starts home, and the ad at location 0 shows.
        agreement.findViewById(R.id.go).performClick();
        Intent main = shadowOf(agreement).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(AdPreferences.Companion.getInstance().getFlag("agreement"));
        assertEquals("Ad standin-interstitial-0", tapAndCloseAd());
        assertEquals(1, shows(0));
        assertEquals(1, clicks(0));
        awaitLog("save_ads_click", 0);

        exhaust(0);
        // The same intent starts a new agreement screen.
        agreement = start(next).get();
        agreement.findViewById(R.id.go).performClick();
        // Past the quota, the home intent carries callback false and no ad shows.
        assertFalse(shadowOf(agreement).getNextStartedActivity().getBooleanExtra("callback", true));
        assertNull(tapAndCloseAd());
    }

    @Test
    public void hotStartAdShowsWhenTheAppReturnsAndStopsAtItsQuota() {
        ActivityController<? extends Activity> main = boot();
        // Stopping and restarting stands for leaving the app and coming back, which starts
        // HotActivity.
        main.pause().stop();
        main.restart();
        Intent hot = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(HotActivity.class.getName(), hot.getComponent().getClassName());
        ActivityController<? extends Activity> hotActivity = start(hot);
        // Gives 2.5 s of app time for the hot screen to load and show its ad.
        AppDriver.run(2500);
        assertEquals("Ad standin-interstitial-0", tapAndCloseAd());
        // Closing the ad finishes the hot screen.
        assertTrue(hotActivity.get().isFinishing());
        // Destroyed here, so tearDown skips it.
        hotActivity.pause().stop().destroy();
        assertEquals(1, shows(3));
        assertEquals(1, clicks(3));
        awaitLog("save_ads_click", 3);

        exhaust(3);
        // The return from the ad's click is no hot start; the next return is one, past the quota.
        for (int i = 0; i < 2; i++) {
            main.pause().stop();
            main.restart();
        }
        // getNextStartedActivity removes what it returns, so null means neither return started a
        // screen.
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void connectAdShowsBeforeTheReportAndStopsAtItsQuota() {
        ActivityController<? extends Activity> main = boot();
        connect(main);
        // Counted at location 1, although the headline is the list's second interstitial.
        assertEquals("Ad standin-interstitial-1", tapAndCloseAd());
        assertEquals(1, shows(1));
        assertEquals(1, clicks(1));
        awaitLog("save_ads_click", 1);
        // The ad's paid value must reach the backend tagged with the current node's IP, as
        // awaitPrice checks.
        awaitPrice("standin-interstitial-1");

        disconnect(main);
        // Closes the disconnect ad so that the next closeAd sees only a new dialog.
        tapAndCloseAd();
        exhaust(1);
        connect(main);
        // Past the quota, connect still reaches the report, but no ad is shown.
        assertNull(tapAndCloseAd());
    }

    @Test
    public void disconnectAdShowsBeforeTheReportAndStopsAtItsQuota() {
        ActivityController<? extends Activity> main = boot();
        connect(main);
        // Closes the connect ad first, so the dialog checked next is the disconnect one.
        tapAndCloseAd();
        Intent report = disconnect(main);
        // The report intent marks the disconnect as the user's.
        assertTrue(report.getBooleanExtra("userDisconnect", false));
        // The disconnect ad shows the same headline as the connect ad but is counted at location
        // 2.
        assertEquals("Ad standin-interstitial-1", tapAndCloseAd());
        assertEquals(1, shows(2));
        assertEquals(1, clicks(2));
        awaitLog("save_ads_click", 2);

        exhaust(2);
        connect(main);
        tapAndCloseAd();
        disconnect(main);
        assertNull(tapAndCloseAd());
    }

    @Test
    public void nodeListBackAdShowsWhileConnectedAndStopsAtItsQuota() {
        // Both back-ad pages share one flow, run once for each page.
        backPressAd(ListViewActivity.class);
    }

    @Test
    public void ipPageBackAdShowsWhileConnectedAndStopsAtItsQuota() {
        backPressAd(LatLngActivity.class);
    }

    @Test
    public void homeNativeAdFillsAdNativeHomeAndStopsAtItsQuota() {
        ActivityController<? extends Activity> main = boot();
        main.pause().resume();
        ViewGroup container = main.get().findViewById(R.id.layout);
        assertEquals(View.VISIBLE, container.getVisibility());
        // The ad view is the container's first child.
        NativeAdView adView = (NativeAdView) container.getChildAt(0);
        assertNativeAd(adView, "standin-native-5");
        assertEquals(1, shows(5));
        awaitLog("ad_show", 5);
        // A tap on the call-to-action counts a click at location 5.
        adView.getCallToActionView().performClick();
        assertEquals(1, clicks(5));
        awaitLog("save_ads_click", 5);

        exhaust(5);
        // A new home screen with location 5 used up hides the container.
        Activity again = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        assertEquals(View.GONE, again.findViewById(R.id.layout).getVisibility());
    }

    @Test
    public void reportNativeAdFillsAdNativeReportAndStopsAtItsQuota() {
        ActivityController<? extends Activity> main = boot();
        Intent report = connect(main);
        tapAndCloseAd();
        // The report screen is started from the intent that connect returned.
        Activity succ = start(report).get();
        // Gives 500 ms of app time for the native ad to load into the layout.
        AppDriver.run(500);
        ViewGroup layout = succ.findViewById(R.id.layout);
        assertEquals(View.VISIBLE, layout.getVisibility());
        NativeAdView adView = (NativeAdView) layout.getChildAt(0);
        assertNativeAd(adView, "standin-native-6");
        assertEquals(1, shows(6));
        awaitLog("ad_show", 6);
        awaitPrice("standin-native-6");
        // A tap on the headline also counts as a click.
        adView.getHeadlineView().performClick();
        assertEquals(1, clicks(6));
        awaitLog("save_ads_click", 6);

        exhaust(6);
        // A new report screen after the quota leaves the layout gone.
        succ = start(report).get();
        AppDriver.run(500);
        assertEquals(View.GONE, succ.findViewById(R.id.layout).getVisibility());
    }

    // ---- steps ----

    private void backPressAd(Class<? extends Activity> page) {
        ActivityController<? extends Activity> main = boot();
        connect(main);
        // The connect ad is closed, so the next dialog seen is the back ad.
        tapAndCloseAd();
        AppDriver.run(500);
        Activity activity = start(new Intent(main.get(), page)).get();
        // Tapping back finishes the page and shows the back ad, counted at location 4.
        activity.findViewById(R.id.icon_back).performClick();
        assertTrue(activity.isFinishing());
        assertEquals("Ad standin-interstitial-1", tapAndCloseAd());
        assertEquals(1, shows(4));
        assertEquals(1, clicks(4));
        awaitLog("save_ads_click", 4);

        exhaust(4);
        // The same page again after location 4 is used up still finishes, but shows no ad.
        activity = start(new Intent(main.get(), page)).get();
        activity.findViewById(R.id.icon_back).performClick();
        assertTrue(activity.isFinishing());
        assertNull(tapAndCloseAd());
    }

    /** Starts the app as its launcher does, with the agreement given; returns the home screen. */
    private ActivityController<? extends Activity> boot() {
        AdPreferences.Companion.getInstance().setFlag("agreement", true);
        ActivityController<? extends Activity> cold = start(launcher());
        Intent next = nextIntent(cold.get(), 15000);
        // Closed without a tap, so boot makes no click at location 0.
        assertEquals("Ad standin-interstitial-0", closeAd(false));
        // As on a device, the home screen starts before the splash stops.
        ActivityController<? extends Activity> main = start(next);
        cold.pause().stop().destroy();
        return main;
    }

    /** Taps the status text of the home screen and lets the VPN report its connection. */
    private Intent connect(ActivityController<? extends Activity> main) {
        // Tapping the status text starts the connection.
        main.get().findViewById(R.id.m_state).performClick();
        // Posts the success event on the bus, so the home screen goes on as if the connection came
        // up.
        TagBus.getDefault().post("success", "connectSuccess");
        Intent report = nextIntent(main.get(), 15000);
        assertEquals(ConnectSuccActivity.class.getName(), report.getComponent().getClassName());
        return report;
    }

    /** Taps the status text of the connected home screen; returns the report it opens. */
    private Intent disconnect(ActivityController<? extends Activity> main) {
        AppDriver.run(1500);
        main.get().findViewById(R.id.m_state).performClick();
        Intent report = nextIntent(main.get(), 5000);
        assertEquals(ConnectSuccActivity.class.getName(), report.getComponent().getClassName());
        return report;
    }

    /**
     * The backend's native ad builds its headline, body and action texts from the unit name (for
     * example "Ad " plus the unit), and both the icon and the first media child must hold a
     * drawable.
     */
    private static void assertNativeAd(NativeAdView adView, String unit) {
        assertEquals("Ad " + unit, ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals("From ad unit " + unit, ((TextView) adView.getBodyView()).getText().toString());
        assertEquals("Open " + unit, ((TextView) adView.getCallToActionView()).getText().toString());
        assertNotNull(((ImageView) adView.getIconView()).getDrawable());
        // The media view's image is its first child.
        assertNotNull(((ImageView) adView.getMediaView().getChildAt(0)).getDrawable());
    }

    // ---- helpers ----

    private static Intent launcher() {
        // Launcher action and category, as a tap on the home-screen icon sends, aimed at
        // ColdActivity.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), ColdActivity.class);
    }

    private ActivityController<? extends Activity> start(Intent intent) {
        ActivityController<? extends Activity> screen = AppDriver.controller(AppDriver.open(intent));
        screens.add(screen);
        return screen;
    }

    private static Intent nextIntent(Activity current, long millis) {
        // Polls every 50 ms of app time, so 15000 allows 300 polls; each started intent is
        // returned once because the shadow removes it.
        for (long t = 0; t < millis; t += 50) {
            Intent intent = shadowOf(current).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            AppDriver.run(50);
        }
        throw new AssertionError("no screen started from " + current);
    }

    private static String tapAndCloseAd() {
        return closeAd(true);
    }

    /** The headline of the interstitial on screen, after tapping it if asked and closing it; null if none. */
    private static String closeAd(boolean tap) {
        // Idles the main looper so a pending show of the ad dialog runs first.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog stays set after a dismiss, so isShowing is what tells a closed earlier
        // ad from a new one.
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        // The ad dialog's content holds one TextView, whose text is the headline.
        TextView ad = (TextView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        if (tap) {
            ad.performClick();
        }
        // Dismissed before the read, so a later closeAd finds this dialog not showing.
        dialog.dismiss();
        return ad.getText().toString();
    }

    /** Uses up the day's shows of a location, as earlier shows would have. */
    private static void exhaust(int location) {
        // Records one event per pass until AdAvailability reports the location at its limit.
        while (AdAvailability.isAdAvailable(location)) {
            AdPreferences.Companion.getInstance().recordAdEvent(location, false, "");
        }
    }

    private static int shows(int location) {
        return AdPreferences.Companion.getInstance().getAdSp(location).getShowAmount();
    }

    private static int clicks(int location) {
        return AdPreferences.Companion.getInstance().getAdSp(location).getPressNum();
    }

    /**
     * Up to 100 polls of 50 ms, which is 5 s of app time; the location is compared as text, so the
     * arrange field must hold a String.
     */
    private void awaitLog(String title, int location) {
        for (int i = 0; i < 100; i++) {
            for (Map<String, Object> log : backend.logs()) {
                if (title.equals(log.get("incidentTitle")) && String.valueOf(location).equals(log.get("arrange"))) {
                    return;
                }
            }
            AppDriver.run(50);
        }
        throw new AssertionError("no " + title + " log for location " + location + " in " + backend.logs());
    }

    private void awaitPrice(String unit) {
        for (int i = 0; i < 100; i++) {
            for (Map<String, String> price : backend.ipPrices()) {
                if (unit.equals(price.get("advertisingId"))) {
                    // The paid value must name the IP of the node in use, read from AppState when
                    // the match is found.
                    assertEquals(AppState.Companion.getInstance().getCurrentNode().getIp(), price.get("locationIp"));
                    return;
                }
            }
            AppDriver.run(50);
        }
        throw new AssertionError("no paid value of " + unit + " in " + backend.ipPrices());
    }
}
