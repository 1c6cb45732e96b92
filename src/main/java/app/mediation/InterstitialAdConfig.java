/*
 * Interstitial-format request settings. The class has no fields of its own and hands every
 * constructor argument, unchanged, to AdConfig.
 */
package app.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class InterstitialAdConfig extends AdConfig {

    public InterstitialAdConfig(
                @NonNull Context context,
                @NonNull String adUnitId,
                @NonNull Bundle customTargeting,
                @NonNull Bundle extras,
                boolean testMode,
                @Nullable Location location,
                int width,
                int height,
                @Nullable String contentUrl,
                @NonNull String requestAgent) {
            // Arguments go up in AdConfig's exact order. Several share a type (two ints, three
            // Strings), so the compiler would not catch a positional mix-up.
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

    }
}
