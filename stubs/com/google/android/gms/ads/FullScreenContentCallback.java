// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (com.google.android.gms.ads),
// which is served only from Google's Maven repository. Own code written from its callers: what a
// full-screen ad reports while it is shown.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
