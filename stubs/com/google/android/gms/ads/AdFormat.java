// Stand-in for the Google Mobile Ads SDK's AdFormat (com.google.android.gms.ads), which is served only
// from Google's Maven repository. Own code written from its caller (app.mediation.ConfigHolder): the
// formats the app's mediation configurations cover.
package com.google.android.gms.ads;

public enum AdFormat {
    /**
     * The SDK's enum has more formats, such as APP_OPEN_AD and REWARDED_INTERSTITIAL.
     */
    BANNER, INTERSTITIAL, REWARDED, NATIVE
}
