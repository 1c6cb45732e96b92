/*
 * Deprecated native adapter callbacks, each carrying the MediationNativeAdapter that raised it.
 * They cover load, open, close, impression, click, success, leaving the app and destruction.
 */
package app.mediation;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;

import com.google.android.gms.ads.AdError;
import velvebex.NativeTemplateAd;

/**
 * Native callbacks; a loaded ad may arrive either as a MappedAd or as a NativeTemplateAd.
 */
@Deprecated
public interface NativeAdapterListener {

    void onAdLoaded(@NonNull MediationNativeAdapter adapter, @NonNull MappedAd ad);

    void onAdLoadedNative(@NonNull MediationNativeAdapter adapter, @NonNull NativeTemplateAd ad);

    /**
     * Load failure has two overloads, this AdError form and the deprecated int code below, and
     * implementers must supply both.
     */
    void onAdFailedToLoad(@NonNull MediationNativeAdapter adapter, @NonNull AdError error);

    @Deprecated
    void onAdFailedToLoad(@NonNull MediationNativeAdapter adapter, int error);

    void onAdOpened(@NonNull MediationNativeAdapter adapter);

    void onAdClosed(@NonNull MediationNativeAdapter adapter);

    void onAdLeftApplication(@NonNull MediationNativeAdapter adapter);

    void onAdImpression(@NonNull MediationNativeAdapter adapter);

    void onAdClicked(@NonNull MediationNativeAdapter adapter);

    /**
     * Passes a NativeTemplateAd plus an extra String, whereas onAdLoadedNative passes the ad
     * alone.
     */
    void onAdSuccess(@NonNull MediationNativeAdapter adapter, @NonNull NativeTemplateAd mappedAd, @NonNull String str);

    void onAdDestroyed(@NonNull MediationNativeAdapter adapter);
}
