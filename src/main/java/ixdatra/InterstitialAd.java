/*
 * Loads an interstitial ad for an ad unit and declares what a loaded ad must offer. load checks
 * its four arguments and that it is on the main thread, then initializes the ad flags from the
 * context. If both background-loading flags are on, it passes a LoadAdTask to the background
 * executor; otherwise it loads at once on the calling thread through InterstitialAdLoader. Either
 * way the outcome reaches the given AdLoadCallback. Subclasses supply showing, the callbacks,
 * immersive mode and the response info.
 */
package ixdatra;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.InterstitialAdLoader;
import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.AdFlag;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.internal.ads.FlagStore;

public abstract class InterstitialAd {

    public static void load(
            @NonNull final Context context, @NonNull final String adUnitId,
            @NonNull final AdRequest adRequest, @NonNull final AdLoadCallback callback
    ) {
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        Preconditions.checkNotNull(adRequest, "AdRequest cannot be null.");
        Preconditions.checkNotNull(callback, "LoadCallback cannot be null.");
        // The thread check comes after the null checks and before any flag or loader work, so a
        // call off the main thread fails without starting a load.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        // Flag initialization has to come before the two flag reads just below, which decide the
        // loading path.
        AdFlags.initialize(context);
        // When both flags are on, the load runs on a background executor.
        if (AdFlag.BACKGROUND_LOADING_ENABLED.get() && FlagStore.getInstance().getValue(AdFlags.INTERSTITIAL_BACKGROUND_LOADING)) {
            AdExecutors.BACKGROUND.execute(new LoadAdTask(context, adUnitId, adRequest, callback));
        } else {
            // On this direct path an IllegalStateException from the loader reaches the caller,
            // whereas LoadAdTask catches it and reports it instead.
            new InterstitialAdLoader(context, adUnitId).load(adRequest.getInternalRequest(), callback);
        }
    }

    @NonNull
    public abstract String getAdUnitId();

    public abstract void show(@NonNull final Activity activity);

    public abstract void setFullScreenContentCallback(@Nullable final FullScreenContentCallback callback);

    public abstract void setOnPaidEventListener(@Nullable final OnPaidEventListener listener);

    public abstract void setImmersiveMode(final boolean isImmersiveModeEnabled);

    @NonNull
    public abstract ResponseInfo getResponseInfo();

    @Nullable
    public abstract FullScreenContentCallback getFullScreenContentCallback();

    @Nullable
    public abstract OnPaidEventListener getOnPaidEventListener();
}
