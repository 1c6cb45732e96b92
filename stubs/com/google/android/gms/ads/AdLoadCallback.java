// Stand-in for the Google Mobile Ads SDK's AdLoadCallback (com.google.android.gms.ads), which is
// served only from Google's Maven repository. Own code written from its callers: a loaded ad or a
// load error reaches the caller here, on the main thread.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(@NonNull AdT ad) {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
