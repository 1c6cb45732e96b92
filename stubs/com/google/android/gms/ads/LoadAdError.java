// Stand-in for the Google Mobile Ads SDK's LoadAdError (com.google.android.gms.ads), which is served
// only from Google's Maven repository. Own code written from its callers: the error a failed
// interstitial or native load reports.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class LoadAdError extends AdError {

    /**
     * This stub has no ResponseInfo or cause, which the SDK's LoadAdError carries.
     */
    public LoadAdError(int code, @NonNull String message) {
        super(code, message);
    }
}
