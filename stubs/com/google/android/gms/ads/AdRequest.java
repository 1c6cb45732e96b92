// Stand-in for the Google Mobile Ads SDK's AdRequest (com.google.android.gms.ads), which is served
// only from Google's Maven repository. Own code written from its callers: a request built empty by
// its Builder; the stand-in has no targeting to carry.
package com.google.android.gms.ads;

/**
 * This stub carries no targeting; the SDK's Builder can add keywords, a content URL and network
 * extras.
 */
public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    /**
     * The form of the request the interstitial load path hands to its loader.
     */
    public AdRequest getInternalRequest() {
        return this;
    }

    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
