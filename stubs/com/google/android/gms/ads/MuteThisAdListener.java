// Stand-in for the Google Mobile Ads SDK's MuteThisAdListener (com.google.android.gms.ads), which is
// served only from Google's Maven repository. Only named as a type (velvebex.NativeAdData's
// setMuteThisAdListener); nothing calls a member.
package com.google.android.gms.ads;

/**
 * Empty in this stub; the SDK's MuteThisAdListener declares onAdMuted.
 */
public interface MuteThisAdListener {
}
