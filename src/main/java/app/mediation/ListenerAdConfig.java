package app.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.annotation.ParametersAreNonnullByDefault;

import com.google.android.gms.ads.AdSize;

/**
 * AdConfig plus an AdSize; unlike the base, contentUrl is marked non-null here.
 */
@ParametersAreNonnullByDefault
public class ListenerAdConfig extends AdConfig {
    public final AdSize adSize;

    /**
     * Argument order differs from AdConfig: adSize comes before requestAgent, so positional
     * callers must not mix them up.
     */
    public ListenerAdConfig(
                @NonNull Context context,
                @NonNull String adUnitId,
                @NonNull Bundle customTargeting,
                @NonNull Bundle extras,
                boolean testMode,
                @Nullable Location location,
                int width,
                int height,
                @NonNull String contentUrl,
                @NonNull AdSize adSize,
                @NonNull String requestAgent) {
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
            this.adSize = adSize;
    }

    @NonNull
    public AdSize getAdSize() {
        return adSize;
    }
}
