package ixdatra;

import ads.LoadCallback;

/**
 * Fixes LoadCallback's type to InterstitialAd for load callers.
 */
public abstract class AdLoadCallback extends LoadCallback<InterstitialAd> {}
