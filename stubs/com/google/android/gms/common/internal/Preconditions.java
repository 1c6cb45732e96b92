// Stand-in for Google Play services' Preconditions (com.google.android.gms.common.internal), which
// the Google Mobile Ads SDK uses and which is served only as an AAR. Own code written from its
// caller (ixdatra.InterstitialAd.load): argument and main-thread checks.
package com.google.android.gms.common.internal;

import android.os.Looper;

public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void checkMainThread(String errorMessage) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
