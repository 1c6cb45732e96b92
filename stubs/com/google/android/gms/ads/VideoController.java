// Stand-in for the Google Mobile Ads SDK's VideoController (com.google.android.gms.ads), which is
// served only from Google's Maven repository. Only named as a type (velvebex.NativeAdData.getIcon);
// the stand-in's ads have no video, so nothing is controlled.
package com.google.android.gms.ads;

/**
 * Empty here; the SDK's VideoController plays, pauses and mutes video.
 */
public final class VideoController {
}
