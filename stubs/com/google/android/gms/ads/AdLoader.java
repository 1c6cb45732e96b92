// Stand-in for the Google Mobile Ads SDK's AdLoader (com.google.android.gms.ads), which is served only
// from Google's Maven repository. Own code written from its caller (ads.NativeAdLoader): loading a
// native ad unit gives, on the main thread, a native ad made from that unit id (then onAdLoaded), or
// onAdFailedToLoad when the unit id is empty.
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.LoadedNativeAd;
import com.google.android.gms.internal.ads.StandInAd;

import velvebex.NativeAdData;

/**
 * Unlike the SDK, which requests an ad over the network, this stub makes no request and builds its
 * ad from the unit id alone.
 */
public class AdLoader {

    private final String adUnitId;
    private final NativeAdData.Loader nativeAdLoadedListener;
    private final AdListener adListener;

    AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeAdLoadedListener = builder.nativeAdLoadedListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(@NonNull AdRequest adRequest) {
        // Only the unit id is checked; the AdRequest argument is ignored, and with no AdListener a
        // failure reaches no one.
        final LoadAdError error = StandInAd.checkAdUnitId(adUnitId);
        StandInAd.postToMainThread(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(error);
                    }
                    return;
                }
                nativeAdLoadedListener.onNativeAdLoaded(new LoadedNativeAd(adUnitId, adListener));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public static class Builder {
        final String adUnitId;
        NativeAdData.Loader nativeAdLoadedListener;
        AdListener adListener;

        /**
         * The context is ignored here.
         */
        public Builder(@NonNull Context context, @NonNull String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @NonNull
        public Builder forNativeAd(@NonNull NativeAdData.Loader onNativeAdLoadedListener) {
            this.nativeAdLoadedListener = onNativeAdLoadedListener;
            return this;
        }

        @NonNull
        public Builder withAdListener(@NonNull AdListener listener) {
            this.adListener = listener;
            return this;
        }

        @NonNull
        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
