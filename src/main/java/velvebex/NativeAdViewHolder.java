/*
 * Holds one NativeAdView in a final public field set at construction.
 */
package velvebex;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdViewHolder
{

    public final NativeAdView adView;

    public NativeAdViewHolder(NativeAdView adView) {
        this.adView = adView;
    }

}
