// Stand-in for the Google Mobile Ads SDK's MediationBannerAdapter (com.google.android.gms.ads.mediation),
// which is served only from Google's Maven repository. Only named as a type (app.mediation's legacy
// banner listener): a mediation adapter, with the lifecycle of app.mediation.LifecycleListener.
package com.google.android.gms.ads.mediation;

import app.mediation.LifecycleListener;

/**
 * Declares no methods of its own; the SDK's MediationBannerAdapter has requestBannerAd and
 * getBannerView.
 */
public interface MediationBannerAdapter extends LifecycleListener {
}
