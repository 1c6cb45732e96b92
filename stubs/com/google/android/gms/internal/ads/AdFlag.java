// Stand-in for one of the Google Mobile Ads SDK's internal flags (com.google.android.gms.internal.ads),
// served only from Google's Maven repository. Own code written from its caller
// (ixdatra.InterstitialAd.load): a flag holding its value. The stand-in has no remote configuration,
// so each flag keeps the value it was made with.
package com.google.android.gms.internal.ads;

public final class AdFlag<T> {

    /**
     * Whether an interstitial load may run on the background executor: off, so loads take the
     * direct path on the main thread.
     */
    public static final AdFlag<Boolean> BACKGROUND_LOADING_ENABLED = new AdFlag<>(Boolean.FALSE);

    private final T value;

    AdFlag(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
