package app.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.internal.ads.LoadedNativeAd;
import com.google.android.gms.internal.ads.zzblz;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velvebex.NativeAdData;
import velvebex.NativeAdOptions;

@RunWith(RobolectricTestRunner.class)
public class MediationTest {

    @Test
    public void nativeConfigGivesTheRequestsOptionsAnewOnEachCall() {
        Context context = RuntimeEnvironment.getApplication();
        NativeAdOptions asked = new NativeAdOptions.Builder()
                .setReturnUrls(true)
                .setStartMuted(true)
                .setVideoAspectMode(NativeAdOptions.VIDEO_ASPECT_3, true)
                .build();
        NativeAdConfig config = new NativeAdConfig(context, "unit", new Bundle(), new Bundle(), false, null,
                AdConfig.MODE_ENABLED, AdConfig.MODE_UNSPECIFIED, null, "agent", new zzblz(asked));

        NativeAdOptions given = config.getNativeAdOptions();
        assertNotSame(given, config.getNativeAdOptions());
        assertTrue(given.isReturnUrls());
        assertTrue(given.isStartMuted());
        assertTrue(given.isCustomControlsEnabled());
        assertEquals(NativeAdOptions.VIDEO_ASPECT_3, given.getVideoAspectMode());

        NativeAdConfig plain = new NativeAdConfig(context, "unit", new Bundle(), new Bundle(), false, null,
                AdConfig.MODE_DEFAULT, AdConfig.MODE_DEFAULT, null, "agent", null);
        assertEquals(NativeAdOptions.VIDEO_ASPECT_0, plain.getNativeAdOptions().getVideoAspectMode());
    }

    @Test
    public void mappedAdCarriesALoadedAdsAssets() {
        NativeAdData ad = new LoadedNativeAd("pub/unit", null);
        OnPaidEventListener paid = value -> { };
        MappedAd mapped = new MappedAd() { };
        mapped.setHeadline(ad.getHeadline());
        mapped.setImages(ad.getImages());
        mapped.setVideoController(ad.getImage());
        mapped.setAdChoicesInfo(paid);
        View view = new View(RuntimeEnvironment.getApplication());
        mapped.trackView(view);
        mapped.setImpressionView(view);

        assertEquals("pub", mapped.getHeadline());
        assertSame(ad.getImages().get(0), mapped.getImages().get(0));
        assertSame(ad.getImage(), mapped.getVideoController());
        assertSame(paid, mapped.getAdChoicesInfo());
        assertSame(view, mapped.getImpressionView());
        assertEquals(0f, mapped.getDefaultMediaAspectRatio(), 0f);
        assertTrue(mapped.getExtras().isEmpty());
    }
}
