// Stand-in for the Google Mobile Ads SDK's internal flag registry (com.google.android.gms.internal.ads),
// served only from Google's Maven repository. Own code written from its caller
// (ixdatra.InterstitialAd.load).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdFlags {

    /**
     * The second flag InterstitialAd.load reads (through FlagStore) before loading off the main
     * thread: off.
     */
    public static final AdFlag<Boolean> INTERSTITIAL_BACKGROUND_LOADING = new AdFlag<>(Boolean.FALSE);

    private AdFlags() {
    }

    /**
     * Would load the flags' remote values for this context; the stand-in has none, so every
     * flag keeps its own value.
     */
    public static void initialize(Context context) {
    }
}
