// Stand-in for the Google Mobile Ads SDK's AdSize (com.google.android.gms.ads), which is served only
// from Google's Maven repository. Only named as a type (app.mediation.ListenerAdConfig); the stand-in
// serves no banners, so nothing reads a size.
package com.google.android.gms.ads;

/**
 * Empty in this stub; the SDK's AdSize holds a width and height and constants such as BANNER.
 */
public final class AdSize {
}
