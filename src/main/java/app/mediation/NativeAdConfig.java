/*
 * Native-format request settings. The ten shared values go to AdConfig, and the extra nullable
 * zzblz argument is kept in nativeAdData. getNativeAdOptions derives NativeAdOptions from that
 * field when asked.
 */
package app.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzblz;

import javax.annotation.ParametersAreNonnullByDefault;

import velvebex.NativeAdOptions;

@ParametersAreNonnullByDefault
public class NativeAdConfig extends AdConfig {
    @Nullable
    public final zzblz nativeAdData;

    public NativeAdConfig(
            Context context,
            String adUnitId,
            Bundle customTargeting,
            Bundle extras,
            boolean testMode,
            @Nullable Location location,
            int width,
            int height,
            @Nullable String contentUrl,
            String requestAgent,
            @Nullable zzblz nativeAdData) {
        super(
                context,
                adUnitId,
                customTargeting,
                extras,
                testMode,
                location,
                width,
                height,
                contentUrl,
                requestAgent);
        this.nativeAdData = nativeAdData;
    }

    @NonNull
    public NativeAdOptions getNativeAdOptions() {
        // Converts again on every call and caches nothing. nativeAdData may be null, and it is
        // passed to zzblz.toNativeAdOptions as it is.
        return zzblz.toNativeAdOptions(nativeAdData);
    }
}
