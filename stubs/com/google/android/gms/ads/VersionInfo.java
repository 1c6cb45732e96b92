// Stand-in for the Google Mobile Ads SDK's VersionInfo (com.google.android.gms.ads), which is served
// only from Google's Maven repository. Own code written from its subclass (app.mediation.LegacyAdError):
// a major.minor.micro version; nothing reads it back.
package com.google.android.gms.ads;

/**
 * Unlike the SDK's VersionInfo, this stub has no getters, so the three numbers it stores are never
 * read.
 */
public class VersionInfo {

    private final int major;
    private final int minor;
    private final int micro;

    public VersionInfo(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }
}
