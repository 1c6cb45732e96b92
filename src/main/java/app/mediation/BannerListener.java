/*
 * Deprecated banner adapter callbacks. Each method receives the MediationBannerAdapter that raised
 * the event, covering load, open, clicks, close and leaving the app.
 */
package app.mediation;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

import com.google.android.gms.ads.AdError;

@Deprecated
public interface BannerListener {
    void onAdLoaded(@NonNull MediationBannerAdapter adapter);

    void onAdFailedToLoad(@NonNull MediationBannerAdapter adapter, @NonNull AdError error);


    void onAdOpened(@NonNull MediationBannerAdapter adapter);

    void onAdClickedWithStrings(@NonNull MediationBannerAdapter adapter, @NonNull String netInf,
                                @NonNull String Price);

    /**
     * This int-code overload sits beside the AdError version above, and implementers must provide
     * both.
     */
    @Deprecated
    void onAdFailedToLoad(@NonNull MediationBannerAdapter adapter, int error);

    void onAdClosed(@NonNull MediationBannerAdapter adapter);

    void onAdLeftApplication(@NonNull MediationBannerAdapter adapter);

    void onAdClicked(@NonNull MediationBannerAdapter adapter);
}
