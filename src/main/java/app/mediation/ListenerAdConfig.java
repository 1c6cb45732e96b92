package app.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.annotation.ParametersAreNonnullByDefault;

import ads.ConfigListener;

/**
 * AdConfig plus a ConfigListener; unlike the base, contentUrl is marked non-null here.
 */
@ParametersAreNonnullByDefault
public class ListenerAdConfig extends AdConfig {
    public final ConfigListener listener;

    /**
     * Argument order differs from AdConfig: listener comes before requestAgent, so positional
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
                @NonNull ConfigListener listener,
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
            this.listener = listener;
    }

    @NonNull
    public ConfigListener getListener() {
        return listener;
    }
}
