// Stand-in for the Google Mobile Ads SDK's ResponseInfo (com.google.android.gms.ads), which is
// served only from Google's Maven repository. Only named as a type (the loaded ads' getResponseInfo);
// the stand-in has no ad network response to describe.
package com.google.android.gms.ads;

/**
 * Empty in this stub; the SDK's ResponseInfo gives the response id and mediation adapter details.
 */
public final class ResponseInfo {
}
