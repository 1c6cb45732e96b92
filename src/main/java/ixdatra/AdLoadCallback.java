package ixdatra;

/**
 * Fixes LoadCallback's type to InterstitialAd for load callers.
 */
public abstract class AdLoadCallback extends com.google.android.gms.ads.AdLoadCallback<InterstitialAd> {}
