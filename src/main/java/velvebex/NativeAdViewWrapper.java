/*
 * Wraps one NativeAdView in a final public field set at construction.
 */
package velvebex;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdViewWrapper
{

    public final NativeAdView adView;

    public NativeAdViewWrapper(NativeAdView adView) {
        this.adView = adView;
    }

}
