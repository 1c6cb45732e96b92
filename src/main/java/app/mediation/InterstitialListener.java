/*
 * Deprecated interstitial adapter callbacks, each keyed by the MediationInterstitialAdapter that
 * raised it. Show failures carry an AdError, while load failures have only the deprecated int-code
 * form.
 */
package app.mediation;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

import com.google.android.gms.ads.AdError;

@Deprecated
public interface InterstitialListener {
    void onAdLoaded(@NonNull MediationInterstitialAdapter adapter);

    @Deprecated
    void onAdFailedToLoad(@NonNull MediationInterstitialAdapter adapter, int error);

    void onAdOpened(@NonNull MediationInterstitialAdapter adapter);

    void onAdClosed(@NonNull MediationInterstitialAdapter adapter);

    void onAdLeftApplication(@NonNull MediationInterstitialAdapter adapter);

    void onAdFailedToShow(@NonNull MediationInterstitialAdapter adapter,
                          @NonNull AdError error);

    void onAdClicked(@NonNull MediationInterstitialAdapter adapter);
}
