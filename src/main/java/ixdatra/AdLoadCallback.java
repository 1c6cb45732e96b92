package ixdatra;

/**
 * Fixes AdLoadCallback's type to InterstitialAd for load callers.
 */
public abstract class AdLoadCallback extends com.google.android.gms.ads.AdLoadCallback<InterstitialAd> {}
