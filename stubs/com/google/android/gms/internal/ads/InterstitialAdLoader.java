// Stand-in for the Google Mobile Ads SDK's internal interstitial loader (com.google.android.gms.internal.ads),
// served only from Google's Maven repository. Own code written from its callers (ixdatra.InterstitialAd
// and ixdatra.LoadAdTask): loading an ad unit gives, on the main thread, an interstitial made from that
// unit id, or a load error when the unit id is empty.
package com.google.android.gms.internal.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import ixdatra.AdLoadCallback;

public class InterstitialAdLoader {

    private final String adUnitId;

    public InterstitialAdLoader(@NonNull Context context, @NonNull String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void load(@NonNull AdRequest request, @NonNull final AdLoadCallback callback) {
        final LoadAdError error = StandInAd.checkAdUnitId(adUnitId);
        StandInAd.postToMainThread(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    callback.onAdFailedToLoad(error);
                } else {
                    callback.onAdLoaded(new LoadedInterstitialAd(adUnitId));
                }
            }
        });
    }
}
