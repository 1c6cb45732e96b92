package com.evrimex.attention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evrimex.attention.jichu.gson.Ad;
import com.evrimex.attention.jichu.gson.AdSp;
import com.evrimex.attention.jichu.gson.ProductInfo;
import com.evrimex.attention.pages.ColdActivity;
import com.evrimex.attention.pages.MainActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import ads.refresh.AdPreferences;
import ads.refresh.AppState;
import backend.BackendStandIn;
import tini8.AdAvailability;
import tini8.PageInsertHelper;

/**
 * The rules the ad places rest on: shows and clicks are counted per location and per day, a
 * location stops at its own limits, and the day's totals stop every location.
 */
@RunWith(RobolectricTestRunner.class)
public class AdQuotaTest {
    /**
     * The same singleton the app code uses, so events recorded here are the ones the availability
     * checks see.
     */
    private final AdPreferences prefs = AdPreferences.Companion.getInstance();

    @Before
    public void setUp() {
        // Must come before product and ads, because resetApp sets both the product info and the ad
        // list to null.
        AppDriver.resetApp();
        // Day totals of 50 shows and 10 clicks are high enough that no test reaches them unless it
        // sets smaller ones.
        product(50, 10);
        // Per location: 1 stops after 2 shows and 3 after 1 click. Location 2 has only an ad in
        // state 0, 4 allows zero shows, 5 has one ad in state 0 and one in state 1, and 6 has no
        // ad.
        ads("{state:1, location:1, posterKey:'u1', maxShowAmount:2, maxPressNum:5}",
                "{state:1, location:3, posterKey:'u3', maxShowAmount:20, maxPressNum:1}",
                "{state:0, location:2, posterKey:'u2', maxShowAmount:20, maxPressNum:5}",
                "{state:1, location:4, posterKey:'u4', maxShowAmount:0, maxPressNum:5}",
                "{state:0, location:5, posterKey:'off', maxShowAmount:20, maxPressNum:5}",
                "{state:1, location:5, posterKey:'on', maxShowAmount:20, maxPressNum:5}");
    }

    @Test
    public void eachShowAndClickCountsAtItsLocationAndInTheDayTotal() {
        // The call with true counts a click but not a show, so location 1 ends at 2 shows and 1
        // click.
        prefs.recordAdEvent(1, false, "");
        prefs.recordAdEvent(1, false, "");
        prefs.recordAdEvent(1, true, "");
        prefs.recordAdEvent(5, false, "");
        assertCounts(1, 2, 1);
        assertCounts(5, 1, 0);
        // The day totals add across locations: 2 + 1 shows and the single click.
        assertCounts(-1, 3, 1);
        // A location with no events reads back as zeros.
        assertCounts(3, 0, 0);
    }

    @Test
    public void countsFromAnotherDayStartOverAtZero() {
        // Location 1 used up its shows and clicks, but on another day.
        prefs.obtainPreferences().edit().putString("adsp_1", "{\"day\":\"2000-01-01\",\"pressNum\":5,\"showAmount\":2}").commit();
        // The stored 2 shows and 5 clicks belong to another day, so location 1 is open again, and
        // its record now reads back with today's date.
        assertTrue(AdAvailability.isAdAvailable(1));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), prefs.getAdSp(1).getDay());
        prefs.recordAdEvent(1, false, "");
        // One new show gives 1 and 0, not 3 and 5: the old counts were dropped, not added to.
        assertCounts(1, 1, 0);
    }

    @Test
    public void aLocationStopsAtItsShowLimitOrItsClickLimit() {
        // Location 1 allows 2 shows, so it is open at 0 and at 1 and closed once the second show
        // is in.
        assertTrue(AdAvailability.isAdAvailable(1));
        prefs.recordAdEvent(1, false, "");
        assertTrue(AdAvailability.isAdAvailable(1));
        prefs.recordAdEvent(1, false, "");
        assertFalse(AdAvailability.isAdAvailable(1));

        // Location 3 allows 1 click, so a single click closes it even though it has shown nothing.
        assertTrue(AdAvailability.isAdAvailable(3));
        prefs.recordAdEvent(3, true, "");
        assertFalse(AdAvailability.isAdAvailable(3));
        // Another location's counts take nothing from this one.
        assertTrue(AdAvailability.isDailyQuotaAvailable());
    }

    @Test
    public void onlyAnAdInStateOneWithRoomServesItsLocation() {
        // Location 2 has only a state 0 ad, 4 has a show limit of 0 and 6 has no ad, so none of
        // them is available.
        assertFalse(AdAvailability.isAdAvailable(2));
        assertFalse(AdAvailability.isAdAvailable(4));
        assertFalse(AdAvailability.isAdAvailable(6));
        // Location 5 is served by its state 1 ad, even though a state 0 ad for the same location
        // comes first in the list.
        assertTrue(AdAvailability.isAdAvailable(5));
        // Location 2 is passed over and the ad that can serve, 'on' at 5, is returned; with 2 and
        // 6, neither can serve, so the result is null.
        assertEquals("on", PageInsertHelper.Companion.findByPositions(Arrays.asList(2, 5)).getPosterKey());
        assertNull(PageInsertHelper.Companion.findByPositions(Arrays.asList(2, 6)));
    }

    @Test
    public void theDayTotalsStopEveryLocation() {
        // Day totals of 3 shows and 2 clicks; shows at different locations add up toward them.
        product(3, 2);
        assertTrue(AdAvailability.isDailyQuotaAvailable());
        prefs.recordAdEvent(3, false, "");
        prefs.recordAdEvent(5, false, "");
        // Two of the 3 shows leave room, and the third closes the day for every location.
        assertTrue(AdAvailability.isDailyQuotaAvailable());
        prefs.recordAdEvent(5, false, "");
        assertFalse(AdAvailability.isDailyQuotaAvailable());

        // The larger show total leaves only the 2-click total in play, and the 3 shows so far stay
        // counted.
        product(50, 2);
        prefs.recordAdEvent(5, true, "");
        assertTrue(AdAvailability.isDailyQuotaAvailable());
        // The second click of the day closes it, although location 1 on its own allows 5 clicks.
        prefs.recordAdEvent(1, true, "");
        assertFalse(AdAvailability.isDailyQuotaAvailable());

        // Until the product info is in, the day has no quota at all.
        AppState.Companion.getInstance().setProductInfo(null);
        assertFalse(AdAvailability.isDailyQuotaAvailable());
    }

    @Test
    public void preloadsAskOnlyTheLocationsTheyServe() {
        // The new list replaces the fixture, and each ad allows one show, so one recorded show
        // uses up its location.
        ads("{state:1, location:6, posterKey:'n6', maxShowAmount:1, maxPressNum:5}",
                "{state:1, location:5, posterKey:'n5', maxShowAmount:1, maxPressNum:5}",
                "{state:1, location:2, posterKey:'i2', maxShowAmount:1, maxPressNum:5}",
                "{state:1, location:0, posterKey:'i0', maxShowAmount:1, maxPressNum:5}");
        prefs.recordAdEvent(6, false, "");
        // With true, the native check depends on location 6, which is now used up; with false it
        // does not, so it stays true.
        assertFalse(AdAvailability.isNativeAvailable(true));
        assertTrue(AdAvailability.isNativeAvailable(false));
        prefs.recordAdEvent(0, false, "");
        // The interstitial check behaves the same way with location 0.
        assertFalse(AdAvailability.isInterstitialAvailable(true));
        assertTrue(AdAvailability.isInterstitialAvailable(false));
    }

    @Test
    public void aReachedDailyClickCapKeepsTheSplashAndHomeAdsAway() {
        // Called again so that the fixture's product info and ad list are cleared before the app
        // starts.
        AppDriver.resetApp();
        BackendStandIn backend = AppDriver.startBackend();
        try {
            // Two clicks at each of five locations: every location has room, the day has none.
            for (int location = 0; location < 5; location++) {
                prefs.recordAdEvent(location, true, "");
                prefs.recordAdEvent(location, true, "");
            }
            prefs.setFlag("agreement", true);
            Activity cold = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), ColdActivity.class));
            // The start flow gets up to 15000 ms of virtual time to start its next screen.
            Activity main = AppDriver.next(cold, 15000);
            assertTrue(main instanceof MainActivity);
            // Location 0 still has room, so the missing splash and home ads come from the day's
            // click total alone.
            assertTrue(AdAvailability.isAdAvailable(0));
            assertFalse(main.getIntent().getBooleanExtra("callback", true));
            assertNull(ShadowDialog.getLatestDialog());
            assertEquals(View.GONE, main.findViewById(R.id.layout).getVisibility());
        } finally {
            // The backend is stopped even when an assertion fails, so it does not outlive the
            // test.
            backend.stop();
        }
    }

    private void assertCounts(int location, int shows, int clicks) {
        AdSp sp = prefs.getAdSp(location);
        assertEquals("shows at " + location, shows, sp.getShowAmount());
        assertEquals("clicks at " + location, clicks, sp.getPressNum());
    }

    /**
     * The product info is built from JSON; the two arguments become the daily show total and the
     * daily click total.
     */
    private static void product(int dailyShows, int dailyClicks) {
        AppState.Companion.getInstance().setProductInfo(new Gson().fromJson("{userDailyParamountAdsDisplayDigit:" + dailyShows
                + ", userDailyLargestAdsTickData:" + dailyClicks + "}", ProductInfo.class));
    }

    /**
     * Joins the JSON objects into one array and gives Gson a TypeToken so that each element
     * becomes an Ad; the result replaces the whole ad list.
     */
    private static void ads(String... ads) {
        List<Ad> list = new Gson().fromJson("[" + String.join(",", ads) + "]", new TypeToken<List<Ad>>() {}.getType());
        AppState.Companion.getInstance().setAdList(list);
    }
}
