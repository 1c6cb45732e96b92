// Stand-in for one of the Google Mobile Ads SDK's internal switches (com.google.android.gms.internal.ads),
// served only from Google's Maven repository. Own code written from its caller
// (ixdatra.InterstitialAd.load): a switch holding its value. The stand-in has no remote configuration,
// so each switch keeps the value it was made with.
package com.google.android.gms.internal.ads;

public final class tt1ait {

    /**
     * Whether an interstitial load may run on the background executor: off, so loads take the
     * direct path on the main thread.
     */
    public static final tt1ait ai5t = new tt1ait(Boolean.FALSE);

    private final Object value;

    tt1ait(Object value) {
        this.value = value;
    }

    public Object otin58a() {
        return value;
    }
}
