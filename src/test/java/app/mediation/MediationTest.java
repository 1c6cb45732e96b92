/*
 * Builds NativeAdConfig objects under Robolectric and checks how getNativeAdOptions turns the
 * request's zzblz options into a NativeAdOptions. One config carries options with every setting
 * changed from its default, and the other carries none.
 */
package app.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzblz;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velvebex.NativeAdOptions;

@RunWith(RobolectricTestRunner.class)
public class MediationTest {

    @Test
    public void nativeConfigGivesTheRequestsOptionsAnewOnEachCall() {
        Context context = RuntimeEnvironment.getApplication();
        // Every option is set away from its default, so each assertion below shows a carried-over
        // value rather than a default.
        NativeAdOptions asked = new NativeAdOptions.Builder()
                .setReturnUrls(true)
                .setStartMuted(true)
                .setVideoAspectMode(NativeAdOptions.VIDEO_ASPECT_3, true)
                .build();
        NativeAdConfig config = new NativeAdConfig(context, "unit", new Bundle(), new Bundle(), false, null,
                AdConfig.MODE_ENABLED, AdConfig.MODE_UNSPECIFIED, null, "agent", new zzblz(asked));

        NativeAdOptions given = config.getNativeAdOptions();
        // assertNotSame proves that each call builds a new object instead of handing back a cached
        // one.
        assertNotSame(given, config.getNativeAdOptions());
        assertTrue(given.isReturnUrls());
        assertTrue(given.isStartMuted());
        // The second argument of setVideoAspectMode above comes back as this flag, as this assert
        // requires.
        assertTrue(given.isCustomControlsEnabled());
        assertEquals(NativeAdOptions.VIDEO_ASPECT_3, given.getVideoAspectMode());

        // With null request options and MODE_DEFAULT in both mode places, the aspect mode falls
        // back to VIDEO_ASPECT_0.
        NativeAdConfig plain = new NativeAdConfig(context, "unit", new Bundle(), new Bundle(), false, null,
                AdConfig.MODE_DEFAULT, AdConfig.MODE_DEFAULT, null, "agent", null);
        assertEquals(NativeAdOptions.VIDEO_ASPECT_0, plain.getNativeAdOptions().getVideoAspectMode());
    }
}
