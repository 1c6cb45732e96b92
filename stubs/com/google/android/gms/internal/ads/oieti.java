// Stand-in for the Google Mobile Ads SDK's internal switch registry (com.google.android.gms.internal.ads),
// served only from Google's Maven repository. Own code written from its caller
// (ixdatra.InterstitialAd.load).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class oieti {

    /**
     * The second switch InterstitialAd.load reads (through FlagStore) before loading off the main
     * thread: off.
     */
    public static final Object ooa = new tt1ait(Boolean.FALSE);

    private oieti() {
    }

    /**
     * Would load the switches' remote values for this context; the stand-in has none, so every
     * switch keeps its own value.
     */
    public static void oon1(Context context) {
    }
}
