// Stand-in for the Google Mobile Ads SDK's internal exception reporter (com.google.android.gms.internal.ads),
// served only from Google's Maven repository. Own code written from its caller (ixdatra.LoadAdTask):
// the stand-in has nowhere to send reports, so it writes them to the log.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class nae {

    private static final String TAG = "Ads";

    private nae() {
    }

    public static nae oon1(Context context) {
        return new nae();
    }

    public void a5ao5ee(Throwable throwable, String where) {
        Log.w(TAG, where, throwable);
    }
}
