// Stand-in for the Google Mobile Ads SDK's VideoOptions (com.google.android.gms.ads), which is served
// only from Google's Maven repository. Only named as a type (velvebex.NativeAdOptions); the stand-in's
// ads have no video, so nothing reads an option.
package com.google.android.gms.ads;

/**
 * Empty with a default constructor; the SDK builds VideoOptions through a Builder.
 */
public final class VideoOptions {
}
