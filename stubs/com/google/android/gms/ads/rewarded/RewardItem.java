// Stand-in for the Google Mobile Ads SDK's RewardItem (com.google.android.gms.ads.rewarded), which is
// served only from Google's Maven repository. Only named as a type (app.mediation.ListenerBridge); the
// stand-in serves no rewarded ads.
package com.google.android.gms.ads.rewarded;

/**
 * Empty here, unlike the SDK's RewardItem, which declares getAmount() and getType().
 */
public interface RewardItem {
}
