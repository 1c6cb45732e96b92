/*
 * Checks that NativeAdOptions.Builder copies its settings into each object it builds: a build
 * before any setter keeps the defaults (no video options, one image, MEDIA_ASPECT_1), and a setter
 * called after build leaves the built options unchanged.
 */
package velvebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.VideoOptions;

import org.junit.Test;

public class NativeAdOptionsTest {

    @Test
    public void builderSettingsAreFixedInTheOptionsItBuilds() {
        NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
        NativeAdOptions defaults = builder.build();
        VideoOptions video = new VideoOptions();
        NativeAdOptions options = builder.setVideoOptions(video)
                .setRequestMultipleImages(true)
                .setAdChoicesPlacement(NativeAdOptions.AD_CHOICES_3)
                .setMediaAspectRatio(NativeAdOptions.MEDIA_ASPECT_4)
                .setVideoAspectMode(NativeAdOptions.VIDEO_ASPECT_3, true)
                .build();
        // Changed after build, so the asserts below prove options kept VIDEO_ASPECT_3 with custom
        // controls on.
        builder.setVideoAspectMode(NativeAdOptions.VIDEO_ASPECT_0, false);

        assertNull(defaults.getVideoOptions());
        assertFalse(defaults.isRequestMultipleImages());
        assertEquals(NativeAdOptions.MEDIA_ASPECT_1, defaults.getMediaAspectRatio());
        assertSame(video, options.getVideoOptions());
        assertTrue(options.isRequestMultipleImages());
        assertEquals(NativeAdOptions.AD_CHOICES_3, options.getAdChoicesPlacement());
        assertEquals(NativeAdOptions.MEDIA_ASPECT_4, options.getMediaAspectRatio());
        assertEquals(NativeAdOptions.VIDEO_ASPECT_3, options.getVideoAspectMode());
        assertTrue(options.isCustomControlsEnabled());
        // Start muted is never set on this builder, so it reads false.
        assertFalse(options.isStartMuted());
    }
}
