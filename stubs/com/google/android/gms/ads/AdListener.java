// Stand-in for the Google Mobile Ads SDK's AdListener (com.google.android.gms.ads), which is served
// only from Google's Maven repository. Own code written from its callers: the load, impression and
// click events of a native ad, called on the main thread.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }

    public void onAdClicked() {
    }

    public void onAdOpened() {
    }

    public void onAdImpression() {
    }

    public void onAdClosed() {
    }
}
