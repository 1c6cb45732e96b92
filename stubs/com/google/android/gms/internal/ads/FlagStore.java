// Stand-in for the Google Mobile Ads SDK's internal client flag store, served only from Google's
// Maven repository. Own code written from its caller (ixdatra.InterstitialAd.load): reads a flag's
// value.
package com.google.android.gms.internal.ads;

public final class FlagStore {

    private static final FlagStore INSTANCE = new FlagStore();

    private FlagStore() {
    }

    public static FlagStore getInstance() {
        return INSTANCE;
    }

    public <T> T getValue(AdFlag<T> flag) {
        return flag.get();
    }
}
